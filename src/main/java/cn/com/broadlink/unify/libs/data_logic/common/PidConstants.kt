/*
 * Holds product ID strings for cameras, remotes, panels, a radar and a curtain device, and filters
 * endpoint lists by them. Every check compares an endpoint's productId with exact, case-sensitive
 * string equality. Two filters convert matches to BLEDeviceInfo through
 * DeviceUtils.convertBLEDeviceInfo, while getPidPanelBLEndpointInfoList returns the original
 * endpoint objects. Each filter builds a new mutable list in input order, and PID_PANEL_LIST
 * supplies the panel set shared by the panel filters and the combined filter.
 */
package cn.com.broadlink.unify.libs.data_logic.common

import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils

object PidConstants {

    const val PID_CAMERA_EZ = "0000000000000000000000008d270000"
    const val PID_CAMERA_EZ2 = "0000000000000000000000008ca60000" // 新EZ
    const val PID_CAMERA_BL = "00000000000000000000000021270000"
    const val PID_REM0TE_RM_MAX = "0000000000000000000000008baf0000"
    const val PID_REM0TE_RM5_PLUS = "00000000000000000000000024520000"
    /**
     * Unlike the other constants, this value is not a 32-character product ID string.
     */
    const val PANEL_UI = "ble_panel"
    const val RADAR = "000000000000000000000000fca90000"
    const val CURTAIN = "0000000000000000000000004fac0000" //开合帘
    //无效panel pid
    const val PID_NONE = "00000000000000000000000000000000"
    //分控型panel
    const val PID_PANEL_MULTI_CONTROL = "0000000000000000000000005f140100"

    /**
     * A null pid returns false, because each constant is non-null and sits on the left of the
     * comparison.
     */
    @JvmStatic
    fun isCamera(pid:String?): Boolean {
        return PID_CAMERA_EZ == pid
                || PID_CAMERA_EZ2 == pid
                || PID_CAMERA_BL == pid
    }

    @JvmStatic
    fun isIBG(pid:String?):Boolean {
        return false
    }
    //仅panel且大pid的
    enum class PID_PANEL_LIST(@JvmField val value:String) {
        PID_PANEL_ONE("00000000000000000000000005aa0000"),//单键

        PID_PANEL_TWO("000000000000000000000000d2a90000"),//双键

        PID_PANEL_THREE_WIFI("000000000000000000000000c6a90000"),//一拖三--WiFi

        PID_PANEL_THREE_LINE("000000000000000000000000c7a90000"),//一拖三--WiFi+ 线

        PID_PANEL_FOUR("000000000000000000000000a0aa0000"),//四键
        ;

        companion object {
            @JvmStatic
            fun matches(pid: String?): Boolean {
                // Linear scan over the five entries; a null pid matches none and returns false.
                return entries.any { it.value == pid }
            }
        }
    }


    /**
     * 筛选出遥控器(RM_PLUS5、RM_MAX)、面板、雷达、窗帘设备，并转换为BLEDeviceInfo
     */
    fun getAllBLEndpointInfoInfoList(endpointList:List<BLEndpointInfo>):MutableList<BLEDeviceInfo>{
        val blDeviceInfoList = mutableListOf<BLEDeviceInfo>()
        endpointList.forEach {
            // Cameras are left out; for example, an endpoint whose productId equals RADAR is
            // converted, while one equal to PID_CAMERA_EZ is skipped.
            if (PID_REM0TE_RM_MAX == it.productId
                || PID_REM0TE_RM5_PLUS == it.productId
                || PID_PANEL_LIST.matches(it.productId)
                || RADAR == it.productId
                || CURTAIN == it.productId) {
                blDeviceInfoList.add(DeviceUtils.convertBLEDeviceInfo(it))
            }
        }
        return blDeviceInfoList
    }

    //获取所有的面板列表
    fun getPidPanelBLEndpointInfoList(endpointList:List<BLEndpointInfo>):MutableList<BLEndpointInfo>{
        val blDeviceInfoList = mutableListOf<BLEndpointInfo>()
        endpointList.forEach {
            // The matching endpoints are added as the same instances, so changes to them show in
            // the caller's list too.
            if (PID_PANEL_LIST.matches(it.productId)) {
                blDeviceInfoList.add(it)
            }
        }
        return blDeviceInfoList
    }

    /**
     * The known panels as BLEDeviceInfo, for seeding the BLE library before a panel search.
     */
    fun getPidPanelBleDeviceinfoList(endpointList:List<BLEndpointInfo>):MutableList<BLEDeviceInfo>{
        // The filter step builds an intermediate list, and mapTo then fills a fresh mutable list
        // with the converted entries.
        return endpointList.filter { PID_PANEL_LIST.matches(it.productId) }
            .mapTo(mutableListOf()) { DeviceUtils.convertBLEDeviceInfo(it) }
    }

    /**
     * The known RM Max remotes as BLEDeviceInfo, for seeding the BLE library before a search.
     */
    fun getPidRmMaxBleDeviceinfoList(endpointList:List<BLEndpointInfo>):MutableList<BLEDeviceInfo>{
        return endpointList.filter { PID_REM0TE_RM_MAX == it.productId }
            .mapTo(mutableListOf()) { DeviceUtils.convertBLEDeviceInfo(it) }
    }

    //房间为全部设备，或列表中有设备属于该房间
    fun isPidPanelCurrentRoom(endpointList:MutableList<BLEndpointInfo>, roomId:String):Boolean{
        // The "ID_ALL_DEVICE" sentinel returns true even for an empty list; an empty list with any
        // other roomId returns false.
        if ("ID_ALL_DEVICE" == roomId) {
            return true
        }
        endpointList.forEach {
            if (roomId == it.roomId) {
                return true
            }
        }
        return false
    }

    /**
     * Lookup by typeCode is exact and case-sensitive, so "RM_MAX" or null falls back to UNKNOWN,
     * while "rm_max" gives RM_MAX.
     */
    enum class DeviceType(val typeCode:String) {
        RM_PLUS5("rm_plus5"),
        RM_MAX("rm_max"),
        PANEL("panel"),
        RADAR("radar"),
        CURTAIN("curtain"),
        UNKNOWN("unknown"),
        ;

        companion object {
            fun fromTypeCode(typeCode:String?): DeviceType {
                return entries.find { it.typeCode == typeCode } ?: UNKNOWN
            }
        }
    }
}
