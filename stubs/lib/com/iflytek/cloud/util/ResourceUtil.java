/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): names offline engine resources (only
 * reached by the app's local-engine settings, which it does not use).
 */
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    public enum RESOURCE_TYPE { assets }

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return type.name() + "|" + path;
    }
}
