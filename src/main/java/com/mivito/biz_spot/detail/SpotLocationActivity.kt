/*
 * Lets the user pick a spot on an AMap map and returns its address and coordinates to the calling
 * screen. Creation sets up the map, the stored-location observer, two lists and the input
 * handlers, then asks the config view model for the last location; when it arrives, a nearby POI
 * search runs. When a camera move ends, the camera is re-centred on the new target, the search
 * repeats there and the screen-centre pin jumps. The isSearchBoundPoi flag allows only one such
 * search until its result or failure comes back. Typing asks for input tips, and tapping a POI or
 * a tip sets ResultCode.SPOT_LOCATION_FINISH with address, latitude and longitude strings, then
 * finishes.
 */
package com.mivito.biz_spot.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.dylanc.viewbinding.binding
import com.mivito.biz_spot.R
import com.mivito.biz_spot.databinding.ActivitySpotLocationBinding
import com.mivito.biz_spot.detail.adapter.SpotBoundAdapter
import com.mivito.biz_spot.detail.adapter.SpotSearchTipAdapter
import com.mivito.common.config.AppConfigViewModel
import com.mivito.common.constant.ResultCode
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.DisplayUtil
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.sqrt

@AndroidEntryPoint
class SpotLocationActivity : Hilt_SpotLocationActivity() {

    private lateinit var mMapView: MapView
    private lateinit var mBoundAdapter: SpotBoundAdapter
    private lateinit var mTipAdapter: SpotSearchTipAdapter

    /**
     * Taken once from the map view in initMapView; every later use dereferences it with !!, so it
     * must not be touched before onCreate has run initMapView.
     */
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var mMyLocationStyle: MyLocationStyle? = null
    /**
     * Null until the map-loaded callback adds it, so the jump animation only has a position to
     * work from after the map has loaded.
     */
    private var mCenterMarker: Marker? = null

    private var mGeocoderSearch: GeocodeSearch? = null
    private var mPoiSearch: PoiSearchV2? = null
    /**
     * Replaced on every searchBoundPoi call; onPoiSearched shows a response only when its query
     * equals this one, so results of an earlier query are dropped.
     */
    private var mPoiQuery: PoiSearchV2.Query? = null
    private var mllPoint: LatLonPoint? = null
    /**
     * Not changed anywhere in this class, so every POI query asks for page 0 of at most 20 items.
     */
    private var mCurrentPage = 0

    private val mBinding: ActivitySpotLocationBinding by binding()

    private val mAppConfigViewModel by viewModels<AppConfigViewModel>()

    /**
     * Set to the pois of the latest accepted response, even when that list is empty.
     */
    private var mPoiItems: MutableList<PoiItemV2> = mutableListOf()

    /**
     * Gate for camera-driven searches: true lets the next camera stop start a search, false makes
     * camera stops do nothing until onPoiSearched or a failed search sets it back to true.
     */
    private var isSearchBoundPoi = true

    /**
     * Extra keys of the result intent; latitude and longitude are stored as strings, so the caller
     * must read them with getStringExtra and parse them.
     */
    companion object {
        const val KEY_SPOT_ADDRESS = "key_spot_address"
        const val KEY_SPOT_LATITUDE = "key_spot_latitude"
        const val KEY_SPOT_LONGITUDE = "key_spot_longitude"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMapView(savedInstanceState)
        initObserver()
        initAdapter()
        initEvent()

        // Runs last so the observer, the adapters and the listeners already exist when the
        // location arrives and the POI results are shown.
        mAppConfigViewModel.obtainLocationInfo()
    }

    /**
     * 初始化mAppConfigViewModel观察者
     */
    private fun initObserver() {
        mAppConfigViewModel.mLocationInfoObserver.observe(this) {
            it?.run {
                LogUtils.et(TAG, "数据库获取定位经纬度: latitude: $latitude , $longitude")
                // Searches around the stored point with no keyword, but does not move the camera,
                // so the list can describe a spot other than the one under the pin.
                this@SpotLocationActivity.searchBoundPoi( LatLng(latitude, longitude))
            }
        }
    }

