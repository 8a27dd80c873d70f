/*
 * Hosts a device's web control page and connects it to BLE light state reports. onCreate
 * configures the BLE library and registers devices that pass DeviceUtils.isRmPlus5OrRmMax with the
 * websocket controller. It then ties the view model's loading state to a dialog and loads the
 * page, either from local files or after downloading the device UI script. onResume installs a
 * device-state callback, and onPause removes it. While it is installed, each BLE report is
 * forwarded to the JS function name the page registered through setOnDevStateCallback. onDestroy
 * unregisters the websocket list.
 */
package cn.com.broadlink.unify.app.pair_device.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.helper.BLEFastconHelper
import cn.com.broadlink.blelight.interfaces.OnDevStateCallback
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog
import cn.com.broadlink.unify.R
import cn.com.broadlink.unify.app.device.activity.BaseH5ControlActivity
import cn.com.broadlink.unify.app.pair_device.viewmodel.BlueDeviceH5ViewModel
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider
import cn.com.broadlink.unify.libs.data_logic.websocket.WebSocketDataController
import cn.com.broadlink.unify.libs.data_logic.websocket.WebSocketQueryDeviceStatusManager
import cn.com.broadlink.unify.libs.h5_bridge.service.IBlueDeviceCommonFunction
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray
import org.json.JSONObject

open class BlueDeviceCommonH5Activity : BaseH5ControlActivity(), IBlueDeviceCommonFunction {

    private val TAG = "BlueDeviceCommonH5Activity"

    lateinit var blueDeviceH5ViewModel: BlueDeviceH5ViewModel
    /**
     * Selects the page getLoadUrlData builds: 1 uses deviceParamPath, 2 uses deviceIftttPath, and
     * any other value, including the -1 intent default, uses h5IndexPath.
     */
    private var mAction: Int = 0
    var mLoadUrlParam: String? = null
    /**
     * Created on demand in onResume or setOnDevStateCallback and set to null in onPause and
     * onDestroy, so one instance is reused while it is alive.
     */
    private var onMyDevStateCallback:OnMyDevStateCallback? = null
    /**
     * Kept so that onDestroy unregisters the same list that onCreate registered; an unset list
     * unregisters an empty list.
     */
    private var rmDeviceList: List<BLEndpointInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        blueDeviceH5ViewModel = ViewModelProvider(this).get(BlueDeviceH5ViewModel::class.java)

        // Registered before the page loads so that bridge calls from the page, such as
        // setOnDevStateCallback, reach this activity.
        mBLWebView.blH5AppServiceRegister.setBlueDeviceFunction(this)
        initData()
        BLLogUtils.d(TAG , "getBLEControlKey___"+DeviceUtils.getBLEControlKey())
        BLSBleLight.setBLEControlKey(DeviceUtils.getBLEControlKey())
        BLEFastconHelper.getInstance().setShowPermDialog(false)
        BLEFastconHelper.getInstance().setShowBLEStateDialog(false)
        BLSBleLight.initDeviceList(PidConstants.getAllBLEndpointInfoInfoList(DeviceUtils.getAllDeviceList()))
        val allDeviceList = DeviceUtils.getAllDeviceList()
        // Besides selecting devices by product id, the filter logs each device's short address as
        // a side effect.
        rmDeviceList = allDeviceList.filter {
            BLLogUtils.d(TAG, "短地址__" + DeviceUtils.getBLEndpointInfoAddr(it))
            val pid = it.productId
            DeviceUtils.isRmPlus5OrRmMax(pid)
        }
        // rmDeviceList was assigned a non-null list on the line above, so the !! cannot throw
        // here.
        WebSocketDataController.registerEndpointList(rmDeviceList!!)
        WebSocketQueryDeviceStatusManager.sendSubDeviceList()

        // Collected for the activity's lifecycle; a null state or isLoading false hides the
        // dialog.
        blueDeviceH5ViewModel.uiLoadingState.onEach {
            if(it?.isLoading == true){
                blueDeviceH5ViewModel.showLoading(this, BLMultiResourceFactory.text(R.string.public_wait_loading))
            }else{
                blueDeviceH5ViewModel.hideLoading()
            }
        }.launchIn(lifecycleScope)


