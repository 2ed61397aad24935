/*
 * Binds the first entry of a MarketInfoList to a pack-app card. The card has an image, a title, a
 * description, a download button and a pay button that share one click listener, a speed control
 * and a download-speed line. Four values are observed as local fields: the ApkExtendInfo value
 * (0), its ObservableField holder (1), and the LiveData inputs isSpeed (2) and lSpeedRestSeconds
 * (3). Their callbacks, like the setters, only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then recomputes the derived values and
 * calls the adapters each mask selects.
 */
package com.simple.dl.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLauncherPackAppBindingImpl extends ItemLauncherPackAppBinding  {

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
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Eight slots, indices 0 to 7. Slots 0 to 2 are kept here and the rest go to the base class.
     */
    public ItemLauncherPackAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLauncherPackAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields back the registrations handled in onFieldChange. The base class
        // receives slots 5, 3, 7, 4 and 6 as btn, description, downloadSpeed, payDownload and
        // speed.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btn.setTag(null);
        this.description.setTag(null);
        this.downloadSpeed.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.payDownload.setTag(null);
        this.speed.setTag(null);
        // Must come last, so the first pass sees bit 7 and fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly bit 7 (0x80). Every mask in executeBindings contains that bit, so the next pass
     * rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Ids 11, 14, 12 and 17 go to isSpeed, the listener, rest seconds and the view model; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setIsSpeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setLSpeedRestSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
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
     * Moves the LiveData observer to the new object before storing it. Later value changes then
     * arrive as local field 2 and set the same bit 0x4 this setter sets.
     */
    public void setIsSpeed(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSpeed) {
        updateLiveDataRegistration(2, IsSpeed);
        this.mIsSpeed = IsSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 4 (0x10) only meets mask 0x90, so a new listener rewires btn and payDownload and nothing
     * else.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Works like setIsSpeed, but on local field 3 and bit 3 (0x8). That bit is only in masks 0xaf
     * and 0xef, so it reruns bindExpectedRestTime without touching the speed button.
     */
    public void setLSpeedRestSeconds(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> LSpeedRestSeconds) {
        updateLiveDataRegistration(3, LSpeedRestSeconds);
        this.mLSpeedRestSeconds = LSpeedRestSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 5 (0x20) is in every mask except 0x90, so a new view model refreshes all views except
     * the click listeners.
     */
    public void setViewModel(@Nullable com.simple.dl.data.bean.MarketInfoList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListGetInt0AndroidExtendInfoGet((com.peldevia.apk.ApkExtendInfo) object, fieldId);
            case 1 :
                return onChangeViewModelListGetInt0AndroidExtendInfo((androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo>) object, fieldId);
            case 2 :
                return onChangeIsSpeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLSpeedRestSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0, and fieldId 1 sets bit 6 (0x40). Bit 6 lies only in masks 0xef and
     * 0xe3, so such a change recomputes the downloading test and calls isShow, without rerunning
     * the speed-button or rest-time adapters.
     */
    private boolean onChangeViewModelListGetInt0AndroidExtendInfoGet(com.peldevia.apk.ApkExtendInfo ViewModelListGetInt0AndroidExtendInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new holder value sets bit 1, which rereads the chain and moves the field 0 registration
     * onto the value now inside.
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
     * LiveData value changes arrive through field 2 and set the same bit as setIsSpeed.
     */
    private boolean onChangeIsSpeed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLSpeedRestSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> LSpeedRestSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Locals start as null, false or 0, so any step a mask skips passes those defaults on.
     * Example: bit 6 alone (0x40) runs the 0xef block and skips its 0xa7 and 0xa0 parts. It then
     * computes the downloading test under 0xe3, and the only view call is isShow.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSpeedGetValue = null;
        boolean speedBtnHasWebUrl = false;
        boolean viewModelListGetInt0AndroidExtendInfoGetApkStateDownloading = false;
        boolean notSpeed = false;
        boolean notSpeedUnboxed = false;
        int lSpeedRestSecondsValue = 0;
        java.lang.Integer lSpeedRestSecondsGetValue = null;
        java.util.List<com.simple.dl.data.bean.MarketInfo> viewModelList = null;
        com.simple.dl.data.bean.WebInfo viewModelListGetInt0Web = null;
        com.peldevia.apk.ApkExtendInfo.ApkState viewModelListGetInt0AndroidExtendInfoGetApkState = null;
        java.lang.String viewModelListGetInt0Title = null;
        java.lang.String viewModelListGetInt0Url = null;
        com.simple.dl.data.bean.AndroidInfo viewModelListGetInt0Android = null;
        java.lang.String viewModelListGetInt0Memo = null;
        com.peldevia.apk.ApkExtendInfo viewModelListGetInt0AndroidExtendInfoGet = null;
        com.simple.dl.data.bean.MarketInfo viewModelListGetInt0 = null;
        androidx.databinding.ObservableField<com.peldevia.apk.ApkExtendInfo> viewModelListGetInt0AndroidExtendInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isSpeed = mIsSpeed;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> lSpeedRestSeconds = mLSpeedRestSeconds;
        com.simple.dl.data.bean.MarketInfoList viewModel = mViewModel;

        // safeUnbox turns a missing LiveData or a null value into false or 0. With isSpeed null,
        // isSpeedValue is false and notSpeed is true; with lSpeedRestSeconds null, the rest time
        // is 0.
        if ((dirtyFlags & 0xafL) != 0) {



                if (isSpeed != null) {
                    // read isSpeed.getValue()
                    isSpeedGetValue = isSpeed.getValue();
                }
                if (lSpeedRestSeconds != null) {
                    // read lSpeedRestSeconds.getValue()
                    lSpeedRestSecondsGetValue = lSpeedRestSeconds.getValue();
                }


                boolean isSpeedValue = ViewDataBinding.safeUnbox(isSpeedGetValue);
                lSpeedRestSecondsValue = ViewDataBinding.safeUnbox(lSpeedRestSecondsGetValue);
                // read !isSpeed.getValue()
                notSpeed = !isSpeedValue;
                // notSpeedUnboxed only feeds the 0xa7 speed-button call. On a rest-seconds change
                // alone it stays false, but that call is skipped then too.
                if ((dirtyFlags & 0xa7L) != 0) {
                    notSpeedUnboxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notSpeed));
                }
        }

        // Same null-stopping walk; a non-null list needs at least one entry, since get(0) has no
        // size check.
        if ((dirtyFlags & 0xefL) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }


                if (viewModelList != null) {
                    // read viewModel.list.get(0)
                    viewModelListGetInt0 = viewModelList.get(0);
                }


                // speedBtnHasWebUrl is true only for a non-empty url; a missing entry, web info or
                // url all give false.
                if ((dirtyFlags & 0xa7L) != 0) {
                    if (viewModelListGetInt0 != null) {
                        // read viewModel.list.get(0).web
                        viewModelListGetInt0Web = viewModelListGetInt0.getWeb();
                    }
                    if (viewModelListGetInt0Web != null) {
                        // read viewModel.list.get(0).web.url
                        viewModelListGetInt0Url = viewModelListGetInt0Web.getUrl();
                    }
                    // read !TextUtils.isEmpty(viewModel.list.get(0).web.url)
                    speedBtnHasWebUrl = !TextUtils.isEmpty(viewModelListGetInt0Url);
                }


                // The texts need bit 7 or bit 5, so changes on the observed values leave them
                // unread.
                if ((dirtyFlags & 0xa0L) != 0 && viewModelListGetInt0 != null) {
                    // read viewModel.list.get(0).memo
                    viewModelListGetInt0Memo = viewModelListGetInt0.getMemo();
                    // read viewModel.list.get(0).title
                    viewModelListGetInt0Title = viewModelListGetInt0.getTitle();
                }


                if (viewModelListGetInt0 != null) {
                    // read viewModel.list.get(0).android
                    viewModelListGetInt0Android = viewModelListGetInt0.getAndroid();
                }


                if (viewModelListGetInt0Android != null) {
                    // read viewModel.list.get(0).android.extendInfo
                    viewModelListGetInt0AndroidExtendInfo = viewModelListGetInt0Android.getExtendInfo();
                }
            // The holder is registered first, then the value read from it. Passing null clears
            // that field's previous registration.
            updateRegistration(1, viewModelListGetInt0AndroidExtendInfo);


                if (viewModelListGetInt0AndroidExtendInfo != null) {
                    // read viewModel.list.get(0).android.extendInfo.get
                    viewModelListGetInt0AndroidExtendInfoGet = viewModelListGetInt0AndroidExtendInfo.get();
                }
            updateRegistration(0, viewModelListGetInt0AndroidExtendInfoGet);


                // A null value leaves apkState null, which is not equal to downloading, so the
                // test gives false.
                if ((dirtyFlags & 0xe3L) != 0) {

                        if (viewModelListGetInt0AndroidExtendInfoGet != null) {
                            // read viewModel.list.get(0).android.extendInfo.get.apkState
                            viewModelListGetInt0AndroidExtendInfoGetApkState = viewModelListGetInt0AndroidExtendInfoGet.apkState;
                        }


                        // read viewModel.list.get(0).android.extendInfo.get.apkState == downloading
                        viewModelListGetInt0AndroidExtendInfoGetApkStateDownloading = (viewModelListGetInt0AndroidExtendInfoGetApkState) == (com.peldevia.apk.ApkExtendInfo.ApkState.downloading);
                }
        }

        if ((dirtyFlags & 0x90L) != 0) {

            this.btn.setOnClickListener(onClickListener);
            this.payDownload.setOnClickListener(onClickListener);
        }
        // bindApkBtnColor takes only the view, so it reruns whenever this mask fires.
        if ((dirtyFlags & 0xa7L) != 0) {

            com.simple.dl.data.adapter.MainBindingAdapterKt.bindApkBtnColor(this.btn);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindSpeedBtnState(this.speed, viewModelListGetInt0AndroidExtendInfoGet, notSpeedUnboxed, speedBtnHasWebUrl);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelListGetInt0Memo);
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindPackAppImage(this.mboundView1, viewModelListGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelListGetInt0Title);
        }
        // Both this call and bindExpectedRestTime act on downloadSpeed; when both masks fire, the
        // rest-time call comes second.
        if ((dirtyFlags & 0xe3L) != 0) {

            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.downloadSpeed, viewModelListGetInt0AndroidExtendInfoGetApkStateDownloading);
        }
        if ((dirtyFlags & 0xafL) != 0) {

            // Passes notSpeed rather than notSpeedUnboxed, because this mask includes bit 3, where
            // notSpeedUnboxed is not computed.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindExpectedRestTime(this.downloadSpeed, viewModelListGetInt0AndroidExtendInfoGet, notSpeed, false, lSpeedRestSecondsValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list.get(0).android.extendInfo.get
        flag 1 (0x2L): viewModel.list.get(0).android.extendInfo
        flag 2 (0x4L): isSpeed
        flag 3 (0x8L): lSpeedRestSeconds
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): property 1 of viewModel.list.get(0).android.extendInfo.get
        flag 7 (0x80L): null
    flag mapping end*/
}
