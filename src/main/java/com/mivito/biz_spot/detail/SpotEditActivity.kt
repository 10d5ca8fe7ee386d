/*
 * Lets the user edit an existing spot by loading it by id, filling the form from the server
 * response and sending an edit request built from the form. initData asks SpotViewModel for the
 * spot info, and the LiveData result drives updateUI, which fills the inputs and caches the
 * address and coordinates in fields. A location picked in SpotLocationActivity overwrites those
 * cached values. The submit click copies the form and the cached location into the shared mReq and
 * calls editSpot. The edit result either shows a toast and finishes the screen, or logs and toasts
 * the error.
 */
package com.mivito.biz_spot.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.mivito.biz_spot.R
import com.mivito.biz_spot.SpotEditReq
import com.mivito.biz_spot.SpotInfoResp
import com.mivito.biz_spot.SpotViewModel
import com.mivito.biz_spot.databinding.ActivitySpotEditBinding
import com.mivito.common.constant.ResultCode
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
 * 编辑钓点
 */
@AndroidEntryPoint
class SpotEditActivity : Hilt_SpotEditActivity() {

    companion object {

        /**
         * Extra key for the spot id; initData reads it back with a default of 0.
         */
        const val KEY_SPOT_ID = "key_spot_id"

        /**
         * Starts the screen for the given spot id; the id is the only extra passed.
         */
        fun start(context: Context, spotId: Int) {
            val intent = Intent(context, SpotEditActivity::class.java)
            intent.putExtra(KEY_SPOT_ID, spotId)
            context.startActivity(intent)
        }
    }

    /**
     * Spot id taken from the launching intent; it is sent as mReq.spotId on every submit.
     */
    private var mSpotId = 0

    /**
     * The first access inflates the layout and installs it as the content view, so any member that
     * touches mBinding first also sets up the screen.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySpotEditBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // The lifecycle owner is set only when the generated binding is a data-binding class.
            if (this is ViewDataBinding) {
                lifecycleOwner = this@SpotEditActivity
            }
        }
    }

    private val mSpotViewModel by viewModels<SpotViewModel>()

    /**
     * A single request object is reused across submits, so a field the submit handler skips keeps
     * whatever value it already held.
     */
    private val mReq = SpotEditReq()

