/*
 * Keeps a category entry's title, text color and enabled state in step with a CategoryInfo.
 * setViewModel and the isSelected observable set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, then rereads and re-registers isSelected on every
 * pass. It reapplies the title only when the view model itself changed or a full pass was
 * requested.
 */
package com.simple.dl.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-based lookup, so mapBindings finds both the FrameLayout root and the
        // TextView by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: index 0 is the FrameLayout root and index 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit; it lies in both the 0x7 and 0x6 masks, so the first
                // pass sets text, color and enabled state.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.CategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.CategoryInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the title and, through the 0x7 mask, the selection state as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only field id 0 marks the selection dirty (bit 0x1), which refreshes color and enabled
        // state but not the title.
        if (fieldId == 0) {
            synchronized (this) {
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
        boolean viewModelIsSelected = false;
        java.lang.String viewModelTitle = null;
        int viewModelIsSelectedMboundView1AndroidColorWhiteMboundView1AndroidColorTextCategory = 0;
        com.simple.dl.data.bean.CategoryInfo viewModel = mViewModel;
        boolean viewModelIsSelectedNot = false;
        androidx.databinding.ObservableBoolean viewModelIsSelected1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if (viewModel != null) {
                // read viewModel.isSelected
                viewModelIsSelected1 = viewModel.isSelected();
            }
            // Registering slot 0 on each pass follows the ObservableBoolean of the current view
            // model; a null view model leaves nothing registered.
            updateRegistration(0, viewModelIsSelected1);


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsSelected1 != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelected = viewModelIsSelected1.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read !viewModel.isSelected.get()
                    viewModelIsSelectedNot = !viewModelIsSelected;
                    // read viewModel.isSelected.get() ? @color/white : @color/text_category
                    viewModelIsSelectedMboundView1AndroidColorWhiteMboundView1AndroidColorTextCategory = ((viewModelIsSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.text_category)));
            }
        }
        // Example: a selected entry gets R.color.white and is disabled; an unselected one, or one
        // with a null view model, gets R.color.text_category and stays enabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(viewModelIsSelectedMboundView1AndroidColorWhiteMboundView1AndroidColorTextCategory);
            this.mboundView1.setEnabled(viewModelIsSelectedNot);
        }
        // The title is set only under 0x6, so a selection change alone leaves the text untouched;
        // a null view model sets null text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.isSelected.get()
        flag 4 (0x10L): viewModel.isSelected.get()
    flag mapping end*/
}
