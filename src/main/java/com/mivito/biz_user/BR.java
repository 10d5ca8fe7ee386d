/*
 * Holds data-binding field ids; only the catch-all id zero exists.
 */
package com.mivito.biz_user;

public class BR {
  public static final int _all = 0;
}
