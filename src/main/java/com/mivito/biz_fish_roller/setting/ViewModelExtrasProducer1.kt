/*
 * Chooses creation extras for a ViewModel. The caller's producer wins; if the producer is absent
 * or returns null, the activity's default extras are used instead.
 */
package com.mivito.biz_fish_roller.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer1(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
