/*
 * Shows the release rule page, reached through its ARouter path and injected by Hilt, with a title
 * bar whose left image closes the page and a dark-font status bar.
 */
package com.mivito.biz_community.people

import android.os.Bundle
import com.mivito.biz_community.databinding.ActivityReleaseRuleBinding
import com.mivito.lib_base.ext.binding
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_PEOPLE_RULE)
@AndroidEntryPoint
class RuleActivity : Hilt_RuleActivity() {

    // Inflates the layout and sets it as content view on first access
    private val mBinding by binding<ActivityReleaseRuleBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        // The left image on the title bar acts as back navigation.
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
    }

    /**
     * 设置状态栏
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        // The title bar is passed to ImmersionBar so it sits below the status bar.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
