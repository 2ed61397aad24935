/*
 * Declares the typed handle for the dialog_update layout: nine final references to its views,
 * filled once by a subclass constructor, with no variables to bind. inflate passes that layout and
 * the default binding component to the library's inflateInternal.
 */
package com.peldevia.update.databinding;

import android.view.View;

public abstract class DialogUpdateBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView btSubmit;
  public final android.widget.ImageView ivClose;
  public final android.widget.ImageView ivLaunch;
  public final android.widget.ImageView ivLogo;
  /**
   * Both layout blocks are held as plain View, so only View methods are available without a cast.
   */
  public final View layBackgroud;
  public final View layBottomMerge;
  public final android.widget.ScrollView scrollView;
  public final android.widget.TextView tvContent;
  public final android.widget.TextView tvTips;
  /**
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  public DialogUpdateBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.TextView btSubmit, android.widget.ImageView ivClose,
      android.widget.ImageView ivLaunch, android.widget.ImageView ivLogo,
      View layBackgroud, View layBottomMerge,
      android.widget.ScrollView scrollView, android.widget.TextView tvContent,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivClose = ivClose;
    this.ivLaunch = ivLaunch;
    this.ivLogo = ivLogo;
    this.layBackgroud = layBackgroud;
    this.layBottomMerge = layBottomMerge;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }
  public static DialogUpdateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, com.peldevia.update.R.layout.dialog_update, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