    /**
     * Location values come either from the loaded spot in updateUI or from the picker result,
     * whichever arrived last; submit sends them as they stand.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    private var mSpotAddress = ""

    // Result of picking a location in SpotLocationActivity
    private val startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only the SPOT_LOCATION_FINISH result code is handled; any other result leaves the cached
        // location untouched.
        if (it.resultCode == ResultCode.SPOT_LOCATION_FINISH) {
            mSpotAddress = it.data?.getStringExtra("key_spot_address")!!
            mLatitude = it.data?.getStringExtra("key_spot_latitude")!!
            mLongitude = it.data?.getStringExtra("key_spot_longitude")!!

            mBinding.tvSpotAddress.setVisible(true)
            mBinding.tvSpotAddress.text = mSpotAddress
            // The button is only ever enabled here, never disabled, and only when both the name
            // and the shown address are non-empty.
            if (isBtnEnable()) {
                mBinding.actionSubmit.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered before initData triggers the load, so the view model's result
        // has listeners when it is posted.
        initObserver()

        initData()

        initEvent()
    }

    private fun initData() {
        // With no id extra this becomes 0, and spot 0 is requested.
        mSpotId = intent.getIntExtra(KEY_SPOT_ID, 0)
        mSpotViewModel.obtainSpotInfo(mSpotId)
    }

    private fun initObserver() {
        // A success fills the form; a failure or error only logs and toasts, leaving the form
        // empty.
        mSpotViewModel.mSpotInfoLiveDataObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    updateUI(it.value)
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                    showToast(errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }

        // On success the screen closes right after the toast, and the response value itself is not
        // used.
        mSpotViewModel.mEditSpotLiveDataObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    it.value
                    showToast("编辑钓点成功")
                    finish()
                }
                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                    showToast(errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }
    }

    private fun updateUI(spotInfo: SpotInfoResp) {
        // Type 0 selects the regular spot button, and every other value selects the wild one. When
        // the group listener is already registered, checking a button also sets
        // mSpotViewModel.mSpotType and toggles groupSpot.
        if (spotInfo.spotType == 0) {
            mBinding.rbSpot.isChecked = true
        } else {
            mBinding.rbSpotWild.isChecked = true
        }

        mBinding.etSpotName.setText(spotInfo.spotName)

        // Null coordinates in the response keep the current cached values instead of clearing
        // them.
        spotInfo.spotLatitude?.let { mLatitude = it }
        spotInfo.spotLongitude?.let { mLongitude = it }
        // An empty address leaves the address view hidden and mSpotAddress unchanged, which keeps
        // isBtnEnable false until a location is picked.
        if (!TextUtils.isEmpty(spotInfo.spotAddress)) {
            mBinding.tvSpotAddress.setVisible(true)
            mBinding.tvSpotAddress.text = spotInfo.spotAddress
            mSpotAddress = spotInfo.spotAddress.toString()
        }

        mBinding.etSpotRemark.setText(spotInfo.spotAlias)
        mBinding.etSpotContact.setText(spotInfo.spotContacts)
        mBinding.etSpotContactNumber.setText(spotInfo.spotContactPhone)
        mBinding.etFishType.setText(spotInfo.spotFishTypes)
        mBinding.etSpotPrice.setText(spotInfo.spotPrice)

        mBinding.etBusinessTime.setText(spotInfo.spotBusinessHours)
        mBinding.etBaitLimit.setText(spotInfo.spotBaitLimit)
        mBinding.etRodLimit.setText(spotInfo.spotRodLengthLimit)

        mBinding.etOther.setText(spotInfo.spotRemarks)
        // The counter is set by hand because it is not certain the text watcher is registered yet
        // when this runs.
        mBinding.tvTextCount.text = StringUtils.getString(R.string.spot_add_other_format, mBinding.etOther.text?.length)

        if (isBtnEnable()) {
            mBinding.actionSubmit.isEnabled = true
        }
    }

    private fun initEvent() {
        mBinding.actionBack.singleClick {
            onBackPressed()
        }

        // isBtnEnable is passed as the condition together with the name field, so the name is tied
        // into the button's enabled state.
        mBinding.actionSubmit.enableClick(mBinding.etSpotName) { isBtnEnable() }

        mBinding.etOther.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvTextCount.text = StringUtils.getString(R.string.spot_add_other_format, s?.length)
            }
        })

        // Maps the radio selection to the type code sent on submit: rb_spot gives 0 and shows
        // groupSpot, while rb_spot_wild gives 1 and hides it.
        mBinding.rgSpotType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_spot) {
                mSpotViewModel.mSpotType = 0
                mBinding.groupSpot.setVisible(true)
            } else if (checkedId == R.id.rb_spot_wild) {
                mSpotViewModel.mSpotType = 1
                mBinding.groupSpot.setVisible(false)
            }
        }

        mBinding.rlSpotLocation.singleClick {
            // The result comes back through startActivityLaunch above.
            startActivityLaunch.launch(Intent(this, SpotLocationActivity::class.java))
        }

        // Builds the request from trimmed input. For example, a remark field holding only spaces
        // trims to empty and is not assigned, so mReq keeps its earlier value for that field.
        mBinding.actionSubmit.singleClick {
            mReq.spotId = mSpotId
            val spotName = mBinding.etSpotName.text.toString().trim()
            if (!TextUtils.isEmpty(spotName)) {
                mReq.spotName = spotName
            }
            mReq.spotType = mSpotViewModel.mSpotType
            mReq.spotAddress = mSpotAddress
            mReq.spotLatitude = mLatitude
            mReq.spotLongitude = mLongitude

            val spotAlias = mBinding.etSpotRemark.text.toString().trim()
            if (!TextUtils.isEmpty(spotAlias)) {
                mReq.spotAlias = spotAlias
            }

            val spotContacts = mBinding.etSpotContact.text.toString().trim()
            if (!TextUtils.isEmpty(spotContacts)) {
                mReq.spotContacts = spotContacts
            }

            val spotContactPhone = mBinding.etSpotContactNumber.text.toString().trim()
            if (!TextUtils.isEmpty(spotContactPhone)) {
                mReq.spotContactPhone = spotContactPhone
            }

            val spotFishTypes = mBinding.etFishType.text.toString().trim()
            if (!TextUtils.isEmpty(spotFishTypes)) {
                mReq.spotFishTypes = spotFishTypes
            }

            val spotPrice = mBinding.etSpotPrice.text.toString().trim()
            if (!TextUtils.isEmpty(spotPrice)) {
                mReq.spotPrice = spotPrice
            }

            val spotBusinessHours = mBinding.etBusinessTime.text.toString().trim()
            if (!TextUtils.isEmpty(spotBusinessHours)) {
                mReq.spotBusinessHours = spotBusinessHours
            }

            val spotBaitLimit = mBinding.etBaitLimit.text.toString().trim()
            if (!TextUtils.isEmpty(spotBaitLimit)) {
                mReq.spotBaitLimit = spotBaitLimit
            }

            val spotRodLengthLimit = mBinding.etRodLimit.text.toString().trim()
            if (!TextUtils.isEmpty(spotRodLengthLimit)) {
                mReq.spotRodLengthLimit = spotRodLengthLimit
            }

            val spotRemarks = mBinding.etOther.text.toString().trim()
            if (!TextUtils.isEmpty(spotRemarks)) {
                mReq.spotRemarks = spotRemarks
            }

            // The outcome arrives through mEditSpotLiveDataObserver in initObserver.
            mSpotViewModel.editSpot(mReq)
        }
    }

    /**
     * Reads the shown address text instead of mSpotAddress, so the address counts only once it has
     * been displayed. A name of "A" with an empty address returns false.
     */
    private fun isBtnEnable(): Boolean {
        val spotName = mBinding.etSpotName.text
        val spotAddress = mBinding.tvSpotAddress.text
        return !spotName.isNullOrEmpty() && !spotAddress.isNullOrEmpty()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Uses mBinding.titleBar as the title bar, so the layout is inflated by the time this
        // runs.
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(mBinding.titleBar)
        bar.statusBarDarkFont(true)
        bar.init()
    }
}
