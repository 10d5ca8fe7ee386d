/*
 * Shows the message screen, opened through the route RoutePath.APP_MESSAGE, as a title bar with a
 * back arrow over an empty-state placeholder. onCreate wires the back arrow and turns the
 * placeholder on, while initImmersionBar fits the status bar to the title bar.
 */
package com.mivito.biz_user.msg

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_user.databinding.ActivityMessageBinding
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * 消息 页面
 **/

@Route(path = RoutePath.APP_MESSAGE)
@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {

    /**
     * The first read inflates the layout and calls setContentView, whether that read comes from
     * initEvent or initImmersionBar; NONE skips locking, so only the main thread should read it.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMessageBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // Only data-binding layouts take a lifecycle owner
            val viewBinding: ViewBinding = this
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this@MessageActivity
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.titleBar(mBinding.titleBar)
        mImmersionBar.init()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        // Nothing here loads messages, so the placeholder is always shown.
        showEmptyView(true)
    }

    private fun showEmptyView(showEmptyView: Boolean) {
        mBinding.emptyView.setContent("暂无消息")
        mBinding.emptyView.isVisible = showEmptyView
    }

}
