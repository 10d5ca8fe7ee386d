/*
 * Runs a home feed screen with a banner carousel, three feed tabs and a paged list of posts that
 * the user can follow, like, share, delete or report. Taps and refresh gestures call MainViewModel
 * methods, and the results come back through the LiveData observers set up in initObserver, which
 * update mDynamicList, the adapter and the banner. mTabPosition and pageNumDyn choose which tab
 * and page each query fetches. mPosition and mCatchId remember the row tapped last, so the follow,
 * like, delete and forward observers know which item to change. A one-time location fix starts
 * once location permission is granted and is saved through AppConfigViewModel.
 */
package com.mivito.biz_home.main

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_home.R
import com.mivito.biz_home.databinding.FragmentMainHomeBinding
import com.mivito.biz_home.main.adapter.HomeDynamicAdapter
import com.mivito.biz_home.model.BannerList
import com.mivito.biz_home.model.DynamicQuery
import com.mivito.common.config.AppConfigViewModel
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.CheckBottomDialog
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.ShareDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.common.webview.H5Activity
import com.mivito.lib_ability.MyAbility
import com.mivito.lib_ability.map.IAppLocationListener
import com.mivito.lib_ability.map.LocationResultBean
import com.mivito.lib_ability.share.ShareUtils
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.Transformer
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, so the viewModels() delegates below can build their view models
 * through Hilt.
 */
@AndroidEntryPoint
class MainHomeFragment : Hilt_MainHomeFragment(R.layout.fragment_main_home) {

    /**
     * The binding is for the layout passed to the superclass constructor and is read lazily on
     * first access of mBinding.
     */
    private val mBinding by FragmentBindingProperty(FragmentMainHomeBinding::class.java)
    /**
     * All three viewModels() delegates scope their instances to this fragment, so MainViewModel
     * here is not the activity's instance.
     */
    private val mViewModel by viewModels<MainHomeViewModel>()
    internal val mAppConfigViewModel by viewModels<AppConfigViewModel>()
    internal val mMainViewModel by viewModels<MainViewModel>()
    /**
     * Id of the post tapped last. The share URL and forwardClick both use it.
     */
    private var mCatchId: Int = 0
    /**
     * Adapter index of the row tapped last. Follow, like, delete and forward responses arrive
     * later and change the item at this index, so a newer tap before a response arrives moves the
     * target.
     */
    private var mPosition: Int = 0
    private var homeDynamicAdapter: HomeDynamicAdapter? = null

    /**
     * One-based page of the current tab. Tab switch, refresh and resume reset it to 1, load-more
     * raises it, and a failed query lowers it again.
     */
    private var pageNumDyn = 1
    // Selected tab: 0 = whole, 1 = city, 2 = interest
    private var mTabPosition = 0
    /**
     * These are filled as strings from the first location fix in showPermissionDialog.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Holds every page loaded so far for the current tab. It is cleared when a page-1 result
     * arrives and is handed whole to the adapter.
     */
    private val mDynamicList = ArrayList<DynamicQuery>()
    /**
     * Kept so that a banner click can map its position back to the matching hrefUrl.
     */
    private val mBannerList = ArrayList<BannerList>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before showPermissionDialog, which may start location as soon as permission
        // is granted.
        MyAbility.addLocationLifecycleOwner(this)
        showPermissionDialog()

