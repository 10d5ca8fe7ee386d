/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): an image to share, kept as the drawable
 * resource it was made from.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resourceId;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        return "image res 0x" + Integer.toHexString(resourceId);
    }
}
