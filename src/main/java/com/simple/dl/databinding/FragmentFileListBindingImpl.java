/*
 * Binds the file list layout: a root FrameLayout, a LinearLayout at slot 1 that contains an
 * included common header at slot 2, and a RecyclerView at slot 3. The header has its own binding,
 * registered with setContainedBinding, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it. mDirtyFlags uses bit 0x2 for a new header view model and
 * bit 0x4 for a full invalidation. executeBindings snapshots and clears the flags, then passes the
 * view model into the header when either bit is set.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.teigan.brett.R;

// 这个类是自动生成的
public class FragmentFileListBindingImpl extends FragmentFileListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count given to mapBindings; the include belongs to the view in
        // slot 1, and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.simple.dl.databinding.LayoutCommonHeaderBinding mboundView11;

    public FragmentFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.simple.dl.databinding.LayoutCommonHeaderBinding) bindings[2];
        // Marks the header binding as contained by this one, so a rebind the header requests is
        // routed to this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so a full rebind refreshes all of the header's bindings,
        // not just the view model it receives.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither branch leaves variableSet false, so the caller learns this
        // layout has no such variable.
        if (9 == variableId) {
            setHeadOnClickListener((android.view.View.OnClickListener) variable);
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
            // OR-ing keeps any other pending bits. With only this bit set, 0x2 & 0x6 is non-zero,
            // so the next executeBindings hands the model to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHeadOnClickListener(@Nullable android.view.View.OnClickListener HeadOnClickListener) {
        // Stores the listener and nothing else; no dirty bit is set and no rebind is requested.
        this.mHeadOnClickListener = HeadOnClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so any LiveData it observes is tied to that lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding marks
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.module.home.commonheader.CommonHeaderViewModel commonHeaderViewModel = mCommonHeaderViewModel;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the header
        // receives the current model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setViewModel(commonHeaderViewModel);
        }
        // Runs the header's pending bindings now, right after it has received the model, instead
        // of on a later frame.
        executeBindingsOn(mboundView11);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
