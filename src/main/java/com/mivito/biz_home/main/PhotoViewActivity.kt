/*
 * Shows one image, loaded from a URL passed in the launching Intent, and closes when the image is
 * tapped. The companion's start puts the URL under a private key, and onCreate reads it back. The
 * lazy binding inflates the layout and sets it as the content view on first access, so it must
 * first be touched after super.onCreate. Coil's shared loader then fetches the URL into the photo
 * view.
 */
package com.mivito.biz_home.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import coil.Coil
import coil.request.ImageRequest

import com.mivito.biz_home.databinding.ActivityMainPhotoBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

/**
 * 带图片放大手势的Activity
 */
@AndroidEntryPoint
class PhotoViewActivity : Hilt_PhotoViewActivity() {

    //首次访问时加载布局并设置为内容视图
    private val mBinding: ActivityMainPhotoBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityMainPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //DataBinding需要绑定生命周期
        val viewBinding: ViewBinding = binding
        // The cast is needed because the generated binding is a ViewDataBinding only when the
        // layout uses data binding; a plain view binding skips the lifecycle owner.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // This is null if the activity was started without going through start.
        val mPhotoUrl = intent.getStringExtra(KEY_PHOTO_URL)

        //加载图片
        val view = mBinding.mainPhotoView
        // The load is enqueued asynchronously, and the view itself receives the loaded image as
        // the request's target.
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(mPhotoUrl).target(view).build())

        //设置手势
        mBinding.mainPhotoView.setOnPhotoTapListener { _, _, _ ->
            //点击关闭查看器
            finish()
        }
    }

    /**
     * 伴生对象中的方法，主要用来启动Activity
     */
    companion object {

        private const val KEY_PHOTO_URL = "key_photo_url"

        /**
         * The URL is stored under KEY_PHOTO_URL, which initView reads back.
         */
        fun start(context: Context, mPhotoUrl: String) {
            Intent(context, PhotoViewActivity::class.java).apply {
                putExtra(KEY_PHOTO_URL, mPhotoUrl)
            }.run { context.startActivity(this) }
        }

    }

}
