/*
 * Turns the system's Bluetooth state-change broadcast into a Boolean callback held by the
 * receiver.
 */
package com.mivito.common.blue.receive

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 蓝牙开关状态广播: 打开时回调 true, 关闭时回调 false; 打开中/关闭中不回调
 */
class BlueStateReceiver : BroadcastReceiver() {

    /**
     * One listener only; a new call replaces it, and broadcasts before the first set are dropped.
     */
    private var mBlueStateListener: ((Boolean) -> Unit)? = null

    fun setBlueStateListener(listener: (Boolean) -> Unit) {
        mBlueStateListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // A missing state extra reads as ERROR, which matches no branch.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> mBlueStateListener?.invoke(true)
            BluetoothAdapter.STATE_OFF -> mBlueStateListener?.invoke(false)
        }
    }
}
