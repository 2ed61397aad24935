/*
 * Binding for item_block_parent_ad_third_part. It holds a progress bar, a container frame and a
 * title TextView, with a BaseBlock of BlockContent as its view model. Every inflate and bind
 * overload resolves to inflateInternal or bind with the item_block_parent_ad_third_part layout id,
 * uses the default binding component when the caller gives none, and casts the result to this
 * type. setViewModel is left to the subclass so that storing the block also marks the binding
 * dirty, while getViewModel returns the stored field.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.block.BaseBlock;
import com.simple.dl.data.bean.block.BlockContent;
import com.teigan.brett.R;

public abstract class ItemBlockParentAdThirdPartBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar adProgress;
    @NonNull
    public final FrameLayout realContainer;
    @NonNull
    public final TextView title;
    /**
     * Null until setViewModel runs; the subclass reads this field when it binds, so a null block
     * leaves the title text null.
     */
    @Bindable
    public BaseBlock<com.simple.dl.data.bean.block.BlockContent> mViewModel;

    /**
     * The three view fields are final and are set once here, from views the subclass has already
     * found in the inflated tree.
     */
    public ItemBlockParentAdThirdPartBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar adProgress, FrameLayout realContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adProgress = adProgress;
        this.realContainer = realContainer;
        this.title = title;
    }

    /**
     * Implementations store the block and schedule a rebind, so the change shows on the next
     * binding pass.
     */
    public abstract void setViewModel(
            @Nullable BaseBlock<com.simple.dl.data.bean.block.BlockContent> viewModel);

    @Nullable
    public BaseBlock<com.simple.dl.data.bean.block.BlockContent> getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBlockParentAdThirdPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockParentAdThirdPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The returned binding is cast from the generic result, which holds only while this layout
        // id maps to this binding class.
        return (ItemBlockParentAdThirdPartBinding) inflateInternal(inflater,
                R.layout.item_block_parent_ad_third_part, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlockParentAdThirdPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockParentAdThirdPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false the root view comes back detached, and the caller
        // must place it.
        return (ItemBlockParentAdThirdPartBinding) inflateInternal(inflater,
                R.layout.item_block_parent_ad_third_part, null, false, component);
    }

    public static ItemBlockParentAdThirdPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlockParentAdThirdPartBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to an already inflated view; a view from a different layout would fail at this
        // cast.
        return (ItemBlockParentAdThirdPartBinding) bind(component, view, R.layout.item_block_parent_ad_third_part);
    }
}
