/*
 * Shows a history list of records in a RecyclerView and falls back to an empty view when there are
 * none. onViewCreated asks the view model for the record, then observes two streams. A successful,
 * non-empty record list is passed back to the view model through obtainTossList, and the list that
 * comes back is put into the adapter. Failures and errors are logged and shown as a toast.
 */
package com.mivito.biz_fish_roller.top.fragment.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.FragmentTop30HistoryBinding
import com.mivito.biz_fish_roller.top.fragment.history.adapter.Top30HistoryAdapter
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Top30HistoryFragment : Hilt_Top30HistoryFragment(R.layout.fragment_top30_history) {

    private val mBinding: FragmentTop30HistoryBinding by FragmentBindingProperty(FragmentTop30HistoryBinding::class.java)
    private val mRecordViewModel: Top30HistoryRecordViewModel by viewModels()
    private lateinit var mTossAdapter: Top30HistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts before the observers exist, and both observers use the lateinit
        // mTossAdapter. So their callbacks must not run before initAdapter assigns it.
        mRecordViewModel.obtainTop30Record()
        initObserve()
        initAdapter()
    }

    private fun initObserve() {
        mRecordViewModel.getMTop30RecordObserver().observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    // A null list returns early and leaves the current views unchanged. An empty
                    // list shows the empty view and clears the adapter.
                    when (val detail = it.value.historyRecordList) {
                        null -> return@observe
                        else -> {
                            if (detail.isNotEmpty()) {
                                mRecordViewModel.obtainTossList(detail)
                            } else {
                                showEmptyView(true)
                                mTossAdapter.setList(null)
                            }
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg

                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    // The message is turned into a string, so a null message is shown as the text
                    // "null".
                    showToast("$msg")
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast("${it.throwable?.message}")
                }
                else -> {}
            }
        }

        // Each list delivered here hides the empty view, even if the list itself is empty.
        mRecordViewModel.getMTop30ListObserver().observe(viewLifecycleOwner) {
            showEmptyView(false)
            mTossAdapter.setList(it)
        }
    }

    private fun initAdapter() {
        mTossAdapter = Top30HistoryAdapter()
        val layoutManager = LinearLayoutManager(requireContext())

        mBinding.rvThrowRecord.layoutManager = layoutManager
        mBinding.rvThrowRecord.isNestedScrollingEnabled = false
        mBinding.rvThrowRecord.adapter = mTossAdapter
    }

    /**
     * Toggles the list and the empty view together, so exactly one of them is visible after each
     * call.
     */
    private fun showEmptyView(showEmptyView: Boolean) {
        mBinding.rvThrowRecord.visibility = if (showEmptyView) View.GONE else View.VISIBLE
        mBinding.emptyView.setContent("暂无数据")
        mBinding.emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
    }
}
