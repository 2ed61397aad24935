/*
 * Binding ids this module's mapper names; 0 stands for all properties.
 */
package com.peldevia.update;

public class BR {
  public static final int _all = 0;

  public static final int component = 3;

  public static final int viewModel = 17;
}
