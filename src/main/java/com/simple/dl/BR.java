/*
 * Integer ids naming data-binding variables; a binding's setVariable compares its argument to
 * them, as ActivityActivityWebpageBindingImpl does with 3, the value of component.
 */
package com.simple.dl;

public class BR {
  public static final int _all = 0;

  public static final int apkState = 1;

  public static final int commonHeaderViewModel = 2;

  public static final int component = 3;

  public static final int headOnClickListener = 9;

  public static final int isSpeed = 11;

  public static final int lSpeedRestSeconds = 12;

  public static final int loadMoreState = 13;

  public static final int onClickListener = 14;

  public static final int selectTag = 16;

  public static final int viewModel = 17;
}
