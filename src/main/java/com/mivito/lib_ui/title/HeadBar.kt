package com.mivito.lib_ui.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.mivito.lib_ui.R
import com.mivito.lib_ui.databinding.LayoutHeaderBarBinding

/**
 * 标题栏: back icon on the left, title in the middle, optional icon or text on the right.
 * Title, right text and right icon can come from XML (titleText, rightText, rightIcon).
 */
class HeadBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutHeaderBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // These attributes come from the HeadBar styleable.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HeadBar)
        mBinding.mTitleTv.text = ta.getString(R.styleable.HeadBar_titleText)
        // The right text becomes visible only when the attribute is given.
        ta.getString(R.styleable.HeadBar_rightText)?.let { setRightText(it) }
        // 0 means no icon was given, so the icon keeps its layout visibility.
        val rightIcon = ta.getResourceId(R.styleable.HeadBar_rightIcon, 0)
        if (rightIcon != 0) {
            mBinding.mRightIv.setImageResource(rightIcon)
            mBinding.mRightIv.visibility = VISIBLE
        }
        // The typed array is recycled only after every attribute has been read.
        ta.recycle()
    }

    val leftImageView: ImageView get() = mBinding.mLeftIv

    // Callers use both `title = …` and `setTitle(…)`, so both forms exist.
    var title: CharSequence?
        get() = mBinding.mTitleTv.text
        set(value) {
            mBinding.mTitleTv.text = value
        }

    /**
     * The String overload goes through the property, so both forms behave alike.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    fun setRightText(text: String?) {
        mBinding.mRightTv.text = text
        // Any call, even with null, makes the right text view visible.
        mBinding.mRightTv.visibility = VISIBLE
    }

    fun setLeftImageViewListener(listener: View.OnClickListener) {
        mBinding.mLeftIv.setOnClickListener(listener)
    }

    /** A screen that listens on the right icon or text shows it. */
    fun setRightImageViewListener(listener: View.OnClickListener) {
        // Setting a listener makes the icon visible.
        mBinding.mRightIv.visibility = VISIBLE
        mBinding.mRightIv.setOnClickListener(listener)
    }

    fun setRightTextViewListener(listener: View.OnClickListener) {
        mBinding.mRightTv.visibility = VISIBLE
        mBinding.mRightTv.setOnClickListener(listener)
    }
}