    /**
     * 初始化地图,设置监听地图加载,设置地图UI,地址转换,定位监听,设缩放转监听
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        mMapView = mBinding.mapView
        // MapView needs each activity lifecycle call forwarded; this one and the overrides at the
        // end of the class keep that contract.
        mMapView.onCreate(savedInstanceState)
        if (mAMap == null) {
            mAMap = mMapView.map
        }
        setUISetting()
        // The pin is added only after the map has loaded, because it is placed at the pixel
        // position of the current camera target.
        mAMap!!.setOnMapLoadedListener { addMarkerInScreenCenter() }

        // 地址转换
        try {
            // The constructor can throw AMapException; catching it lets the map still work,
            // leaving mGeocoderSearch null so the ?. calls on it do nothing.
            mGeocoderSearch = GeocodeSearch(this)
            mGeocoderSearch?.setOnGeocodeSearchListener(mGeocodeSearchListener)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
        // Only logs a fix or shows a toast on failure; the location itself does not drive any
        // search here.
        mAMap!!.setOnMyLocationChangeListener { location ->
            if (location != null) {
                LogUtils.et(TAG, "定位成功")
            } else {
                showToast("定位失败")
                LogUtils.et(TAG, "定位失败")
            }
        }

        mAMap!!.setOnCameraChangeListener(mCameraChangeListener)
        mAMap!!.isMyLocationEnabled = true
    }

    /**
     * 设置地图UI
     */
    private fun setUISetting() {
        val uiSettings = mAMap!!.uiSettings
        mUiSettings = uiSettings
        uiSettings!!.isScaleControlsEnabled = false //比例尺
        uiSettings.isZoomControlsEnabled = false//缩放按钮
        uiSettings.isCompassEnabled = false//指南针
        uiSettings.isMyLocationButtonEnabled = true//定位按钮
        setMyLocationStyle()
    }

