/*
 * Adds ImageView extensions that load images into the view through Coil. The URL loaders use the
 * context's default ImageLoader and return early when the view's activity is destroyed. The circle
 * and corner variants add a crop transformation. The GIF loaders share one file-level ImageLoader
 * with an animated decoder registered, so GIF frames play instead of showing a still image.
 */
package com.mivito.common.ext

import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.mivito.lib_base.utils.Utils
import com.mivito.lib_base.utils.ViewUtil

//全局的ImageLoader，支持Gif
private val gifImageLoader =
    ImageLoader.Builder(Utils.getApplication()).components {
        // API 28 and above decode GIFs through the platform ImageDecoder, and older versions fall
        // back to Coil's own GifDecoder.
        if (Build.VERSION.SDK_INT >= 28) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()

/**
 * 加载图片
 */
fun ImageView.loadUrl(url: String) {
    // When the hosting activity is gone, no request is built, so nothing loads into a dead view.
    if (ViewUtil.isActivityDestroyed(this.context)) return
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url).target(this)
        .build()
    imageLoader.enqueue(request)
}

/**
 * 加载图片回调
 */
fun ImageView.loadUrl(url: String, callback: (Drawable) -> Unit) {
    if (ViewUtil.isActivityDestroyed(this.context)) return
    val imageLoader = context.imageLoader
    // The callback runs only on success and receives the same drawable that Coil sets on the view.
    // Errors are not reported to the caller.
    val request = ImageRequest.Builder(context)
        .listener(onSuccess = { _, result ->
            callback.invoke(result.drawable)
        })
        .data(url).target(this)
        .build()
    imageLoader.enqueue(request)
}

/**
 * 加载圆形图片
 */
fun ImageView.loadCircle(url: String) {
    if (ViewUtil.isActivityDestroyed(this.context)) return
    val imageLoader = context.imageLoader
    // CircleCropTransformation crops the image to a centred circle before it reaches the view.
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .transformations(CircleCropTransformation())
        .build()
    imageLoader.enqueue(request)
}

/**
 * 加载圆角图片
 */
fun ImageView.loadCorner(url: String, corner: Float) {
    if (ViewUtil.isActivityDestroyed(this.context)) return
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .transformations(RoundedCornersTransformation(corner))
        .build()
    imageLoader.enqueue(request)
}


/**
 * 加载GIF图片
 */
fun ImageView.loadGif(url: String) {
    // This goes through gifImageLoader rather than the context loader, so animated data gets the
    // decoder chosen above.
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .build()
    gifImageLoader.enqueue(request)
}


/**
 * 加载本地GIF图片
 */
fun ImageView.loadGif(drawableRes: Int) {
    // Here the data is a drawable resource id, so local GIFs use the same animated pipeline as
    // remote ones.
    val request = ImageRequest.Builder(context)
        .data(drawableRes)
        .target(this)
        .build()
    gifImageLoader.enqueue(request)
}


fun loadUrl2Bitmap(url: String) {

}
