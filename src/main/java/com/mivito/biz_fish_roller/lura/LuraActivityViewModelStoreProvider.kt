/*
 * Supplies the activity's ViewModelStore, read afresh on each call rather than at construction.
 */
package com.mivito.biz_fish_roller.lura

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LuraActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) :   () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
