/*
 * Hands out the activity's default ViewModel factory, read from the activity on every invoke, not
 * cached.
 */
package com.mivito.biz_fish_roller.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer4(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
