/*
 * Hosts the home screen: it inflates the layout and hands the saved state to HomeActivityLogic,
 * which holds the bottom tab layout and its list of tab entries. The companion keeps the most
 * recent logic instance so static calls can switch tabs, which only works after onCreate has run.
 * Leaving by back press takes two presses within two seconds, and onDestroy tears down the
 * application-scoped BlueViewModel.
 */
package com.mivito.biz_home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_home.databinding.ActivityHomeBinding
import com.mivito.common.blue.BlueViewModel
import com.mivito.lib_base.ext.applicationViewModels
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), HomeActivityLogic.ActivityProvider {

    companion object {
        /**
         * Replaced on every onCreate; calling the tab helpers before the first onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var activityLogic: HomeActivityLogic

        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        fun startClean(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            // 清空原有任务栈，在新任务中启动首页
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun showDeviceHomeFragment() {
            // Selects the entry at index 1 of infoList, so that list needs at least two entries.
            activityLogic.tabBottomLayout.defaultSelected(activityLogic.infoList[1])
        }

        fun showFishHomeFragment() {
            // Selects the entry at index 2, so infoList needs at least three entries.
            activityLogic.tabBottomLayout.defaultSelected(activityLogic.infoList[2])
        }
    }

    /**
     * Starts at zero, so the first back press always falls into the toast branch.
     */
    private var mPreClickTime: Long = 0L

    // 首次访问时创建布局并设置为内容视图
    private val mBinding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding: ViewBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = this
        }
        binding as ActivityHomeBinding
    }

    // 应用级共享的 ViewModel
    private val mBlueViewModel by applicationViewModels<BlueViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading mBinding runs the lazy block on first access, which already sets the same root
        // as content.
        setContentView(mBinding.root)
        activityLogic = HomeActivityLogic(this, savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    @Override
    override fun onBackPressed() {
        // Example: a second press 1500 ms after the first gives 1500 ≤ 2000 and exits, while one
        // after 2500 ms shows the toast again and restarts the window.
        if (System.currentTimeMillis() - mPreClickTime > 2000L) {
            showToast("再按一次退出App")
            mPreClickTime = System.currentTimeMillis()
        } else {
            Utils.exitApp()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        activityLogic.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is application-scoped and outlives this activity, so it is shut down
        // explicitly here.
        mBlueViewModel.destroy()
    }
}
