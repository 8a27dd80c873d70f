/*
 * Discovers and pairs Bluetooth panel devices and reports progress through state flows.
 * startSearchDevice registers scan, send-failure and heartbeat callbacks on BLSBleLight, then
 * starts the receive service and sends a discovery package. Each new panel found by the scan gets
 * a short address, is added to blEndpointInfoHashSet and is answered. A heartbeat from that
 * address has the device added to BLSBleLight, recorded in pairDeviceHashSet and marked paired.
 * Discovered and paired counts go out as a Pair, while addPanelDeviceList separately loads product
 * info for a chosen set, and onCleared stops the service and unregisters every callback.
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
import cn.com.broadlink.unify.app.pair_device.model.PanelDeviceModel
import cn.com.broadlink.unify.app.pair_device.model.UiState
import cn.com.broadlink.unify.base.viewmodel.BaseRmViewModel
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PanelDeviceViewModel : BaseRmViewModel() {
    var TAG: String = "PanelDeviceViewModel"
    /**
     * Replaced as a whole by addPanelDeviceList; it holds only the models whose product-info
     * lookup returned a value.
     */
    var resultAddDeviceHashSetFlow: MutableStateFlow<HashSet<PanelDeviceModel>> =
        MutableStateFlow(HashSet<PanelDeviceModel>())
    /**
     * Devices seen by the scan that received a short address; the scan callback itself rejects a
     * did that is already here.
     */
    val blEndpointInfoHashSet = HashSet<PanelDeviceModel>()


    /**
     * Devices whose heartbeat arrived and that BLSBleLight.addDevice accepted.
     */
    val pairDeviceHashSet: MutableSet<PanelDeviceModel> = HashSet<PanelDeviceModel>()

    /**
     * Runs one async lookup per model on the IO dispatcher and keeps only the successes. For
     * example, with three models where one lookup returns null and one throws, the flow receives a
     * set of one. The loading state is set to true here and is not cleared by this method.
     */
    fun addPanelDeviceList(panelDeviceModelList: Set<PanelDeviceModel>) {
        viewModelScope.launch {
            _uiLoadingState.value = UiState(true)
            val deviceList = withContext(Dispatchers.IO) {
                val resultDeviceHashSet = panelDeviceModelList.map { nowPanelDeviceModel ->
                    async {
                        // The catch sits inside each async block, so one failed lookup yields null
                        // instead of making awaitAll throw and cancel the other lookups.
                        try {
                            val pid = EndpointUtils.type2pid(nowPanelDeviceModel.bleDeviceInfo.type);
                            val blProductInfo = getProductInfo(pid)
                            // A null product info makes let return null, and filterNotNull then
                            // drops that model.
                            blProductInfo?.let {
                                nowPanelDeviceModel.blProductInfo = blProductInfo;
                                BLLogUtils.d(TAG, "icon--------" + blProductInfo.shortcuticon)
                                BLLogUtils.d(TAG, JSON.toJSONString(nowPanelDeviceModel))
                                nowPanelDeviceModel
                            }
                        } catch (e: Throwable) {
                            BLLogUtils.e(TAG, "Failed to fetch product info: ${e.message}")
                            null
                        }
                    }
                }.awaitAll()
                    .filterNotNull()
                    .let { HashSet(it) }
                resultDeviceHashSet
            }
            // The assignment runs back in viewModelScope, after every lookup has finished.
            resultAddDeviceHashSetFlow.value = deviceList
        }
    }

    /**
     * Wraps the info in a new model. For a did of four or more characters and a known panel pid,
     * it sets the icon and overwrites the caller's bleDeviceInfo.name with the localized panel
     * text plus the last four characters of the did. For example, did "A1B2C3D4" becomes the
     * panel-one text followed by " C3D4". A shorter did or another pid leaves the icon and name
     * untouched.
     */
    fun getPanelDeviceModel(bleDeviceInfo: BLEDeviceInfo): PanelDeviceModel {
        val panelDeviceModel = PanelDeviceModel(bleDeviceInfo);
        if (bleDeviceInfo.did.length >= 4) {
            val lessDid = bleDeviceInfo.did.substring(bleDeviceInfo.did.length - 4);
            val pid = EndpointUtils.type2pid(bleDeviceInfo.type);
            if (pid == PidConstants.PID_PANEL_LIST.PID_PANEL_ONE.value) {
                panelDeviceModel.iconResource = R.mipmap.icon_device_panels1;
                bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.common_device_panel_one) + " " + lessDid;
            } else if (pid == PidConstants.PID_PANEL_LIST.PID_PANEL_TWO.value) {
                panelDeviceModel.iconResource = R.mipmap.icon_device_panels2;
                bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.common_device_panel_two) + " " + lessDid;
            } else if (pid == PidConstants.PID_PANEL_LIST.PID_PANEL_THREE_WIFI.value) {
                panelDeviceModel.iconResource = R.mipmap.icon_device_panels3;
                bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.common_device_panel_three) + " " + lessDid;
            } else if (pid == PidConstants.PID_PANEL_LIST.PID_PANEL_THREE_LINE.value) {
                panelDeviceModel.iconResource = R.mipmap.icon_device_panels3
                bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.common_device_panel_three) + " " + lessDid;
            } else if (pid == PidConstants.PID_PANEL_LIST.PID_PANEL_FOUR.value) {
                panelDeviceModel.iconResource = R.mipmap.icon_device_panels4;
                bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.common_device_panel_four) + " " + lessDid;
            }
        }
        return panelDeviceModel;
    }

    /**
     * Only enabling has an effect, and the search starts only from inside the permission check's
     * callback.
     */
    fun onBluetoothStatusChanged(enabled: Boolean) {
        if (enabled) {
            BLLogUtils.d("onBluetoothStatusChanged", "onBluetoothStatusChanged_ble open...")
            CommonUtils.isGrantBluetoothPermission {
                startSearchDevice()
            }
        }
    }

    /**
     * The callbacks are set on BLSBleLight, not on this object, so they are cleared here and the
     * local references dropped, which keeps the library from calling into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        BLLogUtils.d(TAG, "PanelDeviceViewModel onCleared")
        BLSBleLight.stopBleReceiveService();
        BLSBleLight.setOnDevScanCallback(null)
        BLSBleLight.setOnHeartBeatCallback(null)
        BLSBleLight.setOnSendFailCallback(null)
        onMyDevScanCallback = null
        onMyHeartHeartBeatCallback = null
    }

    private var onMyDevScanCallback: OnMyDevScanCallback? = null;
    private var onMyHeartHeartBeatCallback: OnMyHeartHeartBeatCallback? = null;
    /**
     * The first value is the discovered count and the second the paired count; it stays null until
     * the first search.
     */
    private val _uiPairPanelDeviceState = MutableStateFlow<Pair<Int, Int>?>(null)
    val uiPairPanelDeviceState: StateFlow<Pair<Int, Int>?> = _uiPairPanelDeviceState

    /**
     * The callbacks and control key are set before the receive service starts and the discovery
     * package is sent, so early replies reach the handlers. The callback objects are created once
     * and reused on later calls.
     */
    fun startSearchDevice() {
        if (onMyDevScanCallback == null) {
            onMyDevScanCallback = OnMyDevScanCallback();
        }
        BLSBleLight.setOnDevScanCallback(onMyDevScanCallback);
        BLSBleLight.setOnSendFailCallback { errorCode ->
            BLLogUtils.d(TAG, "errorCode: " + errorCode)
            // Only error code 2 shows a toast; every other code is only logged.
            if (errorCode == 2) {
                BLToastUtils.show(BLAppUtils.getApp().resources.getString(R.string.common_control_reopen_bluetooth))
            }
        }
        if (onMyHeartHeartBeatCallback == null) {
            onMyHeartHeartBeatCallback = OnMyHeartHeartBeatCallback();
        }
        BLSBleLight.setOnHeartBeatCallback(onMyHeartHeartBeatCallback);
        // Publishes the counts kept from any earlier search before new results arrive.
        _uiPairPanelDeviceState.value = Pair(blEndpointInfoHashSet.size, pairDeviceHashSet.size);
        BLSBleLight.setBLEControlKey(DeviceUtils.getBLEControlKey());
        BLSBleLight.startBleReceiveService();
        sendStartDiscoverPackage();
    }

    inner class OnMyDevScanCallback : OnDevScanCallback {
        /**
         * Ignores anything that is not a panel pid or that checkDeviceIsExistDevice reports;
         * otherwise it allocates an address, records the device and replies.
         */
        override fun onCallback(bleDeviceInfo: BLEDeviceInfo) {
            BLLogUtils.d(TAG, "find new bleDeviceInfo: " + JSON.toJSONString(bleDeviceInfo));
            val productId = EndpointUtils.type2pid(bleDeviceInfo.type);
            if (!PidConstants.PID_PANEL_LIST.matches(productId)) {
                BLLogUtils.d(TAG, "不是面板设备" + bleDeviceInfo.did);
                return;
            }
            if (checkDeviceIsExistDevice(bleDeviceInfo.did)) {
                BLLogUtils.d(TAG, "设备已存在" + bleDeviceInfo.did);
                return;
            }

            // 将现有设备的 bleDeviceInfo 放入一个列表中
            val existingDids = blEndpointInfoHashSet.map { it.bleDeviceInfo };

            // 检查新设备是否已经存在于现有设备列表中
            val isDeviceExist = existingDids.any { it.did == bleDeviceInfo.did }
            if (!isDeviceExist) {
                // The address is generated before the device is listed and counted. If allocation
                // fails, it is not listed, so a later scan of it tries again.
                bleDeviceInfo.addr = BLSBleLight.generateOneDeviceAddr();//生成短地址
                // A non-positive address means none was allocated, so the device is neither listed
                // nor answered.
                if (bleDeviceInfo.addr <= 0) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_device_tip_add_device_full));
                    return;
                }
                // The entry is recorded and the count published before the discovery response is
                // sent.
                blEndpointInfoHashSet.add(getPanelDeviceModel(bleDeviceInfo))
                updatePairPanelData()
                // 如果设备不存在，添加新的 bleDeviceInfo
                BLLogUtils.d(TAG, "Added new bleDeviceInfo: " + JSON.toJSONString(bleDeviceInfo))
                BLLogUtils.d(TAG, "生成的短地址addr" + bleDeviceInfo.addr);
                BLSBleLight.sendDiscResWithDevice(bleDeviceInfo);//添加设备
            }
        }
    }

    inner class OnMyHeartHeartBeatCallback : OnDevHeartBeatCallback {
        /**
         * Matches the heartbeat to a discovered device by short address; an unknown address is
         * ignored.
         */
        override fun onCallback(addr: Int, groupId: Int, version: String) {
            BLLogUtils.d(TAG, "收到心跳了" + "addr" + addr + "groupId" + groupId + "version" + version)
            val existingDids = blEndpointInfoHashSet.map { it.bleDeviceInfo };
            val it = existingDids.find { it.addr == addr };
            if (it != null) {
                // The version is written onto the shared BLEDeviceInfo before it is passed to
                // addDevice.
                it.version = version;
                val isAddSuccess = BLSBleLight.addDevice(it);
                if (isAddSuccess) {
                    BLLogUtils.d(TAG, "isAddSuccess--addr--" + it.addr + JSON.toJSONString(it))
                    // The paired entry is a new model around the same BLEDeviceInfo, so
                    // getPanelDeviceModel sets its name again.
                    pairDeviceHashSet.add(getPanelDeviceModel(it))
                    // Flags every discovered model whose did appears in the paired set, together
                    // with its paired counterpart. For example, with three discovered and one
                    // paired, exactly one pair of entries is flagged.
                    blEndpointInfoHashSet.forEach { panelDevice ->
                        pairDeviceHashSet.forEach { pairDevice ->
                            if (panelDevice.bleDeviceInfo.did == pairDevice.bleDeviceInfo.did) {
                                pairDevice.isPairSuccess = true;
                                panelDevice.isPairSuccess = true;
                            }
                        }
                    }
                    updatePairPanelData();
                    // The button is enabled after the first successful add and is not disabled
                    // again here.
                    _uiButtonState.value = true;
                }
            }
        }
    }

    /**
     * Publishes the discovered and paired counts; it is called after every change to either set.
     */
    fun updatePairPanelData() {
        _uiPairPanelDeviceState.value = Pair(blEndpointInfoHashSet.toList().size, pairDeviceHashSet.size)
    }
}
