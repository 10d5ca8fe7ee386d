/*
 * Holds binding-variable ids; _all, value 0, is the only one declared.
 */
package com.mivito.lib_ui;

public class BR {
  public static final int _all = 0;
}
