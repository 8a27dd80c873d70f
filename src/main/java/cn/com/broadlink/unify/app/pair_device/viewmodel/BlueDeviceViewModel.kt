/*
 * Runs Bluetooth pairing: it finds devices through a BLE scan, gives each one a short address and
 * pairs it once the device answers with a heartbeat. startSearchDevice installs the scan and
 * heartbeat callbacks, starts the receive service and sends the discover package. Each accepted
 * scan result goes into deviceMap and blEndpointInfoHashSet, and starts a loop that re-sends
 * discovery responses every second. A heartbeat whose addr matches a found device adds that device
 * through BLSBleLight.addDevice, marks it paired and republishes the found and paired counts.
 * stopBlueConfig undoes this setup, and onCleared calls it. addBlueDeviceList is a separate path
 * that looks up product info for a set of models at the same time.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel

import androidx.lifecycle.viewModelScope
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.blelight.helper.BLEFastconHelper
import cn.com.broadlink.blelight.interfaces.OnDevHeartBeatCallback
import cn.com.broadlink.blelight.interfaces.OnDevScanCallback
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel
import cn.com.broadlink.unify.app.pair_device.model.UiState
import cn.com.broadlink.unify.base.viewmodel.BaseRmViewModel
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory
import com.alibaba.fastjson.JSON
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BlueDeviceViewModel : BaseRmViewModel() {

    var TAG = "BlueDeviceViewModel"
    /**
     * Created once and reused by later startSearchDevice calls, until stopBlueConfig sets it back
     * to null.
     */
    private var onMyDevScanCallback: OnMyDevScanCallback? = null
    /**
     * addBlueDeviceList replaces this with a new set that holds only the models whose product info
     * was found.
     */
    var resultAddDeviceHashSetFlow = MutableStateFlow(hashSetOf<BlueDeviceModel>())

    /**
     * Every device the scan callback accepted, paired or not; its size is the first number in
     * uiPairBlueDeviceState.
     */
    val blEndpointInfoHashSet = hashSetOf<BlueDeviceModel>()
    /**
     * Devices that BLSBleLight.addDevice accepted after a heartbeat; its size is the second number
     * published.
     */
    val pairDeviceHashSet: MutableSet<BlueDeviceModel> = HashSet()

    /**
     * Each model gets its own async on IO, and all of them run at once inside withContext, which
     * returns after awaitAll. A null product info or a thrown error turns that model into null,
     * and the null is dropped. For example, with three models where one lookup returns null and
     * one throws, the result set holds one model. The loading state is set to true before the
     * lookups and to false before the result is published.
     */
    fun addBlueDeviceList(blueDeviceModelList: MutableSet<BlueDeviceModel>) {
        viewModelScope.launch {
            _uiLoadingState.value= UiState(true)
            val endpointList = withContext(Dispatchers.IO) {
                blueDeviceModelList.map { deviceModel ->
                    async {
                        try {
                            val pid = EndpointUtils.type2pid(deviceModel.bleDeviceInfo.type)
                            val productInfo = getProductInfo(pid) // Suspension function
                            if (productInfo != null) {
                                // The caller's model is changed in place, so it also keeps the
                                // product info.
                                deviceModel.blProductInfo = productInfo
                                BLLogUtils.d(TAG, "icon--------" + productInfo.shortcuticon)
                                BLLogUtils.d(TAG, JSON.toJSONString(deviceModel))
                                return@async deviceModel
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            BLLogUtils.e(TAG, "Failed to fetch product info: ${e.message}")
                            null
                        }
                    }
                }.awaitAll().filterNotNull().toHashSet()
            }
            _uiLoadingState.value= UiState(false)
            resultAddDeviceHashSetFlow.value = endpointList
        }
    }

    /**
     * When did has at least four characters, the pid picks an icon and sets bleDeviceInfo.name to
     * a localized label plus the last four characters of did. For example, did "A1B2C3D4" gives
     * the name "<label> C3D4". A shorter did, or a pid that matches no branch, returns a model
     * with its default icon and an unchanged name. The passed BLEDeviceInfo is changed in place,
     * and a repeat call writes the same name again.
     */
    fun getBlueDeviceModel(bleDeviceInfo: BLEDeviceInfo): BlueDeviceModel {
        val blueDeviceModel = BlueDeviceModel(bleDeviceInfo)
        if (bleDeviceInfo.did.length>=4){
            val deviceIdSecond=bleDeviceInfo.did.substring(bleDeviceInfo.did.length-4)
            val pid = EndpointUtils.type2pid(bleDeviceInfo.type)
            when (pid) {
                "000000000000000000000000fca90000" -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_rm_mini_third
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_blue_device_rm_mini_bs) + " " + deviceIdSecond
                }
                "0000000000000000000000004fac0000" -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_aiot_radar
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_radar) + " " + deviceIdSecond
                }
                "0000000000000000000000008baf0000" -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_bc1_buton
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_blue_device_bc1_buton) + " " + deviceIdSecond
                }
                PidConstants.PID_PANEL_LIST.PID_PANEL_ONE.value -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_1key
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_blue_device_1key) + " " + deviceIdSecond
                }
                PidConstants.PID_PANEL_LIST.PID_PANEL_TWO.value -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_2key
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_blue_device_2key) + " " + deviceIdSecond
                }

                // The two three-key panel pids share one icon and one label.
                PidConstants.PID_PANEL_LIST.PID_PANEL_THREE_WIFI.value -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_3key_wifi
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_blue_device_3key_wifi) + " " + deviceIdSecond
                }
                PidConstants.PID_PANEL_LIST.PID_PANEL_THREE_LINE.value -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_3key_wifi
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_blue_device_3key_wifi) + " " + deviceIdSecond
                }
                PidConstants.PID_PANEL_LIST.PID_PANEL_FOUR.value -> {
                    blueDeviceModel.iconResource = R.drawable.bl_pair_device_4key
                    bleDeviceInfo.name = BLMultiResourceFactory.text(R.string.bl_blue_device_4key) + " " + deviceIdSecond
                }
            }
        }
        return blueDeviceModel
    }

    /**
     * Holds (found count, paired count); it stays null until startSearchDevice publishes for the
     * first time.
     */
    private val _uiPairBlueDeviceState: MutableStateFlow<Pair<Int, Int>?> = MutableStateFlow(null)
    val uiPairBlueDeviceState: StateFlow<Pair<Int, Int>?> = _uiPairBlueDeviceState

    /**
     * Keyed by did so each device is accepted only once; an entry is removed only when
     * short-address generation fails.
     */
    private val deviceMap = ConcurrentHashMap<String, BlueDeviceModel>()

    private var onMyHeartHeartBeatCallback: OnMyHeartHeartBeatCallback? = null
    /**
     * Non-null while the resend loop runs; stopBlueConfig cancels it and sets it to null so a
     * later call can start the loop again.
     */
    private var jobDiscResWithDevice: Job? = null

    /**
     * Only an open adapter starts a search, and only after the permission check runs the lambda; a
     * closed adapter does nothing here.
     */
    fun onBluetoothStatusChanged(isOpen: Boolean) {
        if (isOpen) {
            BLLogUtils.d("onBluetoothStatusChanged", "onBluetoothStatusChanged_ble open...")
            CommonUtils.isGrantBluetoothPermission {
                startSearchDevice()
            }
        }
    }

    /**
     * Clearing the SDK callbacks stops the SDK from holding the inner callback objects, which keep
     * a reference to this view model.
     */
    override fun onCleared() {
        super.onCleared()
        BLLogUtils.d(TAG, "PanelDeviceViewModel onCleared")
        stopBlueConfig()

    }

    /**
     * At most one loop runs at a time. Each second it sends a discovery response to every found
     * device not yet marked paired. The heartbeat callback sets isPairSuccess, so a device stops
     * getting resends once it is paired. The loop ends when the job is cancelled or viewModelScope
     * is cleared.
     */
    fun sendDiscResWithDevice() {
        if (jobDiscResWithDevice == null) {
            jobDiscResWithDevice = viewModelScope.launch {
                while (isActive) {
                    BLLogUtils.d(TAG, "sendDiscResWithDevice")
                    blEndpointInfoHashSet.forEach {
                        if (!it.isPairSuccess) {
                            BLSBleLight.sendDiscResWithDevice(it.bleDeviceInfo)
                        }
                    }
                    delay(1000)
                }
            }
        }
    }


    /**
     * An RM_MAX typeCode accepts only the one fixed pid checked below. RADAR, PANEL and CURTAIN
     * accept pids from the panel list or either of two fixed pids. Any other typeCode accepts
     * every device.
     */
    inner class OnMyDevScanCallback : OnDevScanCallback {
        override fun onCallback(bleDevice: BLEDeviceInfo) {
            when {
                typeCode == PidConstants.DeviceType.RM_MAX.typeCode -> {
                    if (EndpointUtils.type2pid(bleDevice.type) != "0000000000000000000000008baf0000") {
                        return
                    }
                }

                typeCode == PidConstants.DeviceType.RADAR.typeCode
                        || typeCode == PidConstants.DeviceType.PANEL.typeCode
                        || typeCode == PidConstants.DeviceType.CURTAIN.typeCode -> {
                    // who is true when the pid appears in PID_PANEL_LIST.
                    val who = PidConstants.PID_PANEL_LIST.matches(EndpointUtils.type2pid(bleDevice.type))
                    val rxThird = EndpointUtils.type2pid(bleDevice.type) == "000000000000000000000000fca90000"
                    val radar = EndpointUtils.type2pid(bleDevice.type) == "0000000000000000000000004fac0000"
                    if (!who && !rxThird&&!radar) {
                        return
                    }

                }
            }

            // 检查设备是否存在
            if (checkDeviceIsExistDevice(bleDevice.did)) {
                BLLogUtils.d(
                    TAG,
                    "设备已存在" + bleDevice.did
                )
            } else {
                BLLogUtils.d(
                    TAG,
                    "添加设备" + bleDevice.did
                )
                // 使用 ConcurrentHashMap 的 putIfAbsent 方法来避免竞争条件
                if (deviceMap.putIfAbsent(
                        bleDevice.did,
                        getBlueDeviceModel(bleDevice)
                    ) == null
                ) {
                    // 如果返回值为 null, 说明 bleDevice.getDid() 之前不存在
                    // The short address is assigned before the device is counted. On failure
                    // the did is removed from deviceMap, so a later scan of it tries again.
                    bleDevice.addr = BLSBleLight.generateOneDeviceAddr()
                    // A short address of zero or less counts as a failure, so the device is not
                    // counted.
                    if (bleDevice.addr <= 0) {
                        deviceMap.remove(bleDevice.did)
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.bl_short_addr_error))
                        return
                    }
                    // The set only grows here, after a valid address is assigned, so both the
                    // resend loop and the heartbeat match by addr see a real address.
                    blEndpointInfoHashSet += getBlueDeviceModel(bleDevice)
                    updatePairPanelData()
                    BLLogUtils.d(TAG, "Added new bleDeviceInfo: " + JSON.toJSONString(bleDevice))
                    BLLogUtils.d(TAG, "生成的短地址addr" + bleDevice.addr)
                    // This runs for every new device, but the null check inside means only the
                    // first call starts the loop.
                    sendDiscResWithDevice()
                } else {
                    // 如果返回值不为 null, 说明 bleDevice.getDid() 已经存在
                    BLLogUtils.d(TAG, "设备已经存在" + bleDevice.addr)
                }
            }

        }
    }

    /**
     * A heartbeat is matched by short address to a found device. That device takes the reported
     * version, and BLSBleLight.addDevice is then tried. On success the device joins
     * pairDeviceHashSet, entries with the same did are marked paired in both sets, the counts are
     * republished and the button state turns true. With no match, or when addDevice fails, nothing
     * changes.
     */
    inner class OnMyHeartHeartBeatCallback : OnDevHeartBeatCallback {
        /**
         * @param addr      短地址
         * @param groupId   组id
         * @param version   连接包协议版本
         */
        override fun onCallback(addr: Int, groupId: Int, version: String) {
            BLLogUtils.d(TAG, "收到心跳了addr${addr}groupId${groupId}version$version")
            val blEndpointInfoList = blEndpointInfoHashSet.map {
                it.bleDeviceInfo
            }
            // If two found devices share an addr, only the first one is used.
            blEndpointInfoList.firstOrNull { (it.addr == addr) }?.let {
                it.version = version
                val isAddSuccess = BLSBleLight.addDevice(it)
                if (isAddSuccess) {
                    BLLogUtils.d(TAG, "isAddSuccess--addr--" + it.addr + JSON.toJSONString(it))
                    pairDeviceHashSet += getBlueDeviceModel(it)
                    // Every found device is compared with every paired device by did. For example,
                    // 5 found and 2 paired means 10 comparisons. The match marks the found copy
                    // paired, which stops the resend loop for it.
                    blEndpointInfoHashSet.forEach { foundDevice ->
                        pairDeviceHashSet.forEach { pairedDevice ->
                            if (foundDevice.bleDeviceInfo.did == pairedDevice.bleDeviceInfo.did) {
                                pairedDevice.isPairSuccess = true
                                foundDevice.isPairSuccess = true
                            }
                        }
                    }
                    updatePairPanelData()
                    _uiButtonState.value = true
                }

            }
        }

    }

    /**
     * The current counts are published first, so a fresh start shows (0, 0). The control key is
     * set before the callbacks and the receive service start. The callbacks are created only when
     * null, so repeat calls reuse them.
     */
    fun startSearchDevice() {
        _uiPairBlueDeviceState.value = Pair(
            blEndpointInfoHashSet.size,
            pairDeviceHashSet.size
        )
        BLSBleLight.setBLEControlKey(DeviceUtils.getBLEControlKey())
        if (onMyDevScanCallback == null) {
            onMyDevScanCallback = OnMyDevScanCallback()
        }
        BLSBleLight.setOnDevScanCallback(onMyDevScanCallback)
        if (onMyHeartHeartBeatCallback == null) {
            onMyHeartHeartBeatCallback = OnMyHeartHeartBeatCallback()
        }
        BLSBleLight.setOnHeartBeatCallback(onMyHeartHeartBeatCallback)
        DeviceUtils.startBleReceiveService()
        //发向蓝牙索要设备信息
        sendStartDiscoverPackage()
    }

    /**
     * The loop is cancelled and the job set to null first, so no more resends go out. The
     * callbacks are then cleared in the SDK and set to null here, so the next startSearchDevice
     * creates fresh ones.
     */
    fun stopBlueConfig() {
        jobDiscResWithDevice?.cancel()
        jobDiscResWithDevice = null
        BLSBleLight.stopBleReceiveServiceDelay()
        //去掉自定义的扫描回调
        BLSBleLight.setOnDevScanCallback(null)
        //取消动态配网
        BLEFastconHelper.getInstance().stopScanBLEDevices()
        onMyDevScanCallback = null
        //心跳回调
        BLSBleLight.setOnHeartBeatCallback(null)
        onMyHeartHeartBeatCallback = null

    }

    /**
     * Publishes the same (found, paired) pair as startSearchDevice; toList().size is the same as
     * the set's size.
     */
    fun updatePairPanelData() {
        _uiPairBlueDeviceState.value = Pair(
            blEndpointInfoHashSet.toList().size,
            pairDeviceHashSet.size
        )
    }


}
