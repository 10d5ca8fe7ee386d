/*
 * Inflates the roller settings binding on demand as a zero-argument function. Depending on the
 * flag, it also installs the binding's root as the activity's content view, and it ties
 * data-binding updates to the activity's lifecycle.
 */
package com.mivito.biz_fish_roller.setting

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_fish_roller.databinding.ActivityRollerSettingBinding

class ActivityBindingProvider(
        private val activity: ComponentActivity,
        private val setContentView: Boolean
) : Function0<ViewBinding> {

    override operator fun invoke(): ViewBinding {
        val viewBindingClass = ActivityRollerSettingBinding::class.java

        // Inflate through the binding's static inflate(LayoutInflater) method
        val viewBinding: ViewBinding = viewBindingClass
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as ActivityRollerSettingBinding
        // Runs only after inflation has produced a root; when the flag is false, the caller must
        // attach the root itself.
        if (setContentView) {
            activity.setContentView(viewBinding.root)
        }
        // The lifecycle owner is set only for data bindings, because plain view bindings have no
        // such property.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = activity
        }
        return viewBinding
    }
}
