/*
 * Supplies ViewModel creation extras, using the optional producer when present and the activity's
 * defaults otherwise.
 */
package com.mivito.biz_fish_roller.lura

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class LuraActivityCreationExtrasProvider(
    private val extrasProducer:   (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :   () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's result is non-null, so only a missing producer falls back.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
