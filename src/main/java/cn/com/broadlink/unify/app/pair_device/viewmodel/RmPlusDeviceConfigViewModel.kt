/*
 * Runs Bluetooth pairing for devices that get Wi-Fi credentials and a server host, and publishes
 * the results as state flows for the UI. initData stores the SSID and password. startBlueConfig
 * starts the receive services and the config run. OnMyBLEConfigCallback then handles progress
 * reports per MAC through deviceMap: it creates a model, stores the token, may assign a short
 * address, and finally calls pairSuccess. That publishes the device and stops the config run.
 * getDeviceProduct is then called on a paired model to load product info and register the device
 * before publishing resultBLueConfigList.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import cn.com.broadlink.bleconfig.BLSBLEConfigApi
import cn.com.broadlink.bleconfig.bean.BLEConfigCallbackInfo
import cn.com.broadlink.bleconfig.bean.BLEConfigInfoV2
import cn.com.broadlink.bleconfig.helper.BLEFastconHelper
import cn.com.broadlink.bleconfig.interfaces.OnBLEConfigCallback
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.sdk.BLLet
import cn.com.broadlink.sdk.data.controller.BLDNADevice
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.R
import cn.com.broadlink.unify.app.pair_device.model.RmPlusDeviceModel
import cn.com.broadlink.unify.app.pair_device.model.UiState
import cn.com.broadlink.unify.base.viewmodel.BaseRmViewModel
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class RmPlusDeviceConfigViewModel : BaseRmViewModel() {

    val TAG = "RmPlusDeviceConfigViewModel"

    private var wifiSsid: String? = null
    private var wifiPassword: String? = null

    private val _scanResults = MutableStateFlow<List<RmPlusDeviceModel>>(emptyList())
    val scanResults: StateFlow<List<RmPlusDeviceModel>>
        get() = _scanResults

    private val _pairResults = MutableStateFlow<List<RmPlusDeviceModel>>(emptyList())
    val pairResults: StateFlow<List<RmPlusDeviceModel>>
        get() = _pairResults

    private val _scanError = MutableStateFlow<Boolean?>(null)
    val scanError: StateFlow<Boolean?>
        get() = _scanError

    private val _resultBLueConfigList = MutableStateFlow<List<RmPlusDeviceModel>?>(null)
    val resultBLueConfigList: StateFlow<List<RmPlusDeviceModel>?>
        get() = _resultBLueConfigList

    /**
     * Short addresses keyed by MAC, kept for the life of the view model so that a device reporting
     * state 4 again reuses its address and pairSuccess can write it into extend.
     */
    private val deviceAddressMap = HashMap<String, Int>()

    /**
     * Models keyed by MAC; an entry exists only after a state 1 report, and later states for MACs
     * missing here are ignored.
     */
    private val deviceMap = HashMap<String, RmPlusDeviceModel>()
    /**
     * Shows loading until the suspend lookup ends; if the pid is null or getProductInfo yields
     * null, nothing is registered or published and only the loading flag toggles.
     */
    fun getDeviceProduct(rmPlusDeviceModel: RmPlusDeviceModel) {
        viewModelScope.launch {
            _uiLoadingState.value = UiState(true)
            rmPlusDeviceModel.bldnaDevice.pid?.let { getProductInfo(it) }?.apply {
                rmPlusDeviceModel.blProductInfo = this
                rmPlusDeviceModel.bldnaDevice.apply {
                    BLLet.Controller.addDevice(this)
                    // For dids built in onConfigResult, the first 20 characters are the zero
                    // prefix, so the substring is the MAC; any old BLE light entry is removed
                    // before the fresh add.
                    if (this.did.length > 20) {
                        val test = this.did.substring(20)
                        val isRemoveSuccess = BLSBleLight.removeDevice(test)
                        BLLogUtils.d(TAG , "isRemoveSuccess__" + isRemoveSuccess + this.did)
                    }


                    val isAddSuccess = BLSBleLight.addDevice(
                        DeviceUtils.convertBLEDeviceInfo(
                            this
                        )
                    )
                    BLLogUtils.d(
                        TAG,
                        "isAddSuccess" + isAddSuccess + DeviceUtils.convertBLEDeviceInfo(this).addr
                    )


                }
                BLLogUtils.d(TAG, "icon" + (this.shortcuticon))
                // A new single-element list replaces the old value, so observers see only the
                // latest device.
                _resultBLueConfigList.value = mutableListOf(rmPlusDeviceModel)
            }
            _uiLoadingState.value = UiState(false)
        }

    }

    inner class OnMyBLEConfigCallback : OnBLEConfigCallback {
        override fun onStopped() {
            BLLogUtils.e(TAG, "onStopped")
        }

        override fun onTimeout() {
            BLLogUtils.e(TAG, "blue config超时失败")
            _scanError.value = true
        }

        override fun onConfigResult(cfgInfo: BLEConfigCallbackInfo?) {
            cfgInfo?.apply {
                BLLogUtils.d(TAG, JSON.toJSONString(this, false))
                // The did is the MAC with a 20-character zero prefix, which getDeviceProduct
                // strips again.
                val did = "00000000000000000000${this.mac}"
                val pid = EndpointUtils.type2pid(this.type)
                // Reports whose type maps to any other pid are dropped before any state handling.
                if (pid != "00000000000000000000000024520000") {
                    BLLogUtils.d(TAG, "设备不是rm设备" + did)
                    return
                }
                if (checkDeviceIsExistDevice(did)) {
                    BLLogUtils.d(TAG, "设备已存在" + did)
                    return
                }
                // State 1 for a new MAC builds the model and publishes it as the scan result; a
                // repeated state 1 for a known MAC matches no branch below and does nothing.
                if (state == 1 && deviceMap[mac] == null) {
                    val bldnaDevice = BLDNADevice().apply {
                        id = 1
                        mac = cfgInfo.mac
                        type = cfgInfo.type
                        this.did = did
                        this.pid = EndpointUtils.type2pid(cfgInfo.type)
                        name = BLMultiResourceFactory.text(R.string.me_device)
                        key = "00000000000000000000000000000000"
                    }
                    val rmPlusDeviceModel = RmPlusDeviceModel(bldnaDevice)
                    deviceMap[mac] = rmPlusDeviceModel
                    _scanResults.value = mutableListOf(rmPlusDeviceModel)
                    BLLogUtils.d(TAG, "blue cfg:Start " + JSON.toJSONString(this, false))
                    return
                }
                // State 3 is ignored for any MAC, while state 2 is ignored only once a model
                // exists.
                if ((deviceMap[mac] != null && state == 2) || state == 3) {
                    BLLogUtils.d(TAG, "blue cfg: updateProgress(2,3)")
                    return
                }
                if (deviceMap[mac] != null && state == 4) {
                    BLLogUtils.d(TAG, "blue cfg: updateProgress(4)")
                    val rmPlusDeviceModel = deviceMap[mac]
                    // The token is stored as the device key here, and pairSuccess later copies it
                    // into extend as gatewayToken.
                    rmPlusDeviceModel!!.bldnaDevice.key = cfgInfo.token
                    BLLogUtils.d(TAG , "cfgInfo.token" + (cfgInfo.token != null))
                    // A token containing "deadbeaf" marks a new gateway that still needs a short address
                    if (cfgInfo.token?.contains("deadbeaf") == true) {

                        // Generate an address only if none has been assigned to this device yet;
                        // otherwise the earlier one is reused.
                        var deviceAddress = deviceAddressMap[cfgInfo.mac] ?: 0
                        // Zero means no address yet, because a missing map entry defaults to 0; a
                        // value above zero is reused.
                        if (deviceAddress <= 0) {
                            deviceAddress = BLSBleLight.generateOneDeviceAddr()
                            deviceAddressMap[cfgInfo.mac] = deviceAddress
                        }
                        BLLogUtils.d(TAG, "isNewGateway——addr" + deviceAddress)

                        // A failed generation ends the run: config and receive service stop,
                        // onTimeout sets scanError, and a toast is shown.
                        if (deviceAddress <= 0) {
                            BLLogUtils.d(TAG, "addr <= 0 stopDeviceConfig");
                            BLSBLEConfigApi.stopDeviceConfig();
                            BLSBLEConfigApi.stopBleReceiveService();
                            onTimeout()
                            BLToastUtils.show(BLMultiResourceFactory.text(R.string.unpaired_already));
                            return ;
                        }
                        BLSBleLight.setShortAddrWithDevice(cfgInfo.mac, deviceAddress)
                        BLLogUtils.d(TAG, "setShortAddrWithDevice--mac--" + cfgInfo.mac+"--addr-"+ deviceAddress)
                    } else {
                        pairSuccess(rmPlusDeviceModel)
                    }
                    return
                }
                if (deviceMap[mac] != null && state == 5) {
                    BLLogUtils.d(TAG, "blue cfg: updateProgress(5)")
                    val rmPlusDeviceModel = deviceMap[mac]
                    pairSuccess(rmPlusDeviceModel!!)
                    return
                }
            }

        }

    }

    /**
     * Called from state 4 without the marker token or from state 5, and the config run always
     * stops afterwards, so only one device completes per run.
     */
    fun pairSuccess(rmPlusDeviceModel: RmPlusDeviceModel) {
        // A JSON failure is swallowed and extend keeps its previous value, while the success flags
        // below are still set.
        runCatching {
            rmPlusDeviceModel.bldnaDevice.extend = JSONObject().apply {
                put("gatewayToken", rmPlusDeviceModel.bldnaDevice.key)
                // addr is 0 when no short address was assigned to this device.
                put("addr", deviceAddressMap[rmPlusDeviceModel.bldnaDevice.mac] ?: 0)
            }.toString()
        }

        rmPlusDeviceModel.isPairSuccess = true
        // As with the scan result, each success replaces the list with just this device.
        _pairResults.value = mutableListOf(rmPlusDeviceModel)

        BLLogUtils.d(TAG, "pairSuccess_stopDeviceConfig")
        BLSBLEConfigApi.stopDeviceConfig();
        BLSBLEConfigApi.stopBleReceiveService();
    }

    private var onMyBLEConfigCallback: OnMyBLEConfigCallback? = null

    fun initData(intent: Intent) {
        wifiSsid = intent.getStringExtra("INTENT_WIFI_SSID")
        wifiPassword = intent.getStringExtra("INTENT_WIFI_PASSWORD")
    }

    fun onBluetoothStatusChanged(status: Boolean) {
        if (status) {
            BLLogUtils.d("onBluetoothStatusChanged", "开始蓝牙扫描$status")
            startBlueConfig()
        }
    }

    fun startBlueConfig() {
        BLSBleLight.setBLEControlKey(DeviceUtils.getBLEControlKey());
        BLEFastconHelper.getInstance().startBleReceiveService();
        // Only error code 2 shows a toast; all other codes are only logged.
        BLEFastconHelper.getInstance().setOnSendFailCallback {
            BLLogUtils.d("DeviceUtils", "errorCode: $it")
            if (it == 2) {
                BLToastUtils.show(BLAppUtils.getApp().resources.getString(2131952207))
            }
        }
        DeviceUtils.startBleReceiveService();
        val ssid = wifiSsid
        val pswd = wifiPassword

        // The host is passed with "app-service-" removed, so a host "app-service-abc" becomes
        // "abc"; SSID or password may be null if initData found no extras.
        val info = BLEConfigInfoV2(ssid, pswd, APPSettingConfig.info().host.replace("app-service-", ""), null);
        info.familyKey = DeviceUtils.getBLEControlKey();
        // One callback instance is reused across restarts, for example when Bluetooth is switched
        // on again.
        if (onMyBLEConfigCallback == null) {
            onMyBLEConfigCallback = OnMyBLEConfigCallback()
        }
        // The timeout is 120 × 1000 = 120000 ms, so after two minutes without completion onTimeout
        // sets scanError.
        BLSBLEConfigApi.startDeviceConfigWithInfoV2(info, 120 * 1000L, onMyBLEConfigCallback);
    }

    /**
     * Stops the receive service and config run so that no callbacks arrive after the view model is
     * gone, and drops the callback reference.
     */
    override fun onCleared() {
        super.onCleared()
        BLSBLEConfigApi.stopBleReceiveService()
        BLSBLEConfigApi.stopDeviceConfig()
        onMyBLEConfigCallback = null
    }

    /**
     * 修改按钮状态
     *
     * @param state 按钮是否可用
     */
    fun updateUiButtonState(state: Boolean) {
        _uiButtonState.value = state
    }
}
