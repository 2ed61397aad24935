/*
 * Binding for item_block_parent_image_banner. It exposes one Banner view and takes a BaseBlock of
 * BlockContent and a click listener as variables. Every inflate and bind overload resolves to
 * inflateInternal or bind with the item_block_parent_image_banner layout id, uses the default
 * binding component when the caller gives none, and casts the result to this type. The setters are
 * abstract so that the subclass can mark the binding dirty when a variable changes; the getters
 * return the stored fields.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.block.BaseBlock;
import com.simple.dl.data.bean.block.BlockContent;
import com.teigan.brett.R;
import com.to.aboomy.pager2banner.Banner;

public abstract class ItemBlockParentImageBannerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass located; it is the only view this
     * binding exposes.
     */
    @NonNull
    public final Banner banner;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    public BaseBlock<BlockContent> mViewModel;
    /**
     * Null until setOnClickListener runs; getOnClickListener returns it unchanged.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will track.
     */
    public ItemBlockParentImageBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    /**
     * Implementations store the block and request a rebind.
     */
    public abstract void setViewModel(
            @Nullable BaseBlock<BlockContent> viewModel);

    @Nullable
    public BaseBlock<BlockContent> getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemBlockParentImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockParentImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding class.
        return (ItemBlockParentImageBannerBinding) inflateInternal(inflater,
                R.layout.item_block_parent_image_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlockParentImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockParentImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        return (ItemBlockParentImageBannerBinding) inflateInternal(inflater,
                R.layout.item_block_parent_image_banner, null, false, component);
    }

    public static ItemBlockParentImageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlockParentImageBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view; a view from a different layout fails at this cast.
        return (ItemBlockParentImageBannerBinding) bind(component, view, R.layout.item_block_parent_image_banner);
    }
}
