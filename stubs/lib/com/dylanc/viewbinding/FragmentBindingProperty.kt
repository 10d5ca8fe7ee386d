/*
 * Stand-in for ViewBindingKTX (com.dylanc.viewbinding): a fragment's view binding as a property
 * delegate. On first read the binding class's static bind(View) binds the fragment's view; once the
 * fragment has a new view, the next read binds that one.
 */
package com.dylanc.viewbinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingProperty<VB : ViewBinding>(private val clazz: Class<VB>) :
    ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val view = thisRef.requireView()
        binding?.let { if (it.root === view) return it }
        @Suppress("UNCHECKED_CAST")
        val vb = clazz.getMethod("bind", View::class.java).invoke(null, view) as VB
        if (vb is ViewDataBinding) vb.lifecycleOwner = thisRef.viewLifecycleOwner
        binding = vb
        return vb
    }
}

/** `by FragmentBindingProperty<XBinding>()`: the binding class comes from the type argument. */
inline fun <reified VB : ViewBinding> FragmentBindingProperty(): FragmentBindingProperty<VB> =
    FragmentBindingProperty(VB::class.java)

/** `by viewBinding()` in a fragment: binds the fragment's view like FragmentBindingProperty. */
inline fun <reified VB : ViewBinding> Fragment.viewBinding(): FragmentBindingProperty<VB> =
    FragmentBindingProperty(VB::class.java)
