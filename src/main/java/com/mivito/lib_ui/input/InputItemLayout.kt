/*
 * Input row inflated from a layout with a country-code label, edit field, clear button and
 * password-visibility button, all set up from XML attributes. The input type decides which button
 * a text watcher shows while the field holds text: the eye button for passwords, the clear button
 * otherwise. The eye button toggles isShowPwd and swaps the transformation method.
 */
package com.mivito.lib_ui.input

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_ui.R
import com.mivito.lib_ui.databinding.LayoutInputItemBinding

/**
 * @func 输入框
 */
class InputItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views are added as children of this
     * FrameLayout.
     */
    internal val mBinding: LayoutInputItemBinding
    /**
     * Starts false, meaning masked; only the eye button's handler flips it.
     */
    private var isShowPwd = false

    init {
        mBinding = LayoutInputItemBinding.inflate(LayoutInflater.from(context), this, true)
        val styles = context.obtainStyledAttributes(attrs, R.styleable.InputItemLayout)
        // The label is hidden unless showCountryCodeX is true.
        if (styles.getBoolean(R.styleable.InputItemLayout_showCountryCodeX, false)) {
            mBinding.tvCountryCode.visibility = VISIBLE
        } else {
            mBinding.tvCountryCode.visibility = GONE
        }

        // 0, the default, means no length limit.
        val maxLength = styles.getInteger(R.styleable.InputItemLayout_maxInputLengthX, 0)
        val hint = styles.getString(R.styleable.InputItemLayout_hintX)
        val hintColor = styles.getColor(
            R.styleable.InputItemLayout_hintColorX,
            ContextCompat.getColor(context, R.color.color_CFCFCF)
        )
        val inputColor = styles.getColor(
            R.styleable.InputItemLayout_inputColorX,
            ContextCompat.getColor(context, R.color.color_black)
        )
        // Falls back to 20sp in pixels, e.g. 40 px where the scaled density is 2.
        val textSize = styles.getDimensionPixelSize(
            R.styleable.InputItemLayout_textSizeX,
            applyUnit(TypedValue.COMPLEX_UNIT_SP, 20f)
        )

        mBinding.etContent.apply {
            if (maxLength > 0) {
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            this.hint = hint
            this.setTextColor(inputColor)
            this.setHintTextColor(hintColor)
            this.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.TRANSPARENT)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        // 0 is plain text, 1 password, 2 number; other values keep the edit field's existing input
        // type, and the watcher then treats it as non-password.
        val inputType = styles.getInteger(R.styleable.InputItemLayout_inputTypeX, 0)
        when (inputType) {
            0 -> mBinding.etContent.inputType = InputType.TYPE_CLASS_TEXT
            // The two flags occupy separate bits, so adding them equals or-ing them.
            1 -> mBinding.etContent.inputType =
                InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
            2 -> mBinding.etContent.inputType = InputType.TYPE_CLASS_NUMBER
        }
        mBinding.etContent.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (inputType == 1) {
                    if (s!!.isNotEmpty()) {
                        mBinding.btnPwdHide.visibility = VISIBLE
                    } else {
                        mBinding.btnPwdHide.visibility = GONE
                    }
                } else {
                    if (s!!.isNotEmpty()) {
                        mBinding.btnClear.visibility = VISIBLE
                    } else {
                        mBinding.btnClear.visibility = GONE
                    }
                }
            }
        })
        mBinding.btnClear.setOnClickListener {
            // Emptying the text fires afterTextChanged, which then hides this button.
            mBinding.etContent.setText("")
        }
        mBinding.btnPwdHide.setOnClickListener {
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                mBinding.btnPwdHide.setBackgroundResource(R.drawable.ic_pwd_open)
                mBinding.etContent.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                mBinding.btnPwdHide.setBackgroundResource(R.drawable.ic_pwd_close)
                mBinding.etContent.transformationMethod = PasswordTransformationMethod.getInstance();
            }
            // Puts the cursor after the last character once the transformation changes.
            mBinding.etContent.setSelection(mBinding.etContent.length())
        }
        styles.recycle()
    }

    /**
     * Converts a value in the given unit to whole pixels; the fraction is truncated.
     */
    private fun applyUnit(unit: Int, value: Float): Int {
        return TypedValue.applyDimension(unit, value, resources.displayMetrics).toInt()
    }

    /**
     * Exposes the label itself so callers can change more than its text, which setCountryCode
     * covers.
     */
    val countryCodeView: TextView get() = mBinding.tvCountryCode;

    fun setCountryCode(text: String) {
        mBinding.tvCountryCode.text = text
    }

    /**
     * Returns the inner field for reading text or adding listeners.
     */
    val editText: EditText get() = mBinding.etContent

}
