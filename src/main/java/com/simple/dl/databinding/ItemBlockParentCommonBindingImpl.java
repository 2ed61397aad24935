/*
 * Concrete binding for item_block_parent_common. It shows a block's title and a more label, shows
 * or hides the title bar from an observable showTitle flag, and passes the block and the click
 * listener to a RecyclerView adapter. Four dirty bits drive it: 0x1 for a showTitle change, 0x2
 * for the listener, 0x4 for the block and 0x8 for invalidate-all. Each view update runs only when
 * a bit in its own mask is set. executeBindings registers the showTitle observable in local slot
 * 0, and that observable's change events come back through onFieldChange.
 */
package com.simple.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.block.BlockContent;

public class ItemBlockParentCommonBindingImpl extends ItemBlockParentCommonBinding {

    /**
     * Null because nothing is included and no view is bound only by id; all five views carry
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemBlockParentCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the title-bar frame, 2 the title, 3 the more
        // label, 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemBlockParentCommonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) uses for
        // showTitle.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.layoutBlockTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x8 bit; every mask tested in executeBindings includes 0x8, so all
            // views bind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 and 17 are the variable ids of onClickListener and viewModel
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (17 == variableId) {
            setViewModel((com.simple.dl.data.bean.block.BaseBlock<BlockContent>) variable);
        } else {
            // Any id other than 14 or 17 is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Bit 0x2 falls inside masks 0xa and 0xe, so only the title-bar click handler and the
            // list are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            @Nullable com.simple.dl.data.bean.block.BaseBlock<BlockContent> viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new block rereads its title,
            // content and showTitle and refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the showTitle registration, and the cast matches the type given to
                // updateRegistration.
                return onChangeViewModelShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableBoolean ViewModelShowTitle,
            int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was handled, and it then schedules a
            // rebind.
            return true;
        }
        // A change reported with any other field id leaves the flags untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps a setter's bit that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.simple.dl.data.bean.block.BaseBlock<BlockContent> viewModel = mViewModel;
        boolean viewModelShowTitleGet = false;
        java.lang.String viewModelTitle = null;
        BlockContent viewModelContent = null;
        boolean viewModelContentMoreTag = false;
        androidx.databinding.ObservableBoolean viewModelShowTitle = null;
        java.lang.String viewModelContentMoreTag1 = null;

        // 0xf is the union of all four bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means a block change or invalidate-all; a showTitle change alone does not
            // reread the title or content.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // Null content leaves the moreTag string null, and TextUtils.isEmpty(null) is
                // true, so the label flag ends up false.
                if (viewModelContent != null) {
                    // read viewModel.content.moreTag
                    viewModelContentMoreTag1 = viewModelContent.getMoreTag();
                }


                // read !TextUtils.isEmpty(viewModel.content.moreTag)
                viewModelContentMoreTag = !android.text.TextUtils.isEmpty(viewModelContentMoreTag1);
            }
            // Mask 0xd means a showTitle change, a new block or invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.showTitle
                viewModelShowTitle = viewModel != null ? viewModel.getShowTitle() : null;
                // Registering again moves the listener to the current block's observable; when
                // null is passed, the registration in slot 0 is dropped.
                updateRegistration(0, viewModelShowTitle);


                // With no block or no observable the flag stays false, and isShow receives false.
                if (viewModelShowTitle != null) {
                    // read viewModel.showTitle.get()
                    viewModelShowTitleGet = viewModelShowTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, setOnClickListener sets 0x2: 0x2 & 0xa is nonzero, so this runs, and
            // 0x2 & 0xe rebinds the list, while masks 0xc and 0xd skip.
            this.layoutBlockTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The block is bound to the title bar, the more label is shown from the moreTag check
            // and the title text is set, all from the values read under mask 0xc.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindTagData(this.layoutBlockTitle, viewModel);
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.mboundView3, viewModelContentMoreTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, flipping showTitle sets only 0x1, which matches 0xd alone, so
            // visibility is the only view update in that pass.
            com.simple.dl.data.adapter.MainBindingAdapterKt.isShow(this.layoutBlockTitle, viewModelShowTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list adapter receives the block and the listener together, so a change to either
            // one rebinds it.
            com.simple.dl.data.adapter.BlockBindingAdapterKt.bindBlockList(this.recyclerView, viewModel, onClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTitle
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
