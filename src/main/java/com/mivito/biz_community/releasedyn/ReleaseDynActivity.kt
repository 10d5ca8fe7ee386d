/*
 * Screen for posting a catch: the user picks a photo, species, length, region and gear, and
 * submitting uploads the photo, then publishes a post built from the returned image URL.
 * SampleViewModel supplies the species list for the wheel picker. ReleaseDynViewModel supplies
 * regions, the upload result and the publish result through observers. onCreate starts the data
 * requests in initData before initObserver attaches the observers, so early results are seen only
 * if those holders keep their last value. When intValue is 2, the species and length inputs are
 * hidden and not required.
 */
package com.mivito.biz_community.releasedyn

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import coil.load
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityReleaseBinding
import com.mivito.biz_community.equipment.MyEquipmentActivity
import com.mivito.biz_community.model.DynamicPublish
import com.mivito.biz_community.model.HofTopicDraftAppVoList
import com.mivito.biz_community.sample.SampleViewModel
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.LoadingDialog
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.common.ui.dialog.model.AddressModel
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_base.utils.ViewUtil
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SpUtils
import com.umeng.socialize.UMShareAPI
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_RELEASE)
@AndroidEntryPoint
class ReleaseDynActivity :
    Hilt_ReleaseDynActivity() {

    /**
     * This is a plain public field so the route injector can overwrite it with the "intValue"
     * extra. It stays 0 when that extra is absent.
     */
    @JvmField
    var intValue: Int = 0

    /**
     * The first read inflates the layout and calls setContentView, so whichever access comes first
     * attaches the view. The lazy has no locking, so it must only be read on one thread.
     */
    private val mBinding: ActivityReleaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityReleaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewBinding: ViewBinding = binding
        // Only a data-binding class has a lifecycleOwner to set. A plain view binding skips this
        // step.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        binding
    }

    private val mViewModel: ReleaseDynViewModel by viewModels()

    private val sampleViewModel: SampleViewModel by viewModels()

    private lateinit var mSpeciesDialog: WheelPickerDialog

    private var mLoadingDialog: LoadingDialog? = null

    private val mSpeciesItems = mutableListOf<String>()

    private val mFishIdList = mutableListOf<Int>()

    private var mPhoto: String = ""

    private var mFishId: Int = 1

    private var mPostCode: Int = 0

    private var mRodOrWheel: String? = null

    private var mBaitOrLine: String? = null

    private val mProvinceItems = mutableListOf<AddressModel>()

    private val mCityItems = mutableListOf<MutableList<AddressModel>>()

    private val mHofTopicDraftAppVoList = mutableListOf<HofTopicDraftAppVoList>()

    // Result code 3001 carries the equipment chosen in MyEquipmentActivity
    private val startActivityLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == ResultCode.SElECT_GEAR_FINISH) {
                val boat = result.data?.getStringExtra("key_eqm_boatname")
                val rod = result.data?.getStringExtra("key_eqm_rodname")
                val line = result.data?.getStringExtra("key_eqm_mainlinename")
                val bait = result.data?.getStringExtra("key_eqm_baitname")
                mBinding.reRod.setText(rod)
                mBinding.reRound.setText(boat)
                mBinding.reLine.setText(line)
                mBinding.reBait.setText(bait)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData reads intValue, so route extras must be injected before it runs.
        RouteUtils.inject(this)
        initData()
        initView()
        initObserver()
        initEvent()
    }

    private fun initObserver() {
        // Each success appends to mSpeciesItems and mFishIdList together, so index i in both lists
        // refers to the same species. Nothing clears them, so a repeated success would add
        // duplicates.
        sampleViewModel.mAtlasParamListObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val atlasList = result.value
                for (i in atlasList.indices) {
                    mSpeciesItems.add(atlasList[i].fishSpecies)
                    mFishIdList.add(atlasList[i].id)
                }
                // This relies on mSpeciesDialog having already been created, which initData
                // does before the observer is registered.
                mSpeciesDialog.setContentList(mSpeciesItems)
            }
        }
        mViewModel.mDynamicPublishObserver.observe(this) { result ->
            // The dialog is dismissed on any response. The screen closes only when
            // the server returns true.
            if (mLoadingDialog != null) {
                mLoadingDialog?.dismiss()
            }
            if (result is ResultWrapper.Success) {
                val success = result.value
                if (success) {
                    showToast("已发布,请等待后台审核")
                    finish()
                }
            }
        }
        mViewModel.mCatchUploadObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val url = result.value
                // Any loading dialog already showing is replaced, so only one is ever kept in
                // mSpeciesDialog's sibling field mLoadingDialog.
                showLoadingDialog()
                // With rod "A" and reel "" the result is "A+". With both empty it is "". With both
                // filled, for example "A" and "B", it is "A+B".
                mRodOrWheel = if (mBinding.reRod.text.toString().isEmpty() && mBinding.reRound.text.toString().isEmpty()) "" + mBinding.reRod.text + mBinding.reRound.text
                else mBinding.reRod.text.toString() + "+" + mBinding.reRound.text
                mBaitOrLine = if (mBinding.reBait.text.toString().isEmpty() && mBinding.reLine.text.toString().isEmpty()) "" + mBinding.reBait.text + mBinding.reLine.text
                else mBinding.reBait.text.toString() + "+" + mBinding.reLine.text
                // The three entries are rebuilt on every successful upload.
                mHofTopicDraftAppVoList.clear()
                mHofTopicDraftAppVoList.add(HofTopicDraftAppVoList(0, "钓组搭配", "", mBinding.reBait.text.toString()))
                mHofTopicDraftAppVoList.add(HofTopicDraftAppVoList(0, "杆轮搭配", "", mRodOrWheel.toString()))
                mHofTopicDraftAppVoList.add(HofTopicDraftAppVoList(0, "线组搭配", "", mBinding.reLine.text.toString()))
                val content: String = mBinding.etSummary.text.toString()
                val text = mBinding.ivRightLength.text.toString()
                val fishLength = (text.ifEmpty { "0" }).toDouble()
                // Second step of submit: the upload result's url becomes fishImg. mFishId stays 1
                // and mPostCode stays 0 if the user never picked a species or region.
                mViewModel.dynamicPublish(DynamicPublish(
                    catchContent = content,
                    fishSpeciesId = mFishId,
                    fishLength = fishLength,
                    postCode = mPostCode,
                    fishImg = url.url,
                    hofTopicDraftAppVoList = mHofTopicDraftAppVoList
                ))
            }
        }
        mViewModel.mAddressArrayObserver.observe(this) { result ->
            if (result is ResultWrapper.Success) {
                val city = result.value
                // mCityItems[i] holds the cities of mProvinceItems[i], and the picker relies on
                // this pairing. For example, if province 3 has two cities, mCityItems[3] has two
                // entries. A null childAddressList throws at the !!.
                for (i in city.indices) {
                    val cityItem = mutableListOf<AddressModel>()
                    for (j in city[i].childAddressList!!.indices) {
                        cityItem.add(
                            AddressModel(
                                city[i].childAddressList!![j].postCode.toString(),
                                city[i].childAddressList!![j].city
                            )
                        )
                    }
                    mCityItems.add(cityItem)
                    mProvinceItems.add(
                        AddressModel(
                            city[i].postCode.toString(),
                            city[i].province
                        )
                    )
                }
            }
        }

    }

    private fun initData() {
        // An intValue of 2 hides the fish type and length rows and retitles the page, and the
        // submit checks below then skip the fish type and length.
        if (intValue == 2) {
            mBinding.reType.visibility = View.GONE
            mBinding.reLength.visibility = View.GONE
            mBinding.reLinear.visibility = View.GONE
            mBinding.titleBar.setTitle("发布美图")
        }
        // Starts the species request; the result lands in the observer set up in initObserver.
        sampleViewModel.atlasParamList()
        // The intro dialog keeps appearing on each visit until the user confirms it with position
        // 0, which stores the flag.
        if (!SpUtils.getBoolean(this, "mReleaseDialog", false)) {
            showReleaseDialog()
        }
        initDialog()
        mViewModel.addressArray()
    }

    private fun initDialog() {
        mSpeciesDialog = WheelPickerDialog.newInstance()
    }

    private fun showAddressPicker() {
        // Returns silently until the region list has arrived.
        if (mProvinceItems.isEmpty()) return
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, _: Int, _: View? ->
            val opt1tx = mProvinceItems[options1]
            val opt2tx = mCityItems[options1][option2]
            // The city code was stored as a string from an Int postCode, so it converts back to
            // the same number.
            mPostCode = opt2tx.code.toInt()
            mBinding.rePositionName.setText("${opt1tx.name} ${opt2tx.name}")
        }
            .setTitleText("选择区域")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<AddressModel>()
        pvOptions.setPicker(mProvinceItems, mCityItems)
        pvOptions.show()
    }

    private fun showReleaseDialog() {
        val builder = ReleaseDialog.newInstance()
            .setOnConfirmClickListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    if (position == 0) {
                        SpUtils.putBoolean(this@ReleaseDynActivity, "mReleaseDialog", true)
                    }
                    dialog.dismiss()
                }
            })
        builder.show(this.supportFragmentManager)
    }


    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
        mBinding.etSummary.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvTextCount.text = StringUtils.getString(R.string.profileEdit_format, s?.length)
            }
        })
        mBinding.rePhoto.singleClick {
            showTakePhotoDialog()
        }
        mBinding.rePosition.singleClick {
            showAddressPicker()
        }
        mBinding.reType.singleClick {
            showSpeciesDialog()
        }
        mBinding.titleBar.setRightTextViewListener {
            // Checks run in order and stop at the first failure. The species and length checks are
            // skipped when intValue is 2.
            if (mPhoto.isEmpty()) {
                showToast("渔获图片不能为空")
                return@setRightTextViewListener
            }
            if (intValue != 2 && mBinding.reTypeName.text.toString().isEmpty()) {
                showToast("渔获类型不能为空")
                return@setRightTextViewListener
            }
            if (intValue != 2 && mBinding.ivRightLength.text.toString().isEmpty()) {
                showToast("渔获长度不能为空")
                return@setRightTextViewListener
            }
            if (mBinding.rePositionName.text.toString().isEmpty()) {
                showToast("所属地区不能为空")
                return@setRightTextViewListener
            }
            // First step of submit: the upload result goes to mCatchUploadObserver, which then
            // calls dynamicPublish.
            mViewModel.catchUpload(mPhoto)
        }
        mBinding.activityEquipment.setOnClickListener {
            startActivityLaunch.launch(Intent(this, MyEquipmentActivity::class.java))
        }
    }


    private fun showLoadingDialog() {
        // Dismisses the old dialog before replacing it, so the field never loses track of a dialog
        // that is still visible.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
        mLoadingDialog = LoadingDialog.newInstance()
        mLoadingDialog?.setTips("发布中...")
        mLoadingDialog?.show(this.supportFragmentManager)
    }


    private fun initView() {
        mBinding.tvTextCount.text = StringUtils.getString(R.string.profileEdit_format, mBinding.etSummary.text?.length)
        // This replaces the instance created in initData. The species list and showSpeciesDialog
        // both use whatever instance the field holds when they run.
        mSpeciesDialog = WheelPickerDialog.newInstance()
        mBinding.reTypeFish.text = Html.fromHtml(" 鱼种 <font color='#FB5620'>*</font>")
        mBinding.reTypeNumber.text = Html.fromHtml("渔获长度(cm) <font color='#FB5620'>*</font>")
        mBinding.reArea.text = Html.fromHtml("所属地区 <font color='#FB5620'>*</font>")
        ViewUtil.EditTextDoubleNumWatchUtil.watchEditView(mBinding.ivRightLength)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }


    /**
     * With several items, each one overwrites mPhoto and the image, so the last item wins.
     */
    override fun takeSuccess(result: ArrayList<LocalMedia>?) {
        super.takeSuccess(result)
        if (result != null) {
            for (i in result.indices) {
                mPhoto = result[i].availablePath
                mBinding.rePhoto.load(result[i].availablePath) {
                    error(R.mipmap.ic_photo_wrong)
                    placeholder(R.mipmap.ic_photo_wrong)
                }
            }
        }
    }

    private fun showSpeciesDialog() {
        val dialog = mSpeciesDialog.setTitle("渔获类型")
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    // position indexes the two parallel lists filled in initObserver, so the shown
                    // name and the sent id match.
                    mBinding.reTypeName.text = mSpeciesItems[position]
                    mFishId = mFishIdList[position]
                    dialog.dismiss()
                }
            })
        dialog.show(this.supportFragmentManager)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to UMShareAPI as well as to the base class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
