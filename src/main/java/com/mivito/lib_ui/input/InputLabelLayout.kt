/*
 * Compound input field: a FrameLayout that inflates a bound layout with an optional country-code
 * row and an edit text, then styles the edit text from XML attributes. Init reads this view's own
 * attributes and hands the referenced text-appearance style to parseInputStyle. Callers then reach
 * the parts through the getters and setCountryCode.
 */
package com.mivito.lib_ui.input

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.mivito.lib_ui.R
import com.mivito.lib_ui.databinding.LayoutInputLabelBinding

class InputLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection with
     * attachToParent true, so the inflated views become children of this layout; this initializer
     * runs before init, so init can already use mBinding.
     */
    private val mBinding: LayoutInputLabelBinding =
        LayoutInputLabelBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(context), this, true) as LayoutInputLabelBinding

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.InputLabelLayout)
        // showCountryCode defaults to false, so the country-code row stays hidden unless the
        // attribute enables it.
        if (ta.getBoolean(R.styleable.InputLabelLayout_showCountryCode, false)) {
            mBinding.llCountryCode.visibility = VISIBLE
        } else {
            mBinding.llCountryCode.visibility = GONE
        }

        //获取属性值
        val hint = ta.getString(R.styleable.InputLabelLayout_hint)
        val textApperance = ta.getResourceId(R.styleable.InputLabelLayout_inputTextAppearance, 0)
        // Read as a plain integer; parseInputStyle maps only 0, 1 and 2.
        val inputType = ta.getInteger(R.styleable.InputLabelLayout_inputType, 0)

        parseInputStyle(hint, textApperance, inputType)
        ta.recycle()
    }


    private fun parseInputStyle(
        hintText: String?,
        textApperance: Int,
        inputType: Int
    ) {
        // Attributes missing from this style fall back to the defaults below: color_999 for the
        // hint, color_333 for input text, 16sp for size.
        val ta = context.obtainStyledAttributes(textApperance, R.styleable.inputTextAppearance)
        val hintColor = ta.getColor(
            R.styleable.inputTextAppearance_hintColor,
            ContextCompat.getColor(context, R.color.color_999)
        )
        val inputColor = ta.getColor(
            R.styleable.inputTextAppearance_inputColor,
            ContextCompat.getColor(context, R.color.color_333)
        )
        // The default is 16sp turned into whole pixels, matching getDimensionPixelSize, which is
        // why setTextSize below uses COMPLEX_UNIT_PX.
        val textSize = ta.getDimensionPixelSize(
            R.styleable.inputTextAppearance_textSize,
            applyUnit(TypedValue.COMPLEX_UNIT_SP, 16f)
        )
        val maxLength = ta.getInteger(R.styleable.inputTextAppearance_maxInputLength, 0)

        // A value of 0 or less leaves the filters alone; a positive one replaces the whole filter
        // array with a single LengthFilter, dropping any filters set before.
        if (maxLength > 0) {
            val editText = mBinding.clearText
            val modifyLengthFilter = InputFilter.LengthFilter(maxLength)
            editText.setFilters(arrayOf(modifyLengthFilter))
        }

        mBinding.clearText.apply {
            hint = hintText
            setTextColor(inputColor)
            setHintTextColor(hintColor)
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            setBackgroundColor(Color.TRANSPARENT)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }


        // Any other value keeps the inputType the inflated layout declared.
        when (inputType) {
            0 -> {
                mBinding.clearText.inputType = InputType.TYPE_CLASS_TEXT
            }
            1 -> {
                mBinding.clearText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            2 -> {
                mBinding.clearText.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        ta.recycle()
    }


    /**
     * Converts to pixels and truncates, e.g. 16sp at a scaled density of 2 gives 32.
     */
    private fun applyUnit(unit: Int, value: Float): Int {
        return TypedValue.applyDimension(unit, value, resources.displayMetrics).toInt()
    }

    /**
     * Visibility changes made on this row override the showCountryCode attribute applied in init.
     */
    fun getCountryCodeView(): LinearLayout = mBinding.llCountryCode


    fun setCountryCode(text: String) {
        mBinding.tvCountryCode.text = text
    }

    fun getEditText(): EditText = mBinding.clearText
}
