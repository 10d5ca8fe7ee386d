/*
 * Binds the device rows of the device home list (view type 2). When an entry carries a
 * DeviceListEntity, the row shows its alias, model picture and connection label. A tap on the card
 * routes by deviceTypeId to the roller or glass detail screen. Each route wraps selected fields in
 * a parcelable entity inside a Bundle, builds an intent through RouteUtils and launches it with
 * the launcher held by the owning DeviceHomeAdapter.
 */
package com.mivito.biz_home.fish.adapter.provider

import android.os.Bundle
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.devices.adapter.DeviceHomeAdapter
import com.mivito.biz_home.fish.adapter.DeviceHomeEntity
import com.mivito.biz_home.fish.adapter.DeviceListEntity
import com.mivito.common.biz_home.GlassDeviceTypeEntity
import com.mivito.common.biz_home.RollerDeviceTypeEntity
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_ui.shadow.ShadowLayout

class DeviceListTypeProvider(

) : BaseItemProvider<DeviceHomeEntity>() {
    /**
     * Must differ from the view types of the other providers here (1, 3, 4 and 5) so the
     * multi-type adapter picks this provider for device rows.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_device_type


    override fun convert(helper: BaseViewHolder, item: DeviceHomeEntity) {
        // Nothing is written when deviceListEntity is null, so a recycled view keeps the text and
        // picture its previous row set.
        item.deviceListEntity?.let { list ->
            with(helper) {
                setText(R.id.tv_device_name, list.deviceAlias)
                list.deviceModelUrl?.let {
                    getView<ImageView>(R.id.iv_device_pic).apply {
                        // Uses Coil's shared loader. The request fills this ImageView
                        // asynchronously and shows the default roller drawable while loading and
                        // when loading fails.
                        val imageLoader = Coil.imageLoader(context)
                        val request = ImageRequest.Builder(context)
                            .error(R.drawable.ic_fish_roller_default)
                            .placeholder(R.drawable.ic_fish_roller_default)
                            .data(it)
                            .target(this)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
                // 0 means the device is not connected
                if (list.deviceConnectState == 0) {
                    setText(R.id.tv_connect_state, "未连接")
                    setTextColor(
                        R.id.tv_connect_state,
                        ResourceUtils.getColor(R.color.color_9BB2BB)
                    )
                } else {
                    // Any value other than 0, including unexpected codes, gets the connected label
                    // and color_00c2b7.
                    setText(R.id.tv_connect_state, "已连接")
                    setTextColor(
                        R.id.tv_connect_state,
                        ResourceUtils.getColor(R.color.color_00c2b7)
                    )
                }
            }
        }
        with(helper.getView<ShadowLayout>(R.id.sl_device)) {
            // The listener is reattached on every bind and captures this item, so a tap reads
            // deviceListEntity as it is at tap time. An entry with no entity, or with the tools or
            // finder type, does nothing on tap.
            setOnClickListener {
                item.deviceListEntity?.let {
                    if (it.deviceTypeId == ROLLER_TYPE) {
                        //转轮类型
                        toRollerDetail(it)
                    } else if (it.deviceTypeId == GLASS_TYPE) {
                        toGlassDetail(it)
                    }
                }

            }
        }

    }

    /**
     * Launches the roller main screen. getAdapter() must be a DeviceHomeAdapter or the cast
     * throws, and when its launcher is null the safe call skips navigation without error.
     */
    private fun toRollerDetail(item: DeviceListEntity) {
        val bundle = Bundle()
        // Every !! here throws if that field is null, so the tap crashes instead of navigating;
        // a missing model URL is passed on as an empty string.
        bundle.putParcelable(
            "rollerDeviceEntity", RollerDeviceTypeEntity(
                item.deviceId!!, item.deviceName!!, item.deviceAlias!!, item.deviceModelId,
                item.deviceModelName, item.deviceModelUrl ?: "", item.wheelDirection, item.deviceCode!!,
                item.deviceMac!!, item.syncTime, item.afterMaintenanceMileage, item.lastMaintenanceTime,
                item.deviceTypeId, item.deviceType, item.recordProximityThrowDataFlag,
                item.offLineAutoSyncDataFlag, item.lightsUpFlag
            )
        )
        (getAdapter() as DeviceHomeAdapter).mStartActivityResultLauncher?.launch(
            RouteUtils.buildIntent(context, bundle, "/fish/roller/main")
        )
    }

    /**
     * Uses the same launch path as toRollerDetail, routed to the glass detail screen.
     */
    private fun toGlassDetail(item: DeviceListEntity) {
        val bundle = Bundle()
        // The glass screen receives a smaller entity than the roller one, with the same non-null
        // requirements on id, name, alias and MAC; a missing model URL becomes an empty string.
        bundle.putParcelable(
            "glassDeviceEntity", GlassDeviceTypeEntity(
                item.deviceId!!,
                item.deviceName!!,
                item.deviceAlias!!,
                item.deviceModelUrl ?: "",
                item.deviceMac!!,
                item.deviceModelId
            )
        )
        (getAdapter() as DeviceHomeAdapter).mStartActivityResultLauncher?.launch(
            RouteUtils.buildIntent(context, bundle, "/glass/detail")
        )
    }

    companion object {

        /**
         * The click handler compares deviceTypeId with these values; only ROLLER_TYPE and
         * GLASS_TYPE have a navigation branch there.
         */
        const val ROLLER_TYPE = 1   //转轮

        const val GLASS_TYPE = 2

        const val TOOLS_TYPE = 3    //钓鱼工具

        const val FINDER_TYPE = 4   //鱼探
    }
}
