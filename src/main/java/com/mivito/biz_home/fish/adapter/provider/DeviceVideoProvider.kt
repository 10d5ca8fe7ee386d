/*
 * Binds the video row of the device home list (view type 1). Each convert takes the row's
 * GSYSimpleCoverVideo, hides its title and back button, and loads a fixed cover image with a
 * default drawable. It then applies a newly built GSYVideoOptionBuilder that carries a fixed video
 * URL and playback settings. The fullscreen button and the enter-fullscreen callback both act on
 * the player found through the row's own holder.
 */
package com.mivito.biz_home.fish.adapter.provider

import android.content.ContextWrapper
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.fish.adapter.DeviceHomeEntity
import com.mivito.common.video.GSYSimpleCoverVideo
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class DeviceVideoProvider(

) : BaseItemProvider<DeviceHomeEntity>() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_device_video

    /**
     * These fields are shared by every row this provider binds and are overwritten on each
     * convert, so they point at the most recently bound player. For that reason the click handler
     * and the callback look the view up through helper.
     */
    private lateinit var gsyVideoPlayer: GSYSimpleCoverVideo
    private lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder

    override fun convert(helper: BaseViewHolder, item: DeviceHomeEntity) {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoPlayer = helper.getView(R.id.gsy_item_player)
        gsyVideoPlayer.titleTextView.visibility = View.GONE
        gsyVideoPlayer.backButton.visibility = View.GONE
        gsyVideoPlayer.fullscreenButton.setOnClickListener {
            resolveFullBtn(helper.getView<GSYSimpleCoverVideo>(R.id.gsy_item_player))
        }
        gsyVideoPlayer.loadCoverImage(
            "https://media.example/video/device/device-home-cover.png",
            R.drawable.video_cover_default
        )
        // Gestures are off in the inline view, playback is not cached, and fullscreen auto-rotates
        // with landscape locked. The tag and the adapter position mark which list item this player
        // belongs to.
        gsyVideoOptionBuilder
            .setIsTouchWiget(false)
            .setUrl("https://media.example/video/device/device-home.mp4")
            .setVideoTitle("")
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag(TAG)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(helper.bindingAdapterPosition)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)

                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)

                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    // Goes through this row's own player, not the shared gsyVideoPlayer field.
                    helper.getView<GSYSimpleCoverVideo>(R.id.gsy_item_player).currentPlayer.titleTextView.text = objects[0] as String?
                }
            })
            .build(gsyVideoPlayer)
    }

    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        // The provider's context must be a ContextWrapper or the cast throws; fullscreen is
        // started from its base context.
        standardGSYVideoPlayer.startWindowFullscreen((context as ContextWrapper).baseContext, true, true);
    }


    companion object {
        const val TAG = "DeviceVideoItem"
    }
}
