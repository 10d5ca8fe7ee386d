/*
 * Places map pins for every spot after the first on an AMap, and maps a clicked marker back to its
 * spot. setData must run before addTopMap, since both fields are lateinit and unset access throws.
 * addTopMap builds options from the list, adds each marker and records it by marker id in
 * mSpotDistanceMap, which getFishSpotsEntity reads. removeFromMap takes the stored markers off the
 * map.
 */
package com.mivito.biz_home.spot.overlay

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.mivito.biz_home.R
import com.mivito.common.biz_home.FishSpotsEntity

class MyNearSpotOverlay {
    private lateinit var mAMap: AMap
    private lateinit var mDataList: List<FishSpotsEntity>
    private val markerList = arrayListOf<Marker>()
    //记录Marker与我的标点数据的关联
    private val mSpotDistanceMap = linkedMapOf<String, FishSpotsEntity>()

    fun setData(
        aMap: AMap,
        dataList: List<FishSpotsEntity>
    ) {
        mAMap = aMap
        mDataList = dataList
    }

    fun addTopMap() {
        mSpotDistanceMap.clear()
        //跳过第0项
        for (i in 1 until mDataList.size) {
            val markerOptions = getMarkerOptions(i)
            val marker = mAMap.addMarker(markerOptions)
            // The marker's object holds the list index, so a list of 4 spots gives markers
            // carrying 1, 2 and 3.
            marker.`object` = i
            mSpotDistanceMap[marker.id] = mDataList[i]
            markerList.add(marker)
        }
    }

    fun removeFromMap() {
        for (marker in markerList) {
            marker.remove()
        }
    }

    private fun getMarkerOptions(index: Int): MarkerOptions {
        val options = MarkerOptions()
        return options.position(
            LatLng(
                mDataList[index].spotLatitude.toDouble(),
                mDataList[index].spotLongitude.toDouble()
            )
        )
            .title(getTitle(index)).snippet(getSnippet(index))
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_spot_pin))
    }

    private fun getTitle(index: Int): String? {
        return mDataList[index].spotName
    }

    private fun getSnippet(index: Int): String? {
        return mDataList[index].spotAddress
    }

    /**
     * Returns null for any id not added by the latest addTopMap, because that call clears the
     * lookup first.
     */
    fun getFishSpotsEntity(markerId: String): FishSpotsEntity? {
        return mSpotDistanceMap[markerId]
    }

}
