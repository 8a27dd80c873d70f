/*
 * Collects the Wi-Fi name and password for device pairing and passes them to the next pairing
 * screen. The endpoint, type code and auth flag come in as launch intent extras. While the screen
 * is resumed, a receiver listens for network-state broadcasts. When Wi-Fi is connected, it fills
 * the SSID field with the current network and fills the password with any password already saved
 * for that SSID through WifiInfoModel. Tapping next checks Bluetooth and the SSID, saves the
 * credentials, opens RmPlusConfigActivity or SetWifiActivity depending on the type code, and then
 * finishes this screen.
 */
package cn.com.broadlink.unify.app.pair_device.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.databinding.ActivtiyChoosewifiBinding
import cn.com.broadlink.unify.app.product.model.WifiInfoModel
import cn.com.broadlink.unify.base.activity.BaseKtActivity
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

class ChooseWifiActivity : BaseKtActivity<ActivtiyChoosewifiBinding>() {
    /**
     * Endpoint from the INTENT_ENDPOINT extra, passed unchanged to SetWifiActivity only; null when
     * the extra is absent.
     */
    private var mBLEndpointInfo: BLEndpointInfo? = null
    /**
     * The UNKNOWN default is overwritten in initView by the INTENT_TYPE extra, which can be null;
     * the next-button handler uses it to pick the configuration screen.
     */
    private var typeCode: String? = PidConstants.DeviceType.UNKNOWN.typeCode
    /**
     * Read from the launch intent and forwarded only on the SetWifiActivity path.
     */
    private var isAuthInternet: Boolean = false
    /**
     * Created in initView and registered in onResume, so initView must have run before the first
     * onResume.
     */
    private lateinit var wifiChangeReceiver: WifiChangeReceiver
    private lateinit var wifiInfoModel: WifiInfoModel

    override fun getLayoutId(): Int {
        return R.layout.activtiy_choosewifi
    }

    override fun initMultiLanguage() {
        mBinding.btnNext.text = BLMultiResourceFactory.text(R.string.common_next)
    }

    override fun initView(extras: Bundle?) {
        title = BLMultiResourceFactory.text(R.string.plugin_device_connect_wifi)
        setBackBlackVisible()
        mBLEndpointInfo = intent.getParcelableExtra("INTENT_ENDPOINT")
        typeCode = intent.getStringExtra("INTENT_TYPE")
        isAuthInternet = intent.getBooleanExtra("INTENT_IS_AUTH_INTERNET", false)
        // 创建WiFi状态变化的广播接收器
        wifiChangeReceiver = WifiChangeReceiver()
        // Holds saved SSID/password pairs; written by the next button and read by the receiver to
        // prefill the password.
        wifiInfoModel = WifiInfoModel(this)
        initMultiLanguage()
        initClickListener()
    }


    override fun onPause() {
        super.onPause()
        // Unregistered here and registered in onResume, so the fields only change while this
        // screen is in the foreground and each register has a matching unregister.
        unregisterReceiver(wifiChangeReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        // NETWORK_STATE_CHANGED_ACTION is sticky, so registering delivers the current state at
        // once and an already-connected network fills the fields without any change.
        registerReceiver(wifiChangeReceiver, filter)
    }

    private fun initClickListener() {
        mBinding.changeWifi.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(view: View?) {
                // On returning from system Wi-Fi settings, onResume registers again and the new
                // network's name is filled in.
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
        })
        mBinding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(view: View?) {
                val mBluetoothAdapter= DeviceUtils.getBluetoothAdapter()
                // Stops with a toast both when the device has no Bluetooth adapter and when it is
                // switched off.
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                    BLToastUtils.show(BLAppUtils.getApp().getResources().getString(R.string.toast_ble_turn_off_common))
                    return
                }
                val ssid = mBinding.etSsidText.text.toString()
                val password = mBinding.inputPassword.text
                if (TextUtils.isEmpty(ssid)) {
                    BLToastUtils.show("请选择wifi")
                    return
                }
                if (TextUtils.isEmpty(password)) BLToastUtils.show("请输入wifi密码")
                // 记录输入的信息
                wifiInfoModel.saveWifiInfo(ssid, password)
                var intent: Intent? = null
                // RM Plus 5 type codes receive only the SSID and password. All other types also
                // receive the endpoint and the auth flag.
                if (DeviceUtils.isRmPlus5TypeCode(typeCode)) {
                    intent = Intent(this@ChooseWifiActivity, RmPlusConfigActivity::class.java)
                    intent.putExtra("INTENT_WIFI_SSID", ssid)
                    intent.putExtra("INTENT_WIFI_PASSWORD", password)
                } else {
                    intent = Intent(this@ChooseWifiActivity, SetWifiActivity::class.java)
                    intent.putExtra("INTENT_ENDPOINT", mBLEndpointInfo)
                    intent.putExtra("INTENT_IS_AUTH_INTERNET", isAuthInternet)
                    intent.putExtra("INTENT_WIFI_SSID", ssid)
                    intent.putExtra("INTENT_WIFI_PASSWORD", password)
                }
                startActivity(intent)
                // Finishing removes this screen, so back from the next screen skips it.
                finish()
            }
        })
    }

    /**
     * Declared inner so it can write into mBinding and read wifiInfoModel of this activity.
     */
    inner class WifiChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getAction()
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                val networkInfo =
                    intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                // Only connected states update the fields; disconnect events leave the current
                // text in place.
                if (networkInfo!!.isConnected()) {
                    // Wi-Fi已连接，获取连接信息
                    val wifiManager =
                        context.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.getConnectionInfo()
                    var ssid = wifiInfo.getSSID()
                    // getSSID wraps UTF-8 names in double quotes, so for example "Home" with
                    // quotes becomes Home before lookup and display.
                    if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                        ssid = ssid.substring(1, ssid.length - 1)
                    }
                    val bssid = wifiInfo.getBSSID()
                    mBinding.etSsidText.setText(ssid)

                    // Null when nothing is saved for this SSID; the password field then keeps
                    // whatever it already holds.
                    val login = wifiInfoModel.getWifiInfoBySSID(ssid)
                    if(login!=null){
                        mBinding.inputPassword.setText(login.password)
                    }
                    BLLogUtils.d("WifiChangeReceiver", "Connected to Wi-Fi: $ssid ($bssid)");
                }
            }
        }
    }
}
