/*
 * Builds a view binding on demand by reflectively calling a generated static inflate method with
 * the activity's layout inflater. It can also install the binding's root as the content view.
 */
package com.mivito.biz_fish_roller.main

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_fish_roller.databinding.ActivityRollerDetailBinding

class ActivityBindingInflater<VB : ViewBinding>(
    private val activity : ComponentActivity,
    private val setContentView : Boolean
) : () -> VB {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() : VB {
        // Inflates the binding through its generated static inflate(LayoutInflater) method.
        val inflate = ActivityRollerDetailBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding: ViewBinding = inflate.invoke(null, activity.layoutInflater) as ActivityRollerDetailBinding
        // When the flag is false, the caller must attach binding.root itself.
        if (setContentView) activity.setContentView(binding.root)
        // Data bindings get the activity as lifecycle owner so their LiveData expressions follow
        // its lifecycle.
        if (binding is ViewDataBinding) binding.lifecycleOwner = activity
        return binding as VB
    }
}
