/*
 * Base activity that takes the user through Bluetooth permissions, the Bluetooth switch and the
 * location switch before BLE work starts. showBlePermissionDialog starts the chain with a
 * PermissionX request, then initBlueStatus either asks to enable Bluetooth or checks GPS. Results
 * from those system screens come back through startActivityLaunch, which re-enters initBlueStatus
 * or reports a deny. Separately, a BlueStateReceiver lives between onResume and onPause and
 * forwards adapter state changes to the callback set by registerBlueStateListener.
 */
package com.mivito.common.blue

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import com.mivito.common.R
import com.mivito.common.blue.receive.BlueStateReceiver
import com.mivito.common.ui.activity.BaseActivity
import com.mivito.lib_base.ext.getMViewModelStore
import com.mivito.lib_base.utils.StringUtils
import com.permissionx.guolindev.PermissionX

open class BaseBleActivity : BaseActivity() {

    private val intentFilter = IntentFilter()

    private var mBlueStateReceiver: BlueStateReceiver? = null

    private var mBlePermissionListener: OnBlePermissionListener? = null

    /**
     * The receiver reads this field at event time, so a callback set before or after resume is
     * used for the next state change.
     */
    private var mOnBlueStateCallback: ((Boolean) -> Unit)? = null

    // 使用应用级的ViewModelStore，共享蓝牙状态
    private val mBlueViewModel: BlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { getMViewModelStore() },
        { defaultViewModelProviderFactory }
    )

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so adapter state changes are only forwarded while
        // the activity is in the foreground.
        registerReceiver()
    }

    private fun registerReceiver() {
        // A new receiver is built on each resume; the field keeps only the latest one, which is
        // the one onPause unregisters.
        mBlueStateReceiver = BlueStateReceiver().apply {
            setBlueStateListener {
                mOnBlueStateCallback?.invoke(it)
            }
        }.also {
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(it, intentFilter)
        }
    }

    fun registerBlueStateListener(callback: (Boolean) -> Unit) {
        mOnBlueStateCallback = callback
    }

    /**
     * Each call replaces the stored listener; with null, success only reaches the
     * onBlePermissionGranted hook.
     */
    fun showBlePermissionDialog(listener: OnBlePermissionListener? = null) {
        mBlePermissionListener = listener
        val permission = arrayListOf<String>()
        // The runtime Bluetooth permissions exist only from Android 12 (S); the location
        // permissions are requested on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission.add(Manifest.permission.BLUETOOTH_SCAN)
            permission.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            permission.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission.isNotEmpty()){
            PermissionX.init(this)
                .permissions(permission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList,StringUtils.getString(R.string.dialog_bt_permission_title), StringUtils.getString(R.string.dialog_bt_permission_allow), StringUtils.getString(R.string.dialog_bt_permission_deny))
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Only a full grant moves on; a partial grant reports a deny with a fixed
                        // message.
                        initBlueStatus()
                    } else mBlePermissionListener?.onPermissionDeny("权限申请失败")
                }
        }
    }

    private fun initBlueStatus() {
        // Bluetooth is checked before GPS, and the activity-result callback re-enters here, so
        // each pass moves one step further.
        if (!mBlueViewModel.isBlueEnabled()) {
            showBlueDialog()
        } else {
            showCheckGpsDialog()
        }
    }

    /**
     * 开启蓝牙
     */
    private fun showBlueDialog() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        try {
            // The result arrives in startActivityLaunch; if launching throws, the exception is
            // printed and the listener hears nothing.
            startActivityLaunch.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开启GPS
     */
    private fun showCheckGpsDialog() {
        // Below Android M the GPS check is skipped and success is reported at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!BlueHelper.isGpsOpen(this)) {
                AlertDialog.Builder(this).apply {
                    setTitle("提示")
                    setMessage("为了更精确的扫描到Bluetooth LE设备,请打开GPS定位")
                    // Refusing only closes the dialog; neither listener method is called.
                    setNegativeButton("拒绝") { di, _ ->
                        di.dismiss()
                    }
                    setPositiveButton("同意") { di, _ ->
                        // 跳转到GPS设置界面
                        try {
                            // When the settings screen returns, startActivityLaunch re-checks both
                            // switches.
                            startActivityLaunch.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        di.dismiss()
                    }
                    create().show()
                }
                return
            }
        }
        // The subclass hook runs before the external listener.
        onBlePermissionGranted()
        mBlePermissionListener?.onPermissionGranted()
    }

    /**
     * 权限通过回调
     */
    protected open fun onBlePermissionGranted() {
    }

    private val startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // RESULT_OK (-1) with no data intent re-runs the check, so after Bluetooth is enabled the
        // flow goes on to the GPS step. Any other result re-runs the check when both switches are
        // now on, and otherwise reports a deny.
        if ((it.resultCode == Activity.RESULT_OK && it.data == null) || (mBlueViewModel.isBlueEnabled() && BlueHelper.isGpsOpen(this))) {
            initBlueStatus()
        } else {
            // Example: the user refuses the Bluetooth request, so resultCode is RESULT_CANCELED
            // (0) and Bluetooth is still off, and this message reports resultCode: 0.
            mBlePermissionListener?.onPermissionDeny("蓝牙或Gps开关未打开 --- resultCode: ${it.resultCode} , data: ${it.data}")
        }
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws if the receiver is not registered; the exception is printed
        // and ignored.
        try {
            mBlueStateReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the final outcome of showBlePermissionDialog: granted only after the permissions,
     * Bluetooth and, on Android M and above, GPS are all on; a deny carries a text message.
     */
    interface OnBlePermissionListener {

        /**
         * 同意权限
         * */
        fun onPermissionGranted()

        /**
         * 拒绝
         * msg： 返回提示
         * */
        fun onPermissionDeny(msg: String)
    }
}
