/*
 * Shows the records from the month result in a list, or an empty-state view when there are none.
 * Loading runs in two stages through the view model: obtainTop30Record publishes a wrapped result,
 * and a non-empty monthRecordList from it is passed to obtainTossList, whose output drives the
 * adapter. Failures and errors are logged and shown as toasts without touching the list.
 */
package com.mivito.biz_fish_roller.top.fragment.month

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.FragmentTop30MonthBinding
import com.mivito.biz_fish_roller.top.fragment.month.adapter.Top30MonthAdapter
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Top30MonthFragment : Hilt_Top30MonthFragment(R.layout.fragment_top30_month) {
    private val mBinding by FragmentBindingProperty(FragmentTop30MonthBinding::class.java)
    private val mRecordViewModel by viewModels<Top30MonthRecordViewModel>()
    /**
     * This is assigned in initAdapter and used by both observers, so it must be set before either
     * callback fires.
     */
    private lateinit var mAdapter: Top30MonthAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecordViewModel.obtainTop30Record()
        initObserve()
        initAdapter()
    }

    private fun initObserve() {
        mRecordViewModel.getMTop30RecordObserver().observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Success) {
                // A null monthRecordList skips both branches and leaves the list and the empty
                // view as they were.
                it.value.monthRecordList?.apply {
                    if (isNotEmpty()) {
                        mRecordViewModel.obtainTossList(this)
                    } else {
                        showEmptyView(true)
                        // Clearing the adapter means no earlier rows remain if the list becomes
                        // visible again.
                        mAdapter.setList(null)
                    }
                }
            }
            if (it is ResultWrapper.Failure) {
                val code = it.errorCode
                val msg = it.errorMsg
                LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                showToast(msg.toString())
            }
            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: " + it.throwable?.message)
                showToast(it.throwable?.message.toString())
            }
        }
        mRecordViewModel.getMTop30ListObserver().observe(viewLifecycleOwner) {
            // Any list from the second stage, including an empty one, hides the empty view.
            showEmptyView(false)
            mAdapter.setList(it)
        }
    }

    private fun initAdapter() {
        mAdapter = Top30MonthAdapter()
        val manager = LinearLayoutManager(requireContext())
        mBinding.rvThrowRecord.layoutManager = manager
        mBinding.rvThrowRecord.isNestedScrollingEnabled = false
        mBinding.rvThrowRecord.adapter = mAdapter
    }

    /**
     * The list and the empty view always have opposite visibility. Passing true shows only the
     * empty view with its placeholder text.
     */
    private fun showEmptyView(showEmptyView: Boolean) {
        mBinding.rvThrowRecord.visibility = if (!showEmptyView) View.VISIBLE else View.GONE
        mBinding.emptyView.setContent("暂无数据")
        mBinding.emptyView.visibility = if (!showEmptyView) View.GONE else View.VISIBLE
    }
}
