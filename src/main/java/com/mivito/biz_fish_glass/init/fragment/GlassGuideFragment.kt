/*
 * Shows the glasses guide step: once the view exists it caches the host activity and wires the
 * next button to the host's toNext, and on every resume it asks the host to show the BLE
 * permission dialog. A denial logs the message and closes the host activity, while a grant changes
 * nothing here.
 */
package com.mivito.biz_fish_glass.init.fragment

import android.os.Bundle
import android.view.View
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_glass.R
import com.mivito.biz_fish_glass.databinding.FragmentGlassGuideBinding
import com.mivito.biz_fish_glass.init.FishGlassInitActivity
import com.mivito.common.blue.BaseBleActivity
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlassGuideFragment : Hilt_GlassGuideFragment(R.layout.fragment_glass_guide) {

    private val mBinding by FragmentBindingProperty(FragmentGlassGuideBinding::class.java)
    private lateinit var mActivity: FishGlassInitActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be set here because onResume reads it after onViewCreated; the cast throws if
        // another activity hosts this fragment.
        mActivity = requireActivity() as FishGlassInitActivity
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the check repeats whenever the fragment comes back to the
        // foreground.
        mActivity.showBlePermissionDialog(mBlePermissionListener)
    }

    private fun initEvent() {
        mBinding.btnNext.singleClick {
            toNext()
        }
    }

    private fun toNext() {
        mActivity.toNext()
    }

    private val mBlePermissionListener: BaseBleActivity.OnBlePermissionListener =
        object : BaseBleActivity.OnBlePermissionListener {
            override fun onPermissionGranted() {
            }

            override fun onPermissionDeny(msg: String) {
                LogUtils.et(TAG, "onPermissionDeny() -- msg: $msg")
                mActivity.finish()
            }
        }

}
