/*
 * Shows one skill's title, creation time and visit count, taken from the route extras, together
 * with a web page in a WebView. RouteUtils.inject must run before initEvent, or the Autowired
 * fields still hold their defaults.
 */
package com.mivito.biz_community.skill

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.databinding.ActivitySkDetailsBinding
import com.mivito.common.route.RouteUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/community/skill/details")
@AndroidEntryPoint
class SkillDetailsActivity : Hilt_SkillDetailsActivity() {

    private val mBinding: ActivitySkDetailsBinding by binding()

    /**
     * These keys match the Bundle keys that SkillActivity puts on an item click.
     */
    @Autowired(name = "mVisits")
    @JvmField
    var mVisits: Int? = 0

    @Autowired(name = "mSkillTitle")
    @JvmField
    var mSkillTitle: String? = null

    @Autowired(name = "mCreateTime")
    @JvmField
    var mCreateTime: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        initEvent()
    }

    private fun initEvent() {
        // A null title or time leaves the text view empty.
        mBinding.detailName.text = mSkillTitle
        mBinding.detailTime.text = mCreateTime
        mBinding.detailVisits.text =  mVisits.toString()
        mBinding.detailWeb.settings.supportZoom()
        mBinding.detailWeb.loadUrl("http://203.0.113.10:8888/data/test.html")
        mBinding.titleBar.setLeftImageViewListener { onBackPressed()}
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this,false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }
}
