/*
 * Concrete binding for layout_community_header whose only expression passes whether a MarketInfo
 * model is set to MainBindingAdapterKt.isShow on the root layout. setViewModel marks the model bit
 * and requests a rebind. executeBindings then clears the flags under the lock and calls isShow
 * when the model bit or the full-rebind bit is set. The click listener is stored but read by no
 * binding here.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.simple.dl.data.adapter.MainBindingAdapterKt;
import com.simple.dl.data.bean.MarketInfo;

public class LayoutCommunityHeaderBindingImpl extends LayoutCommunityHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id: slots 1 to 3 hold icon, name and memo, and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.teigan.brett.R.id.name, 2);
        sViewsWithIds.put(com.teigan.brett.R.id.memo, 3);
    }
    @NonNull
    public final QMUIRoundLinearLayout mboundView0;

    public LayoutCommunityHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super order is icon, memo, name, so memo comes from slot 3 and name from slot 2.
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView2) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, contained in the 0x6 mask checked by
                // executeBindings.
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
        // 14 is the id of the onClickListener variable, 17 of viewModel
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
    public void setViewModel(@Nullable MarketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 is enough: 0x2 & 0x6 is non-zero, so the next pass re-runs isShow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind; the value is only
        // returned by getOnClickListener.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags together so a setViewModel arriving mid-pass sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketInfo viewModel = mViewModel;
        boolean viewModelNotNull = false;
        // Example: after setViewModel(null), dirtyFlags is 0x2, the mask matches and isShow
        // receives false; with a model set it receives true.
        viewModelNotNull = (viewModel) != (null);
        if ((dirtyFlags & 0x6L) != 0) {

            MainBindingAdapterKt.isShow(this.mboundView0, viewModelNotNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
