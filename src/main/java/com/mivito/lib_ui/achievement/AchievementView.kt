/*
 * A custom FrameLayout that shows an achievement card: a background image, a caption and a row of
 * five stars. On construction it reads the star count, caption and background from XML attributes
 * and lights the first N stars. After that, callers can change the caption with setContent, or
 * load a background from a URL with setBgSrc. The showStartN methods can also be called directly
 * to light more stars.
 */
package com.mivito.lib_ui.achievement

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import com.mivito.lib_ui.R
import com.mivito.lib_ui.databinding.LayoutAchievementViewBinding

class AchievementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Binding is inflated reflectively through the generated static inflate(LayoutInflater, ViewGroup, boolean)
    private val mBinding: LayoutAchievementViewBinding = LayoutAchievementViewBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this, true) as LayoutAchievementViewBinding

    /**
     * Runs after mBinding is set, because property initializers run first in declaration order, so
     * the views below already exist.
     */
    init {
        // The TypedArray must be recycled once all attributes are read, which happens at the end
        // of this block.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AchievementView)
        val starNum: Int = typedArray.getInteger(R.styleable.AchievementView_starNum, 0)
        val starContent: String? = typedArray.getString(R.styleable.AchievementView_starContent)
        mBinding.tvContent.text = starContent
        val drawable: Drawable? = typedArray.getDrawable(R.styleable.AchievementView_bgSrc)
        // A null drawable, meaning the attribute is absent, leaves whatever image the layout
        // already gives ivBg.
        drawable?.let { mBinding.ivBg.setImageDrawable(it) }
        // There is no else branch, so 0 (the default), negative values or anything above 5 light
        // no stars.
        when (starNum) {
            1 -> showStart1()
            2 -> showStart2()
            3 -> showStart3()
            4 -> showStart4()
            5 -> showStart5()
        }
        typedArray.recycle()
    }

    /**
     * Each showStartN only sets the first N stars to the lit image and never resets the others, so
     * showStart2 after showStart4 leaves stars 3 and 4 lit.
     */
    fun showStart1() {
        mBinding.ivStar1.setImageResource(R.drawable.star_mid_light)
    }

    fun showStart2() {
        mBinding.ivStar1.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar2.setImageResource(R.drawable.star_mid_light)
    }

    fun showStart3() {
        mBinding.ivStar1.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar2.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar3.setImageResource(R.drawable.star_mid_light)
    }

    fun showStart4() {
        mBinding.ivStar1.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar2.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar3.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar4.setImageResource(R.drawable.star_mid_light)
    }

    fun showStart5() {
        mBinding.ivStar1.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar2.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar3.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar4.setImageResource(R.drawable.star_mid_light)
        mBinding.ivStar5.setImageResource(R.drawable.star_mid_light)
    }

    /**
     * Replaces the caption that may have come from the starContent attribute.
     */
    fun setContent(content: String) {
        mBinding.tvContent.text = content
    }

    /**
     * Coil loads the image asynchronously; ic_achieve_bg shows while loading and stays if the load
     * fails.
     */
    fun setBgSrc(url: String) {
        val iv: ImageView = mBinding.ivBg
        iv.load(url) {
            error(R.drawable.ic_achieve_bg)
            placeholder(R.drawable.ic_achieve_bg)
        }
    }


}
