/*
 * Lets a fragment handle a back press. Returning true skips BaseActivity's default back handling.
 */
package com.mivito.common.ui.activity

/**
 * Activity返回监听
 */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
