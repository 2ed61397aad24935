/*
 * Binds a tag chip. The String view model becomes the TextView's text and selects its background
 * through bindBlockTagBg, while the click listener is set on that same TextView. Each setter
 * raises its own dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only the view properties tied to the bits that were set.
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

import com.simple.dl.data.adapter.BlockBindingAdapterKt;

public class ItemBlockSubitemTagBindingImpl extends ItemBlockSubitemTagBinding  {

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

    public ItemBlockSubitemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root layout and slot 1 the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBlockSubitemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the all-ones start with 0x4 still satisfies both masks, so the first
                // pass sets the text, the background and the listener.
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
            // Ids 14 and 17 reach the setters. Other ids return false, and a non-String value for
            // 17 throws ClassCastException.
            if (14 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
            else if (17 == variableId) {
                setViewModel((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 flags the listener alone, so a listener change does not re-apply the text or
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 flags the tag string and drives both the text and background updates.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        View.OnClickListener onClickListener = mOnClickListener;
        // viewModel
        String viewModel = mViewModel;

        // Mask 0x6 is the text bit or the invalidate-all bit. After setViewModel the flags are
        // 0x2, and 0x2 & 0x6 = 0x2. Text and background read the same string, so they stay in
        // step.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tag, viewModel);
                BlockBindingAdapterKt.bindBlockTagBg(this.tag, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Mask 0x5 is the listener bit or the invalidate-all bit. The listener sits on the
                // tag view rather than the root layout, so only taps on the text reach it.
                this.tag.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
