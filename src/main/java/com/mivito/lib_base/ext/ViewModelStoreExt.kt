package com.mivito.lib_base.ext

import androidx.lifecycle.ViewModelStore

/**
 * The application-wide ViewModelStore: ViewModels kept here live as long as the process.
 */
val mViewModelStore: ViewModelStore by lazy { ViewModelStore() }
