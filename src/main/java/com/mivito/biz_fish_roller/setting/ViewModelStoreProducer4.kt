/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels created through it live in
 * that activity's store.
 */
package com.mivito.biz_fish_roller.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer4(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke() = activity.viewModelStore
}
