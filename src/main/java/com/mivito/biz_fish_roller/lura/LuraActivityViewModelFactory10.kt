/*
 * Hands out the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * lazy factory producer.
 */
package com.mivito.biz_fish_roller.lura

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LuraActivityViewModelFactory10(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read at call time, not at construction.
        return activity.defaultViewModelProviderFactory
    }
}
