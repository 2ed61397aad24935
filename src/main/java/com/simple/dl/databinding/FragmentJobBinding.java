/*
 * Holds the job layout's views as final fields set once in the constructor: an ad container
 * FrameLayout, a RecyclerView, three labels, a countdown label and its title. It also holds two
 * bindable variables, a CommonHeaderViewModel and a JobViewModel. The subclass's setters write the
 * variables, and the getters read them back, returning null until set. The static factories
 * inflate or bind the fragment_job layout, filling in DataBindingUtil.getDefaultComponent() when
 * no component is given and casting the library's result to this type.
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

import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.simple.dl.module.home.job.JobViewModel;
import com.teigan.brett.R;

// 这个类是自动生成的
@SuppressWarnings("unchecked")
public abstract class FragmentJobBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvCountdownTitle;


    // variables
    @Bindable
    public CommonHeaderViewModel mCommonHeaderViewModel;
    @Bindable
    public JobViewModel mViewModel;

    /**
     * The parameter order must match the casts in FragmentJobBindingImpl's constructor, which
     * takes each view from its slot in the bindings array.
     */
    public FragmentJobBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, RecyclerView recyclerView, TextView tv1, TextView tv2,
            TextView tv3, TextView tvCountdown, TextView tvCountdownTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvCountdown = tvCountdown;
        this.tvCountdownTitle = tvCountdownTitle;
    }

    /**
     * In FragmentJobBindingImpl, setVariable reaches this setter for variable id 2.
     */
    public abstract void setCommonHeaderViewModel(@Nullable CommonHeaderViewModel commonHeaderViewModel);

    @Nullable
    public CommonHeaderViewModel getCommonHeaderViewModel() {
        return mCommonHeaderViewModel;
    }

    /**
     * In FragmentJobBindingImpl, setVariable reaches this setter for variable id 17.
     */
    public abstract void setViewModel(@Nullable JobViewModel viewModel);

    @Nullable
    public JobViewModel getViewModel() {
        return mViewModel;
    }




@Deprecated
@NonNull
public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument overload arrives here with the default component.
        return (FragmentJobBinding)inflateInternal(inflater, R.layout.fragment_job, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to its
        // hierarchy.
        return (FragmentJobBinding)inflateInternal(inflater, R.layout.fragment_job, null, false, bindingComponent);
        }
    @NonNull
    public static FragmentJobBinding bind(@NonNull View view) {
        // Passes the default component; view must be a fragment_job root for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentJobBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentJobBinding)bind(bindingComponent, view, R.layout.fragment_job);
        }
}
