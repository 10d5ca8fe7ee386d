/*
 * Binds each ScanDeviceBean to an item_scan_devices row. The device name is set as text, and when
 * an image URL exists, Coil loads it into the device icon.
 */
package com.mivito.biz_search.scan

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_search.R
import com.mivito.biz_search.model.ScanDeviceBean

class ScanDevicesAdapter :
    BaseQuickAdapter<ScanDeviceBean, BaseViewHolder>(R.layout.item_scan_devices) {
    override fun convert(holder: BaseViewHolder, item: ScanDeviceBean) {
        holder.setText(R.id.tv_device_name, item.deviceName)

        // When imgUrl is null, no request is made. Otherwise the default reel drawable shows while
        // loading and replaces any failed load.
        item.imgUrl?.let {
            val ivDevice = holder.getView<ImageView>(R.id.iv_device)
            val imageLoader = Coil.imageLoader(ivDevice.context)
            val imageRequest = ImageRequest.Builder(ivDevice.context).apply {
                error(R.drawable.ic_fish_roller_default)
                placeholder(R.drawable.ic_fish_roller_default)
            }
                .data(it)
                .target(ivDevice)
                .build()
            imageLoader.enqueue(imageRequest)
        }
    }
}
