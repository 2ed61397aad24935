/*
 * Concrete binding for item_block_parent_ad_third_part that shows a block's title and passes the
 * whole block to the bindBlockAd adapter on the root LinearLayout. The constructor maps four
 * views, clears the binding tags on the root and the title, and calls invalidateAll so the first
 * pass runs. setViewModel raises flag 0x1 and requests a rebind. executeBindings then clears the
 * flags under the lock and applies both adapters whenever either flag is set.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public class ItemBlockParentAdThirdPartBindingImpl extends ItemBlockParentAdThirdPartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // This item has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to views that are referenced only by id; slots 0 and 1 are the root and
        // the title, which carry binding tags.
        sViewsWithIds.put(R.id.ad_progress, 2);
        sViewsWithIds.put(R.id.real_container, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemBlockParentAdThirdPartBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root, the title, the progress bar and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemBlockParentAdThirdPartBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, which the 0x3 mask in executeBindings still matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist here, so the dirty flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the variable id of viewModel
        if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.block.BaseBlock<com.simple.dl.data.bean.block.BlockContent>) variable);
        } else {
            // Any id other than 17 returns false instead of raising an error.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable com.simple.dl.data.bean.block.BaseBlock<com.simple.dl.data.bean.block.BlockContent> viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bits build up until executeBindings clears them; setting the same block again still
            // triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are registered here, so every change event is ignored.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.data.bean.block.BaseBlock<com.simple.dl.data.bean.block.BlockContent> viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null block leaves viewModelTitle null, so setText receives null.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }

            // bindBlockAd is called even when the block is null; how it handles that is up to the
            // adapter.
            com.simple.dl.data.adapter.BlockBindingAdapterKt.bindBlockAd(this.mboundView0, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
