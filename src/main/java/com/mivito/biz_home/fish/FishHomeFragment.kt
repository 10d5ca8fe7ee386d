/*
 * Shows a fishing home screen that combines an AMap map, the current weather and a list of nearby
 * fishing spots. Each location fix from the map's location layer does two things: it requests the
 * current weather, which on success goes on to request the fishing index, and it asks
 * FishHomeViewModel for nearby spots using a "longitude,latitude" string. The spot observer fills
 * both the list adapter and the map overlay, and picks the first spot as the default selection.
 * Tapping a marker replaces that selection in mFishSpotsEntity, and the start button hands it to
 * FishDeviceSelectActivity. initMapView has to run before the observer and the lifecycle
 * callbacks, because they dereference mAMap and mMapView.
 */
package com.mivito.biz_home.fish

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.dylanc.viewbinding.viewBinding
import com.mivito.biz_home.R
import com.mivito.biz_home.databinding.FragmentFishHomeBinding
import com.mivito.biz_home.fish.adapter.FishHomeAdapter
import com.mivito.biz_home.spot.overlay.MyNearSpotOverlay
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.common.config.AppConfigViewModel
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.LoadingDialog
import com.mivito.lib_ability.weather.IndicesKind
import com.mivito.lib_ability.weather.OnIndicesResultListener
import com.mivito.lib_ability.weather.OnWeatherNowResultListener
import com.mivito.lib_ability.weather.WeatherHelper
import com.mivito.lib_ability.weather.bean.DailyResultBean
import com.mivito.lib_ability.weather.bean.WeatherNowResultBean
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DisplayUtil
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.sqrt

@AndroidEntryPoint
class FishHomeFragment : Hilt_FishHomeFragment(R.layout.fragment_fish_home) {

    private val mBinding: FragmentFishHomeBinding by viewBinding()

    private val mAppConfigViewModel: AppConfigViewModel by viewModels()

    private val mViewModel: FishHomeViewModel by viewModels()

    private var mLoadingDialog: LoadingDialog? = null

    private lateinit var mAdapter: FishHomeAdapter

    private val mMySpotOverlay = MyNearSpotOverlay()

