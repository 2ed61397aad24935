/*
 * Holds the block list layout's root FrameLayout, RecyclerView and SwipeRefreshLayout as final
 * fields that the constructor sets once, and offers static factories that build a binding for that
 * layout. Every inflate overload ends in inflateInternal with the fragment_block_list id, and both
 * bind overloads end in the library's bind with the same id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Each factory casts the library's result
 * to this type, so the cast throws if a binding of another type comes back.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teigan.brett.R;

// 这个类是自动生成的
@SuppressWarnings("unchecked")
public abstract class FragmentBlockListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout appContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutView;

    /**
     * localFieldCount is the number of observed objects the subclass tracks;
     * FragmentBlockListBindingImpl passes 0.
     */
    public FragmentBlockListBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout appContent, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayoutView) {
        super(bindingComponent, root, localFieldCount);
        this.appContent = appContent;
        this.recyclerView = recyclerView;
        this.refreshLayoutView = refreshLayoutView;
    }

@Deprecated
@NonNull
public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBlockListBinding)inflateInternal(inflater, R.layout.fragment_block_list, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which does the
        // inflating and the optional attach to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the path with no parent and attachToRoot false, so the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBlockListBinding)inflateInternal(inflater, R.layout.fragment_block_list, null, false, bindingComponent);
        }
    @NonNull
    public static FragmentBlockListBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root of an inflated fragment_block_list
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentBlockListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBlockListBinding)bind(bindingComponent, view, R.layout.fragment_block_list);
        }
}
