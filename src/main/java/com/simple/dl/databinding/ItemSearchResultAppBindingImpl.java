/*
 * Binds an app search result row. The entity's icon, memo and title fill three views, and
 * btAndroid gets the click listener plus the entity's Android extend info and web info through
 * bindApkButton. Besides the two setters, it watches two observable slots: the ObservableField
 * holding the ApkExtendInfo, and the ApkExtendInfo itself. A change in either marks a dirty bit
 * through onFieldChange, and the base class then rebinds. executeBindings tests separate masks, so
 * each kind of change repaints only the views that depend on it.
 */
package com.simple.dl.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchResultAppBindingImpl extends ItemSearchResultAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemSearchResultAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the LinearLayout root, 1 the icon, 2 the title, 3 the memo and 4 the
        // download view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSearchResultAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which executeBindings fills through
        // updateRegistration. The superclass takes the views in the order btAndroid, icon, memo,
        // title, which differs from the slot order.
        super(bindingComponent, root, 2
            , (com.simple.dl.widget.DownloadProgressView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btAndroid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.memo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies in all three masks used by executeBindings
                // (0x1b, 0x14 and 0x18), so every view is rebound.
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
        // Id 14 selects the click listener and 17 the view model; anything else returns false.
        // Values are cast, so a value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.search.AppSearchResultDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0x14, so a new listener is reattached to btAndroid
            // without rereading the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.search.AppSearchResultDataItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1b and 0x18, so a new model rereads the entity and refreshes
            // the button, icon, memo and title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 holds the
        // ApkExtendInfo value and 1 the ObservableField wrapping it. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityAndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
            case 1 :
                return onChangeViewModelEntityAndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityAndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelEntityAndroidExtendInfoGet, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field change returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityAndroidExtendInfo(androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> ViewModelEntityAndroidExtendInfo, int fieldId) {
        // Bit 0x2 means the ObservableField itself reported a change, so the value must be read
        // from it again.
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
            // Copying and clearing under the lock lets a change that arrives mid-bind set new bits
            // for the following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.search.AppSearchResultDataItem viewModel = mViewModel;
        java.lang.String viewModelEntityMemo = null;
        com.peldevia.apk.ApkExtendInfo viewModelEntityAndroidExtendInfoGet = null;
        java.lang.String viewModelEntityTitle = null;
        com.simple.dl.data.bean.MarketInfo viewModelEntity = null;
        java.lang.String viewModelEntityIcon = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelEntityAndroidExtendInfo = null;
        com.simple.dl.data.bean.AndroidInfo viewModelEntityAndroid = null;
        com.simple.dl.data.bean.WebInfo viewModelEntityWeb = null;

        // Mask 0x1b covers the model bit, the full-refresh bit and both observable bits; the
        // listener bit 0x4 alone skips all reads. Example: when only the ObservableField changed,
        // flags are 0x2, so 0x2 & 0x1b is nonzero and the chain is reread. But 0x2 & 0x18 is zero,
        // so icon, memo and title keep their current values.
        if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.getEntity();
                    }


                    // Memo, title and icon are read only when the model changed or everything is
                    // refreshed, because the observable bits cannot alter them.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewModelEntity != null) {
                                // read viewModel.entity.memo
                                viewModelEntityMemo = viewModelEntity.getMemo();
                                // read viewModel.entity.title
                                viewModelEntityTitle = viewModelEntity.getTitle();
                                // read viewModel.entity.icon
                                viewModelEntityIcon = viewModelEntity.getIcon();
                            }
                    }


                    // A null anywhere along viewModel, entity and android leaves every later value
                    // null.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.android
                        viewModelEntityAndroid = viewModelEntity.getAndroid();
                        // read viewModel.entity.web
                        viewModelEntityWeb = viewModelEntity.getWeb();
                    }


                    if (viewModelEntityAndroid != null) {
                        // read viewModel.entity.android.extendInfo
                        viewModelEntityAndroidExtendInfo = viewModelEntityAndroid.getExtendInfo();
                    }

                // Registering slot 1 on the current field keeps it watched across rebinds; passing
                // null drops the slot's earlier listener.
                updateRegistration(1, viewModelEntityAndroidExtendInfo);


                if (viewModelEntityAndroidExtendInfo != null) {
                    // read viewModel.entity.android.extendInfo.get()
                    viewModelEntityAndroidExtendInfoGet = viewModelEntityAndroidExtendInfo.get();
                }
                // The value is registered in slot 0 after it is read from the field, so a later
                // change inside that ApkExtendInfo also triggers a rebind. A null value drops the
                // slot's listener.
                updateRegistration(0, viewModelEntityAndroidExtendInfoGet);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener may be null, which removes any earlier one from btAndroid.
            this.btAndroid.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both arguments are null when the chain broke earlier.
            com.simple.dl.ExKt.bindApkButton(this.btAndroid, viewModelEntityAndroidExtendInfoGet, viewModelEntityWeb);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: a null model passes null to bindSrcToImage and sets both TextViews to null.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSrcToImage(this.icon, viewModelEntityIcon);
            TextViewBindingAdapter.setText(this.memo, viewModelEntityMemo);
            TextViewBindingAdapter.setText(this.title, viewModelEntityTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity.android.extendInfo.get()
        flag 1 (0x2L): viewModel.entity.android.extendInfo
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
