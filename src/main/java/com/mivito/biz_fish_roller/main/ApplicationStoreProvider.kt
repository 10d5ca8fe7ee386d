/*
 * Returns the mViewModelStore declared in the base extension package on every call, whoever the
 * caller is.
 */
package com.mivito.biz_fish_roller.main

import androidx.lifecycle.ViewModelStore
import com.mivito.lib_base.ext.mViewModelStore

object ApplicationStoreProvider : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return mViewModelStore
    }

}
