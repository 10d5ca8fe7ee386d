/*
 * Collects the parts of an equipment set (boat, rod, main line, optional front line, baits and
 * custom items) through child screens and saves them as one WarehouseInsert. Each chooser result
 * lands in startActivityLaunch, which shows the pick at once and stores it as a comma-joined
 * string plus an id. A non-zero id also fetches full details, which the observers in initObserver
 * draw over the same views. A non-zero mEquId makes warehouseDetail pre-fill every section the
 * same way. On save the stored strings are split back into fields, and if any custom item points
 * at a local file, the images are uploaded first and the save finishes in the upload observer.
 */
package com.mivito.biz_community.equipment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityNewBinding
import com.mivito.biz_community.equipment.adapter.BaitChoiceAdapter
import com.mivito.biz_community.equipment.adapter.CustomAdapter
import com.mivito.biz_community.model.EpCustomEquipmentDetailAppVoList
import com.mivito.biz_community.model.EpFishingBaitDetailAppVoList
import com.mivito.biz_community.model.EpFishingBoatDetailAppVo
import com.mivito.biz_community.model.EpFishingRodDetailAppVo
import com.mivito.biz_community.model.EpMainFishingLineDetailAppVo
import com.mivito.biz_community.model.EpPreambleFishingLineDetailAppVo
import com.mivito.biz_community.model.UserDetail
import com.mivito.biz_community.model.WarehouseInsert
import com.mivito.biz_community.releasedyn.ReleaseDynViewModel
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * 套装创建页
 */
@Route(path = RoutePath.COMMUNITY_NEW)
@AndroidEntryPoint
class NewAddActivity : Hilt_NewAddActivity() {
    @JvmField
    var mEquId = 0
    /**
     * Shows mCustomList. Row positions match list indices, and the delete handler relies on that.
     */
    private lateinit var customAdapter: CustomAdapter
    /**
     * Shows mLabelList, the chosen baits. Its row positions are used to remove entries from
     * mLabelList.
     */
    private lateinit var baitChoiceAdapter: BaitChoiceAdapter
    /**
     * Holds the part detail, bait list, set detail and save requests. Each result comes back
     * through an observer registered in initObserver.
     */
    private val mViewModel by viewModels<EquipmentViewModel>()
    /**
     * Used here only for its watermarkUpload call and the observer that receives the uploaded
     * image URLs.
     */
    private val releaseDynViewModel by viewModels<ReleaseDynViewModel>()
    /**
     * Ids of the picked boat, rod, main line and front line. Each stays 0 when nothing was picked
     * or the part was typed in by hand, and all four are sent unchanged on save.
     */
    private var mFishingBoatId = 0
    private var mFishingRodId = 0
    private var mThreadId = 0
    private var mFrontId = 0
    /**
     * Set to 3 or 4 by the last main-line or front-line pick. The shared line-detail observer
     * reads it to choose which section to fill, and while it stays 0 that observer draws nothing.
     */
    private var mTypeFlag = 0
    /**
     * Custom items in display order. Each imgUrl is either a local file path (containing
     * "storage") or an already uploaded URL.
     */
    private val mCustomList = mutableListOf<EpCustomEquipmentDetailAppVoList>()
    /**
     * Chosen bait ids as strings. Every save builds the bait entries from this list, and the
     * user-list observer filters against it.
     */
    private var mFishingBaitId = mutableListOf<String>()
    /**
     * Bait entries sent with the save. They are rebuilt from mFishingBaitId on every save attempt.
     */
    private var mAppVoBaitId = mutableListOf<EpFishingBaitDetailAppVoList>()
    /**
     * Bait rows shown by baitChoiceAdapter. It is refilled from the server list or from the loaded
     * set.
     */
    private var mLabelList = mutableListOf<UserDetail>()
    /**
     * Custom image URLs: the remote ones collected when save is tapped, plus those returned by the
     * upload.
     */
    private var mImgList = mutableListOf<String>()
    /**
     * Comma-joined fields of each pick, in the order the save splits them. Boat and rod hold name,
     * then five values. Main and front line hold name, material and wire number. An empty string
     * means "not chosen" and fails validation, except for the front line, which becomes ",,"
     * instead.
     */
    private var mOtherBoat = ""
    private var mOtherRod = ""
    private var mOtherThread = ""
    private var mOtherFront = ""

