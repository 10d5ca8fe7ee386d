/*
 * Supplies view-model creation extras, using the given producer when one is set and otherwise the
 * activity's default extras.
 */
package com.mivito.biz_fish_roller.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer : (() -> CreationExtras)?,private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras)
    }

}
