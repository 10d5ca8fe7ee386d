/*
 * Builds ActivityLuraBinding by calling its static inflate(LayoutInflater) through reflection. It
 * can also install the binding as the activity's content and tie data binding to the activity
 * lifecycle.
 */
package com.mivito.biz_fish_roller.lura

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_fish_roller.databinding.ActivityLuraBinding

/**
 * activity 的 viewBinding
 */
class LuraActivityBinding1 (private val activity: ComponentActivity, private val setContentView: Boolean) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Throws NoSuchMethodException if the generated class has no one-argument inflate.
        val method = ActivityLuraBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static.
        val invoke = method.invoke(null, activity.layoutInflater)
        val binding: ViewBinding = invoke as ActivityLuraBinding
        // Only when requested; otherwise the caller must attach binding.root itself.
        if (setContentView) activity.setContentView(binding.root)
        // This lets LiveData in layout expressions follow the activity lifecycle.
        if (binding is ViewDataBinding) binding.lifecycleOwner = activity
        return binding
    }
}
