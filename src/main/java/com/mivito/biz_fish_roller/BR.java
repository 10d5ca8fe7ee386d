/*
 * Holds this module's only binding ID, _all, fixed at zero.
 */
package com.mivito.biz_fish_roller;

public class BR {
  public static final int _all = 0;
}
