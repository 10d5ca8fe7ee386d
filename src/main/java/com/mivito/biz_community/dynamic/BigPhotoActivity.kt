/*
 * Shows one photo whose URL arrives in the launching intent, and closes when the photo is tapped.
 * start puts the URL into the intent. onCreate reads it back and loads it into the binding's photo
 * view. The first read of that view inflates the layout and sets it as the content view.
 */
package com.mivito.biz_community.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import coil.load
import com.mivito.biz_community.databinding.ActivityBigPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * Describe: 查看大图
 */
@AndroidEntryPoint
class BigPhotoActivity : Hilt_BigPhotoActivity() {


    // Inflates the binding reflectively and makes its root the content view
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        // inflate is a static method on the generated binding, so it is invoked with a null
        // receiver and the activity's layoutInflater.
        val binding: ViewBinding = ActivityBigPhotoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBigPhotoBinding
        setContentView(binding.root)
        // The lifecycle owner is set only when the generated class is a data binding, so that
        // LiveData expressions in the layout follow this activity's lifecycle.
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = this
        }
        binding as ActivityBigPhotoBinding
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // This is null when the activity was started without the extra, for example not through
        // start.
        val mPhotoUri = intent.getStringExtra(KEY_PHOTO_URL)
        // This first access to mBinding inflates the layout and calls setContentView, so it must
        // run after super.onCreate.
        mBinding.bigPhotoview.load(mPhotoUri)

        // Any tap on the photo closes the activity; the view and the tap coordinates are ignored.
        mBinding.bigPhotoview.setOnPhotoTapListener { view, x, y -> finish() }
    }


    companion object {
        private const val KEY_PHOTO_URL = "key_photo_url"
        fun start(context: Context, mPhotoUrl: String) {
            val intent = Intent(context, BigPhotoActivity::class.java)
            intent.putExtra(KEY_PHOTO_URL, mPhotoUrl)
            context.startActivity(intent)
        }
    }
}