    /**
     * Holds the spot the start button will use. It is set to the first nearby spot when results
     * arrive and overwritten on each marker tap. It stays or becomes null when the result list is
     * empty or a tapped marker has no matching entity.
     */
    private var mFishSpotsEntity: FishSpotsEntity? = null

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment is created. Its callback only logs the returned result code.
     */
    private val startActivityLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            LogUtils.dt(TAG, " ${result.resultCode}  --> 通知页面需要刷新")
            when (result.resultCode) {
                else -> {
                }
            }
        }

    /**
     * Assigned in initMapView from onViewCreated. onResume, onPause, onDestroyView and
     * onSaveInstanceState all use it, so it must be set before any of them run.
     */
    private lateinit var mMapView: TextureMapView
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var mMyLocationStyle: MyLocationStyle? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .run {
                // Adds a top margin to the title bar so it sits below the status bar, and switches
                // the status bar icons to a dark colour.
                titleBarMarginTop(mBinding.titleBar)
                statusBarDarkFont(true)
                init()
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The map is set up first so that mAMap exists before the spot observer uses it.
        // initAdapter must come before initEvent, because initEvent registers the item click on
        // mAdapter.
        initMapView(savedInstanceState)
        initAdapter()
        initObserve()
        initData()
        initEvent()
    }

    private fun initAdapter() {
        mAdapter = FishHomeAdapter()
        mBinding.rvFishSpot.layoutManager = LinearLayoutManager(requireContext())
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        mBinding.rvFishSpot.isNestedScrollingEnabled = false
        mBinding.rvFishSpot.adapter = mAdapter
    }

    private fun initEvent() {
        mBinding.ctlWeather.singleClick {
            toWeatherDetail()
        }
        mBinding.actionSetting.singleClick {
            RouteUtils.startActivity(
                requireContext(), null, "/fish/home/setting"
            )
        }

        mBinding.btnStartFish.singleClick {
            // The selection is null until a nearby-spot result arrives or a marker with a matching
            // entity is tapped.
            if (mFishSpotsEntity != null) {
                FishDeviceSelectActivity.start(
                    requireActivity(), mFishSpotsEntity!!
                )
            } else {
                showToast("请先检查定位是否成功")
            }
        }
        mBinding.ivRefreshSpot.singleClick {
            refreshFishHomeData()
        }

        // A list item tap only shows the spot's address; it does not change the selected spot.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as FishSpotsEntity
            showToast(entity.spotAddress)
        }
    }

    private fun toWeatherDetail() {
        startActivityLaunch.launch(
            RouteUtils.buildIntent(
                requireActivity(), null, "/fish/roller/weather"
            )
        )
    }

    private fun refreshFishHomeData() {
        // The dialog opened here is closed only by the spot observer (on Complete or Success) or
        // by the location callback when it receives a null location.
        showLocationDialog()
        mAMap?.setMyLocationStyle(
            mMyLocationStyle?.myLocationType(1)
        )

    }

    private fun obtainWeatherNow(longitude: Double, latitude: Double) {
        WeatherHelper.getInstance().obtainWeatherNow(
            requireActivity(),
            longitude,
            latitude,
            object : OnWeatherNowResultListener {
                override fun onSuccess(weatherBean: WeatherNowResultBean) {
                    // The weather icon code is turned into a drawable name, for example icon "100"
                    // gives "w100", which is then looked up by name.
                    val resId = "w" + weatherBean.icon
                    val drawableIdByName = ResourceUtils.getDrawableIdByName(resId)
                    val drawable = ResourceUtils.getDrawable(drawableIdByName)
                    // SRC_ATOP paints every opaque pixel of the icon black and keeps its alpha
                    // shape. If no drawable is found, the filter is skipped and the image view is
                    // cleared.
                    val colorFilter = PorterDuffColorFilter(
                        ResourceUtils.getColor(R.color.color_black), PorterDuff.Mode.SRC_ATOP
                    )
                    drawable?.colorFilter = colorFilter
                    mBinding.ivWeather.setImageDrawable(drawable)

                    mBinding.tvWeather.text = weatherBean.text
                    mBinding.tvTemperature.text = weatherBean.temp
                    mBinding.tvWind.text = weatherBean.windDir

                    // Wraps the wind scale in parentheses with a 级 suffix, for example "3" becomes
                    // "(3级)".
                    mBinding.tvWindUnit.text = "(${weatherBean.windScale}级)"
                    mBinding.tvAirPressure.text = weatherBean.pressure

                    // 获取生活指数
                    obtainIndices1D(longitude, latitude)
                }

                override fun onError(code: String, msg: String?) {
                    LogUtils.et(TAG, "code: $code  ,  msg: $msg")
                    showToast("获取天气数据失败")
                }
            }
        )
    }

    private fun obtainIndices1D(longitude: Double, latitude: Double) {
        // Only the fishing index is requested. It is fetched only after the current weather
        // succeeds, so a weather failure leaves the index title unchanged.
        val listOf = listOf(IndicesKind.FIS)
        WeatherHelper.getInstance().obtainIndices1D(
            requireActivity(),
            longitude,
            latitude,
            listOf,
            object : OnIndicesResultListener {
                override fun onSuccess(dailyList: MutableList<DailyResultBean>) {
                    // 钓鱼指数
                    for (bean in dailyList) {
                        // If several entries match the fishing code, the last one's category is
                        // the one left shown.
                        if (bean.type == IndicesKind.FIS.code) {
                            mBinding.titleWeather.text = bean.category
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    LogUtils.et(TAG, "code: $code  ,  msg: $msg")
                    showToast("获取生活指数数据失败")
                }
            }
        )
    }

    /**
     * Returning true consumes the click so the map's default marker behaviour does not run, while
     * false lets it run. Markers with neither a title nor a snippet are ignored this way.
     */
    private val mMarkerClickListener = AMap.OnMarkerClickListener { marker ->
        var title = marker.title
        var snippet = marker.snippet
        if (title == null && snippet == null) {
            true
        } else {
            val fishSpotsEntity = mMySpotOverlay.getFishSpotsEntity(marker.id)
            // The selection is overwritten before the null check. A marker with no matching entity
            // therefore clears it, and the start button then shows its toast.
            mFishSpotsEntity = fishSpotsEntity
            if (fishSpotsEntity != null) {
                mBinding.tvSpotName.text = fishSpotsEntity.spotName
                mBinding.tvSpotAddress.text = fishSpotsEntity.spotAddress
                mBinding.groupDistance.setVisible(true)
                // Appends the unit to the stored distance, for example 1.5 becomes "1.5km".
                mBinding.tvDistance.text = fishSpotsEntity.distance.toString() + "km"

                startJumpAnimation(marker)
            }
            false
        }
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        mMapView = mBinding.textureMapView
        // The map view needs onCreate with the saved state before its map is read, and its
        // lifecycle calls are forwarded in onResume, onPause, onDestroyView and onSaveInstanceState.
        mMapView.onCreate(savedInstanceState)
        // Re-reads the map from the view and replaces the cached reference only when the instance
        // differs.
        if (mAMap !== mMapView.map) {
            mAMap = mMapView.map
        }
        mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(19f))

        mUiSettings = mAMap!!.uiSettings
        //缩放控件
        mUiSettings!!.isScaleControlsEnabled = false
        //设置显示默认缩放按钮
        mUiSettings!!.isZoomControlsEnabled = false
        //指南针
        mUiSettings!!.isCompassEnabled = false
        //定位按钮
        mUiSettings!!.isMyLocationButtonEnabled = true
        // Uses a custom location icon and makes both the accuracy circle's stroke and its fill
        // transparent, so the 5px stroke width draws nothing visible.
        mMyLocationStyle = MyLocationStyle()
        // 自定义显示定位蓝点图标
        mMyLocationStyle?.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point))
        // 设置圆形的边框颜色透明，不显示大圆
        mMyLocationStyle?.strokeColor(Color.TRANSPARENT)
        mMyLocationStyle?.strokeWidth(5f)
        // 设置圆形的填充颜色透明，不显示大圆
        mMyLocationStyle?.radiusFillColor(Color.TRANSPARENT)

        // Sets the interval between location updates, which AMap's API gives in milliseconds.
        mMyLocationStyle?.interval(2000)
        mAMap!!.myLocationStyle = mMyLocationStyle?.myLocationType(1)
        mAMap!!.setMyLocationStyle(mMyLocationStyle)
        // 开启定位
        mAMap!!.isMyLocationEnabled = true

        // This runs on every location update. Each update therefore issues a new weather request
        // and a new nearby-spot request.
        mAMap!!.setOnMyLocationChangeListener { location ->
            if (location != null) {
                obtainWeatherNow(location.longitude, location.latitude)

                // Longitude comes first, for example 120.1 and 30.2 give "120.1,30.2".
                val mob = location.longitude.toString() + "," + location.latitude.toString()

                mViewModel.obtainMyNearSpots(mob)
            } else {
                mLoadingDialog?.dismiss()
                showToast("定位失败")
                LogUtils.et(TAG, "定位失败")
            }
        }
        mAMap?.addOnMarkerClickListener(mMarkerClickListener)

    }

    /**
     * Makes the marker hop upward and land back in place over 600 ms. The target point is the
     * marker's screen position moved 125dp up and converted back to map coordinates.
     */
    private fun startJumpAnimation(marker: Marker) {
        val latLng = marker.position
        val endMarker = mAMap!!.projection.toScreenLocation(latLng)
        // Screen y grows downward, so subtracting moves the point up.
        endMarker.y -= DisplayUtil.dp2px(125f)
        //使用TranslateAnimation,填写一个需要移动的目标点
        val target = mAMap!!.projection.fromScreenLocation(endMarker)
        val animation: Animation = TranslateAnimation(target)
        // The curve rises from 0 at input 0 to 0.5 at input 0.5, then falls back to 0 at input 1.
        // At its peak the marker is half way, about 62.5dp, toward the target. At input 0.75 the
        // value is 0.5 - sqrt(0.25 * 0.75) ≈ 0.067, so the drop is quicker than the rise.
        animation.setInterpolator { input ->
            // 模拟重加速度的interpolator
            if (input <= 0.5) {
                (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
            } else {
                (0.5f - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
            }
        }
        //整个移动所需要的时间
        animation.setDuration(600)
        //设置动画
        marker.setAnimation(animation)
        //开始动画
        marker.startAnimation()
    }

    override fun onResume() {
        super.onResume()
        initData()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroyView() {
        mMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    private fun initObserve() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each result
        // type is handled by its own branch.
        mViewModel.mMyNearSpotLiveDataObserver.observe(viewLifecycleOwner) { result ->
            if (result is ResultWrapper.Complete){
                mLoadingDialog?.dismiss()
            }

            if (result is ResultWrapper.Success) {
                val body = result.value
                mLoadingDialog?.dismiss()
                // On success the distance row is hidden because the selection is the default first
                // spot, not a tapped marker. firstOrNull leaves the selection null for an empty
                // list.
                mBinding.groupDistance.setVisible(false)
                mFishSpotsEntity = body.firstOrNull()
                mBinding.tvSpotName.text = "以当前位置开始钓鱼"
                mBinding.tvSpotAddress.text = mFishSpotsEntity?.spotAddress
                mAdapter.setList(body)
                // The overlay receives the new list, its current markers are removed, and markers
                // are then added, so repeated fixes do not stack old markers.
                mMySpotOverlay.setData(aMap = mAMap!!, body)
                mMySpotOverlay.removeFromMap()
                mMySpotOverlay.addTopMap()
            }
            if (result is ResultWrapper.Failure) {
                val errorCode = result.errorCode
                val errorMsg = result.errorMsg
                LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                showToast(errorMsg.toString())
            }
            if (result is ResultWrapper.Error) {
                val throwable = result.throwable
                LogUtils.et(TAG, "error: ${throwable?.message}")
                showToast(throwable?.message.toString())
            }
        }
    }

    private fun showLocationDialog() {
        // Each call creates a new dialog that outside touches cannot dismiss and stores it in
        // mLoadingDialog. Later dismiss calls act on that stored reference.
        mLoadingDialog = LoadingDialog.newInstance()
        mLoadingDialog.let {
            it?.setCanceledOnTouchOutside(false)
        }
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
        mLoadingDialog?.setTips("刷新中...")
        mLoadingDialog?.show(parentFragmentManager)
    }


    private fun initData() {
    }

}
