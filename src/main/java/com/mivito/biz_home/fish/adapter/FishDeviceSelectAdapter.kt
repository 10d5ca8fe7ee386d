/*
 * Binds each FishDeviceModel to an item_fish_device_select row. The row shows the type title, a
 * marker only when deviceTypeId is 1, and either an empty placeholder or a strip with one
 * FishDeviceView per entry in epDeviceInfoAppVoList.
 */
package com.mivito.biz_home.fish.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.fish.view.FishDeviceView
import com.mivito.biz_home.model.FishDeviceModel
import com.mivito.lib_base.ext.setVisible

class FishDeviceSelectAdapter :
    BaseQuickAdapter<FishDeviceModel, BaseViewHolder>(R.layout.item_fish_device_select) {
    override fun convert(holder: BaseViewHolder, item: FishDeviceModel) {
        holder.getView<TextView>(R.id.tv_device_type_title).text =
            item.deviceType
        holder.getView<View>(R.id.tv_device_must).setVisible(item.deviceTypeId == 1)
        // Both branches set both views' visibility, because a recycled holder otherwise keeps
        // whatever visibility its previous item left.
        if (item.epDeviceInfoAppVoList.isEmpty()) {
            holder.getView<View>(R.id.empty_view).setVisible(true)
            holder.getView<View>(R.id.hsv_fish_device).setVisible(false)
        } else {
            holder.getView<View>(R.id.empty_view).setVisible(false)
            holder.getView<View>(R.id.hsv_fish_device).setVisible(true)
            val linearLayout = holder.getView<LinearLayout>(R.id.ll_fish_device)
            // Clearing first stops a recycled row from keeping the previous item's device views
            // and adding duplicates.
            linearLayout.removeAllViews()
            item.epDeviceInfoAppVoList.forEach {
                // A fresh view is built for each entry on every bind, and none are reused.
                val fishDeviceView = FishDeviceView(context)
                fishDeviceView.setContent(it)
                linearLayout.addView(fishDeviceView)
            }
        }
    }
}
