package com.mivito.lib_base.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * A ViewModel kept in the application-wide store, shared by every screen that asks for it.
 */
inline fun <reified VM : ViewModel> Fragment.applicationViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { mViewModelStore }, { defaultViewModelProviderFactory })
