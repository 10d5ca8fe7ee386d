/*
 * Lets the user enter a phone number to bind. The binding is inflated lazily and becomes the
 * content view on first access, which onCreate triggers through initEvent. A text watcher keeps
 * the next button enabled only while the field holds text. Tapping next checks the number with
 * RegexUtils.isMobileExact and shows an error tip if it fails.
 */
package com.mivito.biz_user.verify

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.mivito.biz_user.databinding.ActivityPhoneBindBinding
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.RegexUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PhoneBindActivity : Hilt_PhoneBindActivity() {

    /**
     * Inflation and setContentView run only on the first access. NONE skips locking, so every
     * access must come from the main thread.
     */
    private val mBinding: ActivityPhoneBindBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPhoneBindBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // Data-binding layouts follow this activity's lifecycle
            val binding: Any = it
            // The runtime check lets this run for both plain view bindings and data bindings.
            if (binding is ViewDataBinding) binding.lifecycleOwner = this
        }
    }

    private val mVerifyCodeViewModel: VerifyCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            // The titleBar call offsets mBinding.titleBar below the status bar, and init() applies
            // the settings chained before it.
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initEvent(){

        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        mBinding.inputItemPhone.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field also clears an earlier error tip, so a tip written on click
                // stays until then.
                if (s!!.length > 0) {
                    mBinding.btnNext.isEnabled = true
                } else if (s.isEmpty()) {
                    mBinding.btnNext.isEnabled = false
                    mBinding.tvInputTip.text = ""
                }
            }
        })

        mBinding.btnNext.setOnClickListener {
            val phone = mBinding.inputItemPhone.editText.text.toString()
            // A failed match writes the tip. A valid number leaves the tip as it is.
            if (!RegexUtils.isMobileExact(phone)) mBinding.tvInputTip.text = "请输入正确的手机号"
        }

    }
}
