/*
 * A custom FrameLayout that shows a battery level as a percentage label and an icon. A single
 * value encodes both the level and the charging state, as the KDoc below describes. The icon is
 * chosen by twenty-point buckets, or a charge icon while charging.
 */
package com.mivito.lib_ui.battery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mivito.lib_ui.R
import com.mivito.lib_ui.databinding.LayoutBatteryViewBinding

class BatteryView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    // Binding is inflated reflectively through the generated static inflate(LayoutInflater, ViewGroup, boolean)
    private val mBinding: LayoutBatteryViewBinding = LayoutBatteryViewBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this, true) as LayoutBatteryViewBinding

    /**
     * 显示电量
     *
     * @param battery 0-100为正常电量，大于100为充电状态电量（显示值为battery-100）
     */
    fun showBattery(battery: Int) {
        // Example: 135 displays "35%" with the charge icon; the level buckets are not used while
        // charging.
        if (battery > 100) {
            mBinding.tvBatteryNum.text = "${(battery - 100).toString()}%"
            mBinding.ivBattery.setImageResource(R.drawable.ic_battery_charge)
        } else {
            mBinding.tvBatteryNum.text = "$battery%"
            // Bucket bounds are inclusive: 45 falls in 41..60 and shows ic_battery60. A negative
            // value matches no branch, so its text is shown but the previous icon stays.
            if (battery == 0) {
                mBinding.ivBattery.setImageResource(R.drawable.ic_battery0)
            } else if (battery in 1..20) {
                mBinding.ivBattery.setImageResource(R.drawable.ic_battery20)
            } else if (battery in 21..40) {
                mBinding.ivBattery.setImageResource(R.drawable.ic_battery40)
            } else if (battery in 41..60) {
                mBinding.ivBattery.setImageResource(R.drawable.ic_battery60)
            } else if (battery in 61..80) {
                mBinding.ivBattery.setImageResource(R.drawable.ic_battery80)
            } else if (battery in 81..100) {
                mBinding.ivBattery.setImageResource(R.drawable.ic_battery100)
            }
        }
    }
}
