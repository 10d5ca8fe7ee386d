/*
 * Shows the wire-tying tutorial step of the setup flow: a video player with a default cover, plus
 * skip and next buttons. Both buttons hand control back to the hosting setup activity, which
 * chooses the following step.
 */
package com.mivito.biz_fish_roller.init.fragment.tiewire

import android.os.Bundle
import android.view.View
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.FragmentTieWireInitBinding
import com.mivito.biz_fish_roller.init.FishRollerInitActivity
import com.mivito.lib_base.ext.singleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * 装机引导第四步: 绑线教程, 看完或跳过后进入上线
 */
@AndroidEntryPoint
class TieWireInitFragment : Hilt_TieWireInitFragment(R.layout.fragment_tie_wire_init) {

    /**
     * Read only in onViewCreated and the click handlers, so it is never used before the view
     * exists.
     */
    private val mBinding by FragmentBindingProperty(FragmentTieWireInitBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same drawable is passed as both arguments.
        mBinding.gsyPlayer.loadCoverImageBy(R.drawable.video_cover_default, R.drawable.video_cover_default)
        initEvent()
    }

    private fun initEvent() {
        // Skip and next behave identically; neither records here whether the video was watched.
        mBinding.btnIgnore.singleClick {
            toNext()
        }
        mBinding.btnNext.singleClick {
            toNext()
        }
    }

    private fun toNext() {
        // requireActivity throws IllegalStateException when detached, and the cast throws
        // ClassCastException under any other host activity.
        val parentActivity = requireActivity() as FishRollerInitActivity
        parentActivity.toNext()
    }
}
