/*
 * Shows a finished session's results from a rank response in the launching intent, and on
 * completion offers to save a spot that has no id yet. start packs the response and spot entity as
 * extras; onCreate reads them in initData, then wires the buttons in initEvent. The spot entity is
 * the shared state: initData stores it and copies the session's record id into it, and the finish
 * handler checks its spotId and forwards it to the add-spot route.
 */
package com.mivito.biz_fish_roller.lura

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import coil.load
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.ActivityLuraEndingBinding
import com.mivito.biz_fish_roller.model.LuraRankResp
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.utils.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LuraEndingActivity : Hilt_LuraEndingActivity() {


    companion object {
        private const val KEY_LURA_ENDING_OBJ = "key_lura_ending_obj"
        private const val KEY_FISH_SPOTS_OBJ = "key_fish_spot_obj"
        /**
         * Either argument may be null; the screen then skips filling its views or the save prompt.
         */
        fun start(context: Context, luraRankResp: LuraRankResp?, fishSpotsEntity: FishSpotsEntity?) {
            val intent =
                Intent(context, LuraEndingActivity::class.java).apply {
                    putExtra(KEY_LURA_ENDING_OBJ, luraRankResp)
                    putExtra(KEY_FISH_SPOTS_OBJ, fishSpotsEntity)
                }
            context.startActivity(intent)
        }
    }

    private var mFishSpotsEntity: FishSpotsEntity? = null

    /**
     * The first access inflates the layout and installs it as the content view, so whichever
     * caller touches it first sets up the screen.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLuraEndingBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            // 仅数据绑定类需要设置生命周期所有者
            val binding: ViewBinding = this
            if (binding is ViewDataBinding) {
                binding.lifecycleOwner = this@LuraEndingActivity
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initEvent()
    }

    private fun initData() {
        // Read before the rank response so the record id below can be written into it; stays null
        // if the extra is absent.
        mFishSpotsEntity = intent.getParcelableExtra(KEY_FISH_SPOTS_OBJ)
        // Without a rank response no view is filled, and the binding is first touched later.
        intent.getParcelableExtra<LuraRankResp?>(KEY_LURA_ENDING_OBJ)?.let { rankResp: LuraRankResp ->
            mFishSpotsEntity?.let {
                // Skipped when no spot was passed; the record id set here travels with the entity
                // to the add-spot page.
                mFishSpotsEntity?.recordId = rankResp.epDeviceRecordVo.recordId
            }
            //设备信息
            mBinding.tvDeviceName.text = rankResp.deviceAlias
            // The default roller drawable shows while loading and when the URL fails.
            mBinding.ivDevice.load(rankResp.deviceModelUrl) {
                error(R.drawable.ic_fish_roller_default)
                placeholder(R.drawable.ic_fish_roller_default)

            }
            // Numbers are shown as plain toString output, with no unit or formatting.
            mBinding.tvTossDistanceTotal.text = rankResp.epDeviceRecordVo.maxOneOutlet.toString()
            mBinding.tvFishNum.text = rankResp.deviceUseCount.toString()
            mBinding.tvMaxThrowSpeed.text = rankResp.epDeviceRecordVo.maxComeSpeed.toString()
            //总抛竿次数
            mBinding.tvRodNum.text = rankResp.epDeviceRecordVo.sumCastNum.toString()
            //总出线距离
            mBinding.tvThrowDistanceSum.text = rankResp.epDeviceRecordVo.sumOneOutlet.toString()
            //总垂钓时间
            mBinding.tvFishTimeSum.text =
                TimeUtils.second2TimeFormat(rankResp.epDeviceRecordVo.sumTime.toLong())

        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Places the title bar below the status bar with dark status icons; reading mBinding here
        // inflates the layout if it has not been yet.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initEvent() {
        //反馈
        mBinding.actionFeedBack.singleClick {
            showToast("反馈")
        }
        //分享
        mBinding.actionShare.singleClick {
            showToast("分享")
        }
        //完成
        mBinding.actionFinish.singleClick {
            // A spotId of 0 marks the spot as unsaved; a null entity compares unequal, so it skips
            // the dialog and just finishes.
            if (mFishSpotsEntity?.spotId == 0) {
                ConfirmDialog
                    .newInstance()
                    .setTitle("保存钓点")
                    .setMessage("当前钓点未保存，是否保存钓点？")
                    .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                        // Sends the entity under the key "mFishSpotsEntity", then closes both the
                        // dialog and this screen.
                        override fun onClick(dialog: BaseDialog) {
                            //跳转到添加钓点页面
                            val bundle = Bundle().apply {
                                putParcelable("mFishSpotsEntity", mFishSpotsEntity)
                            }
                            RouteUtils.startActivity(this@LuraEndingActivity, bundle, "/spot/add")
                            dialog.dismiss()
                            finish()
                        }
                    })
                    .setOnCancelClickListener(object : DialogInterface.OnClickListener {
                        // Declining also ends the screen, without opening the add-spot page.
                        override fun onClick(dialog: BaseDialog) {
                            dialog.dismiss()
                            finish()
                        }
                    })
                    .show(supportFragmentManager)
            }else{
                finish()
            }

        }

    }


}
