/*
 * Concrete binding for fragment_video_list that forwards its CommonHeaderViewModel to an included
 * layout_common_header binding. The constructor maps three views (the root, the included header
 * and the recycler view) through mapBindings, registers the header as a contained binding and
 * calls invalidateAll so the first pass runs. setCommonHeaderViewModel raises flag 0x1, and
 * executeBindings takes and clears the flags under the lock, hands the model to the header when
 * either flag is set, then runs the header's pending bindings.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teigan.brett.R;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root FrameLayout, 1 the included header binding, 2 the
        // RecyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The header include sits under the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_common_header"}, new int[]{1},
                new int[]{R.layout.layout_common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    public final LayoutCommonHeaderBinding mboundView0;

    public FragmentVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree into a three-element array whose indices match the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.appContent.setTag(null);
        this.mboundView0 = (com.simple.dl.databinding.LayoutCommonHeaderBinding) bindings[1];
        // Marks the header as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, which the 0x3 mask in executeBindings still matches, so the
            // header receives the current model on the next pass.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own views refresh on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, even when this binding has no dirty
        // bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of commonHeaderViewModel
        if (2 == variableId) {
            setCommonHeaderViewModel((com.simple.dl.module.home.commonheader.CommonHeaderViewModel) variable);
        } else {
            // An id other than 2 is reported as not set instead of raising an error.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommonHeaderViewModel(
            @Nullable com.simple.dl.module.home.commonheader.CommonHeaderViewModel commonHeaderViewModel) {
        this.mCommonHeaderViewModel = commonHeaderViewModel;
        synchronized (this) {
            // OR-ing the bit keeps any invalidate-all bit that is already pending; the old value
            // is not compared, so setting the same model again still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With a local field count of 0 no observable is registered, so no change event is
            // handled.
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // new bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.module.home.commonheader.CommonHeaderViewModel commonHeaderViewModel = mCommonHeaderViewModel;
        // Mask 0x3 covers both the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(commonHeaderViewModel);
        }
        // Runs the header's pending bindings now, in the same pass as this binding.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
