/*
 * Runs Bluetooth search and pairing for one device type through BLSBleLight. startSearchDevice
 * registers scan, heartbeat and send-fail callbacks, then starts the receive service. A scan
 * result that passes the pid filter joins blEndpointInfoHashSet and gets a short address, and a
 * heartbeat from that address registers the device and adds it to pairDeviceHashSet. After each
 * change, both set sizes are published as a (found, paired) pair. stopBlueConfig, also run from
 * onCleared, detaches every callback.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel

import androidx.lifecycle.viewModelScope

import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.blelight.interfaces.OnDevHeartBeatCallback
import cn.com.broadlink.blelight.interfaces.OnDevScanCallback
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.pair_device.model.RmMaxDeviceModel
import cn.com.broadlink.unify.app.pair_device.model.UiState
import cn.com.broadlink.unify.base.viewmodel.BaseRmViewModel
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

import com.alibaba.fastjson.JSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RmMaxSearchViewModel : BaseRmViewModel() {
    private var TAG: String = "RmMaxSearchViewModel"
    private var onMyDevScanCallback: OnMyDevScanCallback? = null
    private var onMyHeartHeartBeatCallback: OnMyHeartHeartBeatCallback? = null
    /**
     * The first number is found devices and the second is paired devices. The value stays null
     * until something publishes it.
     */
    private val _uiPairPanelDeviceState = MutableStateFlow<Pair<Int, Int>?>(null)
    val uiPairPanelDeviceState: StateFlow<Pair<Int, Int>?>
        get() = _uiPairPanelDeviceState
    /**
     * Found devices, one model per did. The heartbeat handler looks entries up here by addr.
     */
    val blEndpointInfoHashSet: HashSet<RmMaxDeviceModel> = HashSet()
    /**
     * Devices whose addDevice call returned true after a heartbeat.
     */
    val pairDeviceHashSet: MutableSet<RmMaxDeviceModel> = HashSet()
    /**
     * Reset to null at the start of each getDeviceProduct call, and left null when no product info
     * is found.
     */
    var resultAddDeviceHashSetFlow = MutableStateFlow<HashSet<BLEDeviceInfo>?>(null)

    fun updatePairPanelData() {
        // 将已发现设备数量和已配对设备数量更新到 `_uiPairPanelDeviceState` 中
        _uiPairPanelDeviceState.value = Pair(blEndpointInfoHashSet.size, pairDeviceHashSet.size)
    }

    private val _uiGetProductState = MutableStateFlow<UiState?>(null)
    val uiGetProductState: StateFlow<UiState?>
        get() = _uiGetProductState
    inner class OnMyDevScanCallback : OnDevScanCallback {
        /**
         * A device is kept only if its type maps to the hard-coded pid, checkDeviceIsExistDevice
         * is false for its did, and no found entry shares its did.
         */
        override fun onCallback(bleDeviceInfo: BLEDeviceInfo) {
            val pid = EndpointUtils.type2pid(bleDeviceInfo.type)
            // 检查条件
            if ("0000000000000000000000008baf0000" != pid) {
                BLLogUtils.d(TAG, "不是RM_max设备" + bleDeviceInfo.name + "--" + bleDeviceInfo.did)
                return
            }
            // 检查设备是否已存在
            if (checkDeviceIsExistDevice(bleDeviceInfo.did)) {
                BLLogUtils.d(TAG, "设备已存在" + bleDeviceInfo.did)
                return
            }

            val existingDevices = blEndpointInfoHashSet.map { it.bleDeviceInfo }

            val isNewDevice = existingDevices.none { it.did == bleDeviceInfo.did }

            if (isNewDevice) {
                blEndpointInfoHashSet.add(
                    RmMaxDeviceModel(
                        bleDeviceInfo = bleDeviceInfo,
                        iconResource = R.mipmap.icon_device_max
                    )
                )
                updatePairPanelData()

                BLLogUtils.d(TAG, "Added new bleDeviceInfo: ${JSON.toJSONString(bleDeviceInfo)}")

                // 后续处理逻辑
                bleDeviceInfo.addr = BLSBleLight.generateOneDeviceAddr()
                // The device is already counted as found at this point. An addr of zero or below
                // only shows the device-full toast and sends nothing for it. A positive addr is
                // what a later heartbeat is matched against.
                if (bleDeviceInfo.addr <= 0) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_device_tip_add_device_full))
                } else {
                    BLLogUtils.d(TAG, "生成的短地址addr" + bleDeviceInfo.addr)
                    BLSBleLight.sendDiscResWithDevice(bleDeviceInfo)
                }
            }
        }
    }

    inner class OnMyHeartHeartBeatCallback : OnDevHeartBeatCallback {
        /**
         * A heartbeat with an unknown addr is ignored. On a match, the version is stored and the
         * device goes to the paired set only if BLSBleLight.addDevice returns true.
         */
        override fun onCallback(addr: Int, groupId: Int, version: String) {
            BLLogUtils.d(TAG, "收到心跳了addr${addr}groupId${groupId}version$version")
            val bleDeviceInfoHashSet = blEndpointInfoHashSet.map { it.bleDeviceInfo }

            var findRmControlDevice: BLEDeviceInfo? =
                bleDeviceInfoHashSet.find { it.addr == addr }

            findRmControlDevice?.version = version
            findRmControlDevice?.let {
                val isAddSuccess = BLSBleLight.addDevice(it)
                if (isAddSuccess) {
                    BLLogUtils.d(TAG, "isAddSuccess--addr--" + it.addr + JSON.toJSONString(it))
                    pairDeviceHashSet.add(
                        RmMaxDeviceModel(
                            bleDeviceInfo = it,
                            iconResource = R.mipmap.icon_device_max
                        )
                    )
                    // Flags every found and paired entry sharing a did, re-marking earlier pairs
                    // too. For example, 3 found and 2 paired cost 6 comparisons.
                    blEndpointInfoHashSet.forEach { endpointInfo ->
                        pairDeviceHashSet.forEach { pairDeviceInfo ->
                            if (endpointInfo.bleDeviceInfo.did == pairDeviceInfo.bleDeviceInfo.did) {
                                pairDeviceInfo.isPairSuccess = true
                                endpointInfo.isPairSuccess = true
                            }
                        }
                    }
                    // For example, this publishes (3, 2) after the second successful heartbeat
                    // among three found devices.
                    updatePairPanelData()
                    uiButtonState.value=true
                }
            }
        }
    }

    /**
     * Fetches product info for the model's pid on the IO dispatcher. On a non-null result, it
     * stores that info on the model and publishes a new HashSet built from the given list. Loading
     * is switched off either way.
     */
    fun getDeviceProduct(rmMaxDeviceModel: RmMaxDeviceModel, bleDeviceInfoList: List<BLEDeviceInfo>) {
        viewModelScope.launch {
            // Clearing first lets collectors see the next set even when it equals the previous
            // one, since StateFlow drops equal values.
            resultAddDeviceHashSetFlow.value = null
            _uiGetProductState.value= UiState(isLoading = true)
            // 获取产品信息
            val blProductInfo =
                withContext(Dispatchers.IO) {
                    getProductInfo(EndpointUtils.type2pid(rmMaxDeviceModel.bleDeviceInfo.type))
                }
            blProductInfo?.let { productInfo ->
                rmMaxDeviceModel.blProductInfo = productInfo
                BLLogUtils.d(TAG, "icon" + productInfo.shortcuticon)
                resultAddDeviceHashSetFlow.value = HashSet(bleDeviceInfoList.toHashSet())
            }
            _uiGetProductState.value= UiState(isLoading = false)
        }
    }

    /**
     * Only an open state acts, and the search starts inside the permission-check callback. Closing
     * Bluetooth stops nothing here.
     */
    fun onBluetoothStatusChanged(isBleOpen: Boolean) {
        if (isBleOpen) {
            // 蓝牙已打开
            BLLogUtils.d("onBluetoothStatusChanged", "onBluetoothStatusChanged_ble open...")
            // 检查蓝牙权限
            CommonUtils.isGrantBluetoothPermission {
                startSearchDevice()
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        BLLogUtils.d(TAG, "RmMaxSearchViewModel onCleared")
        // The inner callbacks hold this ViewModel, so they are detached from BLSBleLight here.
        stopBlueConfig()
    }

    fun startSearchDevice() {
        // The control key is set before any callback or service starts. The callbacks are created
        // once and reused until stopBlueConfig clears them.
        BLSBleLight.setBLEControlKey(DeviceUtils.getBLEControlKey())
        if (onMyDevScanCallback == null) {
            onMyDevScanCallback = OnMyDevScanCallback()
        }
        BLSBleLight.setOnDevScanCallback(onMyDevScanCallback)
        BLSBleLight.setOnSendFailCallback { execCode ->
            BLLogUtils.d(TAG, "errorCode: $execCode")
            if (execCode == 2) {
                BLToastUtils.show(
                    BLAppUtils.getApp().resources.getString(R.string.common_control_reopen_bluetooth)
                )
            }
        }
        if (onMyHeartHeartBeatCallback == null) {
            onMyHeartHeartBeatCallback = OnMyHeartHeartBeatCallback()
        }
        BLSBleLight.setOnHeartBeatCallback(onMyHeartHeartBeatCallback)
        // Publishes the kept counts at once, for example (0, 0) on a first run.
        _uiPairPanelDeviceState.value = Pair(blEndpointInfoHashSet.size, pairDeviceHashSet.size)

        // 启动蓝牙接收服务和发送发现数据包
        BLSBleLight.startBleReceiveService()
        sendStartDiscoverPackage()
    }

    /**
     * Nulls the callback fields so the next search builds fresh ones. The found and paired sets
     * are kept.
     */
    fun stopBlueConfig() {
        BLSBleLight.stopBleReceiveService()
        BLSBleLight.setOnDevScanCallback(null)
        BLSBleLight.setOnHeartBeatCallback(null)
        BLSBleLight.setOnSendFailCallback(null)
        onMyDevScanCallback = null
        onMyHeartHeartBeatCallback = null
    }
}
