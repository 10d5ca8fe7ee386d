/*
 * Shows the stored details of one equipment set: fishing boat, rod, main line, an optional leader
 * line, a bait list and custom items. onCreate injects the route extra mEquId, builds the
 * adapters, asks the view model for that id's detail, then observes the reply and fills the views
 * on each Success. The observer fills mLabelList and mTopList, and the bait header's click handler
 * reads them. Until data arrives, tapping the header shows empty lists.
 */
package com.mivito.biz_community.equipment

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import coil.load
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityEquDetailsBinding
import com.mivito.biz_community.equipment.adapter.DetailsBaitAdapter
import com.mivito.biz_community.equipment.adapter.DetailsOtherAdapter
import com.mivito.biz_community.model.UserDetail
import com.mivito.common.route.RouteUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_EQUDETAILS)
@AndroidEntryPoint
class EquipmentDetailsActivity : Hilt_EquipmentDetailsActivity() {

    //跳转传递参数
    @JvmField
    var mEquId = 0

    /**
     * The first read inflates the layout and calls setContentView. Because initView is the first
     * caller, the content view is attached during onCreate. NONE skips locking, since the binding
     * is only used on the main thread.
     */
    private val mBinding: ActivityEquDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding: ViewBinding = ActivityEquDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // data-binding layouts follow the activity lifecycle
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = this
        }
        // The val is typed as ViewBinding so the `is ViewDataBinding` check compiles, which makes
        // this cast back necessary.
        binding as ActivityEquDetailsBinding
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val mViewModel: EquipmentViewModel by viewModels()

    private lateinit var detailsBaitAdapter: DetailsBaitAdapter
    private lateinit var detailsOtherAdapter: DetailsOtherAdapter
    /**
     * mLabelList holds every bait from the reply, and mTopList holds only the first. The bait
     * adapter is switched between these two lists.
     */
    private val mLabelList: MutableList<UserDetail> = mutableListOf()
    private val mTopList: MutableList<UserDetail> = mutableListOf()


    /**
     * True means the bait list is collapsed and showing mTopList. False means it is expanded and
     * showing mLabelList.
     */
    private var mFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initData, which sends mEquId. If the launch intent has no extra,
        // mEquId stays 0.
        RouteUtils.inject(this)
        // Must come before initObserver, because the observer calls setList on the lateinit
        // adapters and would throw if they were still unset.
        initView()
        initData()
        initObserver()
        initEvent()

    }

    private fun initObserver() {
        // Only Success is handled. Any other result leaves the screen as it is.
        mViewModel.mWarehouseDetailObserver.observe(this) { it ->
            when (it) {
                is ResultWrapper.Success -> {
                    // The boat, rod, main-line, bait and custom sections use !!, so a null in any
                    // of them throws. Only the leader line is checked for null.
                    it.value.run {
                        //渔船详情
                        //--------------------------------------------
                        epFishingBoatDetailAppVo!!.run {
                            // 渔船图片
                            mBinding.newDetailsBoatImage.apply {
                                // The same image is shown while loading and when the load fails.
                                load(imgUrl) {
                                    placeholder(R.mipmap.ic_photo_wrong)
                                    error(R.mipmap.ic_photo_wrong)
                                }
                            }
                            //渔船名称
                            mBinding.newDetailsBoatName.text = fishingBoatName
                            //轴数
                            mBinding.newDetailsBoatAxes.text = "轴数:${axesNumber}"
                            //速比
                            mBinding.newDetailsBoatRatio.text = "速比:${speedRatio}"
                            //线容
                            mBinding.newDetailsBoatCapacity.text = "线容:${lineCapacity}"
                            //刹车
                            mBinding.newDetailsBoatBrake.text = "刹车:${brake}"

                            // Weight is shown in grams, with "g" appended to the raw value.
                            mBinding.newDetailsBoatWeight.text = "重量:${boatWeight}g"


                        }
                        //渔竿详情
                        //------------------------------------------------------

                        epFishingRodDetailAppVo!!.run {
                            //图片
                            mBinding.newDetailsImgUrl.apply {
                                load(imgUrl) {
                                    placeholder(R.mipmap.ic_photo_wrong)
                                    error(R.mipmap.ic_photo_wrong)
                                }
                            }
                            //渔竿名称
                            mBinding.newDetailsName.text = fishingRodName
                            //长度
                            mBinding.newDetailsRodLength.text = "长度:${rodLength}m"
                            //钓性
                            mBinding.newDetailsTonality.text = "钓性:${tonality}"
                            //强度
                            mBinding.newDetailsStrength.text = "强度:${strength}"
                            //导环数
                            mBinding.newDetailsGuideRingsNumber.text = "导环数:${guideRingsNumber}"
                            //重量
                            mBinding.newDetailsRodWeight.text = "重量:$rodWeight" + "g"

                        }

                        //主线详情
                        //----------------------------------------------------
                        epMainFishingLineDetailAppVo!!.run {
                            //图片
                            mBinding.detailLineImgUrl.apply {
                                load(imgUrl) {
                                    placeholder(R.mipmap.ic_photo_wrong)
                                    error(R.mipmap.ic_photo_wrong)
                                }
                            }
                            //主线名称
                            mBinding.detailLineFishingLineName.text = fishingLineName
                            //线属
                            mBinding.detailLineClematis.text = "线属:主线"
                            //材质
                            mBinding.detailLineMaterialTexture.text = "材质:$materialTexture"
                            //线号
                            mBinding.detailLineWireNumber.text = "线号:$wireNumber"
                        }

                        //前导线详情
                        //------------------------------------------------------

                        if (epPreambleFishingLineDetailAppVo != null) {
                            // Reveals the leader section only when a leader exists. Otherwise its
                            // visibility is left as the layout sets it.
                            epPreambleFishingLineDetailAppVo!!.run {
                                mBinding.detailsFrontLayout.visibility = View.VISIBLE
                                //图片
                                mBinding.detailsFrontImgUrl.apply {
                                    load(imgUrl) {
                                        placeholder(R.mipmap.ic_photo_wrong)
                                        error(R.mipmap.ic_photo_wrong)
                                    }
                                }
                                //前导线名称
                                mBinding.detailsFrontFishingLineName.text = fishingLineName
                                //线属
                                mBinding.detailsFrontClematis.text = "线属:前导线"
                                //材质
                                mBinding.detailsFrontMaterialTexture.text = "材质:$materialTexture"
                                //线号
                                mBinding.detailsFrontWireNumber.text = "线号:$wireNumber"
                            }
                        }


                       //鱼饵 配置说明 组装列表
                        epFishingBaitDetailAppVoList!!.run {
                            // Example: with 3 baits, the header reads "鱼饵(3)", mLabelList gets all
                            // three, mTopList gets the first, and the list shows one row until the
                            // header is tapped.
                            if (isNotEmpty()) {
                                val size = this.size
                                mBinding.detailBaitText.text = "鱼饵($size)"
                                mLabelList.addAll(this)
                                val detail = get(0)
                                mTopList.add(detail)
                                detailsBaitAdapter.setList(mTopList)
                            }
                        }


                        // The custom section becomes visible only for a non-empty list, which is
                        // handed to the adapter as it is.
                        epCustomEquipmentDetailAppVoList!!.run {
                            if (isNotEmpty()) {
                                mBinding.detailBaitOther.visibility = View.VISIBLE
                                detailsOtherAdapter.setList(this)
                            }
                        }

                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Places the title bar below the status bar and switches the status bar to dark icons to suit
     * a light background.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        // Opens the add screen with the same id under the key "mEquId". It then finishes this
        // screen, so going back from the editor skips these details.
        mBinding.titleBar.setRightTextViewListener {
            val bundle = Bundle().apply {
                putInt("mEquId", mEquId)
            }
            RouteUtils.startActivity(this, bundle, "/community/equipment/newadd")
            finish()
        }

        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        // Toggles the bait list. Collapsed shows one bait with a down arrow; expanded shows all
        // baits with an up arrow.
        mBinding.detailBaitLayout.setOnClickListener {
            if (mFlag) {
                mFlag = false
                mBinding.detailBaitImg.setBackgroundResource(R.mipmap.ic_arrowhead_blue_top)
                detailsBaitAdapter.setList(mLabelList)
            } else {
                mBinding.detailBaitImg.setBackgroundResource(R.mipmap.ic_arrowhead_blue_down)
                mFlag = true
                detailsBaitAdapter.setList(mTopList)
            }
        }

    }

    private fun initData() {
        // Only starts the request. The result reaches the screen through the observer set up in
        // initObserver.
        mViewModel.warehouseDetail(mEquId)


    }

    /**
     * Both lists scroll vertically, using LinearLayoutManager's default orientation.
     */
    private fun initView() {
        detailsBaitAdapter = DetailsBaitAdapter()
        detailsOtherAdapter = DetailsOtherAdapter()
        mBinding.detailBaitRe.layoutManager = LinearLayoutManager(this)
        mBinding.detailOtherRe.layoutManager = LinearLayoutManager(this)
        mBinding.detailBaitRe.adapter = detailsBaitAdapter
        mBinding.detailOtherRe.adapter = detailsOtherAdapter
    }


}
