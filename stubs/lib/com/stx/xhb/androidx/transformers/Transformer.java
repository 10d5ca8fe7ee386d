/*
 * Stand-in for XBanner (com.stx.xhb.androidx): the page transition effects a banner can use.
 */
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    /** Pages beside the current one are drawn smaller. */
    Scale
}
