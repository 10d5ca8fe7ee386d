/*
 * Binding resource ids for this module. Only the catch-all id 0 is defined.
 */
package com.mivito.biz_fish_glass;

public class BR {
  public static final int _all = 0;
}
