/*
 * Fills the item_file row from a FileWarp view model. The file type picks the icon and the title
 * fills the title text, while the APK extend info and the web info drive the download button,
 * which also takes the click listener. Each input sets its own bit in mDirtyFlags, either from a
 * setter or, for the observable extend info and the value it holds, from onFieldChange.
 * executeBindings snapshots and clears the bits under the lock and redoes only the view updates
 * whose mask contains a set bit.
 */
package com.simple.dl.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.simple.dl.ExKt;
import com.teigan.brett.R;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the source label is found by id, into slot 4; the root and slots 1 to 3 hold the
        // views that take bound values.
        sViewsWithIds.put(R.id.source, 4);
    }
    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that updateRegistration uses
        // for the extend info field and its current value.
        super(bindingComponent, root, 2
            , (com.simple.dl.widget.DownloadProgressView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btAndroid.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings contains it,
                // so a full rebind redoes every view.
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
        // 14: onClickListener, 17: viewModel
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.FileWarp) variable);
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
            // Bit 0x4 appears only in mask 0x14, so a new listener reruns just the listener
            // assignment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.FileWarp ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x1b and 0x18 but not in 0x14, so a new view model re-reads
            // the icon, title and button state and leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the ObservableField holding the extend info and id 1 is the value
                // it held at the last bind; returning true makes the base class request a rebind.
                return onChangeViewModelPanDataAndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelPanDataAndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPanDataAndroidExtendInfo(androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> ViewModelPanDataAndroidExtendInfo, int fieldId) {
        // Any other property id returns false, so notifications about single properties of the
        // field cause no rebind.
        switch (fieldId) {
            // BR._all
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPanDataAndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelPanDataAndroidExtendInfoGet, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0 :
            {
                synchronized(this) {
                    // Bit 0x2 appears only in mask 0x1b, so a change inside the held extend info
                    // refreshes the button but not the icon or title.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a change arriving during
            // the view updates below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPanDataType = null;
        java.lang.String viewModelPanDataTitle = null;
        com.simple.dl.data.bean.FileWarp viewModel = mViewModel;
        com.simple.dl.data.bean.WebInfo viewModelPanDataWeb = null;
        com.peldevia.apk.ApkExtendInfo viewModelPanDataAndroidExtendInfoGet = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.MarketInfo viewModelPanData = null;
        com.simple.dl.data.bean.AndroidInfo viewModelPanDataAndroid = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelPanDataAndroidExtendInfo = null;

        // Example: after setViewModel alone the flags are 0x8. 0x8 & 0x1b and 0x8 & 0x18 are
        // nonzero, so the chain is read and the button, icon and title update, while 0x8 & 0x14 is
        // zero and the listener is not set again.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {
                    // The cast requires the bound FileWarp to be a SingleFileWarp at runtime; each
                    // link of the chain is null-checked, so a missing link leaves every later
                    // value null.
                    if (viewModel != null) {
                        // read viewModel.panData
                        viewModelPanData = ((com.simple.dl.data.bean.SingleFileWarp) viewModel).getPanData();
                    }


                    if (viewModelPanData != null) {
                        // read viewModel.panData.web
                        viewModelPanDataWeb = viewModelPanData.getWeb();
                        // read viewModel.panData.android
                        viewModelPanDataAndroid = viewModelPanData.getAndroid();
                    }


                    if (viewModelPanDataAndroid != null) {
                        // read viewModel.panData.android.extendInfo
                        viewModelPanDataAndroidExtendInfo = viewModelPanDataAndroid.getExtendInfo();
                    }


                    // Registers the current ObservableField under local id 0 and replaces any
                    // earlier one, so when the view model is swapped the observer moves to the new
                    // field; passing null just drops the old registration.
                    updateRegistration(0, viewModelPanDataAndroidExtendInfo);


                    if (viewModelPanDataAndroidExtendInfo != null) {
                        // read viewModel.panData.android.extendInfo.get
                        viewModelPanDataAndroidExtendInfoGet = viewModelPanDataAndroidExtendInfo.get();
                    }


                    // The held value is observed too, under id 1, so its own change notifications
                    // reach onFieldChange.
                    updateRegistration(1, viewModelPanDataAndroidExtendInfoGet);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelPanData != null) {
                        // read viewModel.panData.type
                        viewModelPanDataType = viewModelPanData.getType();
                        // read viewModel.panData.title
                        viewModelPanDataTitle = viewModelPanData.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btAndroid.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs when any of bits 0x1, 0x2, 0x8 or 0x10 is set, and either argument may be null
            // when the chain is incomplete.
            ExKt.bindApkButton(this.btAndroid, viewModelPanDataAndroidExtendInfoGet, viewModelPanDataWeb);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.simple.dl.data.adapter.MainBindingAdapterKt.bindFileTypeIcon(this.icon, viewModelPanDataType);
            TextViewBindingAdapter.setText(this.title, viewModelPanDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.panData.android.extendInfo
        flag 1 (0x2L): viewModel.panData.android.extendInfo.get
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
