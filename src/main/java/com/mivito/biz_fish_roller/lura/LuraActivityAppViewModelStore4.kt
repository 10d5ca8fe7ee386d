/*
 * Supplies the store held by mViewModelStore on every call, independent of any activity.
 */
package com.mivito.biz_fish_roller.lura

import androidx.lifecycle.ViewModelStore
import com.mivito.lib_base.ext.mViewModelStore

/**
 * Being an object, it keeps no activity reference.
 */
object LuraActivityAppViewModelStore4 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return mViewModelStore
    }
}
