/*
 * A base activity that applies the app theme before creation and offers a hook for the immersive
 * status bar. It lets fragments that implement OnBackPressedListener take a back press before the
 * default handling runs.
 */
package com.mivito.common.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mivito.common.R

open class BaseActivity : AppCompatActivity() {

    /** 日志输出标志  */
    val TAG: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place before the window and
        // views are created.
        setTheme(R.style.Theme_KastKing)
        super.onCreate(savedInstanceState)

        initImmersionBar()
    }

    /**
     * 初始化沉浸式
     */
    protected open fun initImmersionBar() {
    }

    override fun onBackPressed() {
        if (!interceptBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * 处理对Fragment回退监听
     */
    private fun interceptBackPressed(): Boolean {
        // Fragments are asked in the manager's list order. The first one that returns true ends
        // the loop and skips the default back action.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is OnBackPressedListener) {
                if ((fragment as OnBackPressedListener).onBackPressed()) {
                    return true
                }
            }
        }
        return false
    }
}
