/*
 * Binds the job layout, whose root LinearLayout includes a common header and holds the list, ad
 * container and countdown views. Two variables feed it: the header view model goes to the included
 * header binding, and the job view model's oTime LiveData is observed and shown in tvCountdown.
 * mDirtyFlags keeps one bit per source: 0x1 for an oTime change, 0x2 for a new job model, 0x4 for
 * a new header model and 0x8 for a full invalidation. executeBindings updates only the views whose
 * bits are set. LiveData changes reach the text only once a lifecycle owner is set, and
 * setLifecycleOwner also passes that owner to the header.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.simple.dl.module.home.job.JobViewModel;
import com.teigan.brett.R;

// 这个类是自动生成的
public class FragmentJobBindingImpl extends FragmentJobBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the mapBindings count. The include sits in the root at slot 0 and
        // its binding fills slot 2, the ids below fill slots 3 to 8, and tvCountdown, which is not
        // listed, lands at slot 1 through its tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
        sViewsWithIds.put(R.id.tv_countdown_title, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv3, 8);
    }
    // views
    @NonNull
    public final com.simple.dl.databinding.LayoutCommonHeaderBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;

    public FragmentJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed-object slot that
        // updateLiveDataRegistration(0, ...) uses for oTime.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.simple.dl.databinding.LayoutCommonHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // executeBindings sets tvCountdown's text, so its mapping tag is cleared here, the same
        // way the root's is.
        this.tvCountdown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that both 0xb and 0xc test, so a full invalidation refreshes both
                // the countdown text and the header model.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (17 == variableId) {
            setViewModel((com.simple.dl.module.home.job.JobViewModel) variable);
        }
        else if (2 == variableId) {
            setCommonHeaderViewModel((com.simple.dl.module.home.commonheader.CommonHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonHeaderViewModel(@Nullable com.simple.dl.module.home.commonheader.CommonHeaderViewModel CommonHeaderViewModel) {
        this.mCommonHeaderViewModel = CommonHeaderViewModel;
        synchronized(this) {
            // Only 0x4 is added. Since 0x4 & 0xb is zero, the countdown is left alone, while 0x4 &
            // 0xc re-passes the header model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable JobViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0xb is non-zero, so the next pass re-reads oTime from the new model and moves
            // the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed oTime LiveData reports a change. Only field id 0 sets bit 0x1 and
     * returns true, which makes the library schedule a rebind; any other id returns false.
     */
    private boolean onChangeViewModelOTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.simple.dl.module.home.job.JobViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOTime = null;
        com.simple.dl.module.home.commonheader.CommonHeaderViewModel commonHeaderViewModel = mCommonHeaderViewModel;
        java.lang.String viewModelOTimeGet = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oTime
                    viewModelOTime = viewModel.oTime;
                }
                // Runs even when viewModel is null, so registering null drops the observer on a
                // previous oTime and a replaced model stops driving the text.
                updateLiveDataRegistration(0, viewModelOTime);

                // With no model, or no LiveData, tvCountdown receives null.
                if (viewModelOTime != null) {
                    // read viewModel.oTime.getValue()
                    viewModelOTimeGet = viewModelOTime.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The header receives the model, possibly null, only on a new header model or a full
            // invalidation.
            this.mboundView0.setViewModel(commonHeaderViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewModelOTimeGet);
        }
        // Runs the header's pending bindings right away, after it has received the current model.
        executeBindingsOn(mboundView0);
    }
    /**
     * The constructor's invalidateAll replaces this with 0x8, because field initializers run
     * before the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
