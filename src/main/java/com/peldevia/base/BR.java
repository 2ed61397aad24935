/*
 * Integer ids of the bindable properties that this module's bindings use.
 */
package com.peldevia.base;

public class BR {
  public static final int _all = 0;

  public static final int loadMoreState = 13;
}
