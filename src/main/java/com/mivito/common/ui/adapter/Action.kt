/*
 * Implementers supply getContext, and getResources then reads its resources from that context.
 */
package com.mivito.common.ui.adapter

import android.content.Context
import android.content.res.Resources

interface Action {
    fun getContext(): Context

    fun getResources(): Resources {
        return getContext().resources
    }
}
