package com.mivito.lib_base.ext

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding

/**
 * Inflates VB through its static inflate(LayoutInflater) on first use; with setContentView the
 * root becomes the activity's content.
 */
inline fun <reified VB : ViewBinding> ComponentActivity.binding(setContentView: Boolean = true): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) {
        val binding = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        if (setContentView) setContentView(binding.root)
        if (binding is ViewDataBinding) binding.lifecycleOwner = this
        binding
    }

/**
 * A ViewModel kept in the application-wide store, shared by every screen that asks for it.
 */
inline fun <reified VM : ViewModel> ComponentActivity.applicationViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { mViewModelStore }, { defaultViewModelProviderFactory })
