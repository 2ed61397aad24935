/*
 * Binds a hot-search result item, which is a ConstraintLayout root holding a RecyclerView and a
 * title TextView. Setting the view model through setViewModel or setVariable sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, then hands
 * the model's string list to bindHotSearch for the RecyclerView. The title view is only located
 * and exposed, never filled from the model. No observable fields are watched, so only replacing
 * the whole model or invalidating starts a new pass.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teigan.brett.R;

public class ItemSearchResultHotBindingImpl extends ItemSearchResultHotBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view's id to slot 2 of the bindings array so mapBindings can find it by id;
     * slots 0 and 1, the root and the RecyclerView, are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Bit 0x1 means the view model was replaced and 0x2 means everything must be rebound; the
     * starting value of -1 is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    public ItemSearchResultHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, RecyclerView at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchResultHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass pushes the current model, null at this point,
        // into the list.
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
     * Only id 17 is accepted; any other id returns false and leaves state untouched, while an
     * object of the wrong type under id 17 fails with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: binding id of viewModel
        if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.search.HotSearchSearchResultDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.simple.dl.data.bean.search.HotSearchSearchResultDataItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are told first, then a rebind is scheduled to apply the new
        // model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so no observables are registered and no
        // field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setViewModel arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.data.bean.search.HotSearchSearchResultDataItem viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelEntity = null;

        // Mask 0x3 covers both bits; for example, after setViewModel alone the flags are 0x1, 0x1
        // & 0x3 is nonzero, and the entity list is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the list passed on is null, so bindHotSearch receives null rather
            // than keeping the previous list.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindHotSearch(this.mboundView1, viewModelEntity);
        }
    }
}
