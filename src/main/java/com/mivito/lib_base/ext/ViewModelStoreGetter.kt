package com.mivito.lib_base.ext

import androidx.lifecycle.ViewModelStore

fun getMViewModelStore(): ViewModelStore = mViewModelStore
