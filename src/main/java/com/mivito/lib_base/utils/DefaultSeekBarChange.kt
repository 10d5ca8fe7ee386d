package com.mivito.lib_base.utils

import android.widget.SeekBar

/**
 * A SeekBar listener whose callbacks do nothing, so a caller overrides only the one it needs.
 */
open class DefaultSeekBarChange : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