    /**
     * 设置mylocationStyle
     */
    private fun setMyLocationStyle() {
        mMyLocationStyle = MyLocationStyle()
        mMyLocationStyle!!.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point))
        mMyLocationStyle!!.strokeColor(Color.TRANSPARENT)
        mMyLocationStyle!!.strokeWidth(5f) //精度圈边框宽度
        // Alpha 10 of 255 gives an almost transparent blue accuracy circle, and the transparent
        // stroke hides its border.
        mMyLocationStyle!!.radiusFillColor(Color.argb(10, 0, 0, 180))
        mAMap!!.myLocationStyle = mMyLocationStyle!!.myLocationType(1)
        mAMap!!.setMyLocationStyle(mMyLocationStyle)
    }

    /**
     * 添加屏幕中间的mark
     */
    private fun addMarkerInScreenCenter() {
        // Converts the camera target into screen pixels so the pin can be placed exactly where the
        // map centre is drawn.
        val latLng = mAMap?.cameraPosition?.target!!
        val screenPosition = mAMap?.projection!!.toScreenLocation(latLng)
        mCenterMarker = mAMap?.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_spot_pin))
        )
        // Places the marker by pixels rather than by coordinates, anchored at its middle by the
        // 0.5f, 0.5f anchor above.
        mCenterMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
    }

    /**
     * 设置坐标定位点
     */
    private fun setMyLocationMapCenter(lng: LatLng) {
        // Target, zoom 16, tilt 30 degrees and bearing 0; every call resets the user's zoom and
        // tilt to these values.
        val cameraPosition = CameraPosition(lng, 16f, 30f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        mAMap!!.moveCamera(cameraUpdate)
    }

    /**
     * 附近poi检索
     */
    private fun searchBoundPoi(lng: LatLng, keyWords: String = "") {
        mllPoint = LatLonPoint(lng.latitude, lng.longitude)
        // Keyword defaults to empty, and category and city are empty, so only the circular bound
        // below limits the results.
        mPoiQuery = PoiSearchV2.Query(keyWords, "", "")
        mPoiQuery?.pageSize = 20 // 设置每页最多返回多少条poiitem
        mPoiQuery?.pageNum = mCurrentPage
        if (mllPoint != null) {
            try {
                mPoiSearch = PoiSearchV2(this, mPoiQuery)
                mPoiSearch?.setOnPoiSearchListener(mPoiSearchListener)
                // Circle of 5000 metres around mllPoint; the search runs asynchronously and its
                // results come back in mPoiSearchListener.
                mPoiSearch?.bound = PoiSearchV2.SearchBound(mllPoint, 5000, true)
                mPoiSearch?.searchPOIAsyn()
            } catch (e: AMapException) {
                e.printStackTrace()
                // Reopens the gate, because no callback will come for a search that failed to
                // start.
                isSearchBoundPoi = true
            }
        }
    }

    /**
     * 跳动动画
     */
    private fun startJumpAnimation() {
        //根据屏幕距离计算需要移动的目标点
        val latLng = mCenterMarker?.position
        val point = mAMap!!.projection.toScreenLocation(latLng)
        // Moves the target 80 dp up on screen, then converts it back to map coordinates, so the
        // jump height is the same at any zoom level.
        point!!.y -= DisplayUtil.dp2px(80f)
        val target = mAMap!!.projection.fromScreenLocation(point)
        //使用TranslateAnimation,填写一个需要移动的目标点
        val animation: Animation = TranslateAnimation(target)
        // The output rises from 0 to 0.5 and falls back to 0, so the pin goes half the 80 dp
        // offset and returns. For example, input 0.25 gives 0.5 − 2·0.0625 = 0.375, input 0.5
        // gives 0.5, and input 0.75 gives 0.5 − √(0.25·0.75) ≈ 0.067. The whole jump lasts 600 ms.
        animation.setInterpolator { input ->
            // 模拟重加速度的interpolator
            var inputCopy = input
            if (inputCopy <= 0.5) {
                (0.5f - 2 * (0.5 - inputCopy) * (0.5 - inputCopy)).toFloat()
            } else {
                (0.5f - sqrt(((inputCopy - 0.5f) * (1.5f - inputCopy)).toDouble())).toFloat()
            }
        }
        //整个移动所需要的时间
        animation.duration = 600
        //设置动画
        mCenterMarker?.setAnimation(animation)
        //开始动画
        mCenterMarker?.startAnimation()
    }

    /**
     * (地图坐标)转为 地址
     */
    private fun getAddress(latLonPoint: LatLng) {
        val lpt = LatLonPoint(latLonPoint.latitude, latLonPoint.longitude)
        val query = RegeocodeQuery(lpt, 200f, "autonavi")
        //异步查询
        mGeocoderSearch?.getFromLocationAsyn(query)
    }

    /**
     * 地址 转为 (地图坐标)
     */
    private fun getLatLng(addressName: String) {
        val query = GeocodeQuery(addressName, "010")
        //异步查询
        mGeocoderSearch?.getFromLocationNameAsyn(query)
    }

    /**
     * 地址逆编码监听
     */
    private val mGeocodeSearchListener = object : GeocodeSearch.OnGeocodeSearchListener {
        // 根据经纬度获取位置
        override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            // 1000 is treated as success; the formatted address gets the 附近 suffix and is only
            // logged.
            if (rCode == 1000) {
                if (result != null && result.regeocodeAddress != null
                    && result.regeocodeAddress.formatAddress != null
                ) {
                    val addressName: String =
                        result.regeocodeAddress.formatAddress + "附近"
                    LogUtils.et(TAG, "转码后的地址:   $addressName")
                } else {
                    LogUtils.et(TAG, "没有搜索到相关数据")
                }
            } else {
                LogUtils.et(TAG, "逆地理编码失败: $rCode")
            }
        }

        // 根据地址获取经纬度
        override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            if (rCode == 1000) {
                // Only the first geocode match is used, and it is only logged.
                if (result != null && result.geocodeAddressList != null && result.geocodeAddressList.size > 0) {
                    val address: GeocodeAddress? = result.geocodeAddressList[0]
                    if (address != null) {
                        val addressName =
                            "经纬度值:" + address.latLonPoint + " \n位置描述:" + address.formatAddress
                        LogUtils.et(TAG, "转码后的地址: $addressName")
                    }
                } else {
                    LogUtils.et(TAG, "没有搜索到相关数据")
                }
            } else {
                LogUtils.et(TAG, "地理编码失败: $rCode")
            }
        }
    }


    /**
     * 周边搜索监听
     */
    private val mPoiSearchListener = object : PoiSearchV2.OnPoiSearchListener {
        override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
            // Reset before the code is checked, so later camera stops can search again after a
            // success, an empty result or an error.
            isSearchBoundPoi = true
            if (rCode == 1000) {
                if (result != null && result.query != null) {
                    // A late response from an older query never overwrites the list of the current
                    // one.
                    if (result.query == mPoiQuery) {
                        mPoiItems = result.pois
                        if (mPoiItems.isNotEmpty()) {
                            //给Adapter中的Data 赋值
                            mBoundAdapter.setList(mPoiItems)
                        } else {
                            // setList is not called here, so the list keeps showing the previous
                            // POIs.
                            showToast( "没有搜索到相关数据")
                        }
                    }
                } else {
                    showToast( "没有搜索到相关数据")
                }
            } else {
                showToast("搜索周边poi失败: $rCode")

            }
        }

        override fun onPoiItemSearched(item: PoiItemV2?, rcode: Int) {
        }
    }

    /**
     * 地图滑动监听
     */
    private val mCameraChangeListener: AMap.OnCameraChangeListener =
        object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}

            override fun onCameraChangeFinish(position: CameraPosition?) {
                // The flag is set to false at the end of the body, so this loop runs at most once
                // per callback, the same as an if.
                while (isSearchBoundPoi) {
                    LogUtils.et(TAG, "onCameraChangeFinish():  ${position?.target}")
                    position?.run {
                        // Any camera-finish callback that this move causes before the search
                        // returns is skipped, because the flag is false by then.
                        setMyLocationMapCenter(target)
                        searchBoundPoi(target)
                        startJumpAnimation()
                    }
                    isSearchBoundPoi = false
                }

            }
        }

    /**
     * 输入提示监听
     */
    private val mInputTipListener = Inputtips.InputtipsListener { tipList, rCode ->
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tipList != null && tipList.isNotEmpty()) {
                // Empty or null tip lists are ignored, so earlier tips stay on screen.
                mTipAdapter.setList(tipList)
            }
        } else {
            LogUtils.et(TAG, "输入提示失败 error: $rCode")
        }
    }

    private fun initAdapter() {
        // 周边数据
        mBoundAdapter = SpotBoundAdapter()
        mBinding.rvPoi.layoutManager = LinearLayoutManager(this)
        mBinding.rvPoi.isNestedScrollingEnabled = false
        mBinding.rvPoi.adapter = mBoundAdapter
        // 搜索提示数据
        mTipAdapter = SpotSearchTipAdapter()
        mBinding.rvSearchTip.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchTip.isNestedScrollingEnabled = false
        mBinding.rvSearchTip.adapter = mTipAdapter
    }

    private fun initEvent() {
        mBinding.apply {
            actionBack.singleClick { onBackPressed() }
        }
        mBoundAdapter.setOnItemClickListener { adapter, _, position ->
            val poiItem = adapter.getItem(position) as PoiItemV2
            val intent = Intent().apply {
                // Concatenates cityName and adName with no space between them, then adds a space
                // and the snippet.
                putExtra(KEY_SPOT_ADDRESS, "${poiItem.cityName}${poiItem.adName} ${poiItem.snippet}")
                putExtra(KEY_SPOT_LATITUDE, poiItem.latLonPoint.latitude.toString())
                putExtra(KEY_SPOT_LONGITUDE, poiItem.latLonPoint.longitude.toString())
            }
            // Coordinates come from the tapped POI, not from the pin, so the result may differ
            // from the map centre.
            setResult(ResultCode.SPOT_LOCATION_FINISH, intent)
            finish()
        }

        mTipAdapter.setOnItemClickListener { adapter, _, position ->
            val tip = adapter.getItem(position) as Tip
            val point = tip.point ?: return@setOnItemClickListener
            val intent = Intent().apply {
                // District and address are joined by a single space; either can be empty depending
                // on the tip.
                putExtra(KEY_SPOT_ADDRESS, "${tip.district} ${tip.address}")
                // Tips without a point are ignored above.
                putExtra(KEY_SPOT_LATITUDE, point.latitude.toString())
                putExtra(KEY_SPOT_LONGITUDE, point.longitude.toString())
            }
            setResult(ResultCode.SPOT_LOCATION_FINISH, intent)
            finish()
        }

        mBinding.etSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // 输入提示
                val keywords = s.toString().trim()
                // Each keystroke starts a new request with an empty city, so tips are not limited
                // to one city; the results go to mInputTipListener.
                val inputTipsQuery = InputtipsQuery(keywords, "")
                val inputTips = Inputtips(this@SpotLocationActivity, inputTipsQuery)
                inputTips.setInputtipsListener(mInputTipListener)
                inputTips.requestInputtipsAsyn()
            }

            override fun afterTextChanged(s: Editable?) {
                // The raw length is checked, not the trimmed one, so text made only of spaces
                // keeps the tip list visible.
                if (s?.length == 0) mBinding.rvSearchTip.setVisible(false)
                else mBinding.rvSearchTip.setVisible(true)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with mMapView.onCreate(savedInstanceState) in initMapView, which restores the map
        // state saved here.
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * Pads the title bar below the status bar and uses dark status bar icons.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        // 设置共同沉浸式样式
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
