/*
 * Shows a detail screen for one item whose name, image URLs, detail text and page URL arrive as
 * route extras. onCreate injects those extras first, then registers LiveData observers, builds the
 * adapters, starts three ViewModel queries keyed by mName, and finally sets up the banner and web
 * view. Query results arrive asynchronously and fill the top-catch card and the two list adapters.
 * A three-tab strip switches which of the web view, the card and the shared RecyclerView is
 * visible, and gives that RecyclerView the adapter for the chosen tab.
 */
package com.mivito.biz_community.sample

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityDetailsBinding
import com.mivito.biz_community.equipment.adapter.RecommendAdapter
import com.mivito.biz_community.equipment.adapter.TabAdapter
import com.mivito.biz_community.model.CelebrityListEntity
import com.mivito.biz_community.model.CombinationEntity
import com.mivito.common.ext.loadUrl
import com.mivito.common.route.RouteUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.stx.xhb.androidx.transformers.Transformer
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_DETAILS)
@AndroidEntryPoint
class DetailsActivity :Hilt_DetailsActivity(),
    TabAdapter.OnTabListener {

    /** 首次访问时填充布局并设为内容视图 */
    private val mBinding: ActivityDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        binding
    }

    /*** 大咖集VM */
    private val mViewModel: SampleViewModel by viewModels()


    @JvmField
    @Autowired
    var mName: String? = null
    @JvmField
    @Autowired
    var mImgUrl: String? = null
    @JvmField
    @Autowired
    var mDetails: String? = null
    @JvmField
    @Autowired
    var mHrefUrl: String? = null
    /**
     * Observers that use this field only fire once the activity is started, which is after
     * initAdapter has assigned it.
     */
    private lateinit var recommendAdapter: RecommendAdapter
    private var celebrityAdapter: CelebrityAdapter? = null

    /**
     * The order of these titles must match positions 0, 1 and 2 in onTabSelected.
     */
    private var tabTitles = mutableListOf<String>("详细介绍", "名人榜单", "推荐组合")
    private var tabAdapter: TabAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initData and initView, because both read the injected fields.
        RouteUtils.inject(this)
        initObserver()
        initAdapter()
        initData()
        initView()
    }

    private fun initAdapter() {
        celebrityAdapter = CelebrityAdapter()
        recommendAdapter = RecommendAdapter()
        // One RecyclerView is shared by tabs 1 and 2, so its adapter is attached in onTabSelected
        // rather than here.
        mBinding.detailsRecyclerview.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Filled once in initView from the comma-separated mImgUrl.
     */
    private val mBannerList: MutableList<BannerDataBean> = ArrayList()
    private fun initObserver() {
        tabAdapter = TabAdapter(this)
        mBinding.detailsRecycler.adapter = tabAdapter
        tabAdapter?.setData(tabTitles)
        tabAdapter?.setOnTabListener(this)
        mViewModel.mMaxFishObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    // The value is shown as a double, so 52 displays as "52.0cm".
                    val maxfish = result.value
                    val length = maxfish.toDouble()
                    mBinding.tvMore.text = "${length}cm"
                }
                else -> {}
            }
        }
        mViewModel.mDynamicCelebrityListObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    val celebrityEntity = result.value
                    // A missing top entry exits the observer before any views are set, so the
                    // monthly list is also left unchanged.
                    val maxCelebrity = celebrityEntity.maxCelebrityTop?:return@observe
                    mBinding.detailsMaxName.text = maxCelebrity.nickName
                    mBinding.detailsMaxAge.text = maxCelebrity.fishingAge.toString() + "年"
                    mBinding.detailsMaxLength.text = "渔获长度:" + maxCelebrity.fishLength
                    mBinding.detailsMaxTime.text = "渔获时间:" + maxCelebrity.fishingTime
                    mBinding.detailsMaxLine.text =
                        "使用饵线:" + maxCelebrity.baitLineCollocation
                    mBinding.detailsMaxPole.text =
                        "使用轮杆:" + maxCelebrity.rodWheelCollocation
                    mBinding.detailsMaxImage.load(maxCelebrity.imgListUrl) {
                        error(R.mipmap.ic_logo_white_round)
                    }
                    mBinding.detailsMaxPhoto.load(maxCelebrity.avatar)

                    // The list is updated even while another tab is showing, and tab 1 re-attaches
                    // and refreshes it when selected.
                    celebrityAdapter?.setList(celebrityEntity.monthCelebrityTopList)

                }
                else -> {}
            }
        }
        mViewModel.mWarehouseAtlasCombinationListObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    val recommend = result.value
                    recommendAdapter.setList(recommend)

                }
                else -> {}
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Autoplay is restarted on every resume, since the banner is configured only once in
        // initView.
        mBinding.deviceBanner.startAutoPlay()

    }
    private fun initView() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        mBinding.tvDate.text = mName
        // For example, "a.jpg,b.jpg" yields two banner pages.
        val list = mImgUrl?.split(",").orEmpty()
        mDetails?.split("html")
        // Adds no pages if mImgUrl was not passed, since list is then empty.
        for (i in 0 until list.size){
            // Inserting at index i appends each item, because the list starts empty and initView
            // runs once per activity.
            mBannerList.add(i, BannerDataBean(list[i], "哈哈"))
        }
        mBinding.deviceBanner.setAutoPlayAble(true)
        mBinding.deviceBanner.setBannerData(mBannerList)
        mBinding.deviceBanner.setPageTransformer(Transformer.Scale)
        // The cast holds because setBannerData was given only BannerDataBean items.
        mBinding.deviceBanner.loadImage { banner, model, view, position ->
            val imgUrl = (model as BannerDataBean).xBannerUrl
            (view as ImageView).load(imgUrl)
        }
        mBinding.detailsWeb.settings.supportZoom()
        // A null mHrefUrl becomes the text "null" here.
        mBinding.detailsWeb.loadUrl(mHrefUrl.toString())
    }

    private fun initData() {
        // A null mName is sent as the text "null" to all three queries.
        mViewModel.maxFish(mName.toString())
        mViewModel.dynamicCelebrityList(mName.toString())
        mViewModel.warehouseAtlasCombinationList(mName.toString())
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Always reports the tab as handled; any position other than 0–2 leaves visibility unchanged.
     */
    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        when (position) {
            0 -> {
                mBinding.detailsWeb.visibility = View.VISIBLE
                mBinding.detailsMaxLin.visibility = View.GONE
                mBinding.detailsRecyclerview.visibility = View.GONE
            }
            1 -> {
                mBinding.detailsWeb.visibility = View.GONE
                mBinding.detailsMaxLin.visibility = View.VISIBLE
                mBinding.detailsRecyclerview.visibility = View.VISIBLE
                // The adapter is swapped on every selection, and notifyDataSetChanged redraws data
                // that arrived while another tab was shown.
                mBinding.detailsRecyclerview.adapter = celebrityAdapter
                celebrityAdapter?.notifyDataSetChanged()

            }
            2 -> {
                mBinding.detailsWeb.visibility = View.GONE
                mBinding.detailsMaxLin.visibility = View.GONE
                mBinding.detailsRecyclerview.visibility = View.VISIBLE
                mBinding.detailsRecyclerview.adapter = recommendAdapter
                recommendAdapter.notifyDataSetChanged()
            }
        }
        return true
    }

}
