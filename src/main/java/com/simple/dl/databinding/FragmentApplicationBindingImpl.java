/*
 * Implements the application fragment binding. It maps the layout's views into an array, wires in
 * the included common header as a child binding, and keeps a bit mask of dirty flags that records
 * what must be reapplied. Each setter stores its variable, sets its bit, notifies listeners and
 * requests a rebind; a LiveData change sets bit 0x1 through onFieldChange. executeBindings takes
 * and clears the mask under a lock. It then refreshes the category list when the component, view
 * model or LiveData changed, refreshes the header click listener when the listener changed, and
 * finally runs the header's own bindings.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public class FragmentApplicationBindingImpl extends FragmentApplicationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots: 0 is the root LinearLayout, 1 the category list, 2
        // the included header, and 3 and 4 the tab layout and pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header layout is included inside the view at slot 0, and its binding goes into slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        // Maps views that carry an ID but no binding expression to their slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    public final LayoutCommonHeaderBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;

    public FragmentApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the five-slot array that the other
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 is the only observed field: the view model's
        // category LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[4]
            );
        // Clears the marker tag that mapBindings used to find this view.
        this.category.setTag(null);
        this.mboundView0 = (com.simple.dl.databinding.LayoutCommonHeaderBinding) bindings[2];
        // Registers the header as a contained binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root so that a later bind call on this view finds this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in both masks tested in
                // executeBindings, so every binding runs. It is assigned rather than ORed because
                // it covers any other pending bits.
                mDirtyFlags = 0x10L;
        }
        // The header is a separate binding with its own flags, so it must be invalidated as well.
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
        // Pending work in the included header counts as pending work for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 3, 14 and 17 match the values the setters pass to notifyPropertyChanged. Any other
        // ID returns false, telling the caller the variable was not handled.
        if (3 == variableId) {
            setComponent((com.simple.dl.module.home.application.ApplicationFragment) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.module.home.application.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.simple.dl.module.home.application.ApplicationFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x2 marks the component. It is part of mask 0x1b, so the category list is
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 marks the listener. Only mask 0x14 includes it, so only the header click
            // handler is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.simple.dl.module.home.application.ApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model. It is in mask 0x1b, which re-reads and re-registers
            // the model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; a change reported for any other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLSelectTabCategoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.simple.dl.data.bean.CategoryInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLSelectTabCategoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.simple.dl.data.bean.CategoryInfo>> ViewModelLSelectTabCategoryList, int fieldId) {
        // LiveData changes arrive with fieldId 0, which sets bit 0x1. Returning true asks the base
        // class to schedule a rebind.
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
            // Takes the flags and clears them under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.simple.dl.module.home.application.ApplicationFragment component = mComponent;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.LiveData<java.util.List<com.simple.dl.data.bean.CategoryInfo>> viewModelLSelectTabCategoryList = null;
        com.simple.dl.module.home.application.ApplicationViewModel viewModel = mViewModel;
        java.util.List<com.simple.dl.data.bean.CategoryInfo> viewModelLSelectTabCategoryListGetValue = null;
        com.simple.dl.module.home.OnCategoryClickListener componentOnCategoryClickListener = null;

        // Mask 0x1b covers the LiveData (0x1), component (0x2), view model (0x8) and
        // invalidate-all (0x10) bits. For example, after only setOnClickListener the flags are
        // 0x4; since 0x4 & 0x1b is 0, the list is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {



                // read component.onCategoryClickListener
                componentOnCategoryClickListener = (component != null) ? component.mOnCategoryClickListener : null;
                // read viewModel.lSelectTabCategoryList
                viewModelLSelectTabCategoryList = (viewModel != null) ? viewModel.lSelectTabCategoryList : null;
            // Re-registering slot 0 moves the observer to the current view model's LiveData, or
            // drops it when the view model or its field is null.
            updateLiveDataRegistration(0, viewModelLSelectTabCategoryList);


                // With no LiveData the list stays null and is passed to the adapter as null.
                if (viewModelLSelectTabCategoryList != null) {
                    // read viewModel.lSelectTabCategoryList.getValue()
                    viewModelLSelectTabCategoryListGetValue = viewModelLSelectTabCategoryList.getValue();
                }

            if ((dirtyFlags & 0x1bL) != 0) {

                // bindCategoryList receives the list and the fragment's click listener, and either
                // of them may be null.
                com.simple.dl.data.adapter.MainBindingAdapterKt.bindCategoryList(this.category, viewModelLSelectTabCategoryListGetValue, componentOnCategoryClickListener);
            }
        }
        // Mask 0x14 matches the listener bit (0x4) or the invalidate-all bit (0x10). The listener
        // is set on the header's root view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.getRoot().setOnClickListener(onClickListener);
        }
        // Runs the header's pending bindings after this binding's own.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
