/*
 * Declares the data-binding type for the app detail fragment layout. It holds one final field for
 * each view with an ID, plus two bindable variables: a click listener and an AppDetailViewModel.
 * The setters are abstract, so a concrete subclass supplies them and pushes those variables into
 * the views; the getters here only return the last value held in the m-fields. Every static
 * inflate and bind method ends in ViewDataBinding with the fragment_app_detail layout, using the
 * default binding component unless one is passed.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.module.home.game.detail.AppDetailViewModel;
import com.simple.dl.widget.AutoFoldTextView;
import com.teigan.brett.R;

public abstract class FragmentAppDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final HorizontalScrollView coverList;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView memo;

  @NonNull
  public final AutoFoldTextView memoAll;

  @NonNull
  public final LinearLayout mission;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recommendRecycleView;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Barrier secondLineBarrier;

  @NonNull
  public final TextView showAllMemo;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedTxt;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds whatever the subclass's setter stores; getOnClickListener returns it, and it stays null
   * until set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Read back by getViewModel; it stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public AppDetailViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
   * binding may watch. The view arguments are assigned in the same order as the fields are
   * declared.
   */
  public FragmentAppDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView back, TextView category, LinearLayout coupon,
      HorizontalScrollView coverList, LinearLayout downloadLayout, TextView downloadSpeed,
      QMUIRadiusImageView icon, View line, TextView memo, AutoFoldTextView memoAll,
      LinearLayout mission, TextView name, RecyclerView recommendRecycleView,
      LinearLayout scoreLayout, NestedScrollView scrollView, ImageView search,
      Barrier secondLineBarrier, TextView showAllMemo, TextView size, TextView speed,
      TextView speedTxt, LinearLayout tagLayout, ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.category = category;
    this.coupon = coupon;
    this.coverList = coverList;
    this.downloadLayout = downloadLayout;
    this.downloadSpeed = downloadSpeed;
    this.icon = icon;
    this.line = line;
    this.memo = memo;
    this.memoAll = memoAll;
    this.mission = mission;
    this.name = name;
    this.recommendRecycleView = recommendRecycleView;
    this.scoreLayout = scoreLayout;
    this.scrollView = scrollView;
    this.search = search;
    this.secondLineBarrier = secondLineBarrier;
    this.showAllMemo = showAllMemo;
    this.size = size;
    this.speed = speed;
    this.speedTxt = speedTxt;
    this.tagLayout = tagLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract: the concrete subclass decides how the listener reaches the views. getOnClickListener
   * reflects only what that setter stores in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract like setOnClickListener; getViewModel returns whatever the subclass keeps in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable AppDetailViewModel viewModel);

  @Nullable
  public AppDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the Object-component overload with no parent, so the result is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload. Fixing the layout ID here is what ties
    // this binding type to fragment_app_detail.
    return ViewDataBinding.<FragmentAppDetailBinding>inflateInternal(inflater, R.layout.fragment_app_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppDetailBinding>inflateInternal(inflater, R.layout.fragment_app_detail, null, false, component);
  }

  @NonNull
  public static FragmentAppDetailBinding bind(@NonNull View view) {
    // Binding an existing view also uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID. The cast assumes the view was
    // inflated from fragment_app_detail.
    return (FragmentAppDetailBinding)bind(component, view, R.layout.fragment_app_detail);
  }
}
