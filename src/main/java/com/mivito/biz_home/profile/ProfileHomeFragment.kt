/*
 * Shows the user's profile as a pull-to-refresh list and sends taps on its items to other screens.
 * Loading runs in two steps through ProfileViewModel. queryUserData answers on mProfileObserver,
 * whose success branch caches the profile, builds the fish-like dialog and then requests the lure
 * record sum. That result is merged with the cached profile by bindData, and the finished list
 * reaches the adapter through mProfileHomeObserver. Pull-to-refresh and a matching result code
 * from a launched screen both restart this chain.
 */
package com.mivito.biz_home.profile

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_home.R
import com.mivito.biz_home.databinding.FragmentProfileHomeBinding
import com.mivito.biz_home.profile.adapter.ProfileHomeAdapter
import com.mivito.common.biz_home.dialog.ProfileFishLikeDialog
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_ui.refresh.LottieOverView
import com.mivito.lib_ui.refresh.core.Refresh
import com.mivito.lib_ui.refresh.core.RefreshLayout
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileHomeFragment : Hilt_ProfileHomeFragment(R.layout.fragment_profile_home), Refresh.HiRefreshListener {

    /**
     * Assigned in initAdapter, which onViewCreated runs before initObserve and initEvent use the
     * adapter.
     */
    private lateinit var mAdapter: ProfileHomeAdapter

    private var mRefreshLayout: RefreshLayout? = null

    private val mViewModel: ProfileViewModel by viewModels()

    private val mBinding by FragmentBindingProperty(FragmentProfileHomeBinding::class.java)

    /**
     * These three fields are copied from the latest successful profile result and stay null until
     * one arrives, so the settings screen can receive null extras.
     */
    private var mPhoneNumber: String? = null
    private var mAvatarUrl: String? = null
    private var mNickName: String? = null

    /**
     * Rebuilt on every successful profile load. Until then the safe call in the click handler
     * makes a tap on ll_fish_like do nothing.
     */
    private var mFishLikeDialog: ProfileFishLikeDialog? = null
    /**
     * Set only in the profile success branch and read when the record sum arrives, because
     * bindData needs both.
     */
    private var mUserProfile: UserProfile? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created first because initObserve and initEvent both use it. The
        // observers are attached before initData sends the first query.
        initAdapter()
        initRefreshLayout()
        initLoadMore()
        initObserve()
        initData()
        initEvent()
    }

    /**
     * 初始化请求
     */
    private fun initData() {
        mViewModel.queryUserData()
    }

    /**
     * 事件监听
     */
    private fun initEvent() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //设置事件
                R.id.iv_setting -> {
                    val bundle = Bundle()
                    // The keys are plain string literals, so the settings screen must read these
                    // exact names.
                    bundle.putString("mPhoneNumber", mPhoneNumber)
                    bundle.putString("mAvatarUrl", mAvatarUrl)
                    bundle.putString("mNickName", mNickName)
                    RouteUtils.startActivity(context, bundle, "/app/setting")
                }
                //简介事件
                R.id.ll_fish_like -> {
                    mFishLikeDialog?.show(parentFragmentManager)
                }

                //钓鱼动态
                R.id.ll_fish_catch -> {
                    val bundle = Bundle()
                    // Both dyn and fans routes take an integer selector. The fans route gets 1
                    // from the follow item and 2 from the fans item.
                    bundle.putInt("dynValue", 1)
                    RouteUtils.startActivity(context, bundle, "/community/profile/dyn")
                }

                //关注
                R.id.ll_follow -> {
                    val bundle = Bundle()
                    bundle.putInt("fansValue", 1)
                    RouteUtils.startActivity(context, bundle, "/community/profile/fans")
                }

                //粉丝
                R.id.ll_fans -> {
                    val bundle = Bundle()
                    bundle.putInt("fansValue", 2)
                    RouteUtils.startActivity(context, bundle, "/community/profile/fans")
                }
                //渔具装备
                R.id.ctl_equip -> {
                    RouteUtils.startActivity(context, null, "/community/equipment")
                }
            }
        }
    }

    /**
     * 改变状态栏颜色
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            // ImmersionBar offsets this view by the status bar height so the title is not drawn
            // under it.
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mAdapter = ProfileHomeAdapter()
        // Screens the adapter opens use the fragment's launcher, so their results come back to
        // startActivityLaunch.
        mAdapter.mStartActivityResultLauncher = startActivityLaunch
        mBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycleView.adapter = mAdapter
    }

    /**
     * 初始化刷新
     */
    private fun initRefreshLayout() {
        mRefreshLayout = mBinding.refreshLayout.apply {
            // A Lottie animation is used as the pull-down header.
            setRefreshOverView(LottieOverView(requireContext()))
            setRefreshListener(this@ProfileHomeFragment)
        }
    }

    /**
     * 初始化观察者
     */
    private fun initObserve() {
        mViewModel.mProfileObserver.observe(viewLifecycleOwner) { result ->
            when (result) {
                //访问成功
                is ResultWrapper.Success -> {
                    val userProfile = result.value
                    mPhoneNumber = userProfile.phone
                    mAvatarUrl = userProfile.avatarUrl
                    mNickName = userProfile.userName
                    mUserProfile = userProfile
                    // A new instance is built each time so the dialog shows the catchPreference
                    // from the latest load.
                    mFishLikeDialog = ProfileFishLikeDialog.newInstance()
                    mFishLikeDialog?.setData(userProfile.catchPreference)
                    //用户资料访问成功后访问抛竿记录资料
                    mViewModel.obtainLuraRecordSum()
                }
                //参数错误或服务器错误
                is ResultWrapper.Failure -> {
                    val failureCode = result.errorCode
                    val failureMsg = result.errorMsg
                    LogUtils.et(TAG, "failure: code=$failureCode, msg=$failureMsg")
                    showToast(failureMsg.toString())
                    // On failure, error or an empty profile, the spinner is stopped in this
                    // observer because the record sum request is never sent.
                    mRefreshLayout?.refreshFinished()
                }
                //访问异常，例如 NullPointerException
                is ResultWrapper.Error -> {
                    val throwable = result.throwable
                    LogUtils.et(TAG, "error: ${throwable?.message}")
                    showToast(throwable?.message.toString())
                    mRefreshLayout?.refreshFinished()
                }
                is ResultWrapper.DataEmpty -> mRefreshLayout?.refreshFinished()
                else -> {}
            }
        }

        mViewModel.mLuraRecordSumObserver.observe(viewLifecycleOwner){ result ->
            when (result) {
                //访问成功
                is ResultWrapper.Success -> {
                    val collection = result.value
                    // The merged list is not set here. It arrives through mProfileHomeObserver
                    // below.
                    mViewModel.bindData(mUserProfile!!,collection)

                }

                is ResultWrapper.Complete -> {
                    // On the success path, the spinner is stopped only when Complete is received.
                    mRefreshLayout?.refreshFinished()
                }

                //参数错误或服务器错误
                is ResultWrapper.Failure -> {
                    val failureCode = result.errorCode
                    val failureMsg = result.errorMsg
                    LogUtils.et(TAG, "failure: code=$failureCode, msg=$failureMsg")
                    showToast(failureMsg.toString())
                }
                //访问异常，例如 NullPointerException
                is ResultWrapper.Error -> {
                    val throwable = result.throwable
                    LogUtils.et(TAG, "error: ${throwable?.message}")
                    showToast(throwable?.message.toString())
                }
                else -> {}
            }
        }

        mViewModel.mProfileHomeObserver.observe(viewLifecycleOwner) { list ->
            mAdapter.setList(list)
        }
    }

    /**
     * Returning true lets the refresh layout accept pull gestures.
     */
    override fun enableRefresh(): Boolean {
        return true
    }

    override fun onRefresh() {
        // Load more is turned off while a refresh runs.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // post places the query on the view's message queue, so it runs after the current refresh
        // callback returns.
        mRefreshLayout?.post {
            mViewModel.queryUserData()
        }
    }

    /**
     * 加载更多信息
     */
    private fun initLoadMore() {

    }

    /**
     * Registered as a property initializer so that registration happens when the fragment is
     * constructed, which the Activity Result API requires before the fragment starts. Any other
     * result code is ignored.
     */
    private val startActivityLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                //返回码 1003 时重新拉取用户资料
                ResultCode.PROFILE_EDIT_RESULT -> {
                    mViewModel.queryUserData()
                }
            }
        }
}
