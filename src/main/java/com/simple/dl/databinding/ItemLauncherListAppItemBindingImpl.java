/*
 * Concrete binding for one market entry row: it turns a MarketInfo into an icon, a title, a memo
 * and an APK download button state. Setters and observer callbacks set bits in mDirtyFlags and
 * request a rebind. The bits are 0x1 for the extendInfo field, 0x2 for the value inside it, 0x4
 * for the listener, 0x8 for the view model and 0x10 for invalidate-all. executeBindings snapshots
 * and clears those bits, reads the view model, re-registers observers on
 * viewModel.android.extendInfo and its current value, then updates only the views whose input bits
 * were set. All flag access holds this object's lock.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLauncherListAppItemBindingImpl extends ItemLauncherListAppItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x10 before any rebind
     * runs, and every mask in executeBindings includes 0x10, so the first pass updates every view.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemLauncherListAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 the root LinearLayout, 1 the icon, 2 the title, 3 the memo and 4
        // btAndroid, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLauncherListAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the extendInfo ObservableField and slot 1 for the
        // ApkExtendInfo it currently holds; onFieldChange switches on these same indices.
        super(bindingComponent, root, 2
            , (com.simple.dl.widget.DownloadProgressView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btAndroid.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 14 = onClickListener, 17 = viewModel
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.MarketInfo) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 matches only the listener step, whose mask is 0x14, so a new listener does
            // not recompute text or button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.MarketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b and 0x18, so a new view model refreshes the text, the icon,
            // the button state and the observer registrations, but does not reapply the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelAndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfo(androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> ViewModelAndroidExtendInfo, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelAndroidExtendInfoGet, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x1b but not 0x18, so a change inside the ApkExtendInfo
                    // re-runs bindApkButton and leaves the text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.MarketInfo viewModel = mViewModel;
        java.lang.String viewModelMemo = null;
        com.peldevia.apk.ApkExtendInfo viewModelAndroidExtendInfo = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelAndroidExtendInfo1 = null;
        com.simple.dl.data.bean.WebInfo viewModelWeb = null;
        com.simple.dl.data.bean.AndroidInfo viewModelAndroid = null;
        java.lang.String viewModelIcon = null;

        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1. Example: a change inside ApkExtendInfo gives flags 0x2,
        // which passes this test but fails the 0x18 test below, so only the button data is
        // recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Memo, title and icon depend only on the view model itself, so they are read only for
            // bits 0x10 or 0x8.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memo
                        viewModelMemo = viewModel.getMemo();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }


                // android and web are read on every pass through this block, because the button
                // and the observer registrations need them even when only extendInfo changed.
                if (viewModel != null) {
                    // read viewModel.android
                    viewModelAndroid = viewModel.getAndroid();
                    // read viewModel.web
                    viewModelWeb = viewModel.getWeb();
                }


                if (viewModelAndroid != null) {
                    // read viewModel.android.extendInfo
                    viewModelAndroidExtendInfo1 = viewModelAndroid.getExtendInfo();
                }
                // Called even when the field is null, so a view model without android info
                // unregisters the previous observer in slot 0 rather than keeping it.
                updateRegistration(0, viewModelAndroidExtendInfo1);


                if (viewModelAndroidExtendInfo1 != null) {
                    // read viewModel.android.extendInfo.get()
                    viewModelAndroidExtendInfo = viewModelAndroidExtendInfo1.get();
                }
                // Slot 1 follows the field's current value, so replacing the ApkExtendInfo moves
                // the observer to the new object.
                updateRegistration(1, viewModelAndroidExtendInfo);
        }
        // 0x14 means the listener changed or invalidate-all was set; a new view model alone does
        // not reapply the listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btAndroid.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives null extend info or null web info when the view model or its android part
            // is null.
            com.simple.dl.ExKt.bindApkButton(this.btAndroid, viewModelAndroidExtendInfo, viewModelWeb);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When viewModel is null these values stay null, so a cleared row passes null to the
            // icon adapter and shows no text.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.icon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memo, viewModelMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
}
