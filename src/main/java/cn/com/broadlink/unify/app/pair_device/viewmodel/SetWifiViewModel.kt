/*
 * Drives Bluetooth Wi-Fi provisioning of one endpoint through BLSBleLight and separately uploads
 * an endpoint cookie token to the server. startWifiConfig picks a country mode from the server
 * region, builds the gateway config and starts provisioning with a callback. The callback turns
 * library state codes into AddDeviceState events on a buffered channel, and mState keeps those
 * events from going backwards. modifyEndpointCookie wraps one Rx request in a coroutine and
 * publishes Loading, then the result, to a StateFlow. resetState must run before a new session so
 * the callback and the progress counter start fresh.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel

import androidx.lifecycle.viewModelScope
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.bean.BLEGatewayConfigInfo
import cn.com.broadlink.blelight.interfaces.OnGatewayConfigCallbackV2
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.unify.app.pair_device.model.AddDeviceState
import cn.com.broadlink.unify.app.pair_device.model.UpdateDeviceCookieState
import cn.com.broadlink.unify.base.viewmodel.BaseViewModel
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class SetWifiViewModel : BaseViewModel() {
    private val TAG = "SetWifiViewModel"

    // 使用 Channel 处理瞬态事件
    private val _addDeviceProgressEvents = Channel<AddDeviceState>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector once. BUFFERED capacity lets the
     * callback use trySend without suspending, but trySend drops the event when the buffer is
     * full.
     */
    val addDeviceProgressEvents: Flow<AddDeviceState> = _addDeviceProgressEvents.receiveAsFlow()
    /**
     * Created lazily by startWifiConfig and reused. It keeps the endpoint it was first built with
     * until resetState clears it.
     */
    private var onMyGatWayConfigCallback: OnMyGatWayConfigCallback? = null // 蓝牙设备添加回调

    private var mGatewayConfigInfo: BLEGatewayConfigInfo? = null
    /**
     * Highest state code accepted so far in this session; 0 means nothing has been received yet.
     */
    private var mState = 0

    /**
     * Keyed by the device MAC without colons; onTokenReturn uses it so the same device's token is
     * applied only once.
     */
    val blEndpointInfoMap: MutableMap<String, BLEndpointInfo> = HashMap()
    private val mEndpointServiceAPI: EndpointServiceAPI by lazy { EndpointServiceAPI() }
    private val _updateCooKieState = MutableStateFlow<UpdateDeviceCookieState>(UpdateDeviceCookieState.Idle)
    val updateCooKieState: StateFlow<UpdateDeviceCookieState> = _updateCooKieState


    /**
     * Never throws for request problems. A server-side failure keeps the server's error and msg; a
     * transport error becomes Failure with code 0 and the exception message, or an empty string if
     * there is none.
     */
    private suspend fun modifyEndpointCookieRequest(endpointId: String, token: String): UpdateDeviceCookieState {
        return suspendCancellableCoroutine { continuation ->
            val disposable =
                mEndpointServiceAPI.modifyEndpointCookie(BLFamilyCacheHelper.curtFamilyID(), endpointId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ baseDataResult ->
                        if (baseDataResult.isSuccess) {
                            continuation.resume(UpdateDeviceCookieState.Success)
                        } else {
                            // API 报告的业务逻辑失败
                            continuation.resume(UpdateDeviceCookieState.Failure(baseDataResult.error, baseDataResult.msg))
                        }
                    }, { error ->
                        // 底层错误 (e.g. 网络)
                        continuation.resume(UpdateDeviceCookieState.Failure(0, error.message ?: ""))
                    })

            // Disposing on cancellation, for example when viewModelScope is cleared, stops the Rx
            // chain so it cannot resume a cancelled continuation.
            continuation.invokeOnCancellation {
                disposable.dispose()
            }
        }
    }
    fun modifyEndpointCookie(endpointId: String, token: String) {
        viewModelScope.launch {
            // Loading is published before the request starts, so observers can show progress until
            // the result replaces it.
            _updateCooKieState.value = UpdateDeviceCookieState.Loading
            val result = withContext(Dispatchers.IO) {
                modifyEndpointCookieRequest(endpointId, token)
            }
            _updateCooKieState.value = result
        }
    }

    override fun onCleared() {
        super.onCleared()
        resetState()
    }

    // 重置配网状态
    fun resetState() {
        onMyGatWayConfigCallback = null
        // Without this reset, a new session's low state codes would fail the `mState > state`
        // check and be ignored.
        mState = 0
    }

    /**
     * 开始蓝牙配网
     */
    fun startWifiConfig(
        mBLEndpointInfo: BLEndpointInfo,
        ssid: String,
        password: String
    ) {
        // Idle is sent first so collectors clear any result left over from an earlier attempt.
        _addDeviceProgressEvents.trySend(AddDeviceState.Idle)

        BLSBleLight.setBLEControlKey(DeviceUtils.getBLEControlKey())
        val addr = DeviceUtils.getBLEndpointInfoAddr(mBLEndpointInfo)
        BLLogUtils.e(TAG, "获取配网的短地址——addr" + addr)
        val serverInfo = AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp())
        val countryMode: Int

        // 根据服务器区域选择配网模式
        if (serverInfo.defaultCountryCode == "DEU") {
            countryMode = 4
        } else if (serverInfo.defaultCountryCode == "USA") {
            countryMode = 5
        } else if (serverInfo.defaultCountryCode == "1") {
            countryMode = 6
        } else if (serverInfo.defaultCountryCode == "SGP") {
            countryMode = 11
        } else if (serverInfo.defaultCountryCode == "serverTest") {
            countryMode = 3
        } else {
            countryMode = 5
        }
        mGatewayConfigInfo =
            BLEGatewayConfigInfo(
                ssid,
                password,
                countryMode
            )

        if (onMyGatWayConfigCallback == null) {
            onMyGatWayConfigCallback = OnMyGatWayConfigCallback(mBLEndpointInfo)
        }

        // 50 * 1000L gives a timeout value of 50000.
        BLSBleLight.startGatewayConfigWithAddressV2(
            addr,
            mGatewayConfigInfo,
            50 * 1000L,
            onMyGatWayConfigCallback
        )
    }

    inner class OnMyGatWayConfigCallback constructor(private val mBLEndpointInfo: BLEndpointInfo) :
        OnGatewayConfigCallbackV2 {

        override fun onStateResult(addr: Int, state: Int, errorCode: Int) {
            BLLogUtils.d(TAG, "state" + state + "addr" + addr + "errorCode" + errorCode)
            // 进度不能倒流
            if (mState > state) {
                BLLogUtils.d(TAG, "state < mState, mState:" + mState + ", state:" + state)
                return
            }
            mState = state
            // 收到错误码-3时，密码错误
            if (errorCode == -3) {
                _addDeviceProgressEvents.trySend(
                    AddDeviceState.Failure(
                        errorCode,
                        "密码错误"
                    )
                )
                return
            }
            // States outside 1 to 4 still raise mState but send no event.
            when (state) {
                1 ->
                    _addDeviceProgressEvents.trySend(AddDeviceState.Idle)

                2 ->
                    _addDeviceProgressEvents.trySend(AddDeviceState.Connecting)

                3 ->
                    _addDeviceProgressEvents.trySend(AddDeviceState.Connected)

                4 ->
                    _addDeviceProgressEvents.trySend(AddDeviceState.Success)
            }
        }

        override fun onStopped() {
            BLLogUtils.e(TAG, "onStopped")
        }

        /**
         * 超时失败
         *
         */
        override fun onTimeout() {
            BLLogUtils.e(TAG, "blue config超时失败")
            // Provisioning is stopped before Failure(1) is sent.
            BLSBleLight.stopGatewayConfig()
            _addDeviceProgressEvents.trySend(AddDeviceState.Failure(1, "onTimeout"))
        }

        /**
         *
         * @param addr Int,短地址
         * @param wifiMac String,mac
         * @param token String,token
         * @param isComplete Boolean,配网完成
         */
        override fun onTokenReturn(
            addr: Int,
            wifiMac: String,
            token: String,
            isComplete: Boolean
        ) {
            BLLogUtils.d(TAG, "addr--$addr--wifiMac--$wifiMac")

            // The endpoint MAC has its colons removed so it can be compared with wifiMac.
            val mac = mBLEndpointInfo.mac.replace(":", "")
            // Tokens for other devices are ignored, and so are repeat tokens for a device already
            // stored in the map.
            if (wifiMac == mac && blEndpointInfoMap[wifiMac] == null) {
                BLLogUtils.d(TAG, "addr--$addr--wifiMac--$wifiMac")
                BLLogUtils.d(TAG, "device.mac" + mBLEndpointInfo.mac)
                DeviceUtils.updateBLEndpointInfoAesKey(mBLEndpointInfo, token)
                // After this line the endpoint's mac holds the did2Mac form of wifiMac, while the
                // map key stays the colon-free string.
                mBLEndpointInfo.mac = DeviceUtils.did2Mac(wifiMac)
                blEndpointInfoMap[wifiMac] = mBLEndpointInfo
                // 如果配网结束
                if (isComplete) {
                    // Connecting, Connected and Success are sent together so a collector sees the
                    // whole sequence even if it missed state callbacks. mState is not changed on
                    // this path.
                    _addDeviceProgressEvents.trySend(AddDeviceState.Connecting)
                    _addDeviceProgressEvents.trySend(AddDeviceState.Connected)

                    _addDeviceProgressEvents.trySend(AddDeviceState.Success)
                }
            }
        }
    }

}
