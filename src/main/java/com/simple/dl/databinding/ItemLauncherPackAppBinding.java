/*
 * Declares the view handles and bindable variables of the pack-app launcher item, plus the static
 * ways to obtain one. inflate creates the item_launcher_pack_app layout, and bind attaches to a
 * view that already exists. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the component versions. Subclasses supply the four setters, and the
 * getters here return the m-prefixed fields those setters store.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.simple.dl.data.bean.MarketInfoList;
import com.teigan.brett.R;

public abstract class ItemLauncherPackAppBinding extends ViewDataBinding {
  /**
   * View handles are final and set once in the constructor, from views the subclass has already
   * located.
   */
  @NonNull
  public final QMUIRoundFrameLayout btn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final QMUIRoundButton payDownload;

  @NonNull
  public final TextView speed;

  /**
   * Change these only through the matching setter so the subclass can flag and refresh the views;
   * assigning the field directly skips that.
   */
  @Bindable
  public MutableLiveData<Boolean> mIsSpeed;

  @Bindable
  public MutableLiveData<Integer> mLSpeedRestSeconds;

  @Bindable
  public OnClickListener mOnClickListener;

  @Bindable
  public MarketInfoList mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ItemLauncherPackAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout btn, TextView description, TextView downloadSpeed,
      QMUIRoundButton payDownload, TextView speed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.description = description;
    this.downloadSpeed = downloadSpeed;
    this.payDownload = payDownload;
    this.speed = speed;
  }

  public abstract void setIsSpeed(@Nullable MutableLiveData<Boolean> isSpeed);

  @Nullable
  public MutableLiveData<Boolean> getIsSpeed() {
    return mIsSpeed;
  }

  public abstract void setLSpeedRestSeconds(@Nullable MutableLiveData<Integer> lSpeedRestSeconds);

  @Nullable
  public MutableLiveData<Integer> getLSpeedRestSeconds() {
    return mLSpeedRestSeconds;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MarketInfoList viewModel);

  @Nullable
  public MarketInfoList getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: whether the new tree is added to root.
   */
  @NonNull
  public static ItemLauncherPackAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLauncherPackAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLauncherPackAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLauncherPackAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_launcher_pack_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLauncherPackAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root itself.
    return (ItemLauncherPackAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_launcher_pack_app, null, false, component);
  }

  /**
   * Uses the default component; the layout id passed along is item_launcher_pack_app.
   */
  public static ItemLauncherPackAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLauncherPackAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLauncherPackAppBinding)bind(component, view, R.layout.item_launcher_pack_app);
  }
}
