/*
 * Binds a ranked search result cell: an icon image, a rank label, title text and a click listener
 * on the root layout, driven by one MarketInfo and one listener. Each setter raises its own dirty
 * bit and requests a rebind, so executeBindings refreshes only the views tied to what changed. The
 * view model bit updates the icon, the rank colour and text, and the title, while the listener bit
 * reattaches the root click listener. Flags are taken and cleared under the lock before any view
 * is touched.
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
import com.simple.dl.data.bean.MarketInfo;

public class ItemBlockSubitemSearchGridBindingImpl extends ItemBlockSubitemSearchGridBinding  {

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

    public ItemBlockSubitemSearchGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root, slot 1 the rank index, slot 2 the icon and
        // slot 3 the name. The super call takes them in a different argument order, so each index
        // must stay paired with its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBlockSubitemSearchGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView2) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.index.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from 0x4 alone is enough, since both masks in executeBindings include
                // the invalidate-all bit.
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
            // Ids 14 and 17 dispatch to the typed setters. Other ids return false, and a value of
            // the wrong type throws ClassCastException.
            if (14 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
            else if (17 == variableId) {
                setViewModel((MarketInfo) variable);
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
            // Bit 0x1 marks only the listener, so a listener change rebinds the root click handler
            // without re-reading the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MarketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; together with 0x1 it covers both variables this
            // binding tracks.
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
            // Clearing inside the lock lets a setter that runs during binding set fresh bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getIcon()
        String viewModelIcon = null;
        // onClickListener
        View.OnClickListener onClickListener = mOnClickListener;
        // viewModel
        MarketInfo viewModel = mViewModel;
        // viewModel.getRank()
        Integer viewModelRank = null;
        // viewModel.getRank() + "."
        String javaLangStringViewModelRank = null;
        // viewModel.getTitle()
        String viewModelTitle = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Mask 0x6 is the view model bit or the invalidate-all bit. After only setOnClickListener
        // the flags are 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model leaves the icon, rank and title null, and the views then
                // receive those nulls.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.getRank()
                    viewModelRank = viewModel.getRank();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                    // read viewModel.getRank() + "."
                    javaLangStringViewModelRank = (viewModelRank) + (".");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                MainBindingAdapterKt.bindSrcToImage(this.icon, viewModelIcon);
                // The rank feeds both the colour adapter and, as the label built above, the text.
                // Rank 3 shows "3.", while a null rank, including the null view model case, is
                // written as "null." by string concatenation.
                MainBindingAdapterKt.bindRankTextColor(this.index, viewModelRank);
            TextViewBindingAdapter.setText(this.index, javaLangStringViewModelRank);
            TextViewBindingAdapter.setText(this.name, viewModelTitle);
        }
        // Mask 0x5 is the listener bit or the invalidate-all bit. After setViewModel alone, 0x2 &
        // 0x5 = 0, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
                // The listener goes on the root layout, so a tap anywhere in the cell reaches it;
                // passing null removes any previous listener.
                this.mboundView0.setOnClickListener(onClickListener);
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
