/*
 * Shows one FishDeviceEntity: the layout is inflated into this view, and setContent fills in the
 * name, an online/offline label with its color, and a picture whose fallback depends on the device
 * type. setContent can be called again on the same view.
 */
package com.mivito.biz_home.fish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import coil.load

import com.mivito.biz_home.R
import com.mivito.biz_home.databinding.LayoutFishDeviceViewBinding
import com.mivito.biz_home.model.FishDeviceEntity
import com.mivito.lib_base.utils.ResourceUtils

class FishDeviceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout.
     */
    private val mBinding = LayoutFishDeviceViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setContent(entity: FishDeviceEntity) {
        mBinding.tvDeviceName.text = entity.deviceAlias
        // Only a state of exactly 0 counts as offline; any other value shows online.
        if (entity.deviceConnectState == 0) {
            mBinding.tvConnectState.text = "设备离线"
            mBinding.tvConnectState.setTextColor(ResourceUtils.getColor(R.color.color_9BB2BB))
        } else {
            mBinding.tvConnectState.text = "设备在线"
            mBinding.tvConnectState.setTextColor(ResourceUtils.getColor(R.color.color_00c2b7))
        }

        // Types 1 and 2 differ only in their fallback drawable; any other type skips loading, so
        // the previous image stays.
        if (entity.deviceTypeId == 1) {
            mBinding.ivDevicePic.load(entity.deviceModelUrl) {
                error(R.drawable.ic_fish_roller_default)
                placeholder(R.drawable.ic_fish_roller_default)
            }
        } else if (entity.deviceTypeId == 2) {
            mBinding.ivDevicePic.load(entity.deviceModelUrl) {
                error(R.drawable.ic_fish_glass_default)
                placeholder(R.drawable.ic_fish_glass_default)
            }
        }
    }
}
