/*
 * Implements the news tab binding. It maps the root, included header, tab strip and view pager
 * into fields, and its only expression passes the header view model to the included header
 * binding. The setter and the header change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and forwards the view model when bit
 * 0x2 or 0x4 is set. Lifecycle owner, invalidation and pending-state checks are shared with the
 * header binding.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teigan.brett.R;

public class FragmentNewsTabBindingImpl extends FragmentNewsTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The root at slot 0 holds the header layout at slot 1, and the tab
        // and pager are found by id at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {R.layout.layout_common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be one more than the highest index the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNewsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.simple.dl.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[2]
            , (com.simple.dl.widget.FixQMUIViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and is part of mask 0x6 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and any other id returns false.
        if (2 == variableId) {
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
            // Bit 0x2 is within mask 0x6, so the next pass pushes the new view model, null
            // included, to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Kept in step so the header observes with the same owner.
        layoutCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonHeader((com.simple.dl.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonHeader(com.simple.dl.databinding.LayoutCommonHeaderBinding LayoutCommonHeader, int fieldId) {
        // Bit 0x1 is outside mask 0x6. It triggers a pass, but in that pass only executeBindingsOn
        // acts on the header.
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
        com.simple.dl.module.home.commonheader.CommonHeaderViewModel commonHeaderViewModel = mCommonHeaderViewModel;

        // Example: a fresh binding has flags 0x4, and a later setter adds 0x2. Either way flags &
        // 0x6 is nonzero, so setViewModel runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutCommonHeader.setViewModel(commonHeaderViewModel);
        }
        executeBindingsOn(layoutCommonHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonHeader
        flag 1 (0x2L): commonHeaderViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
