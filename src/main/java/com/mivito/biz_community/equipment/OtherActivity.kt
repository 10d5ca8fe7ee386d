/*
 * Collects a custom equipment entry with a name, a summary and an optional photo, and returns it
 * to the caller. Tapping the photo view opens the base class's take-photo dialog, and the chosen
 * media comes back through takeSuccess, which stores the path in mPhoto and previews it. The
 * confirm button returns ResultCode.OTHER_EQUIPMENT_FINISH with the three companion-key extras,
 * but only when the name field has text.
 */
package com.mivito.biz_community.equipment

import android.content.Intent
import android.os.Bundle
import coil.load
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityOtherBinding
import com.mivito.common.constant.ResultCode
import com.mivito.common.ui.activity.BaseActivity
import com.mivito.lib_base.ext.singleClick
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * 其他界面
 *
 */
@Route(path = RoutePath.COMMUNITY_OTHER)
@AndroidEntryPoint
class OtherActivity : Hilt_OtherActivity() {
    private val mBinding: ActivityOtherBinding by binding()
    /**
     * Path of the last picked photo; if none was picked, the photo extra carries this initial
     * value.
     */
    private var mPhoto = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initEvent()
    }

    private fun initEvent() {
        mBinding.run {
            titleBar.setLeftImageViewListener {
                onBackPressed()
            }
            otherPhoto.singleClick {
                showTakePhotoDialog()
            }
            otherSure.singleClick {
                // text.toString() never yields null, so this is an emptiness test: a name of only
                // spaces passes, and an empty name makes the tap do nothing, with no message.
                if (otherEditName.text.toString().isNullOrEmpty().not()) {
                    this@OtherActivity.setResult(
                        ResultCode.OTHER_EQUIPMENT_FINISH,
                        Intent().apply {
                            putExtra(KEY_DATA_SUMMARY,etSummary.text.toString())
                            putExtra(KEY_DATA_NAME,otherEditName.text.toString())
                            putExtra(KEY_DATA_PHOTO,mPhoto)
                        })
                    finish()
                }
            }
        }

    }

    override fun takeSuccess(result: java.util.ArrayList<LocalMedia>?) {
        super.takeSuccess(result)
        // Each item overwrites mPhoto, so if several are returned the last one wins; a null result
        // leaves the photo unchanged.
        result?.forEach {
            mPhoto = it.availablePath
            mBinding.otherPhoto.load(it.availablePath) {
                // The same drawable serves as both the loading placeholder and the failure image.
                error(R.mipmap.ic_photo_wrong)
                placeholder(R.mipmap.ic_photo_wrong)
            }

        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initView() {

    }

    companion object {
        const val KEY_DATA_SUMMARY = "key_data_summary"
        const val KEY_DATA_NAME = "key_data_name"
        const val KEY_DATA_PHOTO = "key_data_photo"
    }
}
