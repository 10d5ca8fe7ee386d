/*
 * Shows two web pages on one screen behind a pair of tabs, each loaded by AgentWeb into its own
 * container view. onCreate wires the tab and back-button handlers, then loads the first page into
 * container. The second page is built only when its tab is first tapped; after that, tapping a tab
 * only swaps which container is visible, so both pages keep their state. Every AgentWeb built is
 * kept in mAgentWebs so that all of them can be released together, while mAgentWeb points at the
 * newest one for key events and pause and resume.
 */
package com.mivito.biz_community.hallfame

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.mivito.biz_community.databinding.ActivityRuleBinding
import com.mivito.common.R
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_base.log.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_RULE)
@AndroidEntryPoint
class RuleActivity : Hilt_RuleActivity() {
    /**
     * Set by the initWebView call in onCreate, which runs before onResume or onKeyDown can read
     * it.
     */
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Holds the AgentWebs in the order they were built; mNearPageLoaded keeps this at two at most.
     */
    private val mAgentWebs = mutableListOf<AgentWeb>()
    /**
     * Turns true on the first tap of the second tab and stays true, so that page is never built
     * twice.
     */
    private var mNearPageLoaded = false
    /**
     * Shared by both AgentWebs; URL overriding keeps the default behaviour and page starts are
     * only logged.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogUtils.dt(TAG, "onPageStart()")
        }
    }
    /**
     * Shared by both AgentWebs; it only logs each page title as it arrives.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            LogUtils.dt(TAG, "title: $title")
        }
    }

    private val mBinding: ActivityRuleBinding by binding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab handlers are attached before the first page starts loading into container.
        initData()
        initEvent()
        initWebView("https://app.fishing-portal.example/html/ranking", mBinding.container)
    }

    /**
     * Reassigns mAgentWeb on every call, so the pause, resume and key handlers below only reach the
     * most recent web view.
     */
    private fun initWebView(url: String, view: ViewGroup) {
        // The two -1 values are MATCH_PARENT, so the web view fills the given parent in both
        // directions; a failed main-frame load shows the shared agentweb_error_page layout.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(view,
                LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url)
        mAgentWebs.add(mAgentWeb)
    }

    private fun initEvent() {
        // The title bar's back arrow follows the same path as the system back button.
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Places the title bar below the status bar and switches the status bar to dark text and
        // icons.
        val instance = ImmersionBar.with(this, false)
        instance.titleBar(mBinding.titleBar)
        instance.statusBarDarkFont(true)
        instance.init()
    }

    private fun initData() {
        // Selects the first tab: its label goes to 21sp bold, the other to 16sp normal, and only
        // its indicator shows. The other indicator is made INVISIBLE, so it keeps its space.
        mBinding.dynMySpot.onClick {
            mBinding.dynMySpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
            mBinding.dynMySpot.setTypeface(null, Typeface.BOLD)
            mBinding.dynNearSpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            mBinding.dynNearSpot.setTypeface(null, Typeface.NORMAL)
            mBinding.indicatorMySpot.setVisibility(View.VISIBLE)
            mBinding.indicatorNearSpot.setVisibility(View.INVISIBLE)
            // container shows the page built in onCreate; urlContainer is GONE so it takes no
            // space.
            mBinding.container.setVisibility(View.VISIBLE)
            mBinding.urlContainer.setVisibility(View.GONE)
        }

        // Mirrors the first tab's handler, but also builds the second page the first time it runs.
        mBinding.dynNearSpot.onClick {
            mBinding.dynNearSpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
            mBinding.dynNearSpot.setTypeface(null, Typeface.BOLD)
            mBinding.dynMySpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            mBinding.dynMySpot.setTypeface(null, Typeface.NORMAL)
            mBinding.indicatorNearSpot.setVisibility(View.VISIBLE)
            mBinding.indicatorMySpot.setVisibility(View.INVISIBLE)
            // Builds the AgentWeb in urlContainer on the first tap of this tab only.
            if (!mNearPageLoaded) {
                mNearPageLoaded = true
                initWebView("https://app.fishing-portal.example/html/celebrity", mBinding.urlContainer)
            }
            // Hiding container instead of destroying it keeps its page loaded for when the user
            // switches back.
            mBinding.container.setVisibility(View.GONE)
            mBinding.urlContainer.setVisibility(View.VISIBLE)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If the newest AgentWeb uses the key, for example Back while its page has history, the
        // activity never sees it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause() //暂停应用内所有WebView ， 调用mWebView.resumeTimers()/mAgentWeb.getWebLifeCycle().onResume() 恢复。
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * The activity is torn down first and every web view built here is destroyed after.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWebs.forEach { it.webLifeCycle.onDestroy() }
    }

}