        // initAdapter must run before initEvent, which dereferences homeDynamicAdapter with !!.
        initView()
        initData()
        initObserver()
        initAdapter()
        initEvent()
    }

    private fun initView() {
        pageNumDyn = 1
        // Selecting the whole tab sets its label to 21sp bold, sets the other two to 16sp normal,
        // shows only its indicator and reloads page 1 of tab 0.
        mBinding.mainWhole.singleClick {
            mBinding.mainWhole.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                21f
            )
            mBinding.mainWhole.setTypeface(
                null,
                Typeface.BOLD
            )

            mBinding.mainCity.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            mBinding.mainCity.setTypeface(
                null,
                Typeface.NORMAL
            )

            mBinding.mainInterest.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            mBinding.mainInterest.setTypeface(
                null,
                Typeface.NORMAL
            )

            mBinding.indicatorMainSpot.visibility = View.VISIBLE
            mBinding.indicatorMainCity.visibility = View.INVISIBLE
            mBinding.indicatorMainInterest.visibility = View.INVISIBLE

            mTabPosition = 0
            pageNumDyn = 1
            mMainViewModel.dynamicQuery(0,pageNumDyn)
        }
        // The city tab does not switch here. mUserCheckObserver either switches to it or offers
        // the profile editor, depending on the userCheck result.
        mBinding.mainCity.singleClick {
            mMainViewModel.userCheck()
        }
        // Same as the whole tab, using the interest label, its indicator and tab index 2.
        mBinding.mainInterest.singleClick {
            mBinding.mainInterest.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                21f
            )
            mBinding.mainInterest.setTypeface(
                null,
                Typeface.BOLD
            )

            mBinding.mainCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            mBinding.mainCity.setTypeface(
                null,
                Typeface.NORMAL
            )

            mBinding.mainWhole.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            mBinding.mainWhole.setTypeface(
                null,
                Typeface.NORMAL
            )

            mBinding.indicatorMainInterest.visibility = View.VISIBLE
            mBinding.indicatorMainSpot.visibility = View.INVISIBLE
            mBinding.indicatorMainCity.visibility = View.INVISIBLE
            mTabPosition = 2
            pageNumDyn = 1
            mMainViewModel.dynamicQuery(2,pageNumDyn)
        }
    }

    private fun initAdapter() {
        // The adapter is created with the host activity, and requireActivity throws if the
        // fragment is not attached.
        homeDynamicAdapter = HomeDynamicAdapter(requireActivity())
        val manager = LinearLayoutManager(activity)
        mBinding.deviceDyn.layoutManager = manager
        mBinding.deviceDyn.adapter = homeDynamicAdapter
    }

    /**
     * Observers use the fragment's view lifecycle as owner, so they deliver only while this
     * fragment's view exists.
     */
    private fun initObserver() {
        // LiveData delivers only once the owner is at least started, so the adapter set by
        // initAdapter exists before any of these callbacks reads it.
        mMainViewModel.mDynamicQueryObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val dynamicQueryEntity = it.value
                    val total = dynamicQueryEntity.total
                    // The same result serves both pull-to-refresh and load-more, so both
                    // indicators are stopped whichever gesture started the query.
                    mBinding.refreshLayout.finishRefresh()

                    mBinding.refreshLayout.finishLoadMore()
                    // A total of 0 shows the empty view and hides the list. mDynamicList and the
                    // adapter are not touched in this case.
                    if (total == 0) {
                        mBinding.deviceDyn.visibility = View.GONE
                        mBinding.deviceDefault.visibility = View.VISIBLE
                    } else {
                        // Page 1 replaces the list and later pages append. For example, page 1
                        // with 10 posts gives 10 rows, and page 2 with 10 more gives 20.
                        if (pageNumDyn == 1) {
                            mDynamicList.clear()
                        }
                        mBinding.deviceDyn.visibility = View.VISIBLE
                        mBinding.deviceDefault.visibility = View.GONE
                        // list is asserted non-null whenever total is non-zero.
                        mDynamicList.addAll(dynamicQueryEntity.list!!)
                        homeDynamicAdapter!!.setList(mDynamicList)
                    }
                }
                is ResultWrapper.Failure, is ResultWrapper.Error -> {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    // Undoes the increment from load-more so the next attempt asks for the same
                    // page again. For example, load-more raises the page to 3, the query fails,
                    // the page drops back to 2, and the next load-more requests 3 again.
                    if (pageNumDyn > 1) {
                        pageNumDyn--
                    }
                }

                else -> {
                }
            }
        }

        // A true result flips the follow state of the row at mPosition. False and failure leave it
        // unchanged.
        mMainViewModel.mFollowClickObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val flag =it.value
                    if (flag){
                        val dynamicQuery = homeDynamicAdapter!!.data[mPosition]
                        // Only 0 and 1 are swapped. Any other value is left as it is, but the row
                        // is still redrawn.
                        when(dynamicQuery.isAttention) {
                            0 -> {
                                dynamicQuery.isAttention = 1
                            }
                            1 -> {
                                dynamicQuery.isAttention = 0
                            }
                        }
                        homeDynamicAdapter!!.notifyItemChanged(mPosition)
                    }
                }

                is ResultWrapper.Failure -> {

                }

                else -> {}
            }
        }

        // Each success replaces the banner data and turns on auto-play with a scale page
        // transition.
        mMainViewModel.mBannerListObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val bannerlist = it.value
                    mBannerList.clear()
                    mBannerList.addAll(bannerlist)
                    mBinding.deviceBanner.setAutoPlayAble(true)
                    mBinding.deviceBanner.setBannerData(mBannerList)
                    mBinding.deviceBanner.setPageTransformer(Transformer.Scale)
                    // XBanner calls this for each page. The page model is cast to BannerList, and
                    // its xBannerUrl is loaded into the page's ImageView through Coil's shared
                    // image loader.
                    mBinding.deviceBanner.loadImage { banner: XBanner, model: Any?, view: View?, position: Int ->
                        val bannerList = model as BannerList
                        val imageView = view as ImageView
                        val imgRes = bannerList.xBannerUrl
                        Coil.imageLoader(imageView.context).enqueue(
                            ImageRequest.Builder(imageView.context)
                                .data(imgRes)
                                .target(imageView).build()
                        )
                    }
                }

                is ResultWrapper.Failure -> {

                }

                else -> {

                }
            }
        }

        // A true result toggles the like flag and adjusts the count by one. For example, flag 0
        // with count 5 becomes flag 1 with count 6, and toggling again gives flag 0 with count 5.
        mMainViewModel.mFabulousClickObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val flag =it.value
                    if (flag){
                        val dynamicQuery = homeDynamicAdapter!!.data[mPosition]
                        when (dynamicQuery.likeFlag) {
                            0 -> {
                                val likeCount = dynamicQuery.likeCount
                                dynamicQuery.likeFlag = 1
                                dynamicQuery.likeCount = likeCount + 1
                            }

                            1 -> {
                                val likeCount = dynamicQuery.likeCount
                                dynamicQuery.likeFlag = 0
                                dynamicQuery.likeCount = likeCount - 1
                            }
                        }
                        homeDynamicAdapter!!.notifyItemChanged(mPosition)
                    }
                }

                is ResultWrapper.Failure -> {

                }

                else -> {

                }
            }
        }

        // On a true result the row at mPosition is removed from both the adapter and mDynamicList.
        mMainViewModel.mDynamicDelObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val flag =it.value
                    if (flag){
                        // getOrNull ends this callback when mPosition no longer points at a row,
                        // instead of throwing.
                        val dynamicQuery = homeDynamicAdapter!!.data.getOrNull(mPosition) ?: return@observe
                        // The item is read before removeAt, so it can then be removed from
                        // mDynamicList by equality.
                        homeDynamicAdapter!!.removeAt(mPosition)
                        mDynamicList.remove(dynamicQuery)
                    }
                }

                is ResultWrapper.Failure -> {

                }

                else -> {

                }
            }
        }

        // A true result raises the row's forward count by one locally. The server count is not
        // read back.
        mMainViewModel.mForwardClickObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val flag =it.value
                    if (flag){
                        val dynamicQuery = homeDynamicAdapter!!.data[mPosition]
                        dynamicQuery.forwardCount = dynamicQuery.forwardCount + 1
                        homeDynamicAdapter!!.notifyItemChanged(mPosition)
                    }
                }

                is ResultWrapper.Failure -> {

                }

                else -> {

                }
            }
        }

        // True switches to the city tab with the same label styling as the other tabs and loads
        // page 1 of tab 1. False shows a confirm dialog that opens the profile editor route.
        mMainViewModel.mUserCheckObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val flag =it.value
                    if (flag){
                        mBinding.mainCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                        mBinding.mainCity.setTypeface(null, Typeface.BOLD)

                        mBinding.mainInterest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        mBinding.mainInterest.setTypeface(null, Typeface.NORMAL)

                        mBinding.mainWhole.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        mBinding.mainWhole.setTypeface(null, Typeface.NORMAL)

                        mBinding.indicatorMainCity.visibility = View.VISIBLE
                        mBinding.indicatorMainSpot.visibility = View.INVISIBLE
                        mBinding.indicatorMainInterest.visibility = View.INVISIBLE

                        mTabPosition = 1
                        pageNumDyn = 1
                        mMainViewModel.dynamicQuery(1,pageNumDyn)
                    }else {
                        val dialog = ConfirmDialog.newInstance()
                            .setTitle("区域未知")
                            .setMessage("当前未选取常驻区域，是否前往编辑？")
                            .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: BaseDialog) {
                                    // The profile editor starts through the launcher registered
                                    // below, and the dialog is dismissed after the launch.
                                    startActivityLaunch.launch(
                                        RouteUtils.buildIntent(
                                            context,
                                            null,
                                            "/user/edit/profile"
                                        )
                                    )
                                    dialog.dismiss()
                                }
                            })
                        dialog.show(parentFragmentManager)
                    }
                }

                is ResultWrapper.Failure -> {

                }

                else -> {

                }
            }
        }
    }

    /**
     * Every resume restarts banner auto-play and reloads page 1 of the selected tab. Any tab index
     * other than 0, 1 or 2 sends no query.
     */
    override fun onResume() {
        super.onResume()
        mBinding.deviceBanner.startAutoPlay()

        // Page 1 is set before the query, so the success observer clears and replaces the list
        // instead of appending.
        mDynamicList.clear()
        pageNumDyn = 1
        when (mTabPosition) {
            0 ->{
                mMainViewModel.dynamicQuery(0,1)
            }
            1 -> {
                mMainViewModel.dynamicQuery(1,1)
            }

            2 -> {
                mMainViewModel.dynamicQuery(2,1)
            }
        }
    }

    private fun initEvent() {
        // The title bar's right text opens the release route with intValue set to 1.
        mBinding.titleBar.setRightTextViewListener {
            val bundle = Bundle()
            bundle.putInt("intValue", 1)
            RouteUtils.startActivity(context, bundle, "/community/releasedyn/release")
        }

        mBinding.homeSeniority.setOnClickListener {
            RouteUtils.startActivity(context, null, "/community/hallfame")
        }
        // These shortcut entries open community routes with no extras.
        mBinding.deviceSample.setOnClickListener { RouteUtils.startActivity(context, null, "/community/sample/sample") }
        mBinding.deviceSkill.setOnClickListener { RouteUtils.startActivity(context, null, "/community/skill") }

        // Each child click first records the post id and adapter position, which the dialogs and
        // later observer callbacks use.
        homeDynamicAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val dynamicQuery = adapter.data[position] as DynamicQuery
            mCatchId =dynamicQuery.id
            mPosition = position
            when (view.id) {
                R.id.item_dyn_follow -> {
                    mMainViewModel.followClick(dynamicQuery.uid)
                }

                R.id.dyn_sea_comment -> {
                    // isMyself 1 offers deletion of the user's own post, and 0 offers a report.
                    // Other values do nothing.
                    when (dynamicQuery.isMyself) {
                        0 -> {
                            showDialog(mCatchId)
                        }

                        1 -> {
                            showDelDialog(mCatchId)
                        }
                    }
                }

                R.id.dyn_sea_share -> {
                    // The share dialog's position 0, 1 or 2 is passed straight to shareUrl as its
                    // last argument. Each choice also calls forwardClick so the forward count goes
                    // up on success.
                    val shareDialog = ShareDialog.newInstance()
                        .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                            override fun onCheck(dialog: BaseDialog, position: Int) {
                                when (position) {
                                    0 -> {
                                        ShareUtils(activity as Activity?).shareUrl(
                                            "https://app.fishing.example/html/dynamic?dynamicId=" + mCatchId, dynamicQuery.catchContent,
                                            0
                                        )
                                        mMainViewModel.forwardClick(mCatchId)
                                    }

                                    1 -> {
                                        ShareUtils(activity as Activity?).shareUrl(
                                            "https://app.fishing.example/html/dynamic?dynamicId=" + mCatchId, dynamicQuery.catchContent,
                                            1
                                        )
                                        mMainViewModel.forwardClick(mCatchId)
                                    }

                                    2 -> {
                                        ShareUtils(activity as Activity?).shareUrl(
                                            "https://app.fishing.example/html/dynamic?dynamicId=" + mCatchId, dynamicQuery.catchContent,
                                            2
                                        )
                                        mMainViewModel.forwardClick(mCatchId)
                                    }
                                }
                            }
                        })

                    shareDialog.show(parentFragmentManager)

                }

                // This view triggers fabulousClick, and mFabulousClickObserver handles the result.
                R.id.dyn_sea_collect -> {
                    mMainViewModel.fabulousClick(dynamicQuery.id)
                }

                // Tapping the row or the dyn_sea_fabulous view opens the detail route with the
                // post id under the key "dynamicQuery".
                R.id.item_layout -> {
                    val bundle = Bundle()
                    bundle.putInt("dynamicQuery", dynamicQuery.id)
                    RouteUtils.startActivity(activity, bundle, "/community/dynamic")
                }

                R.id.dyn_sea_fabulous -> {
                    val bundle = Bundle()
                    bundle.putInt("dynamicQuery", dynamicQuery.id)
                    RouteUtils.startActivity(activity, bundle, "/community/dynamic")
                }

                R.id.dyn_sea_bg -> {
                    // The photo viewer opens only when fishImg is non-empty.
                    if (dynamicQuery.fishImg.length > 0) {
                        PhotoViewActivity.start(activity!!,dynamicQuery.fishImg)
                    }
                }
            }
        }

        // Pull-to-refresh reloads page 1 of the selected tab. The list is cleared right away and
        // again when the result arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            mDynamicList.clear()
            pageNumDyn = 1
            when (mTabPosition) {
                0 -> {
                    mMainViewModel.dynamicQuery(0, 1)
                }

                1 -> {
                    mMainViewModel.dynamicQuery(1, 1)
                }

                2 -> {
                    mMainViewModel.dynamicQuery(2, 1)
                }
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the query is sent. The dynamic query observer lowers it
            // again if the query fails.
            pageNumDyn++
            when (mTabPosition) {
                0 -> {
                    mMainViewModel.dynamicQuery(0, pageNumDyn)
                }

                1 -> {
                    mMainViewModel.dynamicQuery(1, pageNumDyn)
                }

                2 -> {
                    mMainViewModel.dynamicQuery(2, pageNumDyn)
                }
            }
        }

        // The click position indexes mBannerList, which holds the same entries passed to
        // setBannerData.
        mBinding.deviceBanner.setOnItemClickListener { banner, model, view, position ->
            val bannerList = mBannerList[position]
            H5Activity.start(activity!!,"Banner",bannerList.hrefUrl)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the started state. RESULT_OK is matched, but nothing follows from it.
     */
    private val startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
            }
        }
    }

    /**
     * Shows a bottom sheet whose option 0 deletes the post. Any choice closes the sheet, and the
     * outcome arrives through mDynamicDelObserver.
     */
    private fun showDelDialog(dynamicId: Int) {
        val dialog = CheckBottomDialog.newInstance()
            .setVisibility(true)
            .setOneText("删除")
            .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    when (position) {
                        0 ->
                            mMainViewModel.dynamicDel(dynamicId)
                    }
                    dialog.dismiss()
                }
            })
        dialog.show(parentFragmentManager)
    }

    /**
     * Shows a bottom sheet whose option 0 opens the report route with the post id under the key
     * "mDynamicId". Any choice closes the sheet.
     */
    private fun showDialog(dynamicId: Int) {
        val dialog = CheckBottomDialog.newInstance()
            .setOneText("举报")
            .setVisibility(true)
            .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    when (position) {
                        0 -> {
                            val bundle = Bundle()
                            bundle.putInt("mDynamicId", dynamicId)
                            RouteUtils.startActivity(activity, bundle, "/community/report")
                        }
                    }
                    dialog.dismiss()
                }
            })
        dialog.show(parentFragmentManager)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Sets dark status bar icons and text, for a light background behind the status bar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    /**
     * Loads the first page of tab 0, the app config and the banners, then adds a classic footer
     * for load-more and enables nested scrolling on the refresh layout.
     */
    private fun initData() {
        mMainViewModel.dynamicQuery(0,1)
        mViewModel.obtainAppConfig()
        mAppConfigViewModel.saveWireConfig()
        mMainViewModel.bannerList()

        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        mBinding.refreshLayout.setEnableNestedScroll(true)
    }

    /**
     * The location, storage and phone-state permissions are requested together. Location starts
     * once coarse location is granted, whatever the answer for the others.
     */
    private fun showPermissionDialog() {
        // Every permission in the list goes into a single PermissionX request.
        val permissions: MutableList<String> = ArrayList<String>()
        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
        permissions.add("android.permission.READ_EXTERNAL_STORAGE")
        permissions.add("android.permission.READ_PHONE_STATE")

        if (permissions.isNotEmpty()) {
            // explainReasonBeforeRequest shows the reason dialog with the denied list before the
            // system prompt. The request callback then decides whether location may start.
            PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        StringUtils.getString(R.string.dialog_bt_permission_title),
                        StringUtils.getString(R.string.dialog_bt_permission_allow),
                        StringUtils.getString(R.string.dialog_bt_permission_deny)
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted || grantedList.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        // The first location update stores the coordinates, saves the fix through
                        // mAppConfigViewModel and destroys location, so only one fix is taken for
                        // each permission grant.
                        MyAbility.startLocation(object:IAppLocationListener{
                            override fun onLocationChanged(locationResultBean: LocationResultBean) {
                                latitude = locationResultBean.latitude.toString()
                                longitude = locationResultBean.longitude.toString()
                                mAppConfigViewModel.saveLocationInfo(locationResultBean)
                                MyAbility.destroyLocation()
                            }

                        })
                    }
                }
        }
    }

}
