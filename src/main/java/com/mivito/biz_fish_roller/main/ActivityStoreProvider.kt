/*
 * Returns the activity's own view-model store on each call, scoping view models to that activity.
 */
package com.mivito.biz_fish_roller.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
