/*
 * Shows an AMap map above a bottom-sheet list of the user's spots, and the map's location fix is
 * what starts loading the list. Each location callback stores the fix in mLocation and asks
 * SpotHomeViewModel for spots. The LiveData observer turns each ResultWrapper into the count
 * label, the adapter contents or the empty view. onResume and onHiddenChanged reload the list, but
 * only once a fix exists. The map view's lifecycle calls are forwarded from the matching fragment
 * callbacks.
 */
package com.mivito.biz_home.spot

import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.AMap
import com.amap.api.maps.model.MyLocationStyle
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_home.R
import com.mivito.biz_home.databinding.FragmentSpotHomeBinding
import com.mivito.biz_home.spot.adapter.MySpotAdapter
import com.mivito.biz_home.spot.overlay.MyNearSpotOverlay
import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_ui.behavior.DrawerBottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpotHomeFragment : Hilt_SpotHomeFragment(R.layout.fragment_spot_home) {
    private val mBinding by FragmentBindingProperty(FragmentSpotHomeBinding::class.java)
    private val mViewModel by viewModels<SpotHomeViewModel>()
    private val mMySpotOverlay = MyNearSpotOverlay()
    /**
     * Stays null until the first non-null location callback, and initData reads it only as a gate,
     * so no reload happens before a fix arrives.
     */
    private var mLocation: Location? = null
    private lateinit var mMapView: TextureMapView
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var mMyLocationStyle: MyLocationStyle? = null
    private lateinit var bottomSheetBehavior: DrawerBottomSheetBehavior<LinearLayout>
    private lateinit var mSpotAdapter: MySpotAdapter
    /**
     * One Bundle is reused for every item click, so each click overwrites the same "mySpotsEntity"
     * key.
     */
    private val bundle = Bundle()

    /**
     * initAdapter must run before initEvent, because initEvent registers the click listener on
     * mSpotAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMapView(savedInstanceState)
        initObserver()
        initBottomBehavior()
        initAdapter()
        initEvent()
    }

    private fun initAdapter() {
        mSpotAdapter = MySpotAdapter()
        mBinding.rvSpot.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Turning off nested scrolling keeps the list's scroll gestures from being passed on
            // to a nested-scrolling parent.
            isNestedScrollingEnabled = false
            adapter = mSpotAdapter
        }
    }

    private fun initBottomBehavior() {
        bottomSheetBehavior = DrawerBottomSheetBehavior.from(mBinding.bottomSheet)
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        mMapView = mBinding.textureMapView
        // The map view gets the saved state here, and onSaveInstanceState writes into that state,
        // before the map object below is read.
        mMapView.onCreate(savedInstanceState)
        if (mAMap !== mMapView.map) {
            mAMap = mMapView.map
        }
        // Starts the camera at zoom level 16.
        mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(16F))
        mUiSettings = mAMap!!.uiSettings
        mUiSettings!!.apply {
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
            // Of the built-in controls, only the my-location button stays visible.
            isMyLocationButtonEnabled = true
        }
        mMyLocationStyle = MyLocationStyle().apply {
            strokeColor(Color.TRANSPARENT)
            strokeWidth(5f)
            radiusFillColor(Color.TRANSPARENT)
            // Asks for location updates at a 2000 ms interval.
            interval(2000)
        }
        mAMap!!.apply {
            setMyLocationStyle(mMyLocationStyle!!.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE))
            setMyLocationStyle(mMyLocationStyle)
            // Enabling my-location starts the updates that fire the listener registered below.
            isMyLocationEnabled = true

            // Once a location fix is available, load the user's spots
            setOnMyLocationChangeListener {
                // On a null location the earlier mLocation is kept, and a toast is shown and
                // logged.
                if (it != null) {
                    mLocation = it
                    mViewModel.obtainMySpots()
                } else {
                    showToast("定位失败")
                    LogUtils.et(TAG, "定位失败")
                }
            }
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving after onDestroyView.
        mViewModel.mMySpotListLiveDataObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val data = it.value
                    showEmptyView(false)
                    // The count label shows the list size, so a list of 3 spots shows "3".
                    mBinding.tvMySpotNum.text = "${data.size}"
                    mSpotAdapter.setList(data)
                }
                is ResultWrapper.DataEmpty -> {
                    mBinding.tvMySpotNum.text = "0"
                    mSpotAdapter.setList(null)
                    showEmptyView(true)
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast("$msg")
                }
                is ResultWrapper.Error -> {
                    val e = it.throwable
                    LogUtils.et(TAG, "error: ${e?.message}")
                    showToast("${e?.message}")
                }
                else -> {}
            }
        }
    }

    private fun initData() {
        if (mLocation != null) {
            mViewModel.obtainMySpots()
        }
    }

    /**
     * A fragment shown again through show/hide gets this callback instead of a new onResume, so
     * the reload is repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    private fun initEvent() {
        mBinding.actionAddSpot.singleClick {
            RouteUtils.startActivity(requireContext(), destination = "/spot/add")
        }
        mBinding.actionMySpot.singleClick {
            // The selected tab gets 21sp bold text and the other tab 16sp normal text. INVISIBLE
            // keeps the hidden indicator's layout space. Switching tabs changes only this styling,
            // not the list.
            mBinding.actionMySpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
            mBinding.actionMySpot.setTypeface(null, Typeface.BOLD)
            mBinding.actionNearSpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            mBinding.actionNearSpot.setTypeface(null, Typeface.NORMAL)
            mBinding.indicatorMySpot.visibility = View.VISIBLE
            mBinding.indicatorNearSpot.visibility = View.INVISIBLE
        }
        mBinding.actionNearSpot.singleClick {
            mBinding.actionNearSpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
            mBinding.actionNearSpot.setTypeface(null, Typeface.BOLD)
            mBinding.actionMySpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            mBinding.actionMySpot.setTypeface(null, Typeface.NORMAL)
            mBinding.indicatorNearSpot.visibility = View.VISIBLE
            mBinding.indicatorMySpot.visibility = View.INVISIBLE
        }
        mSpotAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as MySpotsEntity
            bundle.apply {
                putParcelable("mySpotsEntity", entity)
            }
            RouteUtils.startActivity(requireContext(), bundle, "/spot/detail")
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume mLocation is still null, so loading waits for the location listener.
        initData()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed in onDestroyView, so it lives as long as the fragment's view.
        mMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds the map's state to the same Bundle that initMapView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            // Adds top margin to the title bar for the status bar and uses dark status-bar icons.
            titleBarMarginTop(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }

    private fun showEmptyView(isShow: Boolean) {
        // The list and the empty view are always set to opposite visibility.
        mBinding.rvSpot.isVisible = !isShow
        mBinding.emptyView.setContent("暂无数据")
        mBinding.emptyView.isVisible = isShow
    }
}
