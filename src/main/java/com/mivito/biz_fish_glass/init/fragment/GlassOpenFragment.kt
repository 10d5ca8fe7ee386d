/*
 * Shows the glasses open step, whose next button, wired through singleClick, hands control to the
 * host FishGlassInitActivity to advance the flow.
 */
package com.mivito.biz_fish_glass.init.fragment

import android.os.Bundle
import android.view.View
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_glass.R
import com.mivito.biz_fish_glass.databinding.FragmentGlassOpenBinding
import com.mivito.biz_fish_glass.init.FishGlassInitActivity
import com.mivito.lib_base.ext.singleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlassOpenFragment : Hilt_GlassOpenFragment(R.layout.fragment_glass_open) {

    private val mBinding by FragmentBindingProperty(FragmentGlassOpenBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        mBinding.btnNext.singleClick {
            toNext()
        }
    }

    /**
     * This resolves the host on each click instead of caching it, and the cast throws if a
     * different activity hosts this fragment.
     */
    private fun toNext() {
        (requireActivity() as FishGlassInitActivity).toNext()
    }

}
