/*
 * Binds a related-search result item: a ConstraintLayout root with a RecyclerView and a title
 * TextView. setViewModel stores a RelativeSearchSearchResultDataItem, sets a dirty bit and asks
 * for a rebind. executeBindings copies and clears the bits, reads the model's string list and
 * passes it to bindHotSearch, the same adapter the hot-search item uses. No observables are
 * registered and the title is never written, so only a new model or invalidateAll changes the
 * list.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teigan.brett.R;

public class ItemSearchResultRelativeBindingImpl extends ItemSearchResultRelativeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title is looked up by id, into slot 2; the root and list fill slots 0 and 1
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * 0x1 marks a replaced model and 0x2 a full rebind; the -1 start value lasts only until
     * invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1;

    public ItemSearchResultRelativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchResultRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass is forced here so the list receives the current, still null, model before
        // anything else is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Returns true only for id 17; other ids are ignored, which lets a caller offer variables this
     * layout does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: binding id of viewModel
        if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.search.RelativeSearchSearchResultDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.simple.dl.data.bean.search.RelativeSearchSearchResultDataItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the rebind request is made.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can call in here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock keeps bits set by concurrent setters for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.data.bean.search.RelativeSearchSearchResultDataItem viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelEntity = null;

        // Either bit, 0x1 from setViewModel or 0x2 from invalidateAll, leads to re-reading the
        // entity list.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model sends a null list, so the adapter is the one that decides how an empty
            // result looks.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindHotSearch(this.mboundView1, viewModelEntity);
        }
    }
}
