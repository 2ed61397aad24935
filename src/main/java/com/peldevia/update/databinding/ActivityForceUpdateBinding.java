/*
 * Declares the typed handle for the activity_force_update layout: it keeps final references to
 * seven of the layout's views and holds the view model and activity component that drive them,
 * while leaving both setters to a subclass. Callers get an instance through inflate, which passes
 * the layout resource and the default binding component to the library's inflateInternal.
 */
package com.peldevia.update.databinding;

public abstract class ActivityForceUpdateBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView btSubmit;
  public final android.widget.ImageView icon;
  public final android.widget.ProgressBar progress;
  public final android.widget.FrameLayout statesRoot;
  public final android.widget.TextView tvMemo;
  public final android.widget.TextView tvProgress;
  public final android.widget.TextView tvVersion;
  /**
   * Protected, unlike mComponent, so outside code changes it only through setViewModel, and that
   * setter also schedules a rebind.
   */
  protected com.peldevia.update.model.update.ForceUpdateViewModel mViewModel;
  public com.peldevia.update.model.update.XForceUpdateActivity mComponent;
  public ActivityForceUpdateBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.TextView btSubmit, android.widget.ImageView icon,
      android.widget.ProgressBar progress, android.widget.FrameLayout statesRoot,
      android.widget.TextView tvMemo, android.widget.TextView tvProgress,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.icon = icon;
    this.progress = progress;
    this.statesRoot = statesRoot;
    this.tvMemo = tvMemo;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
  }
  /**
   * Both setters are abstract: the implementing class stores the value, raises its own dirty bit
   * and requests a rebind.
   */
  public abstract void setViewModel(com.peldevia.update.model.update.ForceUpdateViewModel viewModel);
  public abstract void setComponent(com.peldevia.update.model.update.XForceUpdateActivity component);
  public static ActivityForceUpdateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, com.peldevia.update.R.layout.activity_force_update, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
