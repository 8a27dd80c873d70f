/*
 * Holds the state for an H5 device page: a progress dialog, names of H5 callback methods, and a
 * loading flag that the page can observe. downLoadDevUiScript starts on the view model scope and
 * first clears stale version records. It then asks the product service for the latest versions on
 * the IO dispatcher, and downloads the Lua script and the zipped H5 bundle at the same time. On
 * the main thread it clears the loading flag and calls back with true. Any exception goes through
 * a handler that calls back with false instead.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import cn.com.broadlink.base.BLCommonTools
import cn.com.broadlink.base.BLFileStorageUtils
import cn.com.broadlink.tool.libs.common.constants.BLSettings
import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.uiwidget.BLProgressDialog
import cn.com.broadlink.unify.app.pair_device.model.UiState
import cn.com.broadlink.unify.base.viewmodel.BaseViewModel
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductUIScriptVersion
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductUIScriptVersion
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ResultGetProductUIScriptVersion
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

open class BlueDeviceH5ViewModel : BaseViewModel() {

    private val TAG = "BlueDeviceH5ViewModel"

    /**
     * Starts as null. Each download run sets isLoading to true at its start and back to false on
     * both the success path and the failure path.
     */
    val _uiLoadingState = MutableStateFlow<UiState?>(null)
    val uiLoadingState: MutableStateFlow<UiState?>
        get() = _uiLoadingState

    var mProgressDialog: BLProgressDialog? = null

    /**
     * 设备状态H5回调方法名
     */
    var onDevStateH5Callback: String? = null

    /**
     * 心跳H5回调方法名
     */
    var onHeartBeatH5Callback: String? = null

    fun showLoading(context: Context, message: String? = null) {
        // The dialog is built only once and kept after dismiss, so a message passed on a later
        // call is not shown.
        if (mProgressDialog == null) {
            // 2131953120: 默认的loading文案资源
            mProgressDialog = BLProgressDialog.createDialog(context, message?:BLMultiResourceFactory.text(2131953120))
        }
        mProgressDialog?.show()
    }

    fun hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }

    /**
     * 检查并下载设备的配置文件
     */
    fun downLoadDevUiScript(
        endpointInfo: BLEndpointInfo,
        downloadCallBack: (success: Boolean) -> Unit,
    ) {
        // An exception thrown in either async download fails the outer launch and ends up here.
        // The failure callback is posted to Main because the handler may run on an IO thread.
        val handler = CoroutineExceptionHandler { _, throwable ->
            BLLogUtils.e(TAG, "downLoadDevUiScript Coroutine exception: $throwable")
            //出错情况回调执行错误
            viewModelScope.launch(Dispatchers.Main) {
                downloadCallBack(false)
                _uiLoadingState.tryEmit(UiState(isLoading = false))
            }
        }
        //下载前显示loading
        viewModelScope.launch(handler) {
            _uiLoadingState.tryEmit(UiState(isLoading = true))
            val productId = endpointInfo.productId
            val localUIScriptFile = EndpointResPathProvider.scriptPath(productId)
            val localH5IndexPath = EndpointResPathProvider.h5IndexPath(productId)

            // If a product's files are missing from disk, its recorded version is cleared, so the
            // version check below does not trust a record with no file behind it.
            if (localH5IndexPath == null || !java.io.File(localH5IndexPath).exists()) {
                BLFileStorageUtils.initFilePath(BLAppUtils.getApp(), null)
                ProductUIScriptManager.getInstance().setUIVersion(productId, null)
            }
            if (localUIScriptFile == null || !java.io.File(localUIScriptFile).exists()) {
                BLFileStorageUtils.initFilePath(BLAppUtils.getApp(), null)
                ProductUIScriptManager.getInstance().setScriptVersion(productId, null)
            }

            withContext(Dispatchers.IO) {
                val localLuaVersion = ProductUIScriptManager.getInstance().scriptVersion(productId)
                val localH5ScriptVersion = ProductUIScriptManager.getInstance().uiVersion(productId)
                //请求network
                val result = queryDevLuaNewVersion(productId!!)
                var serverH5Version: String? = null
                var serverLuaVersion: String? = null
                var mProductUIScript: ProductUIScriptVersion? = null
                // Only the first entry of the response is used, matching the single pid sent in
                // the request.
                if (result != null && result.isSuccess && !result.data.isNullOrEmpty()) {
                    mProductUIScript = result.data!![0]
                    serverH5Version = mProductUIScript.verid
                    // verid takes priority for both the script and the UI version. The separate
                    // scriptversion and uiversion fields are used only when verid is empty.
                    serverLuaVersion = mProductUIScript.verid
                    if (serverLuaVersion.isNullOrEmpty()) {
                        serverLuaVersion = mProductUIScript.scriptversion
                    }
                    if (serverH5Version.isNullOrEmpty()) {
                        serverH5Version = mProductUIScript.uiversion
                    }
                }

                // The two downloads run concurrently on the IO dispatcher. Both awaits must finish
                // before the success callback runs.
                val downloadScriptJob = async {
                    // The download is skipped when a non-empty local version equals the server
                    // version. It is also skipped when the query returned nothing but some local
                    // version exists.
                    if (!localLuaVersion.isNullOrEmpty() && localLuaVersion == serverLuaVersion) {
                        return@async
                    }
                    if (mProductUIScript == null && !localLuaVersion.isNullOrEmpty()) {
                        return@async
                    }
                    // If there is no server record and no local version, this !! throws, so the
                    // run reports failure through the handler.
                    val uiResponse = downloadWithProgress(mProductUIScript?.scripturl!!) { progress ->
                        BLLogUtils.d(TAG, "chekVerionAndDownloadScriptProgress:$progress")
                    }
                    if (uiResponse != null) {
                        val result = BLFileIOUtils.writeFileFromIS(BLFileStorageUtils.getDefaultLuaScriptPath(productId), uiResponse.byteStream())
                        if (result){
                            // The version is recorded only after a successful write, so a failed
                            // write leads to another download attempt next time.
                            ProductUIScriptManager.getInstance().setScriptVersion(productId, serverLuaVersion)
                        }
                        BLLogUtils.i("${TAG}checkVersionAndDownloadScript result:$result")
                    }
                }

                val downloadUiJob = async {
                    if (!localH5ScriptVersion.isNullOrEmpty() && localH5ScriptVersion == serverH5Version) {
                        return@async
                    }
                    if (mProductUIScript == null && !localH5ScriptVersion.isNullOrEmpty()) {
                        return@async
                    }
                    val uiResponse = downloadWithProgress(mProductUIScript?.uiurl!!) { progress ->
                        BLLogUtils.d(TAG, "chekVerionAndDownloadScriptProgress:$progress")
                    }
                    if (uiResponse != null) {
                        // For example, product "p1" is written to BASE_PATH/p1.zip, extracted into
                        // the product's UI folder, and then deleted.
                        val zipFilePath =  BLSettings.BASE_PATH+"${File.separator}$productId.zip"
                        val result = BLFileIOUtils.writeFileFromIS(zipFilePath, uiResponse.byteStream())
                        if (result){
                            BLCommonTools.upZipFile(File(zipFilePath), BLFileStorageUtils.getDefaultUIPath(productId))
                            File(zipFilePath).delete()
                            ProductUIScriptManager.getInstance().setUIVersion(productId, serverH5Version)
                        }
                        BLLogUtils.i("${TAG}checkVersionAndDownloadScript result:$result")
                    }
                }

                downloadScriptJob.await()
                downloadUiJob.await()
            }

            // This runs whenever no exception occurred, even if a response was null or a write
            // returned false.
            withContext(Dispatchers.Main) {
                _uiLoadingState.tryEmit(UiState(isLoading = false))
                downloadCallBack(true)
            }
        }
    }

    /**
     * Although marked suspend, blockingSingle blocks the calling thread. Callers run it inside
     * Dispatchers.IO. Progress is reported through the listener given when the service is created.
     */
    private suspend fun downloadWithProgress(
        url: String,
        progressCallback: (Int) -> Unit
    ): ResponseBody? {
        val service = IProductService.Creater.newService(object :
            IDownloadProgressListener() {
            override fun onProgress(progress: Int) {
                progressCallback(progress)
            }
        })
        return service.downloadProductUIScript(url).blockingSingle()
    }

    /**
     * 获取设备lua通过pid去接口获取
     */
    private suspend fun queryDevLuaNewVersion(productId: String): ResultGetProductUIScriptVersion? {
        // The request carries a list of pids; here it holds just this one.
        val paramGetProductUIScriptVersion = ParamGetProductUIScriptVersion()
        paramGetProductUIScriptVersion.pid.add(productId)
        return IProductService.Creater.newService().getProductUIScriptVersion(paramGetProductUIScriptVersion).blockingSingle()
    }

    /**
     * Takes the first array element, parses it as a JSON object and reads "callbackMethod". For
     * example, [{"callbackMethod":"cb"}] gives "cb". An empty array, a non-object element or a
     * missing key gives null.
     */
    fun getH5callBackMethod(jsonArray: JSONArray): String? {
        return runCatching {
            JSONObject(jsonArray[0].toString()).getString("callbackMethod")
        }.getOrNull()
    }

}