    /**
     * initView reads mEquId, so the injection runs before it. Observers are registered before any
     * click handler can start a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        initView()
        initObserver()
        initEvent()
        initData()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar
            .with(this, false)
        bar.titleBar(mBinding.titleBar)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    /**
     * Created as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. It receives results from ChoiceActivity,
     * BaitListActivity and OtherActivity, which are told apart by result code.
     */
    private val startActivityLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> //处理返回值
        val resultCode = result.resultCode
        if (resultCode == ResultCode.NEW_EQUIPMENT_FINISH) {
            // typeFlag selects the section to fill. For example, the line result "A,B,C,D" shows
            // name A, material B, wire number C, and loads the image D from index 3.
            val typeFlag = result.data?.getIntExtra("key_type_flag", 0)
            val str = result.data?.getStringExtra("key_data_other")?.split(",")
            // The picked official item's id; 0 for another brand entered by hand.
            val id = result.data?.getIntExtra(ChoiceActivity.KEY_DATA_ID, 0) ?: 0
            // Cases 1 to 4 match the types passed to onListener: boat, rod, main line, front line.
            // Any other value changes nothing.
            when (typeFlag) {
                1 -> {
                    // The whole string is stored, including the trailing image field at index 6.
                    // The save reads only indices 0 to 5.
                    mOtherBoat = result.data?.getStringExtra("key_data_other")!!
                    mFishingBoatId = id
                    // This draws at once from the result string. A non-zero id also requests full
                    // details, whose observer later redraws the same views.
                    if (id != 0) mViewModel.boatDetail(id)
                    mBinding.newFishingBoat.visibility = View.GONE
                    mBinding.newFishingRight.visibility = View.GONE
                    mBinding.newFishingBoatLy.visibility = View.VISIBLE
                    mBinding.newFishingBoatName.text = str!![0]
                    mBinding.newFishingBoatAxes.text = "轴数:" + str[1]
                    mBinding.newFishingBoatRatio.text = "速比:" + str[2]
                    mBinding.newFishingBoatCapacity.text = "线容:" + str[3]
                    mBinding.newFishingBoatBrake.text = "刹车:" + str[4]
                    mBinding.newFishingBoatWeight.text = "重量:" + str[5] + "g"
                    mBinding.newFishingBoatImage.load(str[6]) {
                        error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                        placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    }
                }
                2 -> {
                    mOtherRod = result.data?.getStringExtra("key_data_other")!!
                    mFishingRodId = id
                    if (id != 0) mViewModel.rodDetail(id)
                    mBinding.newFishingLy.visibility = View.GONE
                    mBinding.newFishingLayout.visibility = View.VISIBLE
                    mBinding.newFishingName.text = str!![0]
                    mBinding.newFishingRodLength.text = "长度:" + str[1] + "m"
                    mBinding.newFishingTonality.text = "钓性:" + str[2]
                    mBinding.newFishingStrength.text = "强度:" + str[3]
                    mBinding.newFishingGuideRingsNumber.text = "导环数:" + str[4]
                    mBinding.newFishingRodWeight.text = "重量:" + str[5] + "g"
                    mBinding.newFishingImgUrl.load(str[6]) {
                        error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                        placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    }
                }
                3 -> {
                    mOtherThread = result.data?.getStringExtra("key_data_other")!!
                    mThreadId = id
                    // mTypeFlag is set before lineDetail is called, so the shared line-detail
                    // response fills the main-line section.
                    mTypeFlag = 3
                    if (id != 0) mViewModel.lineDetail(id)
                    mBinding.newRodLy.visibility = View.GONE
                    mBinding.newLineLayout.visibility = View.VISIBLE
                    mBinding.newLineImgUrl.setBackgroundResource(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    mBinding.newLineFishingLineName.text = str!![0]
                    mBinding.newLineClematis.text = "线属:主线"
                    mBinding.newLineMaterialTexture.text = "材质:" + str[1]
                    mBinding.newLineWireNumber.text = "线号:" + str[2]
                    mBinding.newLineImgUrl.load(str[3]) {
                        error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                        placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    }
                }
                4 -> {
                    mOtherFront = result.data?.getStringExtra("key_data_other")!!
                    mFrontId = id
                    // This makes the line-detail response fill the front-line section. A later
                    // main-line pick switches it back to 3.
                    mTypeFlag = 4
                    if (id != 0) mViewModel.lineDetail(id)
                    mBinding.newFrondLy.visibility = View.GONE
                    mBinding.newFrontLayout.visibility = View.VISIBLE
                    mBinding.newFrontFishingLineName.text = str!![0]
                    mBinding.newFrontClematis.text = "线属:前导线"
                    mBinding.newFrontMaterialTexture.text = "材质:" + str[1]
                    mBinding.newFrontWireNumber.text = "线号:" + str[2]
                    mBinding.newFrontImgUrl.load(str[3]) {
                        error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                        placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    }
                }
            }
        } else if (result.resultCode == ResultCode.SELECT_BAIT_FINISH) {
            // Ids are appended, not replaced, so earlier choices stay. userList then rebuilds the
            // shown bait rows by filtering the server list against all ids.
            mFishingBaitId.addAll(result.data!!.getStringArrayListExtra("key_data_fishingBaitId")!!)
            mViewModel.userList()
        } else if (result.resultCode == ResultCode.OTHER_EQUIPMENT_FINISH) {
            val name = result.data!!.getStringExtra("key_data_name")
            val summary = result.data!!.getStringExtra("key_data_summary")
            val photo = result.data!!.getStringExtra("key_data_photo")
            // A hand-made item gets id 0. Its photo may be a local path, which the save uploads
            // before sending the set.
            val c = EpCustomEquipmentDetailAppVoList()
            c.customEquipmentId = 0
            c.customEquipmentName = name.toString()
            c.parameterDetails = summary.toString()
            c.imgUrl = photo.toString()
            mCustomList.add(c)
            // Passes the same list instance the activity keeps editing, so later removals from
            // mCustomList act on the adapter's data too.
            customAdapter.setList(mCustomList)
            customAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The first access inflates the layout and sets it as the content view, so the view is
     * attached whenever code first touches mBinding. NONE skips locking, fitting access from the
     * UI thread.
     */
    private val mBinding: ActivityNewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewBinding.inflate(layoutInflater).apply {
            setContentView(root)
            (this as? ViewDataBinding)?.lifecycleOwner = this@NewAddActivity
        }
    }

    private fun initView() {
        // The leading span marks each required section with a coloured asterisk. The front line is
        // not marked because it is optional on save.
        mBinding.newEquName.text = Html.fromHtml("<font color='#FB5620'>*</font> 套装名称")
        mBinding.newEquBoat.text = Html.fromHtml("<font color='#FB5620'>*</font> 渔轮")
        mBinding.newFishing.text = Html.fromHtml("<font color='#FB5620'>*</font> 鱼竿")
        mBinding.newEquRod.text = Html.fromHtml("<font color='#FB5620'>*</font> 鱼线")
        mBinding.newEquBait.text = Html.fromHtml("<font color='#FB5620'>*</font> 鱼饵")
        customAdapter = CustomAdapter()
        baitChoiceAdapter = BaitChoiceAdapter()
        val manager = LinearLayoutManager(this)
        val manager1 = LinearLayoutManager(this)
        mBinding.newCustom.layoutManager = manager
        mBinding.newCustom.adapter = customAdapter
        mBinding.newChoice.layoutManager = manager1
        mBinding.newChoice.adapter = baitChoiceAdapter
        // When editing an existing set, load it so the detail observer pre-fills every section and
        // the id lists.
        if (mEquId!=0){
            mViewModel.warehouseDetail(mEquId)
        }
    }

    private fun initObserver() {
        // Boat detail, requested only for a non-zero id. It overwrites the quick fill with server
        // values, but leaves mOtherBoat, the text sent on save, unchanged.
        mViewModel.mBoatDetailObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val data = result.value
                mBinding.newFishingBoat.visibility = View.GONE
                mBinding.newFishingRight.visibility = View.GONE
                mBinding.newFishingBoatLy.visibility = View.VISIBLE
                mBinding.newFishingBoatImage.load(data.imgUrl) {
                    error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                }
                mBinding.newFishingBoatName.text = data.fishingBoatName
                mBinding.newFishingBoatAxes.text = "轴数:" + data.axesNumber
                mBinding.newFishingBoatRatio.text = "速比:" + data.speedRatio
                mBinding.newFishingBoatCapacity.text = "线容:" + data.lineCapacity
                mBinding.newFishingBoatBrake.text = "刹车:" + data.brake
                mBinding.newFishingBoatWeight.text = "重量:" + data.boatWeight + "g"
            }
        }
        mViewModel.mRodDetailObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val data = result.value
                mBinding.newFishingLy.visibility = View.GONE
                mBinding.newFishingLayout.visibility = View.VISIBLE
                mBinding.newFishingImgUrl.load(data.imgUrl) {
                    error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                }
                mBinding.newFishingName.text = data.fishingRodName
                mBinding.newFishingRodLength.text = "长度:" + data.rodLength + "m"
                mBinding.newFishingTonality.text = "钓性:" + data.tonality
                mBinding.newFishingStrength.text = "强度:" + data.strength
                mBinding.newFishingGuideRingsNumber.text = "导环数:" + data.guideRingsNumber
                mBinding.newFishingRodWeight.text = "重量:" + data.rodWeight + "g"
            }
        }
        // Used for both main-line and front-line picks, since both request lineDetail.
        mViewModel.mLineDetailObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val data = result.value
                // The same line-detail response fills either the main line or the leader, decided
                // by mTypeFlag, which the chooser result sets.
                if (mTypeFlag == 3) {
                    mBinding.newRodLy.visibility = View.GONE
                    mBinding.newLineLayout.visibility = View.VISIBLE
                    mBinding.newLineImgUrl.load(data.imgUrl) {
                        error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                        placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    }
                    mBinding.newLineFishingLineName.text = data.fishingLineName
                    mBinding.newLineClematis.text = "线属:主线"
                    mBinding.newLineMaterialTexture.text = "材质:" + data.materialTexture
                    mBinding.newLineWireNumber.text = "线号:" + data.wireNumber
                } else if (mTypeFlag == 4) {
                    mBinding.newFrondLy.visibility = View.GONE
                    mBinding.newFrontLayout.visibility = View.VISIBLE
                    mBinding.newFrontImgUrl.load(data.imgUrl) {
                        error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                        placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    }
                    mBinding.newFrontFishingLineName.text = data.fishingLineName
                    mBinding.newFrontClematis.text = "线属:前导线"
                    mBinding.newFrontMaterialTexture.text = "材质:" + data.materialTexture
                    mBinding.newFrontWireNumber.text = "线号:" + data.wireNumber
                }
            }
        }
        mViewModel.mUserListObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val data = result.value
                // Rebuilds mLabelList in server order, keeping each item whose fishingBaitId, as
                // text, is in mFishingBaitId. An id listed twice adds that item twice.
                if (mLabelList.size > 0) {
                    mLabelList.clear()
                }
                for (i in data.indices) {
                    for (j in mFishingBaitId.indices) {
                        if (data[i].fishingBaitId.toString() == mFishingBaitId[j]) {
                            mLabelList.add(data[i])
                        }
                    }
                }
                baitChoiceAdapter.setList(mLabelList)
            }
        }
        // Runs after the images of local custom items have been uploaded, and finishes the save
        // that the save button started.
        releaseDynViewModel.mWatermarkUploadObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                // The response is one comma-joined string of URLs, for example "u1,u2" gives two
                // entries.
                val list: List<String> = result.value.split(",")
                for (i in list.indices) {
                    mImgList.add(list[i])
                }
                // Returned URLs follow the order in which the local files were sent, so the n-th
                // local custom item takes the n-th returned URL.
                var k = 0
                for (i in mCustomList.indices) {
                    // An item counts as local if its path contains "storage". With items [local,
                    // remote, local] and URLs [u1, u2], item 0 gets u1 and item 2 gets u2.
                    if (mCustomList[i].imgUrl.isNotEmpty() && mCustomList[i].imgUrl.indexOf("storage") != -1) {
                        mCustomList[i].imgUrl = list[k++]
                    }
                }
                // Bait entries are rebuilt from mFishingBaitId on each save attempt.
                mAppVoBaitId.clear()
                for (i in mFishingBaitId.indices) {
                    val b = EpFishingBaitDetailAppVoList()
                    b.fishingBaitId = mFishingBaitId[i].toInt()
                    mAppVoBaitId.add(i, b)
                }
                // The checks and the argument order match the direct save in initEvent. Here they
                // run only after the upload, so a failed check still leaves the images uploaded
                // and their URLs in mCustomList.
                val boat = mOtherBoat.split(",")
                val rod = mOtherRod.split(",")
                val thread = mOtherThread.split(",")
                if (mOtherFront.isEmpty()) {
                    // ",," splits into three empty strings, so a set without a front line sends
                    // empty name, material and wire number, with mFrontId 0.
                    mOtherFront = ",,"
                }
                if (mBinding.newQeuEdit.text.toString().isEmpty()) {
                    showToast("套装名称未填写")
                    return@observe
                } else if (mOtherBoat.isEmpty()) {
                    showToast("未选择渔轮")
                    return@observe
                } else if (mOtherRod.isEmpty()) {
                    showToast("未选择鱼竿")
                    return@observe
                } else if (mOtherThread.isEmpty()) {
                    showToast("未选择主线")
                    return@observe
                } else if (mAppVoBaitId.isEmpty()) {
                    showToast("未选择鱼饵")
                    return@observe
                }
                val front = mOtherFront.split(",")
                mViewModel.warehouseInsert(
                    WarehouseInsert(
                        mEquId,
                        mBinding.newQeuEdit.text.toString(),
                        //渔线轮
                        EpFishingBoatDetailAppVo(
                            mFishingBoatId,
                            boat[0],
                            boat[1],
                            boat[2],
                            boat[3],
                            boat[4],
                            boat[5].toInt(),
                            ""
                        ),
                        //鱼竿
                        EpFishingRodDetailAppVo(
                            mFishingRodId,
                            rod[0],
                            rod[1].toDouble(),
                            rod[2],
                            rod[3],
                            rod[4].toInt(),
                            rod[5].toDouble(),
                            ""
                        ),
                        //主线
                        EpMainFishingLineDetailAppVo(
                            mThreadId,
                            thread[0],
                            "主线",
                            thread[1],
                            thread[2],
                            ""
                        ),
                        //前导线
                        EpPreambleFishingLineDetailAppVo(
                            mFrontId,
                            front[0],
                            "前导线",
                            front[1],
                            front[2],
                            ""
                        ),
                        //诱食剂 饵料
                        mAppVoBaitId,
                        mCustomList
                    )
                )
            }
        }
        // The screen closes only when the server returns true. False, or a failed call, leaves it
        // open with no message.
        mViewModel.mWarehouseInsertObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val data = result.value
                if (data) {
                    showToast("保存成功")
                    finish()
                }
            }
        }
        // Pre-fills the screen when editing. It restores the ids, the display, and the comma
        // strings that the save later splits.
        mViewModel.mWarehouseDetailObserver.observe(this){ result->
            if (result is ResultWrapper.Success){
                val data = result.value
                val boat = data.epFishingBoatDetailAppVo
                // The !! requires boat, rod and main line in every loaded set. Only the front line
                // may be null.
                mFishingBoatId = boat!!.fishingBoatId
                mBinding.newQeuEdit.setText(data.equipmentWarehouseName)
                mBinding.newFishingBoat.visibility = View.GONE
                mBinding.newFishingRight.visibility = View.GONE
                mBinding.newFishingBoatLy.visibility = View.VISIBLE
                mBinding.newFishingBoatImage.load(boat!!.imgUrl) {
                    error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                }
                mBinding.newFishingBoatName.text = boat.fishingBoatName
                mBinding.newFishingBoatAxes.text = "轴数:" + boat.axesNumber
                mBinding.newFishingBoatRatio.text = "速比:" + boat.speedRatio
                mBinding.newFishingBoatCapacity.text = "线容:" + boat.lineCapacity
                mBinding.newFishingBoatBrake.text = "刹车:" + boat.brake
                mBinding.newFishingBoatWeight.text = "重量:" + boat.boatWeight + "g"
                // Built without the image, giving exactly the six fields the save reads, for
                // example "name,2,6.3,100,5,250".
                mOtherBoat = boat.fishingBoatName+","+ boat.axesNumber+","+boat.speedRatio+","+boat.lineCapacity+","+boat.brake+","+boat.boatWeight

                val rod = data.epFishingRodDetailAppVo
                mFishingRodId = rod!!.fishingRodId
                mBinding.newFishingLy.visibility = View.GONE
                mBinding.newFishingLayout.visibility = View.VISIBLE
                mBinding.newFishingImgUrl.load(rod!!.imgUrl) {
                    error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                }
                mBinding.newFishingName.text = rod.fishingRodName
                mBinding.newFishingRodLength.text = "长度:" + rod.rodLength + "m"
                mBinding.newFishingTonality.text = "钓性:" + rod.tonality
                mBinding.newFishingStrength.text = "强度:" + rod.strength
                mBinding.newFishingGuideRingsNumber.text = "导环数:" + rod.guideRingsNumber
                mBinding.newFishingRodWeight.text = "重量:" + rod.rodWeight + "g"
                mOtherRod = rod.fishingRodName+","+rod.rodLength+","+rod.tonality+","+rod.strength+","+rod.guideRingsNumber+","+rod.rodWeight

                val thread = data.epMainFishingLineDetailAppVo
                mThreadId = thread!!.fishingLineId
                mBinding.newRodLy.visibility = View.GONE
                mBinding.newLineLayout.visibility = View.VISIBLE
                mBinding.newLineImgUrl.load(thread!!.imgUrl) {
                    error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                }
                mBinding.newLineFishingLineName.text = thread.fishingLineName
                mBinding.newLineClematis.text = "线属:主线"
                mBinding.newLineMaterialTexture.text = "材质:" + thread.materialTexture
                mBinding.newLineWireNumber.text = "线号:" + thread.wireNumber
                mOtherThread = thread.fishingLineName+","+ thread.materialTexture+","+thread.wireNumber

                // If the loaded set has no front line, mOtherFront stays empty and the save sends
                // ",," as for a new set.
                if(data.epPreambleFishingLineDetailAppVo!=null){
                    val front = data.epPreambleFishingLineDetailAppVo
                    mFrontId = front!!.fishingLineId
                    mBinding.newFrondLy.visibility = View.GONE
                    mBinding.newFrontLayout.visibility = View.VISIBLE
                    mBinding.newFrontImgUrl.load(front!!.imgUrl) {
                        error(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                        placeholder(com.mivito.biz_community.R.mipmap.ic_photo_wrong)
                    }
                    mBinding.newFrontFishingLineName.text = front.fishingLineName
                    mBinding.newFrontClematis.text = "线属:前导线"
                    mBinding.newFrontMaterialTexture.text = "材质:" + front.materialTexture
                    mBinding.newFrontWireNumber.text = "线号:" + front.wireNumber
                    mOtherFront = front.fishingLineName+","+ front.materialTexture+","+front.wireNumber
                }

                if (data.epFishingBaitDetailAppVoList!!.isNotEmpty()){
                    mLabelList.addAll(data.epFishingBaitDetailAppVoList!!)
                    for (i in data.epFishingBaitDetailAppVoList!!.indices){
                        // add(i, …) inserts the loaded ids at the front, before any ids already
                        // chosen.
                        mFishingBaitId.add(i,data.epFishingBaitDetailAppVoList!![i].fishingBaitId.toString())
                    }
                    baitChoiceAdapter.setList(mLabelList)
                }

                if (data.epCustomEquipmentDetailAppVoList!!.isNotEmpty()){
                    // Loaded items keep their server imgUrl, so they are not uploaded again unless
                    // that URL contains "storage".
                    mCustomList.addAll(data.epCustomEquipmentDetailAppVoList!!)
                    customAdapter.setList(mCustomList)
                }
            }
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { v: View? -> onBackPressed() }
        // Save button. It sorts custom images into local files to upload and remote URLs to keep.
        // If any file is local, the upload observer finishes the save. Otherwise the save is sent
        // here.
        mBinding.titleBar.setRightTextViewListener {
            val list = arrayListOf<MultipartBody.Part>()
            mImgList.clear()
            for (i in mCustomList.indices) {
                val imgUrl = mCustomList[i].imgUrl
                // A path containing "storage" is treated as a local file and sent as a multipart
                // part.
                if (imgUrl.indexOf("storage") != -1) {
                    val file = File(mCustomList[i].imgUrl)
                    val requestBody = file
                        .asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
                    // Each file goes in a part named "files", with its own file name, in
                    // mCustomList order. The upload observer relies on that order.
                    val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
                    list.add(part)
                } else {
                    // mImgList is rebuilt on each save attempt.
                    mImgList.add(imgUrl)
                }
            }
            if (list.isNotEmpty()) {
                releaseDynViewModel.watermarkUpload(list)
            } else {
                // As in the upload path, mAppVoBaitId is rebuilt from mFishingBaitId on each tap.
                mAppVoBaitId.clear()
                for (i in mFishingBaitId.indices) {
                    val b = EpFishingBaitDetailAppVoList()
                    b.fishingBaitId = mFishingBaitId[i].toInt()
                    mAppVoBaitId.add(i, b)
                }
                // Splitting happens before validation. An unchosen part splits to a single empty
                // string, but the checks below stop before any index past 0 is read.
                val boat = mOtherBoat.split(",")
                val rod = mOtherRod.split(",")
                val thread = mOtherThread.split(",")
                // The ",," default persists after this tap, so the field is no longer empty on
                // later attempts.
                if (mOtherFront.isEmpty()) {
                    mOtherFront = ",,"
                }
                val front = mOtherFront.split(",")
                if (mBinding.newQeuEdit.text.toString().isEmpty()) {
                    showToast("套装名称未填写")
                    return@setRightTextViewListener
                } else if (mOtherBoat.isEmpty()) {
                    showToast("未选择渔轮")
                    return@setRightTextViewListener
                } else if (mOtherRod.isEmpty()) {
                    showToast("未选择鱼竿")
                    return@setRightTextViewListener
                } else if (mOtherThread.isEmpty()) {
                    showToast("未选择主线")
                    return@setRightTextViewListener
                } else if (mAppVoBaitId.isEmpty()) {
                    showToast("未选择鱼饵")
                    return@setRightTextViewListener
                }
                // Same request as in the upload observer, built the same way. Custom items keep
                // their remote imgUrl.
                mViewModel.warehouseInsert(
                    WarehouseInsert(
                        mEquId,
                        mBinding.newQeuEdit.text.toString(),
                        //渔线轮
                        EpFishingBoatDetailAppVo(
                            mFishingBoatId,
                            boat[0],
                            boat[1],
                            boat[2],
                            boat[3],
                            boat[4],
                            boat[5].toInt(),
                            ""
                        ),
                        //鱼竿
                        EpFishingRodDetailAppVo(
                            mFishingRodId,
                            rod[0],
                            rod[1].toDouble(),
                            rod[2],
                            rod[3],
                            rod[4].toInt(),
                            rod[5].toDouble(),
                            ""
                        ),
                        //主线
                        EpMainFishingLineDetailAppVo(
                            mThreadId,
                            thread[0],
                            "主线",
                            thread[1],
                            thread[2],
                            ""
                        ),
                        //前导线
                        EpPreambleFishingLineDetailAppVo(
                            mFrontId,
                            front[0],
                            "前导线",
                            front[1],
                            front[2],
                            ""
                        ),
                        //诱食剂 饵料
                        mAppVoBaitId,
                        mCustomList
                    )
                )
            }
        }
        // The empty placeholder and the filled card of each section both open the chooser with the
        // same type, so a picked part can be replaced.
        mBinding.newFishingBoat.singleClick(action = {
            onListener(1)
        })
        mBinding.newAddBoat.singleClick(action = {
            onListener(2)
        })
        mBinding.newFishingLine.singleClick(action = {
            onListener(3)
        })
        mBinding.newFrontWire.singleClick(action = {
            onListener(4)
        })
        // The bait screen returns SELECT_BAIT_FINISH with new ids. The other-equipment screen
        // returns OTHER_EQUIPMENT_FINISH with one custom item.
        mBinding.newBait.singleClick(action = {
            startActivityLaunch.launch(Intent(this, BaitListActivity::class.java))
        })
        mBinding.newEquOther.singleClick(action = {
            startActivityLaunch.launch(Intent(this, OtherActivity::class.java))
        })
        // Deletes a bait: remove drops only the first string equal to the id, and removeAt drops
        // the row at the tapped position.
        baitChoiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val c = adapter.data[position] as UserDetail
            val fishingBaitId = c.fishingBaitId
            when(view.id){
                R.id.choice_del->{
                    mFishingBaitId.remove(fishingBaitId.toString())
                    mLabelList.removeAt(position)
                    baitChoiceAdapter.setList(mLabelList)
                    baitChoiceAdapter.notifyDataSetChanged()
                }
            }
        }
        // Deleting a custom item also removes it from mCustomList, so the next save neither
        // uploads nor sends it.
        customAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as EpCustomEquipmentDetailAppVoList
            when (view.id) {
                R.id.new_other_del -> {
                    if (data.imgUrl.indexOf("storage") == -1) {
                        if (mImgList.size > 0) {
                            mImgList.removeAt(position)
                        }
                    }
                    mCustomList.removeAt(position)
                    customAdapter.setList(mCustomList)
                    customAdapter.notifyDataSetChanged()
                }
            }
        }
        mBinding.newFishingBoatLy.singleClick(action = {
            onListener(1)
        })
        mBinding.newFishingLayout.singleClick(action = {
            onListener(2)
        })
        mBinding.newLineLayout.singleClick(action = {
            onListener(3)
        })
        mBinding.newFrontLayout.singleClick(action = {
            onListener(4)
        })
    }

    /**
     * Opens ChoiceActivity with the type 1 to 4 as "mType". The pick comes back through
     * startActivityLaunch under key_type_flag.
     */
    private fun onListener(i: Int) {
        val intent = Intent(this, ChoiceActivity::class.java)
        intent.putExtra("mType", i)
        startActivityLaunch.launch(intent)
    }

    private fun initData() {
    }
}
