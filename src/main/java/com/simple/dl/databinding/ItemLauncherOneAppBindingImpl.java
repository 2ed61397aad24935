/*
 * Binds the first entry of a MarketInfoList's list to a launcher card: a banner image, an icon,
 * title and memo text, and an APK button that is a progress view. Setters and observable callbacks
 * only record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, then reapplies just the view updates whose
 * mask overlaps them. The APK button also follows an ObservableField of ApkExtendInfo and the
 * value inside it, registered as local fields 1 and 0, so a change in download state refreshes the
 * button without a new view model.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLauncherOneAppBindingImpl extends ItemLauncherOneAppBinding  {

    /**
     * Both stay null, telling mapBindings the layout has no included layouts and no views to
     * locate by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;

    /**
     * Maps the inflated tree into six slots, indices 0 to 5, and hands the array to the other
     * constructor, which casts each slot to its view type.
     */
    public ItemLauncherOneAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLauncherOneAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the observable registrations: 0 for the ApkExtendInfo
        // value and 1 for its ObservableField holder. Slots 5, 2, 4 and 3 go to the base class as
        // its named views.
        super(bindingComponent, root, 2
            , (com.simple.dl.widget.DownloadProgressView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, and the root is then tagged with this
        // binding.
        this.btAndroid.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.memo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Must come last, because it sets the flag that makes the first executeBindings fill every
        // view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, setting bit 4 (0x10). Every mask in
     * executeBindings includes that bit, so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has taken the current bits. It reads under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 14 goes to setOnClickListener and 17 to setViewModel. Any other id
     * is ignored and reported with false, so the caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.MarketInfoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 2 (0x4) before requestRebind, so the pass that follows sees it. Only the 0x14 step
     * uses this bit, so a new listener changes nothing but btAndroid's click handler.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 3 (0x8) lies in masks 0x1b and 0x18. A new view model therefore rereads the whole chain
     * and rebinds the button, both images and both texts, but leaves the click listener alone.
     */
    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.MarketInfoList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes: local field 0 is the ApkExtendInfo value and 1
     * is its ObservableField holder. Returning true means a flag was set and a rebind is wanted;
     * unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListGetInt0AndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
            case 1 :
                return onChangeViewModelListGetInt0AndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets bit 0 (0x1), which is in mask 0x1b, so bindApkButton reruns
     * while the texts and images under mask 0x18 do not.
     */
    private boolean onChangeViewModelListGetInt0AndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelListGetInt0AndroidExtendInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the holder gets a new ApkExtendInfo. Bit 1 (0x2) reruns the 0x1b step, which
     * reads the new value and moves the field 0 registration onto it.
     */
    private boolean onChangeViewModelListGetInt0AndroidExtendInfo(androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> ViewModelListGetInt0AndroidExtendInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being lost. Example: after setViewModel alone the
     * snapshot is 0x8. Both 0x8 & 0x1b and 0x8 & 0x18 are nonzero, while 0x8 & 0x14 is zero, so
     * everything except the click listener is rebound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelListGetInt0BannerJavaLangStringNull = null;
        java.lang.String viewModelListGetInt0Title = null;
        java.lang.String viewModelListGetInt0Memo = null;
        com.simple.dl.data.bean.WebInfo viewModelListGetInt0Web = null;
        java.lang.String viewModelListGetInt0Icon = null;
        com.peldevia.apk.ApkExtendInfo viewModelListGetInt0AndroidExtendInfoGet = null;
        java.util.List<com.simple.dl.data.bean.MarketInfo> viewModelList = null;
        com.simple.dl.data.bean.AndroidInfo viewModelListGetInt0Android = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelListGetInt0AndroidExtendInfo = null;
        com.simple.dl.data.bean.MarketInfo viewModelListGetInt0 = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.MarketInfoList viewModel = mViewModel;

        // Walks viewModel.list.get(0).android.extendInfo and stops at the first null; each later
        // read then stays null. A non-null list must hold at least one entry, because get(0) is
        // called without a size check.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }


                if (viewModelList != null) {
                    // read viewModel.list.get(0)
                    viewModelListGetInt0 = viewModelList.get(0);
                }


                if (viewModelListGetInt0 != null) {
                    // read viewModel.list.get(0).android
                    viewModelListGetInt0Android = viewModelListGetInt0.getAndroid();
                    // read viewModel.list.get(0).web
                    viewModelListGetInt0Web = viewModelListGetInt0.getWeb();
                }


                if (viewModelListGetInt0Android != null) {
                    // read viewModel.list.get(0).android.extendInfo
                    viewModelListGetInt0AndroidExtendInfo = viewModelListGetInt0Android.getExtendInfo();
                }
            // The holder is registered first, then the value read from it. Passing null drops that
            // field's previous registration.
            updateRegistration(1, viewModelListGetInt0AndroidExtendInfo);


                if (viewModelListGetInt0AndroidExtendInfo != null) {
                    // read viewModel.list.get(0).android.extendInfo.get
                    viewModelListGetInt0AndroidExtendInfoGet = viewModelListGetInt0AndroidExtendInfo.get();
                }
            updateRegistration(0, viewModelListGetInt0AndroidExtendInfoGet);
        }

        // Reuses viewModelListGetInt0 from the step above. Because 0x18 lies inside 0x1b, the
        // entry has always been read whenever this step runs.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModelListGetInt0 != null) {
                    // read viewModel.list.get(0).banner
                    viewModelListGetInt0BannerJavaLangStringNull = viewModelListGetInt0.getBanner();
                    // read viewModel.list.get(0).title
                    viewModelListGetInt0Title = viewModelListGetInt0.getTitle();
                    // read viewModel.list.get(0).memo
                    viewModelListGetInt0Memo = viewModelListGetInt0.getMemo();
                    // read viewModel.list.get(0).icon
                    viewModelListGetInt0Icon = viewModelListGetInt0.getIcon();
                }
        }

        // Only bits 4 and 2 reach this step, so a view model change never resets the listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btAndroid.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives the extendInfo value and the entry's web info; either may be null if the
            // chain broke earlier.
            com.simple.dl.ExKt.bindApkButton(btAndroid, viewModelListGetInt0AndroidExtendInfoGet, viewModelListGetInt0Web);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no entry, null strings reach both image and text adapters.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.icon, viewModelListGetInt0Icon);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.mboundView1, viewModelListGetInt0BannerJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memo, viewModelListGetInt0Memo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelListGetInt0Title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list.get(0).android.extendInfo.get
        flag 1 (0x2L): viewModel.list.get(0).android.extendInfo
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
