package com.lantalio.smdms;

/**
 * A generated class to help track the Bindable properties in different layout files.
 */
@SuppressWarnings("deprecation")
public class BR {
  /**
   * Id 0 stands for all bindable properties at once.
   */
  public static final int _all = 0;
}
