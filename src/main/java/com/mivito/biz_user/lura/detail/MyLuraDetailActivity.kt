/*
 * Shows the detail of one recorded session, chosen by a record id passed in the launching intent.
 * The companion start method puts that id into the intent. onCreate sets up the list adapter, asks
 * the shared view model to load the record, and then observes the result. On success it fills the
 * header views and the log list; failures and errors are logged and shown as a toast.
 */
package com.mivito.biz_user.lura.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.mivito.biz_user.R
import com.mivito.biz_user.databinding.ActivityMyLuraDetailBinding
import com.mivito.biz_user.lura.MyLuraViewModel
import com.mivito.biz_user.lura.detail.adapter.MyLuraDetailAdapter
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.TimeUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class MyLuraDetailActivity : Hilt_MyLuraDetailActivity() {

    private lateinit var mAdapter: MyLuraDetailAdapter
    private val mViewModel: MyLuraViewModel by viewModels()

    companion object {
        const val KEY_RECORD_ID = "key_record_id"

        // The id is read back in initData with KEY_RECORD_ID, so both sides must use the same key.
        fun start(context: Context, recordId: Int) {
            val intent = Intent(context, MyLuraDetailActivity::class.java).apply {
                putExtra(KEY_RECORD_ID, recordId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Reading the binding for the first time inflates it and calls setContentView, so the layout
     * is attached only when something first reads mBinding. NONE mode skips locking, so all reads
     * must stay on the main thread.
     */
    private val mBinding: ActivityMyLuraDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyLuraDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            if (it is ViewDataBinding) it.lifecycleOwner = this
        }
    }

    /**
     * initAdapter must run before initObserver so that mAdapter is set before a Success arrives;
     * otherwise the lateinit access would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
        initData()
        initObserver()
        initEvent()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
    }

    private fun initAdapter() {
        mAdapter = MyLuraDetailAdapter()
        mBinding.rvLog.layoutManager = LinearLayoutManager(this)
        mBinding.rvLog.isNestedScrollingEnabled = false
        mBinding.rvLog.adapter = mAdapter
    }

    private fun initData() {
        // If the extra is missing, the id falls back to 0, and 0 is still sent to the view model.
        val id = intent.getIntExtra(KEY_RECORD_ID, 0)
        mViewModel.obtainMyLuraDetail(id)
    }

    private fun initObserver() {
        mViewModel.mMyLuraDetailObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val result = it.value
                // Coil shows the default drawable while the image loads and again if loading
                // fails.
                mBinding.ivDevice.load(result.deviceModelUrl) {
                    error(R.drawable.ic_fish_roller_default)
                    placeholder(R.drawable.ic_fish_roller_default)
                }
                mBinding.tvDeviceName.text = result.deviceAlias
                val recordAppVo = result.epDeviceRecordAppVo
                mBinding.tvTossMaxDistance.text = recordAppVo.maxOneOutlet.toString()
                mBinding.tvMaxThrowSpeed.text = recordAppVo.maxComeSpeed.toString()
                mBinding.tvTossNum.text = recordAppVo.sumCastNum.toString()
                mBinding.tvDate.text = recordAppVo.createTime
                mBinding.tvFishTime.text = TimeUtils.second2TimeFormat(recordAppVo.sumTime)
                // A spotId of 0 means no spot is set, so the free-text record address is shown
                // instead. For example, spotId 5 shows spotName.
                if (recordAppVo.spotId != 0) {
                    mBinding.tvSpotName.text = recordAppVo.spotName
                } else {
                    mBinding.tvSpotName.text = recordAppVo.recordAddress
                }
                // Each Success replaces the whole list with that record's log entries.
                mAdapter.setList(result.epDeviceRecordLogAppInfoVoList)
            }
            if (it is ResultWrapper.Failure) {
                LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                showToast(it.errorMsg.toString())
            }
            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: ${it.throwable?.message}")
                showToast(it.throwable?.message.toString())
            }
            if (it is ResultWrapper.DataEmpty) {

            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar lets the library place the title bar below the status bar, and dark font keeps
        // the status icons readable on a light background.
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }
}
