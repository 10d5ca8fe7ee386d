/*
 * Lets the user report a dynamic by loading report reasons through ReportViewModel, letting up to
 * three be toggled in a list, and submitting their ids with the typed description and mDynamicId.
 * Selection state lives in reasonFlag on the ReasonAllListEntity objects that both mLabelList and
 * the adapter hold, so the click and submit handlers read the same flags. onCreate builds the
 * adapter before initView, which uses reportAdapter.
 */
package com.mivito.biz_community.report

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityReportBinding
import com.mivito.biz_community.model.EpReportInsertAppVo
import com.mivito.biz_community.model.ReasonAllListEntity
import com.mivito.biz_community.report.adapter.ReportAdapter
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_REPORT)
@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity() {

    /**
     * The first access inflates the layout and sets it as the content view; this first happens in
     * initAdapter.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val mViewModel: ReportViewModel by viewModels()

    /**
     * Filled from the same result that is given to the adapter, in the same order, so an adapter
     * position indexes straight into this list.
     */
    private val mLabelList: MutableList<ReasonAllListEntity> = ArrayList()
    private val mReasonList: MutableList<String> = ArrayList()
    private var mFlag:Int = 0
    /**
     * Holds the id of the selected other-violation reason, or "0" when that label is not selected;
     * it is rebuilt on each submit.
     */
    private var mReasonIdString:String = "0"

    private lateinit var reportAdapter: ReportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        initObserver()
        initAdapter()
        initData()
        initView()
    }
    @JvmField
    var mDynamicId:Int = 0

    private fun initData() {
        mViewModel.reasonAllList()
    }
    private fun initAdapter() {
        reportAdapter = ReportAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.reportRe.layoutManager = linearLayoutManager
        mBinding.reportRe.adapter = reportAdapter
    }
    private fun initObserver() {
        mViewModel.mReasonAllListObserver.observe(this) {
            // Only a success result fills the list; any other result leaves it empty.
            if (it is ResultWrapper.Success) {
                mLabelList.addAll(it.value)
                reportAdapter.setList(it.value)
            }
        }
        mViewModel.mReportInsertObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                // Only a true result closes the screen; false or any non-success result keeps the
                // form open.
                if (it.value) {
                    showToast("举报成功")
                    finish()
                }
            }
        }
    }
    private fun initView() {
        mBinding.tvTextCount.text =
            StringUtils.getString(R.string.profileEdit_format, mBinding.etSummary.text?.length)
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        reportAdapter.setOnItemClickListener { adapter, view, position ->

            val item = mLabelList[position]
            // Clicking a selected label always deselects it, but selecting is refused once three
            // are set: with three flags true, mFlag reaches 3, passes the > 2 check and the toast
            // shows.
            mFlag = 0
            if (item.reasonFlag) {  //标签显示状态下的再次点击
                item.reasonFlag = false
            } else {
                for (index in mLabelList.indices) {
                    if (mLabelList[index].reasonFlag) {
                        mFlag++
                    }
                }
                if (mFlag > 2) {
                    showToast("最多选择3个")
                    return@setOnItemClickListener
                }
                item.reasonFlag = true
            }
            mLabelList[position] = item
            reportAdapter.notifyDataSetChanged()

        }
        mBinding.equDelete.setOnClickListener {
            mReasonList.clear()
            mReasonIdString = "0"
            val reportDetail: String = mBinding.etSummary.text.toString().trim()
            for (position in mLabelList.indices) {
                if (mLabelList[position].reasonFlag) {
                    mReasonList.add(mLabelList[position].reportReasonId.toString())
                    if (mLabelList[position].reasonContent == "其它违规内容") {
                        mReasonIdString = mLabelList[position].reportReasonId.toString()
                    }
                }

            }
            // For example, selected ids 4 and 9 give "4,9"; with nothing selected the string is
            // empty and is still submitted.
            val reasonId: String = mReasonList.joinToString(",")
            // mReasonIdString stays "0" unless the other-violation label is selected.
            if (mReasonList.contains(mReasonIdString) && reportDetail.isEmpty()) {  //包含“其他违规内容”的标签，并且更多描述未填写
                showToast("更多描述未填写")
                return@setOnClickListener
            }
            mViewModel.reportInsert(EpReportInsertAppVo(reasonId,reportDetail,mDynamicId ))
        }
        mBinding.etSummary.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(p0: Editable?) {
                // Keeps the counter in step with each edit; initView sets its first value before
                // any typing.
                mBinding.tvTextCount.text =
                    StringUtils.getString(R.string.profileEdit_format, p0?.length)
            }
        })
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Uses dark status-bar icons and pads the title bar below the status bar.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
