/*
 * Holds the file list layout's RecyclerView and two bindable variables, a CommonHeaderViewModel
 * and a header click listener. A concrete subclass writes the variables through the abstract
 * setters. The getters only read the fields, so each returns null until its setter has run. The
 * static factories inflate or bind the fragment_file_list layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed, and cast the library's result
 * to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.teigan.brett.R;

// 这个类是自动生成的
@SuppressWarnings("unchecked")
public abstract class FragmentFileListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;


    // variables
    @Bindable
    public CommonHeaderViewModel mCommonHeaderViewModel;
    @Bindable
    public View.OnClickListener mHeadOnClickListener;

    public FragmentFileListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * In FragmentFileListBindingImpl, setVariable reaches this setter for variable id 2.
     */
    public abstract void setCommonHeaderViewModel(@Nullable CommonHeaderViewModel commonHeaderViewModel);

    @Nullable
    public CommonHeaderViewModel getCommonHeaderViewModel() {
        return mCommonHeaderViewModel;
    }

    /**
     * In FragmentFileListBindingImpl, setVariable reaches this setter for variable id 9.
     */
    public abstract void setHeadOnClickListener(@Nullable View.OnClickListener headOnClickListener);

    @Nullable
    public View.OnClickListener getHeadOnClickListener() {
        return mHeadOnClickListener;
    }




@Deprecated
@NonNull
public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument overload forwards here with the default component.
        return (FragmentFileListBinding)inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (FragmentFileListBinding)inflateInternal(inflater, R.layout.fragment_file_list, null, false, bindingComponent);
        }
    @NonNull
    public static FragmentFileListBinding bind(@NonNull View view) {
        // view must come from fragment_file_list, or the cast in the two-argument form fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFileListBinding)bind(bindingComponent, view, R.layout.fragment_file_list);
        }
}
