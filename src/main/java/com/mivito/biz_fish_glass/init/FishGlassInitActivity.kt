/*
 * Hosts the glass connection flow as three fragment pages in a ViewPager2. Swiping is disabled, so
 * pages change only through toNext, onPre, the title bar's back icon or the system back key. A
 * page-change callback keeps mCurrentItem in step with the pager, and toNext relies on it, so the
 * callback has to be registered in initTitleBar before forward navigation is used. Back steps one
 * page at a time and leaves the screen only from the first page.
 */
package com.mivito.biz_fish_glass.init

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.mivito.biz_fish_glass.databinding.ActivityFishGlassInitBinding
import com.mivito.biz_fish_glass.init.fragment.GlassGuideFragment
import com.mivito.biz_fish_glass.init.fragment.GlassMatchFragment
import com.mivito.biz_fish_glass.init.fragment.GlassOpenFragment
import com.mivito.common.route.RoutePath
import com.mivito.common.route.RouteUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

/**
 * 连接眼镜的模块的流程页面是本Activity
 * 此页面是一个ViewPager2的Activity
 * 这个ViewPager2里面是三个Fragment引导，开启蓝牙，搜索结果
 */
@Route(path = RoutePath.FISH_GLASS_INIT)
@AndroidEntryPoint
class FishGlassInitActivity:Hilt_FishGlassInitActivity() {

    /**
     * Inflation and setContentView happen on first access, so the first read in initViewPager is
     * what puts the layout on screen; NONE skips locking, which holds only while access stays on
     * the main thread.
     */
    private val mBinding: ActivityFishGlassInitBinding by lazy(LazyThreadSafetyMode.NONE) {
        val mBinding = ActivityFishGlassInitBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        //数据绑定时关联生命周期
        val viewBinding: ViewBinding = mBinding
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        return@lazy mBinding
    }

    //viewpager 用于控制页面的滚动和切换
    var mViewPager:ViewPager2? = null
    //需要显示的 Fragment 列表
    val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
    //当前 ViewPager2 的页码
    var mCurrentItem = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        //判断是否需要定位权限和蓝牙权限
        showBlePermissionDialog()
        //初始化页面显示
        initViewPager()
        // Must follow initViewPager because it registers the callback on mViewPager, which is null
        // until then.
        initTitleBar()
    }


    private fun initViewPager() {
        mViewPager = mBinding.viewPager
        //创建内容 Fragment 并添加到列表管理
        fragmentList.add(GlassGuideFragment())
        fragmentList.add(GlassOpenFragment())
        fragmentList.add(GlassMatchFragment())
        //禁止 ViewPager2 手动滚动
        mViewPager?.isUserInputEnabled = false
        //ViewPager 适配器,用于管理 Fragment 加载显示
        mViewPager?.adapter = GlassInitFragmentStateAdapter(supportFragmentManager,lifecycle,fragmentList)
    }

    private fun initTitleBar() {
        mViewPager?.registerOnPageChangeCallback(mOnPageChangeCallback)

        mBinding.titleBar.setLeftImageViewListener {
            if (mViewPager?.currentItem == 0) {
                // Calls the framework back handling directly, bypassing this class's onBackPressed
                // override, which would do the same on page 0.
                super.onBackPressed()
            } else {
                mViewPager?.run {
                    setCurrentItem(this.currentItem-1)
                }
            }
        }
    }

    private val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentItem = position
                // Positions 0 to 2 cover every page, so the title is the same on all of them.
                if (position == 0 || position == 1 || position == 2) {
                    mBinding.titleBar.setTitle("连接眼镜")
                }
            }
        }

    /**
     * Advances from mCurrentItem rather than from the pager's own item; for example, on page 1 it
     * moves to 2, and on page 2 (size 3 minus 1) it does nothing.
     */
    fun toNext(){
        if (mViewPager?.currentItem != fragmentList.size - 1) {
            mViewPager?.currentItem = mCurrentItem + 1
        }
    }

    /**
     * Does nothing on page 0, so unlike the back key it never leaves the Activity.
     */
    fun onPre() {
        if (mViewPager?.currentItem != 0) {
            mViewPager?.run {
                setCurrentItem(this.currentItem-1)
            }
        }
    }

    override fun onDestroy() {
        //取消对 ViewPager 的监听
        mViewPager?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (mViewPager?.currentItem == 0) {
            super.onBackPressed()
        } else {
            mViewPager?.currentItem = mViewPager?.currentItem?.minus(1)!!
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(mBinding.titleBar)
        // 控制状态栏时候显示黑色还是白色，true为黑色
        bar.statusBarDarkFont(true)
        bar.init()
    }
}
