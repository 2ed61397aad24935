/*
 * Keeps a search tab's TextView in step with two inputs: the Facet bound as viewModel and the
 * selectTag LiveData. Each setter stores its value, sets its dirty bit and requests a rebind. A
 * change of the value inside the LiveData arrives through onFieldChange and sets the same bit as
 * setSelectTag. executeBindings takes and clears the bits under the object's lock, then rewrites
 * only the view properties those bits touch.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teigan.brett.R;

/**
 * Shows the facet title in slot 1 under a LinearLayout root. Local field 0 observes the selectTag
 * LiveData, so the title turns colorPrimary while the selected facet equals this tab's facet.
 */
public class LayoutSearchTabBindingImpl extends LayoutSearchTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutSearchTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 0 is the root LinearLayout and slot 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutSearchTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, which setSelectTag fills with its LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes both the title and the color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is selectTag and 17 viewModel in the app's BR numbering.
        if (16 == variableId) {
            setSelectTag((androidx.lifecycle.MutableLiveData<com.simple.dl.data.bean.search.Facet>) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.search.Facet) variable);
        }
        else {
            // Ids this layout does not declare return false and leave the stored variables
            // untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectTag(@Nullable androidx.lifecycle.MutableLiveData<com.simple.dl.data.bean.search.Facet> SelectTag) {
        // Value changes are observed only while a lifecycle owner is set on this binding.
        updateLiveDataRegistration(0, SelectTag);
        this.mSelectTag = SelectTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.simple.dl.data.bean.search.Facet ViewModel) {
        // The facet is not observed. Edits made inside it after it is set show up only when a
        // setter or invalidateAll marks the binding dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectTag((androidx.lifecycle.MutableLiveData<com.simple.dl.data.bean.search.Facet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectTag(androidx.lifecycle.MutableLiveData<com.simple.dl.data.bean.search.Facet> SelectTag, int fieldId) {
        // Field id 0 is the LiveData's own value change. Returning true makes the base class
        // schedule a rebind, and any other id is ignored.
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
        androidx.lifecycle.MutableLiveData<com.simple.dl.data.bean.search.Facet> selectTag = mSelectTag;
        com.simple.dl.data.bean.search.Facet viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int selectTagColor = 0;

        // Bits: 0x1 for selectTag, 0x2 for viewModel and 0x4 for a full refresh. Any of them
        // recomputes the color, because the color depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {

            // The title depends only on viewModel, so a bare selectTag change (flags 0x1) leaves
            // viewModelTitle null. That null is never written, because the setText step skips it
            // too.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
            com.simple.dl.data.bean.search.Facet selectTagGetValue = null;
            if (selectTag != null) {
                selectTagGetValue = selectTag.getValue();
            }
            // The tab is selected when selectTag's value equals this tab's facet; no value selects none.
            boolean selected = viewModel != null && viewModel.equals(selectTagGetValue);
            // For example, if this tab holds facet A and selectTag holds A, the text becomes
            // colorPrimary. After selectTag changes to B, only bit 0x1 is dirty, so the next pass
            // switches the text to text_color_primary without touching the title.
            selectTagColor = selected ? getColorFromResource(mboundView1, R.color.colorPrimary) : getColorFromResource(mboundView1, R.color.text_color_primary);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null facet writes a null title here.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(selectTagColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectTag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
