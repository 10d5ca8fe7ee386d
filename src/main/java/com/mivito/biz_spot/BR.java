/*
 * Holds binding-variable ids; only _all, with id 0, is defined here.
 */
package com.mivito.biz_spot;

public class BR {
  public static final int _all = 0;
}
