/*
 * Shows one water area's details. It reads the "watersId" extra from the launching intent and asks
 * the view model for that area's data. When a Success result arrives, it fills in the name, the
 * introduction, the release ranking list and the video player. The detail observer uses adapter
 * and gsyVideoOptionBuilder, and these lateinit fields are only assigned by the init calls that
 * follow it in onCreate. A shared GSY callback keeps inline playback muted and turns sound on in
 * fullscreen, and onDestroy releases the players.
 */
package com.mivito.biz_community.people

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityIntroductionBinding
import com.mivito.biz_community.people.adapter.IntroductionAdapter
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_PEOPLE_INTRODUCTION)
@AndroidEntryPoint
class IntroductionActivity : Hilt_IntroductionActivity() {
    private val mBinding by binding<ActivityIntroductionBinding>()
    private val mViewModel by viewModels<IntroductionModel>()
    private lateinit var adapter: IntroductionAdapter
    /**
     * Falls back to 0 when the intent carries no "watersId" extra, and that 0 is still sent to
     * watersDetail.
     */
    private var watersId = 0//水域id
    /**
     * Created in initVideo and reused by the detail observer, so setUrl plus build keeps every
     * other option set there.
     */
    private lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder

    private val callback = object : GSYSampleCallBack() {
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            // Mutes only when the player is inline, so playback that starts inside the page is
            // silent.
            if (!mBinding.gsyItemPlayer.isIfCurrentIsFullscreen) {
                GSYVideoManager.instance().isNeedMute = true
            }
        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            // Leaving fullscreen restores the muted inline state that onEnterFullscreen lifted.
            GSYVideoManager.instance().isNeedMute = true
        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            super.onEnterFullscreen(url, *objects)
            GSYVideoManager.instance().isNeedMute = false
            //全屏不静音
            mBinding.gsyItemPlayer.currentPlayer.titleTextView.text = objects[0] as String
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initObserver()
        initAdapter()
        initEvent()
        initVideo()
    }

    private fun initData() {
        watersId = intent.getIntExtra("watersId", 0)
        mViewModel.watersDetail(watersId)//水域详情
    }

    private fun initObserver() {
        mViewModel.mWatersDetailObserver.observe(this) {
            // Results other than Success are ignored, so the page keeps its layout defaults.
            if (it is ResultWrapper.Success) {
                it.value.run {
                    mBinding.textName.text = watersName//水域名称
                    mBinding.textWaters.text = watersDetails//水域介绍
                    adapter.setList(userReleaseTopAppVoList)
                    // Replaces the URL set in initVideo and rebuilds the player with the fetched
                    // video.
                    gsyVideoOptionBuilder.setUrl(resourceUrl).build(mBinding.gsyItemPlayer)//放流视频
                }
            }
        }

        mViewModel.mReleaseNumberObserver.observe(this) {
            // A toast appears only when the call succeeds and its value is true.
            if (it is ResultWrapper.Success && it.value) {
                showToast("放流成功")
            }
        }
    }

    private fun initAdapter() {
        adapter = IntroductionAdapter()
        val manager = LinearLayoutManager(this)
        //设置管理器
        mBinding.recycleView.layoutManager = manager
        mBinding.recycleView.adapter = adapter
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        mBinding.textRelease.singleClick {
        }
    }

    private fun initVideo() {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        //隐藏标题和返回按钮
        mBinding.gsyItemPlayer.titleTextView.visibility = View.GONE
        mBinding.gsyItemPlayer.backButton.visibility = View.GONE
        //设置全屏按键功能
        mBinding.gsyItemPlayer.fullscreenButton.setOnClickListener {
            resolveFullBtn(mBinding.gsyItemPlayer)
        }
        mBinding.gsyItemPlayer.loadCoverImageBy(R.drawable.video_cover_default, R.drawable.video_cover_default)
        val map = HashMap<String, String>()
        map.put("ee", "33")
        // Disables touch gestures in inline mode, sends the map as request headers, and attaches
        // the mute callback.
        gsyVideoOptionBuilder
            .setIsTouchWiget(false)
            .setUrl("http://static.tripbe.com/videofiles/20121214/9533522808.f4v.mp4")
            .setVideoTitle("")
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag(TAG)
            .setMapHeadData(map)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setVideoAllCallBack(callback)
            .build(mBinding.gsyItemPlayer)
    }

    /**
     *    全屏幕按键处理
     *    videoPlayer
     */
    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        // The two true flags hide the action bar and the status bar while in fullscreen.
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whichever player is current, inline or fullscreen, before the manager clears
        // all the others.
        mBinding.gsyItemPlayer.currentPlayer.release()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * 沉浸式状态栏
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            // Pads the title bar so it sits below the status bar.
            this.titleBar(mBinding.titleBar)
            statusBarDarkFont(true)  //用于设置状态栏图标颜色深浅(true为深色)
            init()
        }
    }
}
