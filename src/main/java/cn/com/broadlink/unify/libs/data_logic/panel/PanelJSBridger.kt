/*
 * Serves a Cordova web page with BLE light control and device and room data. Control, status-query
 * and scan calls launch on an IO coroutine scope and send nothing back to the page. Device and
 * room lookups run on the caller's thread and answer through the CallbackContext with a JSON
 * string. Each device entry combines BLEndpointInfo fields, room data from BLRoomDataManager,
 * online state from BLEndpointOnlineStatusHelper, and the heartbeat host and key parsed from the
 * endpoint cookie.
 */
package cn.com.broadlink.unify.libs.data_logic.panel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.utils.orZero
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig
import cn.com.broadlink.unify.libs.h5_bridge.data.JSDeviceInfo

import com.alibaba.fastjson.JSON

import org.apache.cordova.CallbackContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PanelJSBridger {

    private val TAG = "PanelJSBridger"

    /**
     * Every background call launches here and no job is returned, so a caller cannot await or
     * cancel a single call.
     */
    private val coroutineScopeIo = CoroutineScope(Dispatchers.IO)

    /**
     * Created on first room lookup and then reused for the life of this bridger instance.
     */
    val mRoomDataManager: BLRoomDataManager by lazy {
        BLRoomDataManager()
    }

    fun controlWithDevice(jsonArray: JSONArray){
        coroutineScopeIo.launch {
            BLLogUtils.d(TAG,"controlWithDevice")
            // Expects [address, command] with an Int address, for example [12, "..."]; an array
            // whose first element is a String or Long address is skipped without any callback.
            if ( jsonArray.length()>0 && jsonArray.get(0) is Int ) {
                val devAddress = jsonArray.get(0) as Int
                val command = jsonArray.getString(1)
                BLLogUtils.d(TAG,"devAddress${devAddress}command$command")
                val result = BLSBleLight.controlWithDevice(devAddress,command)
                BLLogUtils.d(TAG,"result$result")
            }
        }
    }

    fun getDeviceInfo(
       callbackContext: CallbackContext,
       deviceInfo: BLEndpointInfo?,
    ){
        // A null device still answers through success, with an empty JSON object, so the page
        // never receives an error for it.
        if (null != deviceInfo) {
            val info = JSDeviceInfo()
            val roomInfo = mRoomDataManager.roomInfo(deviceInfo.roomId)
            val endpointId = deviceInfo.endpointId
            info.setDeviceStatus(BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(deviceInfo))
            info.setDeviceID(endpointId)
            info.setSubDeviceID(null)
            info.setDeviceName(deviceInfo.friendlyName)
            info.setDeviceMac(deviceInfo.mac)
            info.setProductID(deviceInfo.productId)
            // Read from the global DeviceModeConfig, so every device reported in the same mode
            // carries the same flag.
            info.setVDevice(DeviceModeConfig.type === DeviceModeConfig.DeviceType.VIRTUAL)
            info.setDevicetypeflag(deviceInfo.devicetypeFlag)
            // The cookie is parsed separately for the heartbeat host and for the key.
            info.setHeartbeatHost(EndpointUtils.endpointCookieInfo(deviceInfo.cookie).getHeartbeatHost())
            info.setKey(EndpointUtils.endpointCookieInfo(deviceInfo.cookie).getAeskey())
            info.setRoomId(roomInfo?.roomid)
            info.setRoomName(roomInfo?.name)
            // A room lookup that finds nothing reports order 0 with null room id and name.
            info.setRoomOrder(roomInfo?.order ?: 0)
            info.setExtern(DeviceUtils.getBLEndpointInfoExtern(deviceInfo))
            BLLogUtils.d(TAG,"getDeviceInfo" + JSON.toJSONString(info))
            callbackContext.success(JSON.toJSONString(info))
            return
        }
        callbackContext.success(JSONObject())
    }

    fun getDeviceInfoList(
        callbackContext: CallbackContext,
        blEndPointInfoList: List<BLEndpointInfo>,
    ) {
        // On any exception only a log line is written, and no callback result is sent.
        try {
            val jsDeviceInfos: MutableList<JSDeviceInfo> = mutableListOf()
            for (deviceInfo in blEndPointInfoList) {
                val info = JSDeviceInfo()
                val roomInfo = mRoomDataManager.roomInfo(deviceInfo.roomId)
                info.setRoomId(roomInfo?.roomid)
                info.setRoomName(roomInfo?.name)
                info.setRoomOrder(roomInfo?.order.orZero())
                val endpointId = deviceInfo.endpointId
                info.setDeviceStatus(BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(deviceInfo))
                info.setDeviceID(endpointId)
                info.setSubDeviceID(null)
                info.setDeviceName(deviceInfo.friendlyName)
                info.setDeviceMac(deviceInfo.mac)
                info.setProductID(deviceInfo.productId)
                info.setVDevice(DeviceModeConfig.type === DeviceModeConfig.DeviceType.VIRTUAL)
                info.setDevicetypeflag(deviceInfo.devicetypeFlag)
                info.setHeartbeatHost(EndpointUtils.endpointCookieInfo(deviceInfo.cookie).getHeartbeatHost())
                info.setKey(EndpointUtils.endpointCookieInfo(deviceInfo.cookie).getAeskey())
                info.setExtern(DeviceUtils.getBLEndpointInfoExtern(deviceInfo))
                jsDeviceInfos.add(info)
            }
            // The page receives a JSON array string; an empty input list yields "[]".
            BLLogUtils.d(TAG,"getDeviceInfoList" + JSON.toJSONString(jsDeviceInfos))
            callbackContext.success(JSON.toJSONString(jsDeviceInfos))
        } catch (e: Exception) {
            BLLogUtils.e(TAG, "exception$e")
        }
    }

    @Throws(JSONException::class)
    fun getRoomList(callbackContext: CallbackContext) {
        BLLogUtils.d(TAG, "getRoomList")

        // With org.json, putting a null value removes the key, so a null room entry becomes an
        // empty object in the array.
        val roomInfos: MutableList<BLRoomInfo?> = mRoomDataManager.roomCacheList()
        val roomList = JSONArray()
        for (roomInfo in roomInfos) {
            val ja = JSONObject()
            ja.put("roomid", roomInfo?.roomid)
            ja.put("name", roomInfo?.name)
            ja.put("type", roomInfo?.type)
            roomList.put(ja)
        }
        // The doubled dollar sign logs a literal "$" before the array text.
        BLLogUtils.d(TAG, "getRoomList$$roomList")
        callbackContext.success(roomList.toString())
    }

    fun queryDeviceStatusWithAddrs(jsonArray: JSONArray){
        coroutineScopeIo.launch {
            BLLogUtils.d(TAG,"queryDeviceStatusWithAddrs${jsonArray.get(0)}")
            // Expects [[addr1, addr2, ...], count], where the nested array is converted to an
            // IntArray.
            val devArr = DeviceUtils.jsonArrayToIntArray(jsonArray.get(0) as JSONArray)
            // The count is cast to Int and narrowed to a byte, so a value above 127 wraps; for
            // example, 200 becomes -56.
            val num = jsonArray.get(1) as Int
            BLSBleLight.queryDeviceStatusWithAddrs(devArr, num.toByte())
        }
    }

    /**
     * Both scan calls return at once, and the service start or stop happens later on the IO scope.
     */
    fun startScanBLEDevices(){
        coroutineScopeIo.launch {
            DeviceUtils.startBleReceiveService()
        }
    }

    fun stopScanBLEDevices(){
        coroutineScopeIo.launch {
            BLSBleLight.stopBleReceiveServiceDelay()
        }
    }
}
