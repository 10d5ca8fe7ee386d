/*
 * Shows one saved fishing spot as a pin on a map with its detail fields, and lets the user edit or
 * delete it. onCreate sets up the map view first, then registers the result observers and click
 * handlers. Each onResume asks SpotViewModel for the spot's info by spotId. The observed result
 * places a pin, centres the camera and fills the views. Deletion passes through a confirm dialog
 * to the view model, and a successful delete closes the screen, while the activity forwards its
 * lifecycle calls to the map view.
 */
package com.mivito.biz_spot.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.mivito.biz_spot.R
import com.mivito.biz_spot.SpotInfoResp
import com.mivito.biz_spot.SpotViewModel
import com.mivito.biz_spot.databinding.ActivitySpotDetailBinding
import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@Route(path = RoutePath.SPOT_DETAIL)
@AndroidEntryPoint
class SpotDetailActivity : Hilt_SpotDetailActivity() {

    /**
     * Taken from mMapView once in initMapView. Later code dereferences it with !!, so initMapView
     * must run before any observer or click can fire.
     */
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private lateinit var mMapView: MapView
    /**
     * Position of the last shown pin. It is null until the first successful info result, so until
     * then the location button does nothing.
     */
    private var mLatLng: LatLng? = null

    // 钓点对象
    @Autowired(name = "mySpotsEntity")
    @JvmField
    var mMySpotsEntity: MySpotsEntity? = null

