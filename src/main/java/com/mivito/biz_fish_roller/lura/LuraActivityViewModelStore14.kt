/*
 * Supplies the given activity's own viewModelStore, so the view models are scoped to that
 * activity.
 */
package com.mivito.biz_fish_roller.lura

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LuraActivityViewModelStore14(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read lazily, when the store is first needed.
        return activity.viewModelStore
    }
}
