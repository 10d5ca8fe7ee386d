/*
 * Fills one list row from a device record. Alias, name, first-connect date and MAC are written as
 * text, and the device image is loaded asynchronously from the model URL into the row's ImageView.
 * The bind-status label is coloured from bindStatus. A text button shows or hides a details group,
 * and its label is the only place that expand state is kept.
 */
package com.mivito.biz_user.setting.device.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_user.R
import com.mivito.biz_user.model.MyDevicesResp
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.utils.ResourceUtils

class MyDeviceAdapter :
    BaseQuickAdapter<MyDevicesResp, BaseViewHolder>(R.layout.item_my_device) {

    override fun convert(holder: BaseViewHolder, item: MyDevicesResp) {
        holder.getView<AppCompatTextView>(R.id.tv_device_alias).text = item.deviceAlias
        val ivDevice: ImageView = holder.getView(R.id.iv_device)
        val url = item.deviceModelUrl
        Coil.imageLoader(ivDevice.context).enqueue(
            ImageRequest.Builder(ivDevice.context)
                .data(url)
                .target(ivDevice)
                .build()
        )

        // Only 0 counts as unbound (grey "未绑定"); any other value, for example 1 or 2, shows the
        // teal "已绑定" label.
        if (item.bindStatus == 0) {
            holder.setTextColor(R.id.tv_bind_state, ResourceUtils.getColor(R.color.color_9b9b9b))
            holder.setText(R.id.tv_bind_state, "未绑定")
        } else {
            holder.setTextColor(R.id.tv_bind_state, ResourceUtils.getColor(R.color.color_00c2b7))
            holder.setText(R.id.tv_bind_state, "已绑定")
        }
        holder.getView<AppCompatTextView>(R.id.tv_device_name).text = item.deviceName
        holder.getView<AppCompatTextView>(R.id.tv_connect_time).text = item.firstConnectDate
        holder.getView<AppCompatTextView>(R.id.tv_device_mac).text = item.deviceMac

        val tvExpand = holder.getView<AppCompatTextView>(R.id.action_expand)
        tvExpand.setOnClickListener {
            // The toggle reads its state back from the label text, so any text other than "展开详情"
            // takes the collapse branch.
            if ("展开详情" == tvExpand.text) {
                tvExpand.text = "收起详情"
                holder.getView<View>(R.id.group_manual).setVisible(true)
            } else {
                tvExpand.text = "展开详情"
                holder.getView<View>(R.id.group_manual).setVisible(false)
            }
        }
    }
}
