/*
 * Binds a video feed item built on a FrameLayout root. A click listener and a VideoInfo model
 * arrive through setters or setVariable, and two observables on the model, the comment count and
 * the supported flag, are watched through registration slots 0 and 1. Each source sets its own
 * dirty bit, and executeBindings tests the bits with masks so that only the affected views are
 * updated. The five clickable views share one listener. The avatar comes from the model id, the
 * comment button shows the count as text, and two views are enabled from the negated supported
 * flag.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teigan.brett.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the player view and cover are looked up by id, into slots 8 and 9; neither receives
        // model data, and the other eight slots are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoPlayerView, 8);
        sViewsWithIds.put(R.id.cover, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;

    /**
     * Bits: 0x1 comment count fired, 0x2 supported flag fired, 0x4 listener replaced, 0x8 model
     * replaced, 0x10 full rebind.
     */
    public long mDirtyFlags = -1;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 follow, 2 avatar image, 3 support, 4 comment, 5 image, 6 round
        // button, 7 chat, 8 player view, 9 cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to commentCount and slot 1 to isSupported.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The views that receive data have their tags cleared; cover and exoPlayerView, found by
        // id, are left alone.
        this.chat.setTag(null);
        this.comment.setTag(null);
        this.follow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.support.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so the first pass sets listeners and all
                // model-driven values.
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
        // 14: binding id of onClickListener, 17: binding id of viewModel
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // A new listener sets only 0x4, and only mask 0x14 tests that bit, so the model values
            // are not re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.simple.dl.data.bean.VideoInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x18, 0x19 and 0x1a, so a new model refreshes the avatar, the
            // count text and the enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings.
                return onChangeViewModelCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSupported((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableInt ViewModelCommentCount, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True reports the binding as dirty; only 0x1 is added, so only the count text is
            // rebuilt.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSupported(androidx.databinding.ObservableBoolean ViewModelIsSupported, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds 0x2, which reaches mask 0x1a and so only the enabled state.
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
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        com.simple.dl.data.bean.VideoInfo viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelCommentCount = null;
        long viewModelId = 0;
        java.lang.String viewModelCommentCountJavaLangObjectNullCommodityStringBuilderImplIntegerToString = null;
        androidx.databinding.ObservableBoolean ViewModelIsSupported = null;
        int javaLangObjectNullCommodityStringBuilderImplIntegerToString = 0;
        boolean viewModelIsSupportedGet = false;

        // 0x1b = 0x10|0x8|0x2|0x1, every bit except the listener's, so a listener-only change
        // skips all model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The id is re-read only when the model changed or everything was invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelId = viewModel.getId();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        ViewModelCommentCount = viewModel.getCommentCount();
                    }
                // Re-registering slot 0 each time moves the listener to the current model's
                // ObservableInt, or drops it when there is none.
                updateRegistration(0, ViewModelCommentCount);


                // Without a model or observable the count stays 0, so the text becomes "0"; a
                // count of 12 becomes "12".
                if (ViewModelCommentCount != null) {
                    // read viewModel.commentCount.get()
                    javaLangObjectNullCommodityStringBuilderImplIntegerToString = ViewModelCommentCount.get();
                }


                // read ("") + (viewModel.commentCount.get())
                viewModelCommentCountJavaLangObjectNullCommodityStringBuilderImplIntegerToString = ("") + (javaLangObjectNullCommodityStringBuilderImplIntegerToString);
            }
            // 0x1a = 0x10|0x8|0x2: a new model, a full rebind or the supported observable firing.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSupported
                        ViewModelIsSupported = viewModel.isSupported();
                    }
                // Slot 1 follows the current model's ObservableBoolean the same way slot 0 follows
                // the count.
                updateRegistration(1, ViewModelIsSupported);


                if (ViewModelIsSupported != null) {
                    // read viewModel.isSupported.get()
                    viewModelIsSupportedGet = ViewModelIsSupported.get();
                }


                // read !(viewModel.isSupported.get())
                viewModelIsSupportedGet = !(viewModelIsSupportedGet);
            }
        }
        // 0x14 = 0x10|0x4; the same listener, possibly null, goes to all five clickable views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.chat.setOnClickListener(OnClickListener);
            this.comment.setOnClickListener(OnClickListener);
            this.follow.setOnClickListener(OnClickListener);
            this.mboundView6.setOnClickListener(OnClickListener);
            this.support.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model the id stays 0, and that 0 is what bindVideoAvatar receives.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindVideoAvatar(this.mboundView2, viewModelId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value was negated above, so isSupported true gives setEnabled(false) on both
            // views, and a missing observable gives true.
            this.mboundView5.setEnabled((viewModelIsSupportedGet));
            this.support.setEnabled((viewModelIsSupportedGet));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The round button shows the count text built above, refreshed on bit 0x1, a new model
            // or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCommentCountJavaLangObjectNullCommodityStringBuilderImplIntegerToString);
        }
    }
}
