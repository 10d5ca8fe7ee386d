/*
 * Supplies the activity's default ViewModel factory as a function object.
 */
package com.mivito.biz_fish_roller.lura

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LuraActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) :   () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on every call, not captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
