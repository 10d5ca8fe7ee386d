/*
 * Stand-in for ViewBindingKTX (com.dylanc.viewbinding): an activity's view binding as a lazy
 * property. On first read the binding class's static inflate(LayoutInflater) inflates the layout,
 * whose root becomes the activity's content view.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> ComponentActivity.binding(): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) {
        val binding = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        if (binding is ViewDataBinding) binding.lifecycleOwner = this
        binding
    }
