package com.mivito.common.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import coil.load
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A video player that shows a cover image until playback starts.
 */
class GSYSimpleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    private val mCoverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        setThumbImageView(mCoverImage)
    }

    /** The cover from [url]; [defaultRes] shows while it loads or when it fails. */
    fun loadCoverImage(url: String?, defaultRes: Int) {
        mCoverImage.load(url) {
            placeholder(defaultRes)
            error(defaultRes)
        }
    }

    /** A cover from resources; [defaultRes] shows when [res] can't be drawn. */
    fun loadCoverImageBy(res: Int, defaultRes: Int) {
        mCoverImage.load(res) {
            error(defaultRes)
        }
    }
}
