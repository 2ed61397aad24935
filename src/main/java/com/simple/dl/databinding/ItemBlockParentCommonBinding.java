/*
 * Binding for item_block_parent_common. It exposes a title-bar FrameLayout, a RecyclerView and a
 * title TextView, and takes two variables: a BaseBlock of BlockContent and a click listener. Every
 * inflate and bind overload resolves to inflateInternal or bind with the item_block_parent_common
 * layout id, using the default binding component when none is given, and casts the result. Both
 * setters are abstract, so the subclass can mark its own dirty bit for each variable; the getters
 * return the stored fields.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.dl.data.bean.block.BaseBlock;
import com.simple.dl.data.bean.block.BlockContent;
import com.teigan.brett.R;

public abstract class ItemBlockParentCommonBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutBlockTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    /**
     * Null until setViewModel runs; the subclass reads its title, content and showTitle when it
     * binds.
     */
    @Bindable
    public BaseBlock<BlockContent> mViewModel;
    /**
     * Null until setOnClickListener runs; the subclass passes it both to the title bar and to the
     * list binding.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * The three view fields are final and come from views the subclass has already mapped.
     */
    public ItemBlockParentCommonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout layoutBlockTitle, RecyclerView recyclerView,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBlockTitle = layoutBlockTitle;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setViewModel(
            @Nullable BaseBlock<BlockContent> viewModel);

    @Nullable
    public BaseBlock<BlockContent> getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the listener and request a rebind, so the title bar and the list pick
     * it up.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemBlockParentCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockParentCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type.
        return (ItemBlockParentCommonBinding) inflateInternal(inflater,
                R.layout.item_block_parent_common, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlockParentCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockParentCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must place the
        // root.
        return (ItemBlockParentCommonBinding) inflateInternal(inflater,
                R.layout.item_block_parent_common, null, false, component);
    }

    public static ItemBlockParentCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlockParentCommonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view; a view from another layout fails at this cast.
        return (ItemBlockParentCommonBinding) bind(component, view, R.layout.item_block_parent_common);
    }
}
