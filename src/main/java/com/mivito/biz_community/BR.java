package com.mivito.biz_community;

/**
 * This class serves as the key for model variable ids in DataBinding
 */
public class BR {
  /**
   * Id 0 is the catch-all key; InnerBrLookup maps it back to the name "_all".
   */
  public static final int _all = 0;
}
