/*
 * Binds a menu subitem: a root ConstraintLayout, a rounded icon image and a title TextView, both
 * filled from one BaseMenu view model. Setting the view model raises a dirty bit and requests a
 * rebind. executeBindings swaps the flags out under the lock, reads the icon and display title
 * once, and writes both to the views in the same pass. The constructor clears view tags and calls
 * invalidateAll, so the first pass binds the views even before a view model is set.
 */
package com.simple.dl.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.simple.dl.data.adapter.MainBindingAdapterKt;
import com.simple.dl.data.bean.block.menu.BaseMenu;

public class ItemBlockSubitemMenuBindingImpl extends ItemBlockSubitemMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ItemBlockSubitemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root layout, slot 1 the icon image and slot 2 the
        // title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBlockSubitemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView2) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones initial value with 0x4 leaves a single invalidate-all
                // bit, which executeBindings treats like a view model change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is set, that is, until executeBindings has run after
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 14 and 17 go to the typed setters. An unknown id returns false, and a value of
            // the wrong type throws ClassCastException.
            if (14 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
            else if (17 == variableId) {
                setViewModel((BaseMenu) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable BaseMenu ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 flags the view model. requestRebind schedules executeBindings instead of
            // writing the views inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getIcon()
        String viewModelIcon = null;
        // viewModel.getShowTitle()
        String viewModelShowTitle = null;
        // viewModel
        BaseMenu viewModel = mViewModel;

        // Mask 0x6 matches the view model bit or the invalidate-all bit. For example,
        // invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so both getters run.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model neither getter runs, so the icon and title passed on are
                // both null.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.getShowTitle()
                    viewModelShowTitle = viewModel.getShowTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Icon and title are written in the same pass, so they come from the same view
                // model snapshot.
                MainBindingAdapterKt.bindSrcToImage(this.ivBanner, viewModelIcon);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelShowTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
