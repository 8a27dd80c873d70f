/*
 * Receives each action the web page sends through Cordova and answers it with native data, a
 * native page or a device call. The entry point is execute, which creates the shared
 * BLJSBridgeContainer on first use, logs the call and hands it to runAction, whose when block
 * sends each action string to one handler. Most handlers read their input as JSON text in args[0],
 * call a bridge object or an app service such as mIAppAppServiceByUI or mIAppServiceByDeviceH5,
 * and reply with callback.success carrying a JSON string, often {"status":0,...}. Some replies
 * come later, from a native page's onBack, an executor, an async task or a new thread, and several
 * actions send no reply at all.
 */
package cn.com.broadlink.unify.libs.h5_bridge.jsbridge

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.text.TextUtils
import cn.com.broadlink.broadlinkrfswitch.BLRFSwitch
import cn.com.broadlink.sdk.BLLet
import cn.com.broadlink.sdk.data.controller.BLDNADevice
import cn.com.broadlink.sdk.param.controller.BLQueryIRCodeParams
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil
import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity
import cn.com.broadlink.tool.libs.common.http.data.BaseResult
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.pay.PayVoiceBroadcastServicer
import cn.com.broadlink.unify.libs.data_logic.device.pay.VoiceTextPlayTask
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils
import cn.com.broadlink.unify.libs.data_logic.panel.model.CustomPanelInfo
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo
import cn.com.broadlink.unify.libs.data_picker.BLDataPicker
import cn.com.broadlink.unify.libs.h5_bridge.INativePageCallbacker
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig
import cn.com.broadlink.unify.libs.h5_bridge.data.JSDeviceInfo
import cn.com.broadlink.unify.libs.h5_bridge.tools.AppExecutors
import cn.com.broadlink.unify.libs.h5_bridge.tools.BLJSBridgeContainer
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider
import cn.com.broadlink.unify.libs.ircode.BLIRCodeHelper
import cn.com.broadlink.unify.libs.ircode.data.AcIrCodeProfile
import com.alibaba.fastjson.JSON
import cn.com.broadlink.unify.libs.h5_bridge.pay.BlAppOrderInfo
import cn.com.broadlink.unify.libs.h5_bridge.pay.OrderParamUtils
import cn.com.broadlink.unify.libs.h5_bridge.pay.PayClient
import cn.com.broadlink.unify.libs.h5_bridge.pay.PayResultListener
import cn.com.broadlink.unify.libs.h5_bridge.pay.SignUtils
import org.apache.cordova.CallbackContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * h5调用插件功能说明
 */
class BLNativeBridge : CordovaPluginAppService() {
    /**
     * Built by execute on the first action and then kept for this plugin instance. Every handler
     * reaches it with !!, so each one depends on execute having run before it.
     */
    private var mBLJSBridgeContainer: BLJSBridgeContainer? = null

    /**
     * web page init callback.
     *
     * @param args The arguments passed from WEB page.
     *             <p>
     *             <json formatted="true">
     *             {"supportNightMode":true}
     *             <\/json>
     *             </p>
     * @param callback Callback contexts.
     * @return
     */
    private fun init(args: JSONArray?, callback: CallbackContext): Boolean {
        // Stays false when no argument is given. A first argument that is not JSON object text
        // makes JSONObject throw JSONException, and execute declares that exception.
        var supportNightMode = false
        if (args != null && args.length() > 0) {
            supportNightMode = JSONObject(args.getString(0)).optBoolean("supportNightMode", false)
        }
        // The flag goes to the UI service through a safe call, so nothing is set when that service
        // is null, yet the reply below is still sent.
        mIAppAppServiceByUI?.setSupportNightMode(supportNightMode)
        BLLogUtils.d("version:" + BLAppUtils.getAppVersionName())
        BLLogUtils.d("appid:" + BLAppUtils.getApp().packageName)
        // The reply is the app description that the jsonObject getter builds fresh on each read:
        // version, platform, license id and license, package name and language.
        callback.success(jsonObject.toString())
        return true
    }

    private fun openQrScanPage(args: JSONArray, callback: CallbackContext): Boolean {
        // The scanner page gets intercept=false in its parameter map; the scanner page decides
        // what that flag does.
        val paramsMap = HashMap<String, Any>()
        paramsMap["intercept"] = false
        mIAppAppServiceByUI.openNativePage(
            "CommonQrCodeScanActivity",
            paramsMap,
            object : INativePageCallbacker {
                // Runs when the scanner page returns. The scanned text goes back unchanged with
                // status 0, and a JSONException is only printed, so a reply is still sent.
                override fun onBack(response: String) {
                    val qrObj = JSONObject()
                    try {
                        qrObj.put("status", 0)
                        qrObj.put("qrCode", response)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    callback.success(qrObj.toString())
                }
            })
        return true
    }

    private fun deviceAuth(args: JSONArray, callback: CallbackContext): Boolean {
        // With no argument or an empty auth string the action is accepted but the callback never
        // gets an answer, so a page waiting on it gets no result.
        if (args.length() <= 0) return true
        val auth = args.getString(0)
        if (TextUtils.isEmpty(auth)) return true
        // The authorisation is for the device this page controls. TaskDeviceAuther gets the
        // callback and is the one that answers it.
        val bleEndpointInfo = mIAppServiceByDeviceH5.endpointInfo()
        TaskDeviceAuther().deviceAuth(bleEndpointInfo, auth, callback)
        return true
    }

    private fun deviceAuthCheck(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() <= 0) return true
        // The first argument must be JSON object text; a missing "ticket" key gives an empty
        // string, which returns below without a reply.
        val ticket = JSONObject(args.getString(0)).optString("ticket")
        if (TextUtils.isEmpty(ticket)) return true
        val bleEndpointInfo = mIAppServiceByDeviceH5.endpointInfo()
        TaskDeviceAuther().deviceAuthCheck(bleEndpointInfo, ticket, callback)
        return true
    }

    /**
     * 控制场景设备
     *
     * @param args
     * 0:pdid
     * 1:did
     * 2:cmd
     * 3:hex
     * 4:cmdJson  例如:{\"on\":0}
     * @param callback
     * @return
     */
    private fun deviceControl(args: JSONArray, callback: CallbackContext): Boolean {
        // The four strings are read by position and passed in that order to deviceControl.
        // getString throws JSONException when fewer than four arguments arrive, and that exception
        // leaves execute.
        val productId = args.getString(0)
        val protocol = args.getString(1)
        val fun1 = args.getString(2)
        val fun2 = args.getString(3)
        // The fifth argument is optional command JSON such as {"on":0}; with only four arguments,
        // null is passed instead.
        val data = if (args.length() >= 5) args.getString(4) else null
        // The device call runs on DEVICE_IO_EXECUTOR, so the thread that called execute returns at
        // once. The bridge's result string is passed to the page unchanged.
        AppExecutors.DEVICE_IO_EXECUTOR.execute {
            callback.success(
                mBLJSBridgeContainer!!.deviceJSBridger.deviceControl(productId, protocol, fun1, fun2, data)
            )
        }
        return true
    }

    private fun wifiInfo(callback: CallbackContext): Boolean {
        // Replies {"ssid":...} with whatever wifiSSID returns for the current activity.
        val wifiJson = JSONObject()
        wifiJson.put("ssid", BLNetworkUtils.wifiSSID(cordova.activity))
        callback.success(wifiJson.toString())
        return true
    }

    private fun setNavigationStatusBar(paramContext: JSONArray?, callback: CallbackContext): Boolean {
        // The action is accepted but nothing is changed and the callback gets no answer.
        return true
    }

    private fun openUrl(args: JSONArray, callback: CallbackContext): Boolean {
        // Does nothing and sends no reply when no argument is given. This action never answers the
        // callback on any path.
        if (args.length() > 0) {
            val urlJson = JSONObject(args.getString(0))
            val url = urlJson.optString("url")
            val platform = urlJson.optString("platform")
            if (platform == "app") {
                if (url.startsWith("http") || url.startsWith("file://")) {
                    val paramsMap = HashMap<String, Any>().apply {
                        this["url"] = url
                    }
                    mIAppAppServiceByUI.openNativePage(
                        "BaseCordovaActivity",
                        paramsMap,
                        null
                    )
                }
            } else {
                // Hands the URL to whatever app handles ACTION_VIEW. If no activity matches,
                // startActivity throws ActivityNotFoundException, which leaves execute.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                cordova.activity.startActivity(intent)
            }
        }
        return true
    }

