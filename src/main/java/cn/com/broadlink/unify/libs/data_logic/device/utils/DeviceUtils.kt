/*
 * Converts devices between the BLE light library's BLEDeviceInfo, the SDK's BLDNADevice and the
 * app's BLEndpointInfo, and reads or rewrites values kept in an endpoint's Base64-encoded JSON
 * cookie. Cookie helpers share one pattern: decode with EndpointUtils.getFromBase64, parse with
 * org.json, then either read a key such as aeskey or the nested "extend" string (which carries
 * addr, version, controlKey and gatewayToken), or edit it and store the result through
 * EndpointUtils.getBase64. Device lists come from the BLEndpointDataManager cache, and the gateway
 * lookup depends on the order that sorting gives them. The file also builds and renames the vGroup
 * JSON derived from a product profile, and starts the BLE receive service with a failure callback
 * that can show a toast.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.text.TextUtils
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.sdk.data.controller.BLDNADevice
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.libs.data_logic.R
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI
import cn.com.broadlink.unify.libs.data_logic.panel.model.VDevice
import cn.com.broadlink.unify.libs.data_logic.panel.model.VGroup
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DeviceUtils {
    /**
     * Each byte is masked with 0xFF so negative bytes print as 00..FF, two uppercase digits each;
     * for example -1 gives "FF" and 10 gives "0A". An empty array gives an empty string.
     */
    fun bytesToHex(bytes: ByteArray): String = buildString {
        for (b in bytes) {
            append(String.format("%02X", b.toInt() and 0xFF))
        }
    }

    /**
     * Only two lengths produce a MAC. A 32-character did uses its last 12 characters, and a
     * 12-character did is used whole, so "...AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF". An empty
     * did returns null, but any other length returns an empty string, not null.
     */
    fun did2Mac(did: String): String? {
        if (TextUtils.isEmpty(did)) {
            return null
        }
        val mac = StringBuilder()
        if (did.length == 32) {
            val macHex = did.substring(20)
            for (i in 0..5) {
                if (i > 0) {
                    mac.append(":")
                }
                val start = i * 2
                mac.append(macHex.substring(start, start + 2))
            }
        } else if (did.length == 12) {
            for (i in 0..5) {
                if (i > 0) {
                    mac.append(":")
                }
                val start = i * 2
                mac.append(did.substring(start, start + 2))
            }
        }
        return mac.toString()
    }

    fun getAllDeviceList(): MutableList<BLEndpointInfo> {
        // A new manager is created on each call and the list comes from its endpoint cache.
        val endpointList: MutableList<BLEndpointInfo> = BLEndpointDataManager(EndpointServiceAPI()).endpointCacheList()
        // Sorts the list in place by extendInfo.order, ascending, through compareByOrder. Lists of
        // zero or one element are returned as they are.
        if (endpointList.size > 1) endpointList.sortWith { left, right -> compareByOrder(left, right) }
        return endpointList
    }


    /**
     * Returns null when extend is not a JSON object or has no "version" string.
     */
    fun getBleDeviceInfoVersion(extend: String): String? {
        return runCatching {
            val jsonObject = JSONObject(extend)
            jsonObject.getString("version")
        }.getOrNull()
    }

    fun getBluetoothAdapter(): BluetoothAdapter? {
        val bluetoothManager = BLAppUtils.getApp()
            .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetoothManager?.adapter
    }

    /**
     * Returns the aeskey from the decoded cookie, or null if decoding, parsing or the key lookup
     * throws.
     */
    fun getDeviceToken(deviceInfo: BLEndpointInfo?): String? {
        return runCatching {
            val jsonObject = JSONObject(EndpointUtils.getFromBase64(deviceInfo?.cookie))
            jsonObject.getString("aeskey")
        }.getOrNull()
    }

    /**
     * Takes the first match in the order-sorted cache list, so if several gateway products exist,
     * the one with the lowest order wins. Returns null when none is cached.
     */
    fun getGatewayId(): String? {
        val list = getAllDeviceList()
        val device = list.find { isRmPlus5OrRmMax(it.productId) }
        return device?.endpointId
    }

    /**
     * True when the product ID matches the panel pattern or equals one of the two fixed IDs.
     */
    fun isBlueDeviceNoGateWay(productId: String): Boolean {
        return PidConstants.PID_PANEL_LIST.matches(productId) ||
            "000000000000000000000000fca90000" == productId ||
            "0000000000000000000000004fac0000" == productId
    }

    fun isBlueDeviceNoGateWayTypeCode(typeCode: String?): Boolean {
        return PidConstants.DeviceType.PANEL.typeCode == typeCode ||
            PidConstants.DeviceType.RADAR.typeCode == typeCode ||
            PidConstants.DeviceType.CURTAIN.typeCode == typeCode
    }

    fun isRmMaxTypeCode(typeCode: String?): Boolean {
        return PidConstants.DeviceType.RM_MAX.typeCode == typeCode
    }

    fun isRmPlus5OrRmMax(productId: String): Boolean {
        return productId == "0000000000000000000000008baf0000" || productId == "00000000000000000000000024520000"
    }

    fun isRmPlus5TypeCode(typeCode: String?): Boolean {
        return PidConstants.DeviceType.RM_PLUS5.typeCode == typeCode
    }

    /**
     * Throws JSONException if any element cannot be read as an int. An empty array gives an empty
     * IntArray.
     */
    @Throws(JSONException::class)
    fun jsonArrayToIntArray(jsonArray: JSONArray): IntArray {
        val size = jsonArray.length()
        val result = IntArray(jsonArray.length())
        for (index in 0 until size) {
            result[index] = jsonArray.getInt(index)
        }
        return result
    }

    fun startBleReceiveService() {
        // The failure callback is set after the service starts, and every send failure is routed
        // to onBleSendFailed.
        BLSBleLight.startBleReceiveService()
        BLSBleLight.setOnSendFailCallback { errorCode ->
            onBleSendFailed(errorCode)
        }
    }

    /**
     * Only the aeskey entry is replaced and the other cookie keys are kept. The cookie is assigned
     * last, so if decoding or parsing throws, runCatching swallows the error and the cookie stays
     * unchanged.
     */
    fun updateBLEndpointInfoAesKey(mBLEndpointInfo: BLEndpointInfo, token: String) {
        runCatching {
            val jsonObject = JSONObject(EndpointUtils.getFromBase64(mBLEndpointInfo.cookie))
            jsonObject.put("aeskey", token)
            mBLEndpointInfo.cookie = EndpointUtils.getBase64(jsonObject.toString())
        }
    }

    /**
     * Works like the aeskey update, but stores extend as a string value under "extend". On failure
     * the cookie is left as it was.
     */
    fun updateBLEndpointInfoExtend(mBLEndpointInfo: BLEndpointInfo, extend: String) {
        runCatching {
            val jsonObject = JSONObject(EndpointUtils.getFromBase64(mBLEndpointInfo.cookie))
            jsonObject.put("extend", extend)
            mBLEndpointInfo.cookie = EndpointUtils.getBase64(jsonObject.toString())
        }
    }

    /**
     * For every cached endpoint with the multi-control product ID, removes each "keys" entry whose
     * did equals the given endpoint's ID, then pushes the rewritten cookie to the server.
     * Everything sits inside runCatching, so an exception for one device, such as a cookie without
     * "extend", also stops processing of the devices after it.
     */
    @SuppressLint("CheckResult")
    fun updateMultiControlDeviceCookie(bleEndpointInfo: BLEndpointInfo) {
        runCatching {
            val manager = BLEndpointDataManager(EndpointServiceAPI())
            val allDeviceList = manager.endpointCacheList()
            val deviceList = allDeviceList?.filter {
                it.productId == "0000000000000000000000005f140100"
            }

            deviceList?.forEach {
                val oldCookie = it.cookie
                val jsonObject = JSONObject(EndpointUtils.getFromBase64(oldCookie))
                val cookieExtend = jsonObject.getString("extend")
                val extendJSONObject = JSONObject(cookieExtend)
                var keyArray = extendJSONObject.optJSONArray("keys")
                keyArray?.let {
                    // Iterates from the end so that removing index i does not shift entries not
                    // yet visited; removing index 3 of five leaves 0..2 where they were.
                    for (i in it.length() - 1 downTo 0) {
                        val jo = it.getJSONObject(i)
                        val did = jo.getString("did")
                        if (did == bleEndpointInfo.endpointId) {
                            it.remove(i)
                        }
                    }
                }
                extendJSONObject.put("keys", keyArray)
                jsonObject.put("extend", extendJSONObject.toString())
                val cookie = EndpointUtils.getBase64(jsonObject.toString())
                // The request runs on the io scheduler. The local cookie and database row change
                // only in the success callback, so the cache takes the new keys only after the
                // server accepts them.
                EndpointServiceAPI()
                    .modifyEndpointCookie(BLFamilyCacheHelper.curtFamilyID(), it.endpointId, cookie)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result.isSuccess) {
                            it.cookie = cookie
                            manager.dbHelper.updateEndpointInfo(it)
                        } else {
                            BLLogUtils.d("updateMultiControlDeviceCookie_failure")
                        }
                    }, { error: Throwable ->
                        BLLogUtils.d("updateMultiControlDeviceCookie" + error.message)
                    })
                // A multi-control device without any remaining keys is deleted
                keyArray?.let { array ->
                    if (array.length() == 0) {
                        BLEndpointDataManager(EndpointServiceAPI()).deleteEndpoint(it.endpointId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ dataResult ->
                                BLLogUtils.d("updateMultiControlDeviceCookie", dataResult.status.toString())
                            }, { error: Throwable ->
                                BLLogUtils.e("updateMultiControlDeviceCookie", error.message)
                            })
                    }
                }

            }
        }
    }

    /**
     * Removes all entries with the multi-control product ID in place through the iterator, which
     * avoids a ConcurrentModificationException while scanning.
     */
    fun removePanelMultiControl(endpointInfoList: MutableList<BLEndpointInfo>) {
        if (endpointInfoList.isNotEmpty()) {
            val iterator = endpointInfoList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().productId == "0000000000000000000000005f140100") {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Builds one VGroup for each profile group that has a param containing "pw". The channel is
     * the group's position among these filtered groups, taken before sorting. For example, groups
     * with funcgid 3 and 1 get channels 0 and 1, and after sorting by funcgid the channel-1 group
     * comes first. The result is written to bleEndpointInfo.vGroup as {"vGroups": [...]}.
     */
    fun setVGroupList(bleEndpointInfo: BLEndpointInfo, blProductInfo: BLProductInfo) {
        val allVGroup = arrayListOf<VGroup>()

        EndpointProfileTools.parsePileToObject(blProductInfo.profile).groups
            .filter {
                it.params.any{ param -> param.contains("pw") }
            }.forEachIndexed { i, group ->

                val vGroup = VGroup(
                    channel = i,
                )
                vGroup.channel = i
                vGroup.funcgid = group.funcgid
                vGroup.name = group.name
                // Needs a current family ID of at least eight characters, otherwise
                // getBLEControlKey throws here.
                vGroup.bletoken = getBLEControlKey()
                // This is the cookie addr as decimal text, or "0" when the cookie has no readable
                // addr.
                vGroup.shortaddr = "${getBLEndpointInfoAddr(bleEndpointInfo)}"
                vGroup.params = group.params
                vGroup.predefinedcategory = group.predefinedcategory
                // Only channels 0 to 3 get a named VDevice; a fifth or later group keeps the
                // vDevice it was constructed with.
                when (i) {
                    0 -> {
                        vGroup.vDevice = VDevice(
                            name = BLAppUtils.getApp().resources.getString(R.string.common_panel_one)
                        )
                    }
                    1 -> {
                        vGroup.vDevice = VDevice(
                            name = BLAppUtils.getApp().resources.getString(R.string.common_panel_two)
                        )
                    }
                    2 -> {
                        vGroup.vDevice = VDevice(
                            name = BLAppUtils.getApp().resources.getString(R.string.common_panel_three)
                        )
                    }
                    3 -> {
                        vGroup.vDevice = VDevice(
                            name = BLAppUtils.getApp().resources.getString(R.string.common_panel_four)
                        )
                    }
                }
                allVGroup.add(vGroup)
            }
        val allVGroupSort = allVGroup.sortedBy { it.funcgid }
        val vGroup = mapOf("vGroups" to allVGroupSort)
        val vGroupJson = Gson().toJson(vGroup)
        bleEndpointInfo.vGroup = vGroupJson
        BLLogUtils.d("getVGroupList", "vGroup=$vGroupJson")

    }

    /**
     * Renames the vDevice of every stored group whose params have the same size as
     * blDevGroupInfo.params and contain all of them. It returns the re-sorted JSON and does not
     * write it back to bleEndpointInfo. Any exception, such as a vGroup that is not JSON, is
     * logged and gives null.
     */
    fun updateVGroupList(bleEndpointInfo: BLEndpointInfo, blDevGroupInfo: BLDevGroupInfo):String? {
        try {
            val vGroup = JSONObject(bleEndpointInfo.vGroup)
            val jsonObject = vGroup.getJSONArray("vGroups").toString()
            val type = object : TypeToken<List<VGroup>>() {}.type
            val gson = Gson()
            val listVGroupInfo:List<VGroup> = gson.fromJson(jsonObject, type)
            val sortedVGroups = listVGroupInfo.sortedBy { it.funcgid }
            for (vGroups in sortedVGroups) {
                if (vGroups.params != null && vGroups.params!!.size == blDevGroupInfo.params.size) {
                    if (vGroups.params!!.containsAll(blDevGroupInfo.params)) {
                        vGroups.vDevice?.name = blDevGroupInfo.vDevice.name
                    }
                }
            }
            val vGroupJson = mapOf("vGroups" to sortedVGroups)
            return Gson().toJson(vGroupJson)
        } catch (e: Exception) {
            BLLogUtils.d("updateVGroupListError" + e.message)
        }
        return null
    }

    /**
     * Parsing the extend string and serializing it again gives normalized JSON text. Returns null
     * when extend is missing or is not a JSON object.
     */
    fun getBLEndpointInfoExtern(mBLEndpointInfo: BLEndpointInfo): String? {
        return runCatching {
            val jsonObject = JSONObject(EndpointUtils.getFromBase64(mBLEndpointInfo.cookie))
            val extend = jsonObject.getString("extend")
            JSONObject(extend).toString()
        }.getOrNull()
    }

    /**
     * Returns 0 on any failure, including a null endpoint or missing addr, so callers cannot tell
     * that case from a real addr of 0.
     */
    fun getBLEndpointInfoAddr(mBLEndpointInfo: BLEndpointInfo?): Int {
        return runCatching {
            val jsonObject = JSONObject(EndpointUtils.getFromBase64(mBLEndpointInfo?.cookie))
            val extend = jsonObject.getString("extend")
            JSONObject(extend).getInt("addr")
        }.getOrDefault(0)
    }

    /**
     * Returns the last eight characters of the current family ID. It throws when the ID is null or
     * shorter than eight characters.
     */
    fun getBLEControlKey():String{
        val keyId = BLFamilyCacheHelper.curtFamilyID()
        BLLogUtils.d("family$keyId")
        return keyId!!.substring(keyId.length - 8)
    }

    fun convertBLEDeviceInfo(bldnaDevice: BLDNADevice): BLEDeviceInfo {
        val deviceInfo = BLEDeviceInfo()
        // Drops the first 20 characters of a longer did, so a 32-character did gives its
        // 12-character suffix. The other converters add the 20 zero characters back in front.
        if (bldnaDevice.did.length > 20) {
            deviceInfo.did = bldnaDevice.did.substring(20)
        } else {
            deviceInfo.did = bldnaDevice.did
        }
        deviceInfo.type = bldnaDevice.type
        deviceInfo.token = bldnaDevice.key
        deviceInfo.mac = EndpointUtils.macFormat(deviceInfo.did)
        deviceInfo.name = bldnaDevice.name
        // A new addr is generated on every call, so converting the same device twice gives
        // different addrs.
        deviceInfo.addr = BLSBleLight.generateOneDeviceAddr()
        BLLogUtils.d("BlueConfigViewModel", "add_" + bldnaDevice.did)
        BLLogUtils.d("BlueConfigViewModel", "add_" + deviceInfo.did)
        return deviceInfo
    }

    fun convertBLDNADevice(bleDeviceInfo: BLEDeviceInfo): BLDNADevice {
        val deviceInfo = BLDNADevice()
        deviceInfo.did = "00000000000000000000" + bleDeviceInfo.did
        deviceInfo.pid = EndpointUtils.type2pid(bleDeviceInfo.type)
        deviceInfo.type = bleDeviceInfo.type
        deviceInfo.mac = EndpointUtils.macFormat(bleDeviceInfo.did)
        deviceInfo.key = "00000000000000000000000000000000"
        deviceInfo.name = bleDeviceInfo.name
        deviceInfo.freshStateTime = bleDeviceInfo.createTime
        // If getBLEControlKey throws, extend stays unset, and the device is still returned with
        // its other fields filled.
        runCatching {
            var extend = JSONObject()
            extend.put("addr", bleDeviceInfo.addr)
            extend.put("version", bleDeviceInfo.version)
            extend.put("controlKey", getBLEControlKey())
            extend.put("gatewayToken", bleDeviceInfo.token)
            deviceInfo.extend = extend.toString()
        }
        return deviceInfo
    }

    /**
     * Unlike the BLDNADevice conversion, this reuses the addr stored in the cookie (0 when
     * missing) instead of generating one. The token keeps its default when the cookie has no
     * aeskey.
     */
    fun convertBLEDeviceInfo(bleEndpointInfo: BLEndpointInfo): BLEDeviceInfo {
        val deviceInfo = BLEDeviceInfo()
        if (bleEndpointInfo.endpointId.length > 20) {
            deviceInfo.did = bleEndpointInfo.endpointId.substring(20)
        } else {
            deviceInfo.did = bleEndpointInfo.endpointId
        }
        runCatching {
            val jsonObject = JSONObject(EndpointUtils.getFromBase64(bleEndpointInfo.cookie))
            deviceInfo.token = jsonObject.getString("aeskey")
        }
        deviceInfo.type = bleEndpointInfo.type
        deviceInfo.mac = EndpointUtils.macFormat(deviceInfo.did)
        deviceInfo.name = bleEndpointInfo.friendlyName
        deviceInfo.addr = getBLEndpointInfoAddr(bleEndpointInfo)
        BLLogUtils.d("BlueConfigViewModel", "update" + deviceInfo.did)
        return deviceInfo
    }

    /**
     * Builds a new endpoint whose ID is the did with a 20-zero prefix, and whose cookie holds
     * device fields, the aeskey, the extend string, heartbeatHost and an optional profile.
     */
    fun convertBLEndpointInfo(bleDeviceInfo: BLEDeviceInfo, info: BLProductProfileInfo?, heartbeatHost: String): BLEndpointInfo {

        val deviceInfo = BLEndpointInfo()

        deviceInfo.endpointId = "00000000000000000000" + bleDeviceInfo.did
        deviceInfo.gatewayId = null
        deviceInfo.friendlyName = bleDeviceInfo.name
        deviceInfo.mac = EndpointUtils.macFormat(bleDeviceInfo.did)
        deviceInfo.productId = EndpointUtils.type2pid(bleDeviceInfo.type)

        val cookie = JSONObject()
        try {
            cookie.put("password", 0)
            cookie.put("devtype", bleDeviceInfo.type)
            cookie.put("devname", bleDeviceInfo.name)
            cookie.put("lock", false)
            // A null or empty token falls back to the fixed aeskey constant.
            if (!bleDeviceInfo.token.isNullOrEmpty()) {
                cookie.put("aeskey", bleDeviceInfo.token)
            } else {
                cookie.put("aeskey", "00000000000000000000000000000000")
            }
            cookie.put("terminalid", 0)

            // This inner runCatching means that a failure in getBLEControlKey drops only the
            // "extend" key; heartbeatHost and profile are still added after it.
            runCatching {
                val extend = JSONObject()
                extend.put("addr", bleDeviceInfo.addr)
                extend.put("version", bleDeviceInfo.version)
                extend.put("controlKey", getBLEControlKey())
                extend.put("gatewayToken", bleDeviceInfo.token)
                // These branches exclude each other, so a product ID accepted by both checks is
                // marked only with blegw.
                if (isRmPlus5OrRmMax(deviceInfo.productId)) {
                    extend.put("blegw", true)
                } else if (isBlueDeviceNoGateWay(deviceInfo.productId)) {
                    extend.put("bledev", true)
                }
                cookie.put("extend", extend.toString())
            }

            cookie.put("heartbeatHost", heartbeatHost)
            if (info != null) {
                // The profile is serialized with fastjson and stored as a string inside the
                // org.json cookie.
                cookie.put("profile", JSON.toJSONString(info))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        deviceInfo.cookie = EndpointUtils.getBase64(cookie.toString())
        BLLogUtils.d("EndpointUtils", deviceInfo.endpointId)
        return deviceInfo
    }
    /**
     * Compares ascending by extendInfo.order. The sort is stable, so endpoints with equal order
     * keep their cached order.
     */
    private fun compareByOrder(left: BLEndpointInfo, right: BLEndpointInfo):Int{
        val leftOrder = left.extendInfo.order
        val rightOrder = right.extendInfo.order
        return leftOrder.compareTo(rightOrder)
    }
    /**
     * Every error code is logged, and only code 2 leads to a toast.
     */
    private fun onBleSendFailed(errorCode: Int) {
        BLLogUtils.d("DeviceUtils", "errorCode: $errorCode")
        // Error code 2 asks the user to turn Bluetooth on again
        if (errorCode == 2) {
            BLToastUtils.show(BLAppUtils.getApp().resources.getString(R.string.common_control_reopen_bluetooth))
        }
    }


}
