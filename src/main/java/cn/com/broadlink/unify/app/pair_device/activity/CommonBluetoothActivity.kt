/*
 * Base class for pairing screens that depend on Bluetooth. From onCreate to onDestroy it listens
 * for adapter state broadcasts; when Bluetooth turns off it prompts the user, and when it turns on
 * it dismisses the prompt and tells the subclass. The prompt dialog is built once and reused.
 * Confirming launches the system enable request through an activity-result launcher, and
 * cancelling finishes the activity. The isBluetoothTurnedOffHandled flag stops repeated off
 * broadcasts from prompting again until Bluetooth turns on or the enable request returns.
 */
package cn.com.broadlink.unify.app.pair_device.activity

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.base.activity.BaseKtActivity
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

abstract class CommonBluetoothActivity<VB: ViewDataBinding>: BaseKtActivity<VB>() {
    private var mBLAlertDialog: BLAlertDialog? = null
    /**
     * Resolved on first access and cached; null when the device has no Bluetooth adapter.
     */
    val bluetoothAdapter: BluetoothAdapter? by lazy {
        DeviceUtils.getBluetoothAdapter()
    }
    private var TAG = "CommonBluetoothActivity"
    /**
     * Called only with true, from the STATE_ON branch of the receiver.
     */
    abstract fun onBluetoothStatusChanged(enabled: Boolean)

    /**
     * Created as a field because activity-result launchers must be registered before the activity
     * starts. A declined request reopens the prompt, and the flag is cleared whatever the result.
     */
    private val bluetoothEnableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
        if (result.resultCode != RESULT_OK) {
            toOpenBlueToothSettings()
        }
        isBluetoothTurnedOffHandled = false
    }
    // 广播接收器监听蓝牙状态变化
    private val bluetoothReceiver : BroadcastReceiver  = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent){
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // Defaults to -1 when the extra is missing; intermediate states such as TURNING_ON
                // match neither branch and are ignored.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    BluetoothAdapter.STATE_OFF -> {
                        BLLogUtils.d(TAG, "蓝牙已关闭")
                        // Prompts once per off event until Bluetooth turns on or the enable request returns.
                        if (!isBluetoothTurnedOffHandled) {
                            BLLogUtils.d("BaseBlueToothViewModel", "蓝牙已关闭")
                            toOpenBlueToothSettings()
                            isBluetoothTurnedOffHandled = true
                        }
                    }
                    BluetoothAdapter.STATE_ON -> {
                        BLLogUtils.d(TAG, "蓝牙已打开")
                        // Closes the prompt when Bluetooth was turned on some other way, for
                        // example from quick settings.
                        if (mBLAlertDialog?.isShowing == true) {
                            mBLAlertDialog?.dismiss()
                        }
                        isBluetoothTurnedOffHandled = false
                        onBluetoothStatusChanged(true)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // 注册广播接收器
        val filter : IntentFilter  = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered for the activity's whole lifetime, so state changes are seen even while it is
        // paused.
        registerReceiver(bluetoothReceiver, filter)
    }
    /**
     * Set once an off prompt is shown; cleared by the enable result or by STATE_ON.
     */
    private var isBluetoothTurnedOffHandled = false
    override fun onDestroy(){
        super.onDestroy()
        bluetoothEnableLauncher.unregister()
        // 取消注册广播接收器
        unregisterReceiver(bluetoothReceiver)
    }

    fun toOpenBlueToothSettings(){
        // The dialog is built on first use only; later calls show the same instance again.
        if (mBLAlertDialog == null) {
            mBLAlertDialog = BLAlertDialog.Builder(this@CommonBluetoothActivity)
                .setMessage(
                    BLMultiResourceFactory.text(
                        R.string.toast_ble_turn_off_common))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel)) {
                    // Cancelling closes the whole activity instead of only dismissing the dialog.
                    finish()
                }
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_ok)){
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // The outcome is handled by the bluetoothEnableLauncher callback declared
                    // above.
                    bluetoothEnableLauncher.launch(enableBtIntent)
                }
        }
        if (mBLAlertDialog != null){
            mBLAlertDialog?.show()
        }
    }
}