        // Runs last, after the view model, bridge and BLE setup are in place.
        loadDeviceUrl()
    }

    private fun initData() {
        mLoadUrlParam = intent.getStringExtra("urlParams")
        // A missing "action" extra yields -1, which selects the index page.
        mAction = intent.getIntExtra("action", -1)
    }

    fun loadDeviceUrl(){
        // If mBlDeviceInfo is null, no page is loaded.
        mBlDeviceInfo?.let {
            loadDevicePage(it, mLoadUrlParam, mAction)
        }
    }

    override fun initStatusBarColor() {
        BlStatusBarUtil.setNavigationNoStatusBarColor( this, !BLNightModeManger.getInstance().isNightModeOpen(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        WebSocketDataController.unregisterEndpointList(rmDeviceList?: emptyList())
        BLSBleLight.stopBleReceiveServiceDelay()
        onMyDevStateCallback = null
    }

    override fun onPause() {
        super.onPause()
        BLSBleLight.setOnDevStateCallback(null)
        onMyDevStateCallback = null
    }

    override fun onResume() {
        super.onResume()

        if(onMyDevStateCallback==null){
            onMyDevStateCallback = OnMyDevStateCallback()
        }
        BLSBleLight.setOnDevStateCallback(onMyDevStateCallback)

        // Asks the page to refresh every time the activity returns to the foreground.
        notifyH5RefreshInterface()
    }

    private fun getLoadUrlData(info: BLEndpointInfo, loadUrlParam : String?): Pair<String, String> {


        val filePath =  when(mAction){
            1 -> EndpointResPathProvider.deviceParamPath(info.productId)
            2 -> EndpointResPathProvider.deviceIftttPath(info.productId)
            else -> EndpointResPathProvider.h5IndexPath(info.productId)
        }
        var loadUrl = "file:///$filePath"

        // A null or empty param leaves the URL without a "?".
        if (!TextUtils.isEmpty(loadUrlParam)) {
            loadUrl = "${loadUrl}?${loadUrlParam}"
        }

        return Pair( filePath , loadUrl)
    }


    fun loadDevicePage(info: BLEndpointInfo, loadUrlParam: String?, action : Int){
        // Stored first because getLoadUrlData reads mAction rather than taking the action as an
        // argument.
        mAction = action

        val loadUrlData = getLoadUrlData(info, loadUrlParam)
        val filePath = loadUrlData.first
        val loadUrl = loadUrlData.second

        val scriptPath = EndpointResPathProvider.scriptPath(info.productId)

        // The page file and the script file must both exist locally; if either is missing, the
        // script is downloaded first.
        if (!TextUtils.isEmpty(filePath) && File(filePath).exists() && !TextUtils.isEmpty(scriptPath) && File(scriptPath).exists()
        ) {
            loadH5UrlData(loadUrl, info.productId)
        } else {
            // Download the device UI script, then load the page or offer a retry
            blueDeviceH5ViewModel.downLoadDevUiScript(info) { success ->
                if(success){
                    // Rebuilt with the same mAction and param after the download finishes.
                    val resultUrl = getLoadUrlData(info, loadUrlParam).second
                    loadH5UrlData(resultUrl, info.productId)
                }else{
                    BLAlertDialog.Builder(this@BlueDeviceCommonH5Activity)
                        .setMessage(BLMultiResourceFactory.text(R.string.toast_net_disconnect))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.public_retry),
                            BLAlertDialog.OnBLDialogBtnListener {
                                // Retry goes through loadDeviceUrl, which reuses mBlDeviceInfo,
                                // mLoadUrlParam and the current mAction.
                                loadDeviceUrl()
                            })
                        .setCacelButton(BLMultiResourceFactory.text(R.string.public_cancel),
                            BLAlertDialog.OnBLDialogBtnListener {
                                // Cancel leaves the page via back() instead of showing a blank
                                // view.
                                back()
                            })
                        .show()

                }
            }
        }
    }

    fun loadH5UrlData(loadUrl: String, pid : String) {
        // The product's default nav bar settings, when present, are applied before the URL loads.
        EndpointResPathProvider.navBarDefaultConfig(pid)?.let {
            super.onNavBarRefresh(it)
        }
        loadUrl(loadUrl)
    }


    fun notifyH5RefreshInterface() {
        // With no arguments this runs "notifyH5RefreshInterface()".
        callJavaScriptFunction("notifyH5RefreshInterface")
    }

    /**
     * Calls the page's global JS function with arguments; strings are passed quoted, e.g.
     * ("onState", 5, "0a1b") runs onState(5,"0a1b").
     */
    fun callJavaScriptFunction(function: String, vararg args: Any?) {
        // Non-strings go through toString, so a null argument becomes the JS literal null.
        val params = args.joinToString(",") { if (it is String) JSONObject.quote(it) else it.toString() }
        mBLWebView.loadJsScript("javascript:$function($params)")
    }

    fun loadPanelUrl(url: String, roomId: String?) {
        mBLWebView.loadPanelUrl(url, roomId)
    }

    override fun setOnDevStateCallback(jsonArray: JSONArray) {
        BLLogUtils.d("chromium", "setOnDevStateCallback-----")

        // An empty array keeps the previously stored function name; the native callback is still
        // installed.
        jsonArray.apply {
            if (length() > 0) {
                val h5callBackMethod = blueDeviceH5ViewModel.getH5callBackMethod(jsonArray)
                blueDeviceH5ViewModel.onDevStateH5Callback = h5callBackMethod
            }
        }
        if(onMyDevStateCallback==null){
            onMyDevStateCallback = OnMyDevStateCallback()
        }
        BLSBleLight.setOnDevStateCallback(onMyDevStateCallback)
    }

    inner class OnMyDevStateCallback : OnDevStateCallback {
        /**
         * Does nothing until the page has registered a function name through
         * setOnDevStateCallback.
         */
        override fun onCallback(addr: Int, type: Int, data: ByteArray) {
            val dataHex = DeviceUtils.bytesToHex(data)
            BLLogUtils.d("chromium", "setOnDevStateCallback addr$addr type$type data$dataHex")
            val onDevStateH5Callback = blueDeviceH5ViewModel.onDevStateH5Callback
            onDevStateH5Callback?.apply {
                // Arguments are passed in the order address, hex data, type; for example addr 5,
                // data bytes 0x0a 0x1b and type 2 call fn(5,"0a1b",2).
                callJavaScriptFunction(this, addr, DeviceUtils.bytesToHex(data), type)
            }
        }
    }

}