    // H5 页面数据上报
    private fun h5DataUpload(args: JSONArray, callback: CallbackContext): Boolean {
        // The first argument is read with optString, so a missing one becomes an empty string,
        // which JSONObject rejects with JSONException.
        if (args.length() > 0) {
            val dataJogject = JSONObject(args.optString(0))
            val iterator = dataJogject.keys()
            val dataMap = HashMap<String, Any>()
            // Copies each top-level key as it is. Nested objects and arrays stay as JSONObject or
            // JSONArray values, and nothing is flattened.
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = dataJogject.opt(key)
                dataMap[key] = value
            }
            // An empty object sends no event. This action never answers the callback.
            if (!dataMap.isEmpty()) {
                BLDataPicker.h5Event(dataMap)
            }
        }
        return true
    }

    /**
     * 云服务
     *
     * @param args
     * @param callback
     * @return
     */
    private fun cloudService(args: JSONArray, callback: CallbackContext): Boolean {
        // The task gets the raw first argument and the callback and answers it itself.
        // getString(0) throws JSONException when no argument is given.
        val taskJsBridgeCloudService =
            TaskJsBridgeCloudService(args.getString(0), callback)
        // Each call builds a new cached thread pool for this single task, so separate calls do not
        // queue behind one another.
        taskJsBridgeCloudService.executeOnExecutor(Executors.newCachedThreadPool())
        return true
    }

    /**
     * 关闭页面
     *
     * @return
     */
    private fun closeWebViewActivity(): Boolean {
        // The cast throws ClassCastException if the hosting activity is not a BLBaseActivity. No
        // reply is sent, because the page is closing.
        val activity = cordova.activity as BLBaseActivity
        activity.finish()
        return true
    }

    /**
     * 绑定虚拟设备
     * @param args
     * @param callback
     * @return
     */
    private fun controlVirDevBind(args: JSONArray, callback: CallbackContext): Boolean {
        // The whole argument array is handed over without checks, and an empty object is sent back
        // at once without waiting for the save.
        mIPanelFunction.saveControlVirDevBindInfo(args)
        callback.success(JSONObject().toString())
        return true
    }

    /**
     * 虚拟设备解绑
     */
    private fun controlVirDevUnBind(args: JSONArray, callback: CallbackContext): Boolean {
        // The unbind case works the same way: all arguments are handed over and an empty object is
        // sent back at once.
        mIPanelFunction.saveControlVirDevUnBindInfo(args)
        callback.success(JSONObject().toString())
        return true
    }

    /**
     * 给H5提供地理位置信息
     *
     * @param callback
     * @return
     */
    private fun gpsLocation(callback: CallbackContext): Boolean {
        // When mAppFunctionService is null the safe call skips everything and the page gets no
        // answer. Otherwise the location string from the service goes back unchanged.
        mAppFunctionService?.gpsLocation(cordova.context, object : INativePageCallbacker {
            override fun onBack(response: String) {
                callback.success(response)
            }
        })
        return true
    }

    /**
     * 获取用户信息
     *
     * @param callback
     * @return
     */
    private fun getUserInfo(callback: CallbackContext): Boolean {
        // Reads the cached account, so it reflects the last stored login. The reply includes the
        // login session along with the id, nickname, account and icon path.
        val userObj = BLAccountCacheHelper.userInfo()
        val userJson = JSONObject()
        userJson.put("userId", userObj.userId)
        userJson.put("nickName", userObj.userNickName)
        userJson.put("userName", userObj.account)
        userJson.put("userIcon", userObj.userIconPath)
        userJson.put("loginSession", userObj.session)
        callback.success(userJson.toString())
        return true
    }

    /**
     * 获取面板中指定设备的信息
     *
     * @param callback
     * @return
     */
    private fun deviceinfoTool(callback: CallbackContext, did: String, panelInfo: CustomPanelInfo?): Boolean {
        // Takes the first panel endpoint whose id equals did. If the panel info, its list or a
        // match is missing, getDeviceInfo is called with null and decides the reply.
        val endpointInfo: BLEndpointInfo? = panelInfo?.panelList?.find { it.endpointId == did }
        // The log text has no separator, so did "abc" is logged as getDeviceInfoabc.
        BLLogUtils.d(TAG, "getDeviceInfo" + did)
        mBLJSBridgeContainer!!.panelJSBridger.getDeviceInfo(callback, endpointInfo)
        return true
    }

    /**
     * 获取当前控制的设备
     *
     * @param callback
     * @return
     */
    private fun curControlDeviceInfo(callback: CallbackContext): Boolean {
        // With no current endpoint this returns false. runAction passes that to Cordova, which
        // treats the call as an unhandled action and sends no success.
        val bleEndpointInfo = mIAppServiceByDeviceH5.endpointInfo() ?: return false

        // Gateway-based devices are split into gateway and sub-device ids. For example, gatewayId
        // "G1" with endpointId "E1" gives deviceID "G1" and subDeviceID "E1". An empty gatewayId
        // gives deviceID "E1" and subDeviceID null.
        val gwid = if (TextUtils.isEmpty(bleEndpointInfo.gatewayId)) bleEndpointInfo.endpointId else bleEndpointInfo.gatewayId
        val eid = if (TextUtils.isEmpty(bleEndpointInfo.gatewayId)) null else bleEndpointInfo.endpointId
        val jsDeviceInfo = JSDeviceInfo()
        // The online state comes from the shared status helper at the time of the call, not from a
        // stored field of the endpoint.
        jsDeviceInfo.deviceStatus = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(bleEndpointInfo)
        jsDeviceInfo.deviceID = gwid
        jsDeviceInfo.subDeviceID = eid
        jsDeviceInfo.deviceName = bleEndpointInfo.friendlyName
        jsDeviceInfo.deviceMac = bleEndpointInfo.mac
        jsDeviceInfo.productID = bleEndpointInfo.productId
        // The virtual flag comes from the global DeviceModeConfig mode, not from this endpoint, so
        // every device reports the same value in that mode.
        jsDeviceInfo.isVDevice = DeviceModeConfig.type == DeviceModeConfig.DeviceType.VIRTUAL
        jsDeviceInfo.devicetypeflag = bleEndpointInfo.devicetypeFlag
        // The cookie is parsed once here for the heartbeat host and again on the next line for the
        // AES key.
        jsDeviceInfo.heartbeatHost = EndpointUtils.endpointCookieInfo(bleEndpointInfo.cookie).heartbeatHost
        jsDeviceInfo.key = EndpointUtils.endpointCookieInfo(bleEndpointInfo.cookie).aeskey
        jsDeviceInfo.extern = DeviceUtils.getBLEndpointInfoExtern(bleEndpointInfo)

        //组合设备时附带其子设备
        if (bleEndpointInfo.devicetypeFlag == 2) {
            // Each group member becomes a JSDeviceInfo with only deviceID set. Inside also, the
            // name jsDeviceInfo is the new member object, while on the add line it is the outer
            // device again.
            bleEndpointInfo.groupdevice.forEach {
                val subDeviceInfo = JSDeviceInfo().also { jsDeviceInfo ->
                    jsDeviceInfo.deviceID = it.endpointId
                }
                jsDeviceInfo.groupDevices.add(subDeviceInfo)
            }
        }

        // fastjson serializes the object, so the JSON field names come from JSDeviceInfo's
        // properties, not from the keys of an org.json object.
        callback.success(JSON.toJSONString(jsDeviceInfo))
        return true
    }

    /**
     * 语音播放播报
     *
     * @param args
     * @param callback
     * @return
     */
    private fun voicePlay(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            // The endpoint is used without a null check, so calling voicePlay with no current
            // device throws when endpointId is read.
            val bleEndpointInfo = mIAppServiceByDeviceH5.endpointInfo()
            val veoiceobj = JSONObject(args.getString(0))
            // optInt, optString and optBoolean give 0, an empty string and false for missing keys,
            // and those defaults go to the player unchanged.
            val ttsType = veoiceobj.optInt("ttstype")    //文字类型
            val text = veoiceobj.optString("text")
            val freetry = veoiceobj.optBoolean("freetry") //是否启用免费体试
            val language = veoiceobj.optString("language")
            // The payment category passed to the player is always this fixed string, whatever the
            // page sends.
            val payCateForwy = "alipay"
            PayVoiceBroadcastServicer.getInstance().playTextMessage(bleEndpointInfo.endpointId, text,
                ttsType, freetry, language, payCateForwy, object : VoiceTextPlayTask.OnVoiceTextPlayCallbacker {
                    // The BaseResult from the player is serialized with fastjson and sent as the
                    // success payload, whatever its status. With no argument, nothing is played
                    // and no reply is sent.
                    override fun onComplete(paramBaseResult: BaseResult) {
                        callback.success(JSON.toJSONString(paramBaseResult))
                    }
                })
        }
        return true
    }

    /**
     * 操作系统参数获取
     *
     * @param callback
     * @return
     */
    private fun systemSettingInfo(callback: CallbackContext): Boolean {
        val sysJson = JSONObject()
        sysJson.put("wifiSSID", BLNetworkUtils.wifiSSID(cordova.activity))
        // notificationEnable is always reported as true; no system setting is read for it.
        sysJson.put("notificationEnable", true)
        // The zone string is whatever BLDateUtils.getCurrentTimeZone returns on this device.
        sysJson.put("timeZone", BLDateUtils.getCurrentTimeZone())
        // The reply is sent only from inside this callback, after the height is known, so the page
        // gets all four fields or nothing.
        BlStatusBarUtil.getStatusBarHeightAsync(cordova.activity) { statusBarHeight ->
            try {
                // A failure to add the height is only logged. The other three fields are still
                // sent.
                sysJson.put("statusBarHeight", statusBarHeight)
            } catch (e: JSONException) {
                BLLogUtils.e("systemSettinsInfoError$e")
            }
            callback.success(sysJson.toString())
        }

        //当在异步回调中需要通知h5相对应的数据，应选择h5返回promidse处理，否则效果不一样的
        return true
    }

    /**
     * 更新家庭设备（增加／编辑使用）
     *
     * @param args
     * @param callback
     * @return
     */
    private fun updateFamilyDevice(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            // The first argument is turned into text with toString, so a JSON object and a string
            // both arrive as JSON text.
            mIPanelFunction.updateMultiControlDevice(args[0].toString())
        }
        // The empty reply goes out whether or not an argument was given and before the log line,
        // so it does not confirm that the update worked.
        callback.success(JSONObject().toString())
        BLLogUtils.d(TAG, "UPDATE_FAMILY_DEVICE$args")
        return true
    }

    /**
     * 删除家庭设备
     *
     * @param args
     * @param callback
     * @return
     */
    private fun deleteFamilyDevice(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            // The delete runs in the same order as the update: first argument as text, then an
            // immediate empty reply, then the log.
            mIPanelFunction.deleteMultiControlDevice(args[0].toString())
        }
        callback.success(JSONObject().toString())
        BLLogUtils.d(TAG, "DELETE_FAMILY_DEVICE$args")
        return true
    }

    /**
     * 开始扫描蓝牙设备
     *
     * @param callback
     * @return
     */
    private fun startScanBLEDevices(callback: CallbackContext): Boolean {
        BLLogUtils.d(TAG, "START_SCAN_BLE_DEVICES")
        // Scanning only starts here, and the callback gets no answer.
        mBLJSBridgeContainer!!.panelJSBridger.startScanBLEDevices()
        return true
    }

    /**
     * 停止扫描蓝牙设备
     *
     * @param callback
     * @return
     */
    private fun stopScanBLEDevices(callback: CallbackContext): Boolean {
        BLLogUtils.d(TAG, "STOP_SCAN_BLE_DEVICES")
        // The scan is stopped and no reply is sent, as with the start action.
        mBLJSBridgeContainer!!.panelJSBridger.stopScanBLEDevices()
        return true
    }

    /**
     * 获取蓝牙状态
     *
     * @param callback
     * @return
     */
    private fun getBleStateTool(callback: CallbackContext): Boolean {
        // The panel function gets the callback and is the one that answers it.
        mIPanelFunction.getBleStatus(callback)
        return true
    }

    /**
     * 获取app配置参数
     *
     * @param callback
     * @return
     */
    private fun getAppSetting(callback: CallbackContext): Boolean {
        // With no function service the action returns true but sends nothing. Otherwise the
        // appSetting string is sent as it is.
        if (mAppFunctionService != null) {
            callback.success(mAppFunctionService.appSetting)
        }
        return true
    }

    /**
     * 根据pid获取产品profile和其他内容信息
     *
     * @param args
     * @param callback
     * @return
     */
    private fun queryDevProfile(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            // optString gives an empty string, not null, for a missing key, so a request without
            // "pid" still reaches queryProfileByPid with "".
            val pid = JSONObject(args.getString(0)).optString("pid")
            if (pid != null) {
                // The profile query runs on the thread that called execute, and its result is used
                // only when it is non-null and reports success.
                val profileStringResult = BLLet.Controller.queryProfileByPid(pid)
                if (profileStringResult != null && profileStringResult.succeed()) {
                    val dataObj = JSONObject()
                    // The profile text is parsed into a JSONObject so it is nested as an object
                    // and not as an escaped string. The description is the product's UI string
                    // script content for the same pid.
                    dataObj.put("profile", JSONObject(profileStringResult.profile))
                    dataObj.put("description", EndpointResPathProvider.uiStringJSContent(pid))
                    callback.success(dataObj.toString())
                } else {
                    // A null or failed result sends a success with no message, so the page cannot
                    // tell a failure from an empty result except by the missing data.
                    callback.success()
                }
            }
        }
        return true
    }

    /**
     * 生成随机射频码
     *
     * @param args
     * @param callback
     * @return
     */
    private fun randomIrCode(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val argsObj = JSONObject(args.getString(0))
            // The frequency can arrive as a decimal and is cut to an int, so 433.92 becomes 433. A
            // missing value gives 315.
            val frequency = argsObj.optDouble("frequency", 315.0).toInt() //发射频率
            // The repeat count defaults to 2 when absent. Both values go straight to the RF switch
            // library.
            val repeat = argsObj.optInt("repeat", 2) //指令循环次数
            val broadLinkDeviceSwtich = BLRFSwitch()
            val codeInfo = broadLinkDeviceSwtich.getBLRFCustomSwtichLearningCode(repeat, frequency)
            val dataObj = JSONObject()
            // A frame is sent as an uppercase or lowercase hex string, as bytes2HexStr produces.
            // With no info or no frame the reply carries status -1000 and no irCode.
            if (codeInfo != null && codeInfo.RFFrame != null) {
                dataObj.put("status", 0)
                dataObj.put("irCode", BLConvertUtils.bytes2HexStr(codeInfo.RFFrame))
            } else {
                dataObj.put("status", -1000)
            }
            // With no argument nothing is generated and no reply is sent.
            callback.success(dataObj.toString())
        }
        return true
    }

    /**
     * 添加场景页面
     *
     * @param args
     * @param callback
     * @return
     */
    private fun addScenePage(
        args: JSONArray,
        callback: CallbackContext
    ): Boolean {
        // The scene page opens with no parameters and its onBack is empty, so the page's callback
        // never gets an answer.
        mIAppAppServiceByUI.openNativePage(
            "SceneSelectTypeActivity",
            null,
            object : INativePageCallbacker {
                override fun onBack(args: String) {

                }
            })
        return true
    }

    /**
     * 云测试码
     */
    private fun cloudAcIrCode(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val argsObj = JSONObject(args.getString(0))
            // The local cache path goes to the SDK as given; a missing key gives an empty string.
            val path = argsObj.optString("path") //获取本地缓存路径

            val queryParams = BLQueryIRCodeParams()
            // Page keys are mapped onto SDK fields with different names: pwr to state, temp to
            // temperature, wind to speed and upDownDirect to direct. Any key that is missing
            // becomes 0 through optInt.
            queryParams.state = argsObj.optInt("pwr")
            queryParams.temperature = argsObj.optInt("temp")
            queryParams.mode = argsObj.optInt("mode")
            queryParams.speed = argsObj.optInt("wind")

            queryParams.direct = argsObj.optInt("upDownDirect")
            queryParams.left_right_direct = argsObj.optInt("leftRightDirect")
            queryParams.anion = argsObj.optInt("anion")
            queryParams.sleep = argsObj.optInt("sleep")

            queryParams.quick_cool = argsObj.optInt("quickCool")
            queryParams.quick_heat = argsObj.optInt("quickHeat")
            queryParams.assist_heat = argsObj.optInt("assistHeat")
            queryParams.mute = argsObj.optInt("mute")
            queryParams.child_lock = argsObj.optInt("childLock")

            queryParams.eco = argsObj.optInt("eco")
            queryParams.screen = argsObj.optInt("screen")

            // The match query runs on the thread that called execute. A null result leaves the
            // callback without an answer; a non-null one is serialized with fastjson.
            val irCodeDataResult = BLLet.Controller.queryRMACIRCodeData(path, queryParams) //开始云匹配码
            if (irCodeDataResult != null) {
                callback.success(JSON.toJSONString(irCodeDataResult))
            }
        }
        return true
    }

    /**
     * 下载空调码库并返回能力值数据
     *
     * @param args
     * [{irCodeId:string}]
     * @param callback
     * @return
     */
    private fun downloadCloudAcIrCode(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val argsObj = JSONObject(args.getString(0))
            // A missing id gives an empty string, which still goes to the download.
            val irCodeId = argsObj.optString("irCodeId") //获取在线码库ID
            BLIRCodeHelper().downloadAcCodeTypeLua(irCodeId, object : BLIRCodeHelper.DownLoadIrCodeListener {
                // Runs when the download ends. Only when both the file path and the parsed profile
                // are non-null is the object filled; otherwise an empty object {} is sent as the
                // reply.
                override fun complete(filePath: String?, acIrCodeProfile: AcIrCodeProfile?) {
                    val dataObj = JSONObject()
                    if (filePath != null && acIrCodeProfile != null) {
                        try {
                            // Status 0 here means the code set downloaded; the temperature range
                            // comes from the profile's temp_max and temp_min.
                            dataObj.put("status", 0)
                            dataObj.put("path", filePath)
                            dataObj.put("maxTemp", acIrCodeProfile.temp_max)
                            dataObj.put("minTemp", acIrCodeProfile.temp_min)

                            /*开关*/
                            val pwrArray = JSONArray()
                            // Each capability list is copied the same way: a null list gives an
                            // empty JSON array, and each element is converted with toInt.
                            acIrCodeProfile.status?.let {
                                for (i in acIrCodeProfile.status.indices) {
                                    pwrArray.put(acIrCodeProfile.status[i].toInt())
                                }
                            }
                            dataObj.put("pwrs", pwrArray)

                            /*模式*/
                            val modeArray = JSONArray()
                            acIrCodeProfile.mode?.let {
                                for (i in acIrCodeProfile.mode.indices) {
                                    modeArray.put(acIrCodeProfile.mode[i].toInt())
                                }
                            }
                            dataObj.put("modes", modeArray)

                            /*风力*/
                            val winArray = JSONArray()
                            acIrCodeProfile.speed?.let {
                                for (i in acIrCodeProfile.speed.indices) {
                                    winArray.put(acIrCodeProfile.speed[i].toInt())
                                }
                            }
                            dataObj.put("winds", winArray)

                            /*上下风向*/
                            val upDowndirectlArray = JSONArray()
                            acIrCodeProfile.up_down_direct?.let {
                                for (i in acIrCodeProfile.up_down_direct.indices) {
                                    upDowndirectlArray.put(acIrCodeProfile.up_down_direct[i].toInt())
                                }
                            }
                            // Entries from direct are added after those of up_down_direct in the
                            // same array. For example, up_down_direct [0,1] and direct [2] give
                            // upDownDirect [0,1,2].
                            acIrCodeProfile.direct?.let {
                                for (i in acIrCodeProfile.direct.indices) {
                                    upDowndirectlArray.put(acIrCodeProfile.direct[i].toInt())
                                }
                            }
                            dataObj.put("upDownDirect", upDowndirectlArray)

                            /*左右风向*/
                            val directArray = JSONArray()
                            acIrCodeProfile.left_right_direct?.let {
                                for (i in acIrCodeProfile.left_right_direct.indices) {
                                    directArray.put(acIrCodeProfile.left_right_direct[i].toInt())
                                }
                            }
                            dataObj.put("leftRightDirect", directArray)

                            /*负氧离子功能*/
                            val anionArray = JSONArray()
                            acIrCodeProfile.anion?.let {
                                for (i in acIrCodeProfile.anion.indices) {
                                    anionArray.put(acIrCodeProfile.anion[i].toInt())
                                }
                            }
                            dataObj.put("anion", anionArray)

                            /*睡眠功能*/
                            val sleepArray = JSONArray()
                            acIrCodeProfile.sleep?.let {
                                for (i in acIrCodeProfile.sleep.indices) {
                                    sleepArray.put(acIrCodeProfile.sleep[i].toInt())
                                }
                            }
                            dataObj.put("sleep", sleepArray)

                            /*快速制冷功能*/
                            val quick_coolArray = JSONArray()
                            acIrCodeProfile.quick_cool?.let {
                                for (i in acIrCodeProfile.quick_cool.indices) {
                                    quick_coolArray.put(acIrCodeProfile.quick_cool[i].toInt())
                                }
                            }
                            dataObj.put("quickCool", quick_coolArray)

                            /*快速制热功能*/
                            val quick_heatArray = JSONArray()
                            acIrCodeProfile.quick_heat?.let {
                                for (i in acIrCodeProfile.quick_heat.indices) {
                                    quick_heatArray.put(acIrCodeProfile.quick_heat[i].toInt())
                                }
                            }
                            dataObj.put("quickHeat", quick_heatArray)

                            /*辅助制热功能*/
                            val assist_heat = JSONArray()
                            acIrCodeProfile.assist_heat?.let {
                                for (i in acIrCodeProfile.assist_heat.indices) {
                                    assist_heat.put(acIrCodeProfile.assist_heat[i].toInt())
                                }
                            }
                            dataObj.put("assistHeat", assist_heat)

                            /*消音功能*/
                            val muteArray = JSONArray()
                            acIrCodeProfile.mute?.let {
                                for (i in acIrCodeProfile.mute.indices) {
                                    muteArray.put(acIrCodeProfile.mute[i].toInt())
                                }
                            }
                            dataObj.put("mute", muteArray)

                            /*儿童锁功能*/
                            val lockArray = JSONArray()
                            acIrCodeProfile.child_lock?.let {
                                for (i in acIrCodeProfile.child_lock.indices) {
                                    lockArray.put(acIrCodeProfile.child_lock[i].toInt())
                                }
                            }
                            dataObj.put("childLock", lockArray)

                            /*eco功能*/
                            val ecoArray = JSONArray()
                            acIrCodeProfile.eco?.let {
                                for (i in acIrCodeProfile.eco.indices) {
                                    ecoArray.put(acIrCodeProfile.eco[i].toInt())
                                }
                            }
                            dataObj.put("eco", ecoArray)

                            /*屏显功能*/
                            val screenArray = JSONArray()
                            acIrCodeProfile.screen?.let {
                                for (i in acIrCodeProfile.screen.indices) {
                                    screenArray.put(acIrCodeProfile.screen[i].toInt())
                                }
                            }
                            dataObj.put("screen", screenArray)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    callback.success(dataObj.toString())
                }

                override fun onError(errorMsg: String?) {
                    // The error text is sent through success, not error, so the page must tell a
                    // failure apart by the payload, which is the raw message and not JSON.
                    callback.success(errorMsg)
                }
            })
        }
        return true
    }

    /**
     * 获取家庭信息
     *
     * @param callback
     * @return
     */
    private fun getFamilyInfo(callback: CallbackContext): Boolean {
        // familyInfo gets null, and its string result goes straight to the page.
        callback.success(mBLJSBridgeContainer!!.familyJsBridger.familyInfo(null))
        return true
    }

    /**
     * 删除设备列表
     *
     * @param args
     * @param callback
     * @return
     */
    private fun deleteFamilyDeviceList(
        args: JSONArray,
        callback: CallbackContext
    ): Boolean {
        // Accepted but does nothing, and the callback gets no answer.
        return true
    }

    /**
     * 获取设备房间
     *
     * @param args
     * @param callback
     * @return
     */
    private fun deivceRoomInfo(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            // Looks up the device by the "did" key; a missing key gives an empty string.
            val did = JSONObject(args.getString(0)).optString("did")
            val deviceInfo = mBLJSBridgeContainer!!.deviceJSBridger.deviceInfo(did)
            if (deviceInfo != null) {
                // The device text must hold "roomId". getString throws JSONException when it is
                // missing, and the exception leaves execute. When no device is found nothing is
                // sent.
                val roomObj = JSONObject(deviceInfo)
                val roomId = roomObj.getString("roomId")
                callback.success(mBLJSBridgeContainer!!.roomBridger.roomInfo(roomId))
            }
        }
        return true
    }

    /**
     * 获取房间列表
     *
     * @param callback
     * @return
     */
    private fun getRoomList(callback: CallbackContext): Boolean {
        // The panel bridge gets the callback and is the one that answers it.
        mBLJSBridgeContainer!!.panelJSBridger.getRoomList(callback)
        return true
    }

    /**
     * 获取设备列表
     *
     * @param callback
     * @return
     */
    private fun deviceList(callback: CallbackContext): Boolean {
        // The bridge's list string goes to the page as it is.
        callback.success(mBLJSBridgeContainer!!.deviceJSBridger.deivceList())
        return true
    }

    private fun subDeviceList(args: JSONArray?, callback: CallbackContext): Boolean {
        // Stays null when no argument is given. A missing "did" key gives an empty string, not
        // null, so the bridge can receive either.
        var did: String? = null        //gwid (网关did)
        val protocols = ArrayList<String>()
        if (args != null && args.length() >= 1) {
            val argsObj = JSONObject(args.getString(0))
            did = argsObj.optString("did")
            // A missing "protocols" array leaves the list empty; each element is read as a string
            // with optString.
            val protocolArray = argsObj.optJSONArray("protocols")
            if (protocolArray != null) {
                for (i in 0 until protocolArray.length()) {
                    protocols.add(protocolArray.optString(i))
                }
            }
        }
        callback.success(mBLJSBridgeContainer!!.deviceJSBridger.subDeivceList(did, protocols))
        return true
    }

    /**
     * 设备加入家庭操作
     *
     * @param args
     * @param callback
     * @return
     */
    private fun addDeviceToFamily(args: JSONArray, callback: CallbackContext): Boolean {
        // Needs at least two arguments: the device JSON and its product JSON, in that order. With
        // fewer, no page opens, but the empty reply below is still sent.
        if (args.length() > 1) {
            // Every argument is logged, including any past the two that are used.
            for (i in 0 until args.length()) {
                BLLogUtils.d(TAG, "addDeviceToFamily" + args.getString(i))
            }
            val addDeviceJson = args.getString(0)
            val addDeviceProductJson = args.getString(1)
            val paramsMap = HashMap<String, Any>()
            // Both values are passed to the room chooser page as raw JSON strings.
            paramsMap["device"] = addDeviceJson
            paramsMap["product"] = addDeviceProductJson
            mIAppAppServiceByUI.openNativePage(
                "FindDeviceChooseRoomActivity",
                paramsMap,
                null
            )
        }
        callback.success(JSONObject().toString())
        // Returns false after replying. runAction passes that value back out of execute unchanged.
        return false
    }

    private fun addDeviceToNetworkInit(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val deviceJson = args.getString(0)
            // Builds the SDK device from the page's JSON; parseDeviceInfo throws on a short did or
            // pid, and that exception leaves execute.
            val addScanDevice = parseDeviceInfo(deviceJson)
            BLLet.Controller.addDevice(addScanDevice)
            //返回数据
            val respObj = JSONObject()
            // Status 0 is sent without checking what addDevice returned.
            respObj.put("status", 0)
            callback.success(respObj.toString())
        }
        return true
    }

    private fun parseDeviceInfo(deviceJson: String): BLDNADevice {
        val obj = JSONObject(deviceJson)
        val device = BLDNADevice()
        // Each key is read with optString or optInt, so missing ones become "" or 0 before the
        // substrings below are taken.
        device.setpDid(obj.optString("pDid"))
        device.did = obj.optString("did")
        device.pid = obj.optString("pid")
        device.name = obj.optString("name")
        device.id = obj.optInt("id")
        device.key = obj.optString("key")
        // Takes characters 20 to 31 of did as the 12-digit MAC before formatting. A did shorter
        // than 32 characters makes substring throw StringIndexOutOfBoundsException.
        val mac = device.did.substring(20, 32) //截取did中的mac
        device.mac = EndpointUtils.macFormat(mac)

        // Takes four characters at index 24 of pid as a hex type. For example, "2712" becomes
        // 2*4096+7*256+1*16+2 = 10002. A pid shorter than 28 characters throws.
        val type = device.pid.substring(24, 28) //截取pid的类型
        val deviceType = BLConvertUtils.hexto10(type) //16进制转10进制
        device.type = deviceType.toInt()
        return device
    }

    /**
     * 添加设备列表到家庭
     *
     * @param args
     * @param callback
     * @return
     */
    private fun addDeviceListToFamily(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val addDeviceListJson = args.getString(0)
            // Expects {"deviceList":[{"deviceInfo":{...}},...]}. A missing or empty list opens no
            // page, but the empty reply below is still sent.
            val deviceList = JSONObject(addDeviceListJson).optJSONArray("deviceList")
            if (deviceList != null && deviceList.length() > 0) {
                val deviceInfoList = JSONArray()
                val deviceInfoLength = deviceList.length()
                for (i in 0 until deviceInfoLength) {
                    // Only the inner deviceInfo object of each entry is kept, in the same order as
                    // the list.
                    val info = deviceList.getJSONObject(i).optJSONObject("deviceInfo")
                    deviceInfoList.put(info)
                }
                val paramsMap = HashMap<String, Any>()
                // The list page gets the collected objects as one JSON array string.
                paramsMap["deviceList"] = deviceInfoList.toString()
                mIAppAppServiceByUI.openNativePage(
                    "FindDeviceListActivity",
                    paramsMap,
                    null
                )
            }
            callback.success(JSONObject().toString())
        }
        // Returns false whether or not anything was opened; with no argument no reply is sent.
        return false
    }

    private fun getLinkageList(callback: CallbackContext): Boolean {
        // Accepted but does nothing, and the callback gets no answer.
        return true
    }

    /**
     * 设备联动参数设置
     *
     * @param args
     * @param callback
     * @return
     */
    private fun deviceLinkageParamsSet(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val argsObj = JSONObject(args.getString(0))
            // act and did are missing-safe strings; pids and protocols are arrays read below.
            val act = argsObj.optString("act") //操作类型
            val did = argsObj.optString("did") //设备网关DID
            val pids = argsObj.optJSONArray("pids") //联动pid列表
            val conditionsdAtions = argsObj.optJSONArray("protocols") //联动条件与行为格式

            // The lists stay null when their keys are absent, so the service can tell a missing
            // list from an empty one.
            var pidList: ArrayList<String>? = null
            var protocolList: ArrayList<String>? = null
            if (pids != null) {
                pidList = ArrayList()
                for (i in 0 until pids.length()) {
                    pidList.add(pids.optString(i))
                }
            }

            if (conditionsdAtions != null) {
                protocolList = ArrayList()
                for (i in 0 until conditionsdAtions.length()) {
                    protocolList.add(conditionsdAtions.optString(i))
                }
            }
            // The UI service runs the linkage setup and reports back through onBack with JSON
            // text.
            mIAppAppServiceByUI.deviceLinkageParamsSet(
                act,
                did,
                pidList,
                protocolList,
                object : INativePageCallbacker {
                    override fun onBack(result: String) {
                        try {
                            val resultParams = JSONObject()
                            // The result must be JSON object text. It is wrapped as
                            // {"status":0,"data":{...}}; text that does not parse is sent through
                            // callback.error with the exception text.
                            val htmlresultParams = JSONObject(result)
                            resultParams.put("status", 0)
                            resultParams.put("data", htmlresultParams)
                            callback.success(resultParams.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.error(e.toString())
                        }
                    }
                })
        }
        return true
    }

    /**
     * 打开设备控制界面
     *
     * @param args
     * @param callback
     * @return
     */
    private fun openControlPage(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val argsObj = JSONObject(args.getString(0))
            // A missing "did" or "sdid" gives an empty string.
            val gwid = argsObj.optString("did") //组合设备DID
            val eid = argsObj.optString("sdid")   //子设备DID
            var did: String? = null      //sdid不为空就取sdid，否则取did
            // The sub-device id wins when present. For example, {"did":"G1","sdid":"S1"} opens S1,
            // and {"did":"G1"} opens G1. With both keys missing, an empty id is passed.
            did = if (!TextUtils.isEmpty(eid)) {
                eid
            } else {
                gwid
            }
            val paramsMap = HashMap<String, Any>().apply {
                // Both branches give a non-null string, so !! cannot throw here.
                this["did"] = did!!
            }
            // Opens the device page through a safe call and sends no reply to the page.
            mIAppAppServiceByUI?.openNativePage(
                "DeviceH5Activity",
                paramsMap,
                null
            )
        }
        return true
    }

    /**
     * 打开设备属性页面
     */
    private fun openDevicePropertyPage(did: String?): Boolean {
        // The current endpoint takes priority: when it exists its own id is used and the did
        // argument is ignored.
        val endpointInfo = mIAppServiceByDeviceH5.endpointInfo()
        return if (endpointInfo != null) {
            BLLogUtils.d(TAG, "BLEndpointInfo" + JSON.toJSONString(endpointInfo))
            val paramsMap = HashMap<String, Any>().apply {
                this["did"] = endpointInfo.endpointId
            }
            mIAppAppServiceByUI.openNativePage(
                "DeviceAttrActivity",
                paramsMap,
                null
            )
            true
        } else did?.let {
            mIPanelFunction.openPanelDeviceInfoPage(it)
            true
        } ?: false

    }

    /**
     * 打开设备虚拟分组设置列表页面
     */
    private fun openDeviceVirtualGroupsSetPage(args: JSONArray, callback: CallbackContext): Boolean {
        val bleEndpointInfo = mIAppServiceByDeviceH5.endpointInfo()
        // Reads the "group" object into GroupInfo with fastjson. Any exception while parsing gives
        // null, which selects the list page below.
        val pidGroup: BLProductProfileInfo.GroupInfo? = try {
            if (args.length() > 0) {
                val dataObj = JSONObject(args.getString(0))
                val pidGroupStr = dataObj.optJSONObject("group").toString()
                JSON.parseObject(pidGroupStr, BLProductProfileInfo.GroupInfo::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        val paramsMap = HashMap<String, Any>().apply {
            // The current endpoint is used without a null check, so with no current device reading
            // endpointId throws.
            this["did"] = bleEndpointInfo.endpointId
        }
        // A parsed group opens the single-group page with that group added to the parameters;
        // otherwise the group list page opens with only the did.
        val className = if (pidGroup != null) {
            paramsMap["group"] = pidGroup
            "DeviceGroupSetActivity"
        } else {
            "DeviceGroupListSetActivity"
        }
        mIAppAppServiceByUI.openNativePage(
            className,
            paramsMap,
            null
        )
        return true
    }

    /**
     * 获取设备的产品profile信息
     *
     * @param jsonArray
     * @param callbackContext
     * @return
     */
    fun getDeviceProfileInfo(jsonArray: JSONArray, callbackContext: CallbackContext) {
        if (jsonArray.length() > 0) {
            // getString throws JSONException when "did" is missing, and that exception leaves
            // execute.
            val did = JSONObject(jsonArray.getString(0)).getString("did")
            BLLogUtils.d(TAG, "did-----$did")
            var bleEndpointInfo: BLEndpointInfo? = null
            val bleEndpointInfoS: List<BLEndpointInfo> =
                mIAppServiceByDeviceH5.endpointInfoList()
            // Walks the endpoint list and keeps the first endpoint whose id equals did.
            for (info in bleEndpointInfoS) {
                if (info.endpointId == did) {
                    bleEndpointInfo = info
                    break
                }
            }
            if (bleEndpointInfo != null) {
                val pid = bleEndpointInfo.productId
                // The product info comes from the shared cache by product id. Its profile string,
                // when non-null, is sent as the reply as it is.
                val blProductInfo = ProductDataCacheProvider.getInstance().productInfo(pid)
                if (blProductInfo.profile != null) {
                    BLLogUtils.d(TAG, "productProfileInfo" + blProductInfo.profile)
                    callbackContext.success(blProductInfo.profile)
                }
            }
            // An empty object is also sent after the lookup; it is the only reply when no endpoint
            // or profile matches.
            callbackContext.success(JSONObject().toString())
        }
    }

    /**
     * action 分发
     *
     * @param action
     * @param args
     * @param callbackContext
     * @return
     * @throws JSONException
     */
    @Throws(JSONException::class)
    override fun execute(action: String?, args: JSONArray?, callbackContext: CallbackContext): Boolean {
        // Creates the container only once, so every handler after the first call shares the same
        // bridges.
        if (mBLJSBridgeContainer == null) {
            mBLJSBridgeContainer = BLJSBridgeContainer()
        }
        BLLogUtils.d(TAG, "action:$action")
        if (args != null) {
            BLLogUtils.d(TAG, "param:$args")
        }
        // A null args throws NullPointerException here. The Boolean result is what Cordova uses to
        // decide whether the action was handled.
        return runAction(action, args!!, callbackContext)
    }

    private fun runAction(action: String?, args: JSONArray, callback: CallbackContext): Boolean {
        // A null or empty action, or any string not listed below, returns false, which Cordova
        // treats as an unknown action.
        if (!TextUtils.isEmpty(action)) {
            if (action != null) {
                when (action) {
                    // With no arguments the device this page controls is described. With
                    // arguments, the first one must be a plain string id, and the cast throws
                    // ClassCastException for any other type.
                    ACTION_DEVICE_INFO -> return if (args.length() == 0) {
                        curControlDeviceInfo(callback)
                    } else {
                        deviceinfoTool(
                            callback, args[0] as String,
                            mIPanelFunction.customPanelInfo()
                        )
                    }
                    ACTION_CONTROL_DEVICE -> return deviceControl(args, callback)
                    ACTION_GET_DEVICE_PROFILE_INFO -> {
                        // getDeviceProfileInfo returns nothing, so the action always counts as
                        // handled.
                        getDeviceProfileInfo(args, callback)
                        return true
                    }
                    ACTION_SET_NAVIGATION_STATUS_BAR -> return setNavigationStatusBar(args, callback)
                    ACTION_GET_WIFI_INFO -> return wifiInfo(callback)
                    ACTION_OPEN_URL -> return openUrl(args, callback)
                    ACTION_CLOUD_SERVICES -> return cloudService(args, callback)
                    ACTION_H5_DATA_UPLOAD -> return h5DataUpload(args, callback)
                    ACTION_INIT -> return init(args, callback)
                    ACTION_CLOSE_WEBVIEW -> return closeWebViewActivity()
                    ACTION_CONTROL_VIR_DEVBIND -> return controlVirDevBind(args, callback)
                    ACTION_CONTROL_VIR_DEVUNBIND -> return controlVirDevUnBind(args, callback)
                    ACTION_BROADLINKPAY -> return broadlinkPay(args, callback)
                    ACTION_GET_USER_INFO -> return getUserInfo(callback)
                    ACTION_GPSLOCATION -> return gpsLocation(callback)
                    ACTION_DEVICE_LIST -> return deviceList(callback)
                    ACTION_GET_SYSTEM_SETTINS -> return systemSettingInfo(callback)
                    ACTION_CONTROL_WITH_DEVICE -> {
                        // Forwards the raw arguments and sends no reply through the callback.
                        mBLJSBridgeContainer!!.panelJSBridger.controlWithDevice(args)
                        return true
                    }
                    ACTION_GET_DEVICE_INFO_LIST -> {
                        // The panel bridge answers the callback with the panel function's full
                        // device list.
                        mBLJSBridgeContainer!!.panelJSBridger.getDeviceInfoList(
                            callback,
                            mIPanelFunction.allDeviceList
                        )
                        return true
                    }
                    ACTION_GET_DEVICE_ROOM -> return deivceRoomInfo(args, callback)
                    ACTION_GET_ROOM_LIST -> return getRoomList(callback)
                    ACTION_UPDATE_FAMILY_DEVICE -> return updateFamilyDevice(args, callback)
                    ACTION_DELETE_FAMILY_DEVICE_LIST -> return deleteFamilyDeviceList(
                        args,
                        callback
                    )
                    ACTION_DELETE_FAMILY_DEVICE -> return deleteFamilyDevice(args, callback)
                    ACTION_GET_DEVICE_STATE -> {
                        // Starts the status query and sends an empty object at once; the query's
                        // result is not part of this reply.
                        mBLJSBridgeContainer!!.panelJSBridger.queryDeviceStatusWithAddrs(args)
                        callback.success(JSONObject().toString())
                        return true
                    }
                    ACTION_GET_FAMILY_INFO -> return getFamilyInfo(callback)
                    ACTION_DEVICE_LINKAGE_PARAMS_SET -> return deviceLinkageParamsSet(
                        args,
                        callback
                    )
                    ACTION_DEVICE_GET_GPIO -> {
                        // Hands the arguments to the device callback setter; the callback gets no
                        // answer here.
                        mIblueDeviceCommonFunction.setOnDevStateCallback(args)
                        return true
                    }
                    ACTION_GET_DEVICE_LIST -> return subDeviceList(args, callback)
                    ACTION_DEV_HEART_BEAT_CALLBACK -> {
                        // The heartbeat callback is registered the same way: arguments handed over
                        // and no reply.
                        mIPanelFunction.setOnDevHeartBeatCallback(args)
                        return true
                    }
                    ACTION_ADDDEVICE_TO_FAMILY -> return addDeviceToFamily(args, callback)
                    ACTION_GET_LINK_ACTION_LIST -> return getLinkageList(callback)
                    ACTION_GET_FAMILY_SCENE_LIST -> return sceneList(callback)
                    ACTION_GET_DEVICE_VIRTUAL_GROUPS -> return deviceLoadInfo(args, callback)
                    ACTION_HTTP_REQUEST -> return httpRequerst(args, callback)
                    ACTION_QR_SCANPAGE_ED -> return openQrScanPage(args, callback)
                    ACTION_GET_DEVICE_B_AUTH -> return deviceAuth(args, callback)
                    ACTION_CHECK_DEVICE_B_AUTH -> return deviceAuthCheck(args, callback)
                    ACTION_GPIO_STATUS -> return getBleStateTool(callback)
                    ACTION_START_SCAN_BLE_DEVICES -> return startScanBLEDevices(callback)
                    ACTION_STOP_SCAN_BLE_DEVICES -> return stopScanBLEDevices(callback)
                    ACTION_APP_SETTIGS -> return getAppSetting(callback)
                    ACTION_ADDSCENE_PAGE -> return addScenePage(args, callback)
                    ACTION_RANDOM_IRCODE -> return randomIrCode(args, callback)
                    ACTION_GET_DEVICE_PROFILE -> return queryDevProfile(args, callback)
                    ACTION_GET_CLOUD_IRCODE -> return cloudAcIrCode(args, callback)
                    ACTION_GET_CLOUD_IRCODE_DOWNLOAD -> return downloadCloudAcIrCode(
                        args,
                        callback
                    )
                    ACTION_DEVICE_VIRTUAL_GROUPS_SET_PAGE -> return openDeviceVirtualGroupsSetPage(
                        args,
                        callback
                    )
                    ACTION_DEVICE_LINKAGE_PAGE -> {
                        // openDevicePropertyPage's return value is ignored, so this action always
                        // counts as handled even when no page opens.
                        if (args.length() > 0) {
                            try {
                                // Any failure to read {"did":...} is logged, and the call is
                                // retried with null, which uses only the current endpoint.
                                openDevicePropertyPage(JSONObject(args.getString(0)).getString("did"))
                            } catch (e: Exception) {
                                BLLogUtils.e("openDevicePropertyPage" + e.message)
                                openDevicePropertyPage(null)
                            }
                        } else {
                            openDevicePropertyPage(null)
                        }
                        return true
                    }
                    ACTION_OPEN_DEVICE_CONTROL_PAGE -> return openControlPage(args, callback)
                    ACTION_CORDOVA_LOAD -> return cordovaLoading(args, callback)
                    ACTION_REQUEST_MEDIA_PERMISSION -> return selectPicture(args, callback)
                    ACTION_PHONE_VIBRATE -> return phoneVibrate(callback)
                    ACTION_GET_VOICE_PLAY_ENABLE -> return getVoiceBroadcastEnable(callback)
                    ACTION_SET_VOICE_PLAY_ENABLE -> return setVoiceBroadcastEnable(
                        args,
                        callback
                    )
                    ACTION_VOICE_PLAY -> return voicePlay(args, callback)
                    ACTION_H5_PRIVATE_DATA -> return h5PrivateData(args, callback)
                    ACTION_OPEN_SUPPORT_PAGE -> return openSupportPage(callback)
                    ACTION_ADDDDEVICE_LIST_TO_FAMILY -> return addDeviceListToFamily(
                        args,
                        callback
                    )
                    ACTION_ADDDDEVICE_TO_NETWORK_INIT -> return addDeviceToNetworkInit(
                        args,
                        callback
                    )
                }
            }
        }
        return false
    }

    private fun openSupportPage(callback: CallbackContext): Boolean {
        // Opens the support page with no parameters and sends no reply.
        mIAppAppServiceByUI.openNativePage(
            "AppFAEActivity",
            null,
            null
        )
        return true
    }

    private fun h5PrivateData(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            val json = args.getString(0)
            val obj = JSONObject(json)
            // The page sends {"action":"r"|"w","fileName":...,"fileData":...}. Any other action
            // value replies with an empty object.
            val action = obj.optString("action")
            val fileName = obj.optString("fileName")
            val fileData = obj.optString("fileData")
            val respObj = JSONObject()
            if (action == "r") { //读
                // An empty read gives status -1 and a non-empty one gives status 0. readData is
                // called twice, once for the status and once for the data.
                if (TextUtils.isEmpty(H5PrivateDataProvider.getInstance().readData(fileName))) {
                    respObj.put("status", -1)
                } else {
                    respObj.put("status", 0)
                }
                // org.json drops a key whose value is null, so a null read leaves fileData out of
                // the reply.
                respObj.put("fileData", H5PrivateDataProvider.getInstance().readData(fileName))
            } else if (action == "w") { //写
                // Only a successful write adds status 0 and echoes the data. A failed write
                // replies with an empty object.
                if (H5PrivateDataProvider.getInstance().writeData(fileName, fileData)) {
                    respObj.put("status", 0)
                    respObj.put("fileData", fileData)
                }
            }
            // With no argument no reply is sent.
            callback.success(respObj.toString())
        }
        return true
    }

    /**
     * 选择图片，拍照、图库都可选
     *
     * @param args
     * @param callback
     * @return
     */
    private fun selectPicture(
        args: JSONArray?,
        callback: CallbackContext
    ): Boolean {
        val picSources: MutableList<String> = ArrayList()
        // The output size defaults to 300 by 300 pixels.
        val outPxs = intArrayOf(300, 300)
        if (args != null && args.length() > 0) {
            // A JSONException is only printed. The sources read so far are kept, and the size
            // stays at its defaults if the exception comes before it is read.
            try {
                val parms = JSONObject(args.getString(0))
                val sources = parms.optJSONArray("picSource")
                val length = sources!!.length()
                for (i in 0 until length) {
                    picSources.add(sources.optString(i))
                }
                outPxs[0] = parms.optInt("outXPx", 300)
                outPxs[1] = parms.optInt("outYPx", 300)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The UI service is called through a safe call, so a null service means no picture page
        // and no reply.
        mIAppAppServiceByUI?.selectPicture(picSources, outPxs, object : INativePageCallbacker {
            override fun onBack(response: String) {
                val photoObj = JSONObject()
                try {
                    // Status 0 is sent with whatever path comes back, even an empty one; the size
                    // is added only for a non-empty path.
                    photoObj.put("status", 0)
                    photoObj.put("path", response)
                    if (!TextUtils.isEmpty(response)) {
                        val length = BLFileUtils.getFileLength(response)
                        // Integer division gives whole kilobytes, rounded down. For example,
                        // 250000 bytes gives 244.
                        val fileSize = length / 1024
                        BLLogUtils.i("selectPicture fileSize:$fileSize")
                        photoObj.put("size", fileSize)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                callback.success(photoObj.toString())
            }
        })
        return true
    }

    private fun httpRequerst(args: JSONArray, callback: CallbackContext): Boolean {
        // The task gets the first argument's text and answers the callback itself. getString(0)
        // throws JSONException when no argument is given.
        val task = TaskJsBridgeHttpRequest(callback)
        // AsyncTask.execute runs the request on AsyncTask's default serial executor, so requests
        // wait on any other tasks started the same way.
        task.execute(args.getString(0))
        return true
    }

    /**
     * 手机震动
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    private fun phoneVibrate(callback: CallbackContext): Boolean {
        // Vibration needs a function service, a non-empty settings string and vibrateEnable true
        // in it. In every other case the action returns without a reply.
        if (mAppFunctionService == null) return true
        if (TextUtils.isEmpty(mAppFunctionService.appSetting)) return true
        val appSettingStr = mAppFunctionService.appSetting
        // The settings string must be JSON object text, or JSONObject throws JSONException out of
        // execute.
        val appSettingObj = JSONObject(appSettingStr)
        val vibrateEnable = appSettingObj.optBoolean("vibrateEnable")
        if (!vibrateEnable) return true
        val vibrator = cordova.activity.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
        // Vibrates once for 100 milliseconds, then replies with no payload.
        vibrator.vibrate(100L)
        callback.success()
        return true
    }

    /**
     * page loading state.
     *
     * @param args The arguments passed from WEB page.
     *             <p>
     *             <json formatted="true">
     *             {"loadCompleted":true}
     *             <\/json>
     *             </p>
     * @param callback Callback contexts.
     * @return
     */
    private fun cordovaLoading(args: JSONArray?, callback: CallbackContext): Boolean {
        // Stays false when no argument is given or when the argument does not parse.
        var loadCompleted = false
        if (args != null && args.length() > 0) {
            try {
                val mStatusJson = JSONObject(args.getString(0))
                loadCompleted = mStatusJson.optBoolean("loadCompleted")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Reports the loading state to the UI service through a safe call; the page gets no reply.
        mIAppAppServiceByUI?.onH5PageLoadingListener(loadCompleted)
        return true
    }

    /**
     * 设备虚拟组合获取设备信息
     *
     * @param args
     * 0:did
     * @param callback
     * @return
     */
    private fun deviceLoadInfo(args: JSONArray, callback: CallbackContext): Boolean {
        // Uses the "did" key when an argument is given, even when that key is missing and gives an
        // empty string. Only with no argument does it use the current device, without a null
        // check.
        val did =
            if (args.length() > 0) {
                val obj = JSONObject(args.getString(0))
                obj.optString("did")
            } else {
                mIAppServiceByDeviceH5.endpointInfo().endpointId
            }
        // The bridge's group info string for that id is sent as the reply.
        callback.success(mBLJSBridgeContainer!!.deviceJSBridger.deviceVGroupInfo(did))
        return true
    }

    /**
     * 场景列表
     *
     * @param callback
     * @return
     */
    private fun sceneList(callback: CallbackContext): Boolean {
        // With no scene bridge nothing is sent, but the action still counts as handled.
        if (mBLJSBridgeContainer!!.sceneJSBridger != null) {
            callback.success(mBLJSBridgeContainer!!.sceneJSBridger.sceneList())
        }
        return true
    }

    /**
     * 获取语音播报开关状态
     *
     * @param callback
     * @return
     */
    private fun getVoiceBroadcastEnable(callback: CallbackContext): Boolean {
        val obj = JSONObject()
        try {
            // The current endpoint is used without a null check, and only JSONException is caught,
            // so a missing device throws out of execute.
            val bleEndpointInfo = mIAppServiceByDeviceH5.endpointInfo()
            val enable =
                PayVoiceBroadcastServicer.getInstance().getPayEnable(cordova.activity, bleEndpointInfo.endpointId)
            obj.put("enable", enable)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The reply is {"enable":...}, or {} when putting the value failed.
        callback.success(obj.toString())
        return true
    }

    /**
     * 语音播报开关设置
     *
     * @param args
     * @param callback
     * @return
     */
    private fun setVoiceBroadcastEnable(
        args: JSONArray,
        callback: CallbackContext
    ): Boolean {
        if (args.length() > 0) {
            val obj = JSONObject(args.getString(0))
            val enable = obj.optBoolean("enable")
            val bleEndpointInfo = mIAppServiceByDeviceH5.endpointInfo()
            // Only turning the feature on while accessibility is off opens the tips page, and the
            // reply is whatever that page returns. Turning it off, or on with accessibility on,
            // goes to the else branch.
            if (!PayVoiceBroadcastServicer.getInstance()
                    .isAccessibilityEnabled(cordova.activity) && enable
            ) {
                val paramsMap = HashMap<String, Any>().apply {
                    this["did"] = bleEndpointInfo.endpointId
                }
                mIAppAppServiceByUI.openNativePage(
                    "DevicePayTipsActivity",
                    paramsMap,
                    object : INativePageCallbacker {
                        override fun onBack(response: String) {
                            callback.success(response)
                        }
                    })
            } else {
                // Stores the flag for this endpoint, then replies by reading it back, so the page
                // gets the stored state and not just the requested one.
                PayVoiceBroadcastServicer.getInstance().setPayEnable(cordova.activity, bleEndpointInfo.endpointId, enable)
                getVoiceBroadcastEnable(callback)
            }
        }
        return true
    }

    /**
     * 获取app设置信息
     */
    private val jsonObject: JSONObject
        get() {
            val json = JSONObject()
            // version and appVersionName hold the same value.
            json.put("version", BLAppUtils.getAppVersionName())
            json.put("appVersionCode", BLAppUtils.getAppVersionCode())
            json.put("appVersionName", BLAppUtils.getAppVersionName())
            json.put("platform", "android")
            json.put("lid", BLLet.getLicenseId())
            json.put("license", BLLet.getLicense())
            json.put(
                "appid",
                BLAppUtils.getApp().packageName
            ) // 获取app应用id:	packageName值
            // cloudPlatform is always the fixed string serverCluster.
            json.put("cloudPlatform", "serverCluster")
            json.put("language", BLPhoneUtils.getLanguage())
            return json
        }

    private fun broadlinkPay(args: JSONArray, callback: CallbackContext): Boolean {
        if (args.length() > 0) {
            // The first argument is the order JSON; getBlAppOrderInfo reads orderId, subject, body
            // and totalAmount from it.
            val `object` = args.getString(0)
            val boradlinkOderInfo = getBlAppOrderInfo(`object`)
            val paResListener: PayResultListener = object : PayResultListener {
                // A successful payment replies {"status":0}. A failed one replies
                // {"status":code,"msg":msg} through success, so the page must check status.
                override fun onPlaySuccess() {
                    try {
                        val respObj = JSONObject()
                        respObj.put("status", 0)
                        callback.success(respObj.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onPlayFail(code: Int, msg: String?) {
                    try {
                        val respObj = JSONObject()
                        respObj.put("status", code)
                        respObj.put("msg", msg)
                        callback.success(respObj.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            val service = PayClient(paResListener)
            val activity = cordova.activity

            // Sent as the app_id request parameter below.
            val APP_ID = "YOUR_ALIPAY_APP_ID"

            // The biz_content object holds the order number, a 30-minute timeout, the product code
            // and the amount. Subject and body are added only when non-empty.
            val bizContent = JSONObject()
            try {
                bizContent.put("out_trade_no", boradlinkOderInfo.outTradeNo) //业务订单号
                bizContent.put("timeout_express", "30m")
                bizContent.put("product_code", "QUICK_MSECURITY_PAY")
                bizContent.put("total_amount", boradlinkOderInfo.totalAmount) //订单总金额，元为单位
                if (!TextUtils.isEmpty(boradlinkOderInfo.subject)) {
                    bizContent.put("subject", boradlinkOderInfo.subject)
                }
                if (!TextUtils.isEmpty(boradlinkOderInfo.body)) {
                    bizContent.put("body", boradlinkOderInfo.body)
                }
                bizContent.put("timeout_express", "30m")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The request has seven keys: app_id, biz_content, charset, method, sign_type,
            // timestamp and version.
            val params: HashMap<String, String> = hashMapOf("app_id" to APP_ID)
            params["biz_content"] = bizContent.toString()
            params["charset"] = "utf-8"
            params["method"] = "alipay.trade.app.pay"
            params["sign_type"] = "RSA2"
            val date = Date()
            val format =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The timestamp uses the device's local time and default locale in the pattern given
            // above.
            params["timestamp"] = format.format(date)
            params["version"] = "1.0"

            // 订单参数：按原始键顺序拼接，值经过 URL 编码
            val keys = ArrayList(params.keys)
            val orderParamBuilder = StringBuilder()
            // Every key except the last is followed by "&", and the last one is added after the
            // loop, so there is no trailing separator. For keys a, b, c this gives a=1&b=2&c=3.
            for (i in 0 until keys.size - 1) {
                val key = keys[i]
                orderParamBuilder.append(OrderParamUtils.buildKeyValue(key, params[key], true))
                orderParamBuilder.append("&")
            }
            val lastKey = keys[keys.size - 1]
            val orderParam =
                orderParamBuilder.append(OrderParamUtils.buildKeyValue(lastKey, params[lastKey], true)).toString()

            // 待签名内容：按键名排序拼接，值不编码
            val sortedKeys = ArrayList(params.keys)
            // Sorting puts the keys in the order app_id, biz_content, charset, method, sign_type,
            // timestamp, version. The signature is computed over the string joined in that order.
            Collections.sort(sortedKeys)
            val signContentBuilder = StringBuilder()
            for (i in 0 until sortedKeys.size - 1) {
                val key = sortedKeys[i]
                signContentBuilder.append(OrderParamUtils.buildKeyValue(key, params[key], false))
                signContentBuilder.append("&")
            }
            val lastSortedKey = sortedKeys[sortedKeys.size - 1]
            val signContent =
                signContentBuilder.append(OrderParamUtils.buildKeyValue(lastSortedKey, params[lastSortedKey], false))
                    .toString()

            var rsaSign: String? = try {
                // The key bytes are read as a PKCS#8 RSA private key. The SHA256WithRSA signature
                // over the UTF-8 sign text is Base64-encoded. Any exception is printed and gives
                // null.
                val keySpec = PKCS8EncodedKeySpec(SignUtils.privateKeyBytes())
                val privateKey: PrivateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec)
                val signature = Signature.getInstance("SHA256WithRSA")
                signature.initSign(privateKey)
                signature.update(signContent.toByteArray(charset("UTF-8")))
                SignUtils.encodeBase64(signature.sign())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // 默认提供者签名失败时改用 BC 提供者
            if (TextUtils.isEmpty(rsaSign)) {
                var bcSign: String? = null
                try {
                    val keySpec = PKCS8EncodedKeySpec(SignUtils.privateKeyBytes())
                    // Only the KeyFactory uses the "BC" provider on this retry; the Signature
                    // still comes from the default provider. A second failure leaves rsaSign null.
                    val privateKey: PrivateKey = KeyFactory.getInstance("RSA", "BC").generatePrivate(keySpec)
                    val signature = Signature.getInstance("SHA256WithRSA")
                    signature.initSign(privateKey)
                    signature.update(signContent.toByteArray(charset("UTF-8")))
                    bcSign = SignUtils.encodeBase64(signature.sign())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                rsaSign = bcSign
            }
            val encodeRsaSign: String = try {
                // Base64 text can hold "+", "/" and "=", so it is URL-encoded before it goes into
                // the key=value string.
                URLEncoder.encode(rsaSign, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }

            //请求的url
            val orderInfo = orderParam + "&" + "sign=" + encodeRsaSign

            // The payment call runs on a new thread, not the one that called execute. The result
            // comes back only through the listener above.
            Thread { service.pay(activity, orderInfo) }.start()
        }
        return true
    }

    // Only the app's own pages get the bridge: device pages from local files and the online pages on the app's server.
    override fun shouldAllowBridgeAccess(url: String?): Boolean? {
        // A null URL is refused. Requiring "/" after BASE_URL means a host that only starts with
        // the same text, such as BASE_URL followed by ".other", does not match.
        return url != null && (url.startsWith("file://") || url.startsWith(AppServiceFactory.BASE_URL + "/"))
    }

    override fun shouldAllowNavigation(url: String?): Boolean? {
        // A non-null answer counts as this plugin's decision, so navigation to any URL is allowed
        // from here.
        return true
    }

    override fun shouldAllowRequest(url: String?): Boolean? {
        // The same holds for resource requests: this returns true for every URL.
        return true
    }

    companion object {
        /**
         * The tag used for every log line of this class.
         */
        private val TAG = BLNativeBridge::class.java.simpleName

        //初始化
        private const val ACTION_INIT = "init"

        //添加设备到已有家庭
        private const val ACTION_ADDDEVICE_TO_FAMILY = "addDeviceToFamily"

        //添加设备列表到已有家庭
        private const val ACTION_ADDDDEVICE_LIST_TO_FAMILY = "addDeviceListToFamily"

        //添加设备到SDK
        private const val ACTION_ADDDDEVICE_TO_NETWORK_INIT = "addDeviceToNetworkInit"

        //关闭页面
        private const val ACTION_CLOSE_WEBVIEW = "closeWebView"

        //所有设备
        private const val ACTION_DEVICE_LIST = "getDeviceList"

        //添加场景页面
        private const val ACTION_ADDSCENE_PAGE = "addScenePage"

        //虚拟设备绑定
        private const val ACTION_CONTROL_VIR_DEVBIND = "controlVirDevBind"

        //虚拟设备解绑
        private const val ACTION_CONTROL_VIR_DEVUNBIND = "controlVirDevUnBind"

        //使用阿里支付
        private const val ACTION_BROADLINKPAY = "broadlinkPay"

        //获取用户信息
        private const val ACTION_GET_USER_INFO = "getUserInfo"

        //wifi信息
        private const val ACTION_GET_WIFI_INFO = "wifiInfo"

        //获取本设备信息
        private const val ACTION_DEVICE_INFO = "deviceinfo"

        //获取设备的产品profile信息
        private const val ACTION_GET_DEVICE_PROFILE_INFO = "getDeviceProfileInfo"

        //设置导航状态栏
        private const val ACTION_SET_NAVIGATION_STATUS_BAR = "setNavigationStatusBar"

        /**
         * 控制设备
         */
        private const val ACTION_CONTROL_DEVICE = "devicecontrol"
        /**
         * Sent as the action name by the page; runAction passes the raw arguments to the panel
         * bridge and sends no reply.
         */
        private const val ACTION_CONTROL_WITH_DEVICE = "controlWithDevice"

        //获取家庭的设备列表
        private const val ACTION_GET_DEVICE_INFO_LIST = "getDeviceInfoList"
        /**
         * runAction starts the panel's status query for these arguments and sends an empty object
         * at once.
         */
        private const val ACTION_GET_DEVICE_STATE = "queryDeviceStatusWithAddrs"

        //更新家庭设备
        private const val ACTION_UPDATE_FAMILY_DEVICE = "updateFamilyDevice"

        //删除家庭设备
        private const val ACTION_DELETE_FAMILY_DEVICE = "deleteFamilyDevice"

        //删除家庭设备(列表)
        private const val ACTION_DELETE_FAMILY_DEVICE_LIST = "deleteFamilyDeviceList"

        //打开URL
        private const val ACTION_OPEN_URL = "openUrl"

        //h5界面，祼数据上报
        private const val ACTION_H5_DATA_UPLOAD = "h5DataUpload"

        //获取家庭信息
        private const val ACTION_GET_FAMILY_INFO = "getFamilyInfo"

        //云服务
        private const val ACTION_CLOUD_SERVICES = "cloudServices"

        //根据设备申请授权
        private const val ACTION_GET_DEVICE_B_AUTH = "deviceAuth"

        //校验授权信息
        private const val ACTION_CHECK_DEVICE_B_AUTH = "checkDeviceAuth"

        //网关子设备列表
        private const val ACTION_GET_DEVICE_LIST = "getGetwaySubDeviceList"

        //获取系统参数
        private const val ACTION_GET_SYSTEM_SETTINS = "getSystemSettings"

        //获取联动列表
        private const val ACTION_GET_LINK_ACTION_LIST = "getLinkageList"

        //获取设备房间
        private const val ACTION_GET_DEVICE_ROOM = "getDeviceRoom"

        //获取房间列表
        private const val ACTION_GET_ROOM_LIST = "getRoomList"

        //qr扫描页面
        private const val ACTION_QR_SCANPAGE_ED = "openQrScanPage"

        //设备联动参数设置
        private const val ACTION_DEVICE_LINKAGE_PARAMS_SET = "deviceLinkageParamsSet"

        //设备属性页面
        private const val ACTION_DEVICE_LINKAGE_PAGE = "openDevicePropertyPage"

        //打开设备控制页面
        private const val ACTION_OPEN_DEVICE_CONTROL_PAGE = "openDeviceControlPage"

        //设置设备状态回调
        private const val ACTION_DEVICE_GET_GPIO = "setOnDevStateCallback"

        //获取蓝牙状态
        private const val ACTION_GPIO_STATUS = "getBLEState"

        //开始扫描蓝牙设备
        private const val ACTION_START_SCAN_BLE_DEVICES = "startScanBLEDevices"

        //停止扫描蓝牙设备
        private const val ACTION_STOP_SCAN_BLE_DEVICES = "stopScanBLEDevices"

        //手机震动
        private const val ACTION_PHONE_VIBRATE = "phoneVibrate"
        /**
         * Handled by deviceLoadInfo, which replies with the virtual group info for the given or
         * current device.
         */
        private const val ACTION_GET_DEVICE_VIRTUAL_GROUPS = "getDeviceVirtualGroups"

        //获取设备心跳包
        private const val ACTION_DEV_HEART_BEAT_CALLBACK = "setOnHeartBeatCallback"

        //获取app配置参数
        private const val ACTION_APP_SETTIGS = "getAppSettings"

        //H5 私有数据读写
        private const val ACTION_H5_PRIVATE_DATA = "h5PrivateData"

        //选择图片、拍照
        private const val ACTION_REQUEST_MEDIA_PERMISSION = "selectPicture"

        /**
         * js的页面加载状态
         * {"loadCompleted":false}
         */
        private const val ACTION_CORDOVA_LOAD = "cordovaLoading"

        /**
         * 家庭下的场景
         */
        private const val ACTION_GET_FAMILY_SCENE_LIST = "getFamilySceneList"

        /**
         * APP HTTP请求服务
         */
        private const val ACTION_HTTP_REQUEST = "httpRequest"
        /**
         * Handled by randomIrCode, which builds an RF learning frame and sends it as hex.
         */
        private const val ACTION_RANDOM_IRCODE = "randomIRCode"
        /**
         * Handled by queryDevProfile, which replies with the profile and UI string content for a
         * pid.
         */
        private const val ACTION_GET_DEVICE_PROFILE = "getDeviceProfile"

        /**
         * 空调云测码
         */
        private const val ACTION_GET_CLOUD_IRCODE = "cloudAcIrCode"

        /**
         * 空调码库下载
         */
        private const val ACTION_GET_CLOUD_IRCODE_DOWNLOAD = "cloudAcDownload"

        /**
         * 语音播报开关设置
         * {"action":"setVoiceBroadcastEnable","enable":"true"}
         */
        private const val ACTION_SET_VOICE_PLAY_ENABLE = "setVoiceBroadcastEnable"

        /**
         * 获取语音播报开关状态
         * {"action":"getVoiceBroadcastEnable","enable":"true"}
         */
        private const val ACTION_GET_VOICE_PLAY_ENABLE = "getVoiceBroadcastEnable"

        /**
         * 语音播放播报
         */
        private const val ACTION_VOICE_PLAY = "voicePlay"

        //虚拟组打开设置列表界面
        private const val ACTION_DEVICE_VIRTUAL_GROUPS_SET_PAGE = "openDeviceVirtualGroupsSetPage"

        //打开支持页面
        private const val ACTION_OPEN_SUPPORT_PAGE = "openSupportPage"
        /**
         * Handled by gpsLocation, which passes the function service's location string through
         * unchanged.
         */
        private const val ACTION_GPSLOCATION = "gpsLocation"

        private fun getBlAppOrderInfo(`object`: String): BlAppOrderInfo {
            // The text must be a JSON object or JSONObject throws. Each missing key becomes an
            // empty string through optString.
            val obj = JSONObject(`object`)
            obj.optString("paymentType")
            // The page's orderId becomes the order's outTradeNo, which biz_content sends as
            // out_trade_no.
            val outTradeNo = obj.optString("orderId") //订单ID
            val subject = obj.optString("subject") //订单标题
            val body = obj.optString("body") //订单描述
            // The amount stays a string as the page sent it; it is not parsed or checked here.
            val amount = obj.optString("totalAmount") //订单金额,元为单位
            val boradlinkOderInfo = BlAppOrderInfo()
            boradlinkOderInfo.outTradeNo = outTradeNo
            boradlinkOderInfo.body = body
            boradlinkOderInfo.subject = subject
            boradlinkOderInfo.totalAmount = amount
            return boradlinkOderInfo
        }
    }
}
