/*
 * Shows a form for a fishing spot, builds a SpotAddReq from it and submits it through
 * SpotViewModel. onCreate injects the optional FishSpotsEntity, prefills from it, then registers
 * observers and click handlers. mLatitude, mLongitude and mSpotAddress are shared state: initData
 * or the SpotLocationActivity result writes them, and submit reads them. A successful add finishes
 * the screen at once when no entity was passed. Otherwise it first calls updateSpotId with the
 * entity's recordId, and the screen finishes only when that second call succeeds.
 */
package com.mivito.biz_spot

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RoutePath
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dylanc.viewbinding.binding
import com.mivito.biz_spot.databinding.ActivitySpotAddBinding
import com.mivito.biz_spot.detail.SpotLocationActivity
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.enableClick
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 用户钓点添加页面
 */
@Route(path = RoutePath.SPOT_ADD)
@AndroidEntryPoint
class SpotAddActivity : Hilt_SpotAddActivity() {
    /**
     * Public without accessors so the generated injector can assign it directly; null means the
     * screen was opened without an entity.
     */
    @JvmField
    var mFishSpotsEntity: FishSpotsEntity? = null
    private val mBinding: ActivitySpotAddBinding by binding()
    private val mSpotViewModel by viewModels<SpotViewModel>()
    /**
     * One request object is reused for every submit tap, and optional fields are written only when
     * their input is non-empty.
     */
    private val mReq = SpotAddReq()
    /**
     * These stay empty until initData or a location result fills them, and submit sends them even
     * when empty.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private var mSpotAddress: String = ""

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val startActivityLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a cancelled picker, keeps the previous location; a
            // missing extra makes the !! throw.
            if (it.resultCode == ResultCode.SPOT_LOCATION_FINISH) {
                mSpotAddress = it.data?.getStringExtra("key_spot_address")!!
                mLatitude = it.data?.getStringExtra("key_spot_latitude")!!
                mLongitude = it.data?.getStringExtra("key_spot_longitude")!!
                mBinding.tvSpotAddress.setVisible(true)
                mBinding.tvSpotAddress.text = mSpotAddress
                // This only enables the button and never disables it, so a name typed earlier is
                // needed here too.
                if (isBtnEnable()) {
                    mBinding.actionSubmit.isEnabled = true
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which reads mFishSpotsEntity, the field the generated injector
        // fills.
        RouteUtils.inject(this)
        initData()
        initObserver()
        initEvent()
    }

    private fun initData() {
        // Each coordinate is copied only when non-null, so a missing one stays "".
        mFishSpotsEntity?.spotLatitude?.let { mLatitude = it }
        mFishSpotsEntity?.spotLongitude?.let { mLongitude = it }
        // The whole prefill, including the name, runs only when the entity has an address.
        mFishSpotsEntity?.spotAddress?.let {
            mSpotAddress = it
            // spotId 0 shows only the address. Any other id also fills the spot name, so
            // isBtnEnable can then pass.
            if (mFishSpotsEntity?.spotId == 0) {
                //添加
                mBinding.tvSpotAddress.setVisible(true)
                mBinding.tvSpotAddress.text = mSpotAddress
            } else {
                //钓点定位不可选择
                mBinding.etSpotName.setText(mFishSpotsEntity?.spotName)
                mBinding.tvSpotAddress.setVisible(true)
                mBinding.tvSpotAddress.text = mSpotAddress
                if (isBtnEnable()) {
                    mBinding.actionSubmit.isEnabled = true
                }
            }
        }
    }

    private fun initObserver() {
        // Observing with the activity as owner stops delivery once the activity is destroyed.
        mSpotViewModel.mAddSpotObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val spotId = it.value
                //无钓点信息时直接结束，否则更新记录的钓点ID
                if (mFishSpotsEntity == null) {
                    showToast("添加钓点成功")
                    finish()
                } else {
                    // The !! throws if the entity has no recordId, and the screen waits for
                    // mUpdateSpotIdLiveDataObserver before finishing.
                    mSpotViewModel.updateSpotId(mFishSpotsEntity?.recordId!!, spotId)
                }
            }
            if (it is ResultWrapper.Failure) {
                LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                showToast(it.errorMsg.toString())
            }
            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: ${it.throwable?.message}")
                showToast(it.throwable?.message.toString())
            }
        }
        //修改钓点ID回调
        mSpotViewModel.mUpdateSpotIdLiveDataObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val update = it.value
                showToast("添加钓点成功")
                finish()
            }
            if (it is ResultWrapper.Failure) {
                LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                showToast(it.errorMsg.toString())
            }
            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: ${it.throwable?.message}")
                showToast(it.throwable?.message.toString())
            }
        }
    }

    private fun initEvent() {
        //返回
        mBinding.actionBack.singleClick {
            onBackPressed()
        }
        //提交
        mBinding.actionSubmit.enableClick(mBinding.etSpotName) {
            isBtnEnable()
        }

        mBinding.etOther.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // This counts the untrimmed text, so "ab " shows length 3.
                mBinding.tvTextCount.text =
                    StringUtils.getString(R.string.spot_add_other_format, s?.length)
            }
        })

        //钓点类型选择
        mBinding.rgSpotType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Keeping mSpotType in the ViewModel lets submit read it when building the
                // request; 0 shows groupSpot and 1 hides it.
                R.id.rb_spot -> {
                    mSpotViewModel.mSpotType = 0
                    mBinding.groupSpot.setVisible(true)
                }
                R.id.rb_spot_wild -> {
                    mSpotViewModel.mSpotType = 1
                    mBinding.groupSpot.setVisible(false)
                }
            }
        }

        //钓点定位
        mBinding.rlSpotLocation.singleClick {
            // With an entity the location is fixed, so the tap does nothing.
            if (mFishSpotsEntity == null) {
                val intent = Intent(this, SpotLocationActivity::class.java)
                startActivityLaunch.launch(intent)
                //修改钓点不允许修改定位
            }
        }
        //提交
        mBinding.actionSubmit.singleClick {
            //钓点名称
            val trim = mBinding.etSpotName.text.toString().trim()
            // A blank name leaves mReq.spotName as it was.
            if (!TextUtils.isEmpty(trim)) {
                mReq.spotName = trim
            }
            //钓点类型
            mReq.spotType = mSpotViewModel.mSpotType
            //钓点定位
            mReq.spotAddress = mSpotAddress
            mReq.spotLatitude = mLatitude
            mReq.spotLongitude = mLongitude
            //个性备注
            val spotRemark = mBinding.etSpotRemark.text.toString().trim()
            if (!TextUtils.isEmpty(spotRemark)) {
                mReq.spotAlias = spotRemark
            }
            //联系人
            val spotContact = mBinding.etSpotContact.text.toString().trim()
            if (!TextUtils.isEmpty(spotContact)) {
                mReq.spotContacts = spotContact
            }
            //联系号码
            val spotContactNumber = mBinding.etSpotContactNumber.text.toString().trim()
            if (!TextUtils.isEmpty(spotContactNumber)) {
                mReq.spotContactPhone = spotContactNumber
            }
            //鱼种
            val fishType = mBinding.etFishType.text.toString().trim()
            if (!TextUtils.isEmpty(fishType)) {
                mReq.spotFishTypes = fishType
            }
            //钓位价格
            val price = mBinding.etSpotPrice.text.toString().trim()
            if (!TextUtils.isEmpty(price)) {
                mReq.spotPrice = price
            }
            //营业时间
            val businessTime = mBinding.etBusinessTime.text.toString().trim()
            if (!TextUtils.isEmpty(businessTime)) {
                mReq.spotBusinessHours = businessTime
            }
            //饵料限制
            val baitLimit = mBinding.etBaitLimit.text.toString().trim()
            if (!TextUtils.isEmpty(baitLimit)) {
                mReq.spotBaitLimit = baitLimit
            }
            //竿长限制
            val rodLimit = mBinding.etRodLimit.text.toString().trim()
            if (!TextUtils.isEmpty(rodLimit)) {
                mReq.spotRodLengthLimit = rodLimit
            }
            //相关备注
            val other = mBinding.etOther.text.toString().trim()
            if (!TextUtils.isEmpty(other)) {
                mReq.spotRemarks = other
            }

            // The outcome comes back through mAddSpotObserver in initObserver.
            mSpotViewModel.addSpot(mReq)
        }
    }

    private fun isBtnEnable(): Boolean {
        // Text is not trimmed here, so a name of only spaces counts as filled.
        return !mBinding.etSpotName.text.isNullOrEmpty() && !mBinding.tvSpotAddress.text.isNullOrEmpty()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the title bar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
