/*
 * Fills a community screen from three view-model loads and routes its buttons to related pages. On
 * creation it injects route arguments, subscribes to four result streams of PeopleRViewModel, then
 * starts the loads, so the observers are attached before any request goes out. Each stream's
 * ResultWrapper is unpacked as Success, Failure or Error: success fills the header stats or the
 * task list, while failures and errors on the home and ranking streams are logged and shown as a
 * toast. A successful reward result reloads the task list, linking two of the streams.
 */
package com.mivito.biz_community.people

import android.os.Bundle
import androidx.activity.viewModels
import com.mivito.biz_community.databinding.ActivityPeopleRBinding
import com.mivito.biz_community.model.TaskUserList
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_PEOPLE)
@AndroidEntryPoint
class PeopleRActivity : Hilt_PeopleRActivity() {

    private val mBinding: ActivityPeopleRBinding by binding()
    private val mViewModel: PeopleRViewModel by viewModels()
    /**
     * Holds the latest task list and is replaced as a whole on each successful task-list result.
     */
    private val mTaskItems: MutableList<TaskUserList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the init steps below.
        RouteUtils.inject(this)

        initView()
        // Observers are registered before initData starts the requests they listen to.
        initObserver()
        initData()
        initEvent()
    }

    private fun initData() {
        mViewModel.totalRankingList()
        mViewModel.homeDataList()
        mViewModel.taskUserList()
    }

    private fun initObserver() {
        mViewModel.mHomeDataListObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                    mBinding.tvBestToss.text = value.userAcquireReward.toString()
                    mBinding.tvSingleTail.text = value.userReleaseRecordCount.toString()
                    mBinding.tvRange.text = value.userReleaseNumber.toString()

                    mBinding.peopleName.text = value.releaseStageHomeAppVo.stageTitle
                    // The period shows as start and end joined by a dash, so start S and end E
                    // give "S-E".
                    mBinding.peopleTime.text = value.releaseStageHomeAppVo.startDate + "-" + value.releaseStageHomeAppVo.endDate
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure:  code: $code , msg: $msg")
                    // The toast appears only when errorMsg is non-null, while the log line always
                    // runs.
                    msg?.let { it1 -> showToast(it1) }
                }
                is ResultWrapper.Error -> {
                    val throwable = it.throwable
                    LogUtils.et(TAG, "error: ${throwable?.message}")
                    // toString on a null message, or on a missing throwable, yields the text
                    // "null", which is then shown.
                    showToast(throwable?.message.toString())
                }
                else -> {}
            }
        }

        mViewModel.mTotalRankingListObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure:  code: $code , msg: $msg")
                    msg?.let { it1 -> showToast(it1) }
                }
                is ResultWrapper.Error -> {
                    val throwable = it.throwable
                    LogUtils.et(TAG, "error: ${throwable?.message}")
                    showToast(throwable?.message.toString())
                }
                else -> {}
            }
        }

        mViewModel.mTaskUserListObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                    // Clearing first makes a reload replace the list instead of appending to it,
                    // so two loads of three tasks leave three items, not six.
                    mTaskItems.clear()
                    mTaskItems.addAll(value)
                }
                else -> {}
            }
        }

        // Reload the task list once a task reward has been received
        mViewModel.mTaskReceiveObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                    // Only a true result reloads the tasks, and false is ignored.
                    if (value) {
                        mViewModel.taskUserList()
                    }
                }
                else -> {}
            }
        }
    }

    private fun initEvent() {
        // The back arrow behaves like the system back action.
        mBinding.headBar.setLeftImageViewListener { onBackPressed() }
        mBinding.headBar.setRightImageViewListener { }
        mBinding.headBar.setRightTextViewListener {
            RouteUtils.startActivity(this, null, "/community/people/rule")
        }

        mBinding.peopleTask.singleClick {
        }
        mBinding.peoplePeriods.singleClick {
            val bundle = Bundle()
            // Both buttons open the same periods route and differ only by this extra: 1 here, 2
            // for the donation button.
            bundle.putInt("mPeriods", 1)
            RouteUtils.startActivity(this, bundle, "/community/people/periods")
        }
        mBinding.peopleDonation.singleClick {
            val bundle = Bundle()
            bundle.putInt("mPeriods", 2)
            RouteUtils.startActivity(this, bundle, "/community/people/periods")
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Uses the head bar as the title bar under the status bar and asks for dark status-bar
        // icons.
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.headBar)
            statusBarDarkFont(true)
        }
            .init()
    }

    private fun initView() {
    }
}
