package com.mivito.biz_loading;

/**
 * A utility class to know the IDs of the variables used in data binding.
 * <p>
 * This is useful for view Models to know which field has been updated in them.
 */

public class BR {
  /**
   * Id 0 is the catch-all that means every bound variable changed.
   */
  public static final int _all = 0;
}