    /**
     * The first access inflates the layout and installs it with setContentView. That first access
     * happens in initMapView, so the content view is set there. The lazy is unsynchronized and is
     * only touched from activity callbacks.
     */
    private val mBinding: ActivitySpotDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySpotDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    internal val mSpotViewModel by viewModels<SpotViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        // Must come before initObserver and initEvent because they rely on mMapView and mAMap
        // being set.
        initMapView(savedInstanceState)
        initObserver()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the spot on every resume, so returning from the edit screen reloads the edited
        // data.
        mMapView.onResume()
        // 接口请求
        mMySpotsEntity?.let { mSpotViewModel.obtainSpotInfo(it.spotId) }
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // 地图服务
        mMapView = mBinding.mapView
        // The bundle restores the map state that onSaveInstanceState stored in the same bundle.
        mMapView.onCreate(savedInstanceState)
        if (mAMap == null) {
            mAMap = mMapView.map
        }
        // 1. 设置地图缩放级别
        mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(19f))
        //3.设置UISettings对象
        mUiSettings = mAMap!!.uiSettings
        // The default map controls are hidden because this screen supplies its own location
        // button.
        mUiSettings!!.setScaleControlsEnabled(false) //设置比例尺是否可见
        mUiSettings!!.isZoomControlsEnabled = false //设置缩放按钮是否可见
        mUiSettings!!.isCompassEnabled = false
        mUiSettings!!.isMyLocationButtonEnabled = false
    }

    private fun initObserver() {
        // 获取详情结果通知
        mSpotViewModel.mSpotInfoLiveDataObserver.observe(this) { result ->
            if ((result is ResultWrapper.Success)) {
                // The pin is placed before the text fields are filled; both use the same response.
                val resp = result.value
                addMarker(resp)
                updateSpotInfoUI(resp)
            }
            // The three ResultWrapper checks are independent ifs, but a result matches only one of
            // them.
            if ((result is ResultWrapper.Failure)) {
                val errorCode = result.errorCode
                val errorMsg = result.errorMsg
                LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                showToast(errorMsg.toString())
            }
            if ((result is ResultWrapper.Error)) {
                val throwable = result.throwable
                LogUtils.et(TAG, "error: ${throwable?.message}")
                showToast(throwable?.message.toString())
            }
        }
        // 删除回调
        mSpotViewModel.mDeleteSpotLiveDataObserver.observe(this) { result ->
            if ((result is ResultWrapper.Success)) {
                // Closes the detail screen because the spot it shows no longer exists.
                showToast("删除钓点成功")
                finish()
            }
            if ((result is ResultWrapper.Failure)) {
                val errorCode = result.errorCode
                val errorMsg = result.errorMsg
                LogUtils.et(TAG, "failure: code=${errorCode}, msg=${errorMsg}")
                showToast(errorMsg.toString())
            }
            if ((result is ResultWrapper.Error)) {
                val throwable = result.throwable
                LogUtils.et(TAG, "error: ${throwable?.message}")
                showToast(throwable?.message.toString())
            }
        }
    }

    private fun addMarker(resp: SpotInfoResp) {
        // Clears the map so repeated onResume refreshes replace the pin instead of stacking new
        // ones.
        mAMap!!.clear()
        // This position is also what the location button recentres on later.
        mLatLng = LatLng(resp.spotLatitude!!.toDouble(), resp.spotLongitude!!.toDouble())
        val pMarkerOp = MarkerOptions()
            .infoWindowEnable(false)
            .position(mLatLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_spot_pin))
        mAMap!!.addMarker(pMarkerOp)
        // newLatLng moves only the centre, so the zoom level 19 set in initMapView is kept.
        mAMap!!.moveCamera(CameraUpdateFactory.newLatLng(this.mLatLng))
    }

    private fun updateSpotInfoUI(spotInfo: SpotInfoResp) {
        // 0=>钓场类，1=>野钓点类
        if (spotInfo.spotType == 0) {
            mBinding.tvSpotType.text = "钓场"
            mBinding.groupSpot.setVisible(true)
        } else {
            mBinding.tvSpotType.text = "野钓点"
            mBinding.groupSpot.setVisible(false)
        }

        // Empty fields are skipped, so those views keep their layout defaults or the values from
        // an earlier refresh.
        if (!TextUtils.isEmpty(spotInfo.spotName)) {
            mBinding.tvSpotName.text = spotInfo.spotName
        }
        if (!TextUtils.isEmpty(spotInfo.spotAddress)) {
            // Shown only when an address exists. Nothing here hides it again on a later refresh.
            mBinding.tvSpotAddress.setVisible(true)
            mBinding.tvSpotAddress.text = spotInfo.spotAddress
        }
        if (!TextUtils.isEmpty(spotInfo.spotAlias)) {
            mBinding.tvSpotRemark.text = spotInfo.spotAlias
        }
        if (!TextUtils.isEmpty(spotInfo.spotContacts)) {
            mBinding.tvSpotContact.text = spotInfo.spotContacts
        }
        if (!TextUtils.isEmpty(spotInfo.spotContactPhone)) {
            mBinding.tvSpotContactNumber.text = spotInfo.spotContactPhone
        }
        if (!TextUtils.isEmpty(spotInfo.spotFishTypes)) {
            mBinding.tvFishType.text = spotInfo.spotFishTypes
        }
        if (!TextUtils.isEmpty(spotInfo.spotPrice)) {
            mBinding.tvSpotPrice.text = spotInfo.spotPrice
        }
        // 营业时间
        if (!TextUtils.isEmpty(spotInfo.spotBusinessHours)) {
            mBinding.tvBusinessTime.text = spotInfo.spotBusinessHours
        }
        if (!TextUtils.isEmpty(spotInfo.spotBaitLimit)) {
            mBinding.tvBaitLimit.text = spotInfo.spotBaitLimit
        }
        if (!TextUtils.isEmpty(spotInfo.spotRodLengthLimit)) {
            mBinding.tvRodLimit.text = spotInfo.spotRodLengthLimit
        }
        if (!TextUtils.isEmpty(spotInfo.spotRemarks)) {
            // The count below is read back from etOther after this, so 12 characters of remarks
            // give the format with 12. With empty remarks it counts whatever the field already
            // holds.
            mBinding.etOther.setText(spotInfo.spotRemarks)
        }
        mBinding.tvTextCount.text = StringUtils.getString(
            R.string.spot_add_other_format,
            mBinding.etOther.text?.length
        )
    }

    private fun initEvent() {
        // 返回
        mBinding.actionBack.singleClick {
            onBackPressed()
        }
        // 编辑
        mBinding.actionSpotEdit.singleClick {
            // Editing needs the spotId, so nothing opens when no entity was passed in.
            mMySpotsEntity?.let { it1 ->
                SpotEditActivity.start(
                    this, it1.spotId
                )
            }
        }
        // 定位
        mBinding.actionLocation.singleClick {
            // Recentres on the pin without changing the zoom.
            mLatLng?.let { it1 ->
                mAMap!!.moveCamera(CameraUpdateFactory.newLatLng(mLatLng))
            }
        }
        // 删除钓点
        mBinding.actionDeleteSpot.singleClick {
            // 确认删除Dialog
            ConfirmDialog.newInstance()
                .setTitle("删除钓点")
                .setMessage("确认删除该钓点？删除后，其他人员也无法查看，且作钓轨迹记录也将被删除。")
                .setOnConfirmClickListener { dialog ->
                    mMySpotsEntity?.let {
                        // The outcome arrives through mDeleteSpotLiveDataObserver, registered in
                        // initObserver.
                        mSpotViewModel.deleteSpot(it.spotId)
                    }
                    // The dialog closes whether or not a delete was requested.
                    dialog.dismiss()
                }.show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed after the activity's own teardown.
        mMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the map view's state in the bundle that onCreate later hands to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Offsets the title bar below the status bar and uses dark status-bar icons for a light
        // background.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
