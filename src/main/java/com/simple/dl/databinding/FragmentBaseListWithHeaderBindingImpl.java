/*
 * Binds a layout whose root FrameLayout holds a SwipeRefreshLayout and a nested scroll layout, and
 * exposes those views through the base class. The first constructor uses mapBindings to collect
 * three views, with the root at slot 0 and the two ids in sViewsWithIds at slots 1 and 2, then
 * passes the array to the second constructor. The layout declares no variables, so mDirtyFlags is
 * the only state: invalidateAll sets it, and executeBindings just clears it.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teigan.brett.R;

// 这个类是自动生成的
public class FragmentBaseListWithHeaderBindingImpl extends FragmentBaseListWithHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which
        // is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutView, 1);
        sViewsWithIds.put(R.id.nestedScrollLayout, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentBaseListWithHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBaseListWithHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only checks for a non-zero value, so setting this makes the
                // binding report pending work until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and returns true, since there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor returns and before the constructor body,
     * whose invalidateAll then replaces the value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
