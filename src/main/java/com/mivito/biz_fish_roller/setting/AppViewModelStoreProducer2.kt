/*
 * Returns the base library's top-level mViewModelStore; no activity is consulted for the store.
 */
package com.mivito.biz_fish_roller.setting

import androidx.lifecycle.ViewModelStore
import com.mivito.lib_base.ext.mViewModelStore

object AppViewModelStoreProducer2 : Function0<ViewModelStore> {
    override operator fun invoke() = mViewModelStore
}
