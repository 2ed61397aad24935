/*
 * Binds the force-update screen and tracks which inputs changed in one long of bit flags. On each
 * rebind pass it reads the view model's four LiveData fields and the activity component, then
 * writes the progress bar, the progress, memo and version texts, and the submit button's text,
 * visibility and click handler. Setters and LiveData callbacks only set bits and ask for a rebind;
 * executeBindings later consumes the bits and recomputes just the affected outputs. The click
 * handler is a single reused listener whose target is swapped to the current component.
 */
package com.peldevia.update.databinding;

import android.view.View;

import com.peldevia.update.R;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding  {

    /**
     * Slots for views that have an id but no binding expression: states_root goes to bindings[6]
     * and icon to bindings[7], after the root (0) and the five expression-bound views (1 to 5).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.states_root, 6);
        sViewsWithIds.put(R.id.icon, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ActivityForceUpdateBindingImpl.OnClickListenerImpl mComponentOnClickButtonAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching slots 0 to 3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the references are held.
        this.btSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvMemo.setTag(null);
        this.tvProgress.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is written once even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings (0x50, 0x6f, 0x61, 0x62,
                // 0x64, 0x68), so a full invalidation rewrites every output.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 and 17 are the same ids the matching setters pass to notifyPropertyChanged; any other
        // id returns false as not handled.
        if (3 == variableId) {
            setComponent((com.peldevia.update.model.update.XForceUpdateActivity) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.peldevia.update.model.update.ForceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(com.peldevia.update.model.update.XForceUpdateActivity Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Only 0x10 is raised, so the next pass touches just the click listener under mask
            // 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.peldevia.update.model.update.ForceUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the masks for all four LiveData fields but not in 0x50, so a new view
            // model re-observes and redraws them while the click listener stays as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration; for
        // example, slot 2 is updateBean and raises 0x4. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress(fieldId);
            case 1 :
                return onChangeViewModelButtonText(fieldId);
            case 2 :
                return onChangeViewModelUpdateBean(fieldId);
            case 3 :
                return onChangeViewModelButtonShow(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(int fieldId) {
        // Only fieldId 0 counts as a change; any other value leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateBean(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonShow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevia.update.model.update.XForceUpdateActivity component = mComponent;
        com.peldevia.update.model.update.ForceUpdateViewModel viewModel = mViewModel;
        ActivityForceUpdateBindingImpl.OnClickListenerImpl componentOnClickButtonAndroidViewViewOnClickListener = null;
        // Defaults for skipped branches and null links; each view is written only when its own
        // mask bit is set, so these defaults never overwrite views whose inputs did not change.
        java.lang.Integer viewModelProgressGetValue = null;
        int viewModelProgressGetValueInt = 0;
        boolean viewModelProgressComplete = false;
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelUpdateBeanGetValueAppVersionMemo = null;
        java.lang.String viewModelUpdateBeanGetValueAppVersionVersionName = null;
        boolean viewModelButtonShowGetValue = false;
        java.lang.String progressText = null;

        // With a null component the listener stays null, and the 0x50 write below then removes any
        // click handler from btSubmit.
        if ((dirtyFlags & 0x50L) != 0 && component != null) {
            // reuse the click listener and point it at the current component
            componentOnClickButtonAndroidViewViewOnClickListener = mComponentOnClickButtonAndroidViewViewOnClickListener;
            if (componentOnClickButtonAndroidViewViewOnClickListener == null) {
                componentOnClickButtonAndroidViewViewOnClickListener = new ActivityForceUpdateBindingImpl.OnClickListenerImpl();
                mComponentOnClickButtonAndroidViewViewOnClickListener = componentOnClickButtonAndroidViewViewOnClickListener;
            }
            componentOnClickButtonAndroidViewViewOnClickListener.value = component;
        }

        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Moves the slot 0 observer to the current LiveData; with no view model, null
                    // is passed and the old source stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);


                    // read safeUnbox(viewModel.progress.getValue()) == 100
                    viewModelProgressComplete = viewModelProgressGetValueInt == 100;
                // Example: a progress of 42 is not 100, so 0x80 is added and the label becomes the
                // prefix, 42 and a percent sign; a progress of 100 adds 0x100 instead, and the
                // fixed completion text is chosen after the batch.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelProgressComplete) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<com.peldevia.update.data.bean.UpdateBean> viewModelUpdateBean = null;
                    com.peldevia.update.data.bean.UpdateBean viewModelUpdateBeanGetValue = null;
                    com.peldevia.update.data.bean.ApkBean.AppVersion viewModelUpdateBeanGetValueAppVersion = null;

                    if (viewModel != null) {
                        // read viewModel.updateBean
                        viewModelUpdateBean = viewModel.updateBean;
                    }
                    updateLiveDataRegistration(2, viewModelUpdateBean);


                    if (viewModelUpdateBean != null) {
                        // read viewModel.updateBean.getValue()
                        viewModelUpdateBeanGetValue = viewModelUpdateBean.getValue();
                    }


                    // Each link (the LiveData, its value, appVersion) is checked for null, and a
                    // break anywhere leaves memo and versionName null; those nulls are still
                    // written to tvMemo and tvVersion.
                    if (viewModelUpdateBeanGetValue != null) {
                        // read viewModel.updateBean.getValue().appVersion
                        viewModelUpdateBeanGetValueAppVersion = viewModelUpdateBeanGetValue.appVersion;
                    }


                    if (viewModelUpdateBeanGetValueAppVersion != null) {
                        // read viewModel.updateBean.getValue().appVersion.memo
                        viewModelUpdateBeanGetValueAppVersionMemo = viewModelUpdateBeanGetValueAppVersion.memo;
                        // read viewModel.updateBean.getValue().appVersion.versionName
                        viewModelUpdateBeanGetValueAppVersionVersionName = viewModelUpdateBeanGetValueAppVersion.versionName;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonShow = null;

                    if (viewModel != null) {
                        // read viewModel.buttonShow
                        viewModelButtonShow = viewModel.buttonShow;
                    }
                    // After re-observing slot 3, safeUnbox turns a missing LiveData or null value
                    // into false, which hides the button below.
                    updateLiveDataRegistration(3, viewModelButtonShow);


                    // read safeUnbox(viewModel.buttonShow.getValue())
                    viewModelButtonShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonShow != null ? viewModelButtonShow.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
                // read "正在更新" + viewModel.progress.getValue() + "%"
                progressText = "正在更新" + viewModelProgressGetValue + "%";
        }
        // 0x80 is only ever added inside the 0x61 block, so the percent text exists only in passes
        // that recomputed progress; here completion overrides it, and when 0x61 is clear the reset
        // to null does no harm because tvProgress is written only under 0x61.
        if ((dirtyFlags & 0x61L) != 0) {
            if(viewModelProgressComplete) {
                // read safeUnbox(viewModel.progress.getValue()) == 100 ? "下载已完成，点击安装" : "正在更新" + viewModel.progress.getValue() + "%"
                progressText = "下载已完成，点击安装";
            }
        }
        else {
            progressText = null;
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
            this.btSubmit.setVisibility(viewModelButtonShowGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSubmit, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.btSubmit.setOnClickListener(componentOnClickButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The bar and label are written together from one reading, so they never disagree
            // within a pass.
            this.progress.setProgress(viewModelProgressGetValueInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemo, viewModelUpdateBeanGetValueAppVersionMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelUpdateBeanGetValueAppVersionVersionName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached, and replaced when a new
         * component is bound.
         */
        public com.peldevia.update.model.update.XForceUpdateActivity value;
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on unchanged to the component's onClickButton.
            this.value.onClickButton(view);
        }
    }
}
