/*
 * Fills a horizontal app item from a MarketInfo: the icon, name, tags and an extra image come from
 * the model, while the download button gets the listener and the APK state. State comes from
 * viewModel.android.extendInfo, an ObservableField that this binding watches. A change to it, or
 * to the ApkExtendInfo it holds, marks a dirty bit through onFieldChange, so only the button is
 * rebound. The setters and invalidateAll mark their own bits. executeBindings takes and clears all
 * bits under the lock and runs only the groups of view updates whose masks match.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBlockSubitemHorizontalNormalBindingImpl extends ItemBlockSubitemHorizontalNormalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemBlockSubitemHorizontalNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields six slots: 0 root layout, 1 icon, 2 extra image, 3 name, 4 tag, 5
        // download button, the order the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBlockSubitemHorizontalNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is the extendInfo ObservableField and id 1 the ApkExtendInfo it
        // holds, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.simple.dl.widget.DownloadProgressView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btAndroid.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it falls inside all three masks 0x1b, 0x18 and
                // 0x14, so every view is bound on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.MarketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 is matched only by mask 0x14, so a listener change alone just reattaches the
            // button listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.simple.dl.data.bean.MarketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x1b and 0x18, so a new model rereads both the APK chain and the
            // title, icon, type and tags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind is needed; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelAndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfo(androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> ViewModelAndroidExtendInfo, int fieldId) {
        // Only field id 0 marks the flags; notices for any other id are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelAndroidExtendInfoGet, int fieldId) {
        // Same rule for the held ApkExtendInfo: only id 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.MarketInfo viewModel = mViewModel;
        java.lang.String icon = null;
        com.simple.dl.data.bean.AndroidInfo viewModelAndroid = null;
        com.simple.dl.data.bean.WebInfo viewModelWeb = null;
        java.lang.String viewModelType = null;
        java.lang.String name = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelAndroidExtendInfo = null;
        com.peldevia.apk.ApkExtendInfo viewModelAndroidExtendInfoGet = null;
        boolean viewModelTypeEqualsSdk = false;

        // 0x1b covers the extendInfo field, its value, the model and the full refresh, e.g. an
        // extendInfo change sets 0x1, so this block runs while the 0x18 block below is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



                // A null model leaves android and web null, so the chain below stays null and the
                // button is bound with nulls.
                if (viewModel != null) {
                    // read viewModel.android
                    viewModelAndroid = viewModel.getAndroid();
                    // read viewModel.web
                    viewModelWeb = viewModel.getWeb();
                }


                if (viewModelAndroid != null) {
                    // read viewModel.android.extendInfo
                    viewModelAndroidExtendInfo = viewModelAndroid.getExtendInfo();
                }
                // Moves the watch for id 0 to the current field; passing null drops the previous
                // registration, so an old model's field no longer triggers rebinds.
                updateRegistration(0, viewModelAndroidExtendInfo);


                if (viewModelAndroidExtendInfo != null) {
                    // read viewModel.android.extendInfo.get()
                    viewModelAndroidExtendInfoGet = viewModelAndroidExtendInfo.get();
                }
                // Watches the held value as id 1, so changes inside the same ApkExtendInfo also
                // set 0x2.
                updateRegistration(1, viewModelAndroidExtendInfoGet);
        }
        // 0x18 is the model or a full refresh: the plain model values are reread only then, not on
        // APK state changes.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    name = viewModel.getTitle();
                    // read viewModel.icon
                    icon = viewModel.getIcon();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }


                // read viewModel.type.equals("sdk")
                viewModelTypeEqualsSdk = viewModelType != null ? viewModelType.equals("sdk") : false;
        }
        // 0x14 is the listener bit or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btAndroid.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs under the same mask as the read block above, so it always receives values read
            // in this pass.
            com.simple.dl.ExKt.bindApkButton(this.btAndroid, viewModelAndroidExtendInfoGet, viewModelWeb);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When viewModel is null these calls receive null icon and name and false for the
            // image.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.icon, icon);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView2, viewModelTypeEqualsSdk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindAppTags(this.tag, viewModel, true, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.android.extendInfo
        flag 1 (0x2L): viewModel.android.extendInfo.get()
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
