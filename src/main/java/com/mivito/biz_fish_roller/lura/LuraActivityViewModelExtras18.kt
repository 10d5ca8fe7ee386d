/*
 * Produces CreationExtras for view model creation, preferring a caller's producer over the
 * activity defaults.
 */
package com.mivito.biz_fish_roller.lura

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LuraActivityViewModelExtras18(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's defaultViewModelCreationExtras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
