/*
 * Hosts a device panel's local H5 page and answers the page's native calls through IPanelFunction,
 * forwarding device updates and deletes to OperateDeviceViewModel. Bind and unbind lists saved by
 * the page come back through PanelH5ViewModel flows. Each entry starts a coroutine on one
 * dedicated thread that repeats the BLE call every second for up to 29 seconds.
 * controlVirDevJobMap, keyed by addr, holds the running job, so a second request for that addr is
 * skipped and a heartbeat from it can cancel the job and notify the page. The heartbeat listener
 * is registered in onResume and setOnDevHeartBeatCallback, and cleared in onPause and onDestroy.
 */
package cn.com.broadlink.unify.app.pair_device.activity

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.interfaces.OnDevHeartBeatCallback
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity
import cn.com.broadlink.unify.app.pair_device.viewmodel.OperateDeviceViewModel
import cn.com.broadlink.unify.app.pair_device.viewmodel.PanelH5ViewModel
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider
import cn.com.broadlink.unify.libs.data_logic.panel.model.ControlVirDevBindInfo
import cn.com.broadlink.unify.libs.data_logic.panel.model.ControlVirDevUnBindInfo
import cn.com.broadlink.unify.libs.data_logic.panel.model.CustomPanelInfo
import cn.com.broadlink.unify.libs.h5_bridge.service.IPanelFunction
import com.alibaba.fastjson.JSON
import java.util.concurrent.Executors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import org.apache.cordova.CallbackContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PanelH5Activity : BlueDeviceCommonH5Activity(), IPanelFunction {

    val TAG = "PanelH5Activity"
    /**
     * Read from the "panelInfo" intent extra in onCreate; if that extra is absent it stays null,
     * no page is loaded and defaultTitle returns null.
     */
    private var mCustomPanelInfo: CustomPanelInfo? = null
    private lateinit var mOperateDeviceViewModel: OperateDeviceViewModel
    private lateinit var mPanelH5ViewModel: PanelH5ViewModel

    //TODO controlVirDev管理
    private val controlVirDevJobMap = linkedMapOf<Int, Job>()

    /**
     * One thread runs the bind/unbind loops, the flows that start them and the heartbeat handler,
     * so their reads and writes of controlVirDevJobMap happen one at a time. The scope built on it
     * uses a SupervisorJob, so a failing child does not cancel the others.
     */
    private val bleSingleThreadDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * 协程作用域，指定为单线程专用的调度器
     */
    private val bleSingleThreadScope =
        CoroutineScope(SupervisorJob() + bleSingleThreadDispatcher)

    //TODO 超时时间 29 s
    private val timeout = 29 * 1000L

    /**
     * When no index path exists yet for the pid, the UI zip is copied first and the page loads
     * from the copy's callback; a failed copy only shows its message.
     */
    private fun loadPanelDeviceH5Panel(it: CustomPanelInfo) {
        val h5Url = EndpointResPathProvider.h5IndexPath(it.pid)
        if (h5Url.isNullOrEmpty()) {
            CommonUtils.copyUiZip(
                this, it.pid
            ) { isSuccess, msg ->
                if (isSuccess) {
                    // The path is read again here because the first lookup returned none.
                    loadUrl(EndpointResPathProvider.h5IndexPath(it.pid), it)
                } else {
                    BLToastUtils.show(msg)
                }
            }
        } else {
            loadUrl(h5Url, it)
        }
    }

    /**
     * Applies the pid's default nav bar config, if any, before loading the page.
     */
    private fun loadUrl(h5Url: String, it: CustomPanelInfo) {
        val url = "file:///" + h5Url
        val navBarDefaultConfig = EndpointResPathProvider.navBarDefaultConfig(it.pid)
        if (navBarDefaultConfig != null) {
            onNavBarRefresh(navBarDefaultConfig)
        }
        loadPanelUrl(if (it.currentRoomId == null) {
            url + "#/panel/index" + "?" + "did=" + it.panelList[0].endpointId
        } else url, it.currentRoomId)
    }

    /**
     * TODO 多路执行的任务
     * @param controlVirDevBindData ControlVirDevBindInfo
     */
    private suspend fun startControlVirDevBindJob(controlVirDevBindData: ControlVirDevBindInfo) {
        // Called from the bind flow collector, which runs on bleSingleThreadDispatcher. An addr
        // that already has a job is skipped, and the entry is not started again here.
        val addr = controlVirDevBindData.addr
        val job = controlVirDevJobMap[addr]
        if (job != null) {
            BLLogUtils.d(TAG, "${this.controlVirDevJobMap.toString()}" + "[${addr}]正在执行")
            return
        }
        // launch only queues the child on the single thread, which stays busy until the caller
        // suspends in join, so the map entry is always stored before the child runs. Because of
        // the join, entries in one list are handled one after another.
        val newJob = bleSingleThreadScope.launch {
            try {
                //TODO 配置 29s 超时事件
                withTimeout(timeout) {
                    // The result is only logged and never ends the loop. The loop ends only by
                    // timeout or cancellation from a heartbeat or onDestroy. With a 1000 ms delay
                    // and a 29000 ms limit, that is about 29 attempts.
                    while (isActive) {
                        val result = BLSBleLight.controlVirDevBind(
                            controlVirDevBindData.addr,
                            controlVirDevBindData.key,
                            controlVirDevBindData.virAddr,
                            0
                        )
                        BLLogUtils.d(TAG, "controlVirDevBind[${controlVirDevBindData.addr}] result=${result}")
                        delay(1000)
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a CancellationException subclass, so it must be
                // caught before the general case.
                BLLogUtils.d(TAG, "Bind timeout for addr ${controlVirDevBindData.addr}: ${e.message}")
            } catch (e: CancellationException) {
                BLLogUtils.d(TAG, "Bind job cancelled for ${controlVirDevBindData.addr} : ${e.message}")
            } finally {
                //TODO 清除任务
                controlVirDevJobMap.remove(controlVirDevBindData.addr)
                // Clearing both the job and the saved entry lets a later request for this addr
                // start a new job.
                mPanelH5ViewModel.controlVirDevBindInfoSet.remove(controlVirDevBindData)
            }
        }
        //TODO 往控制执行的任务表中添加任务
        controlVirDevJobMap[addr] = newJob

        //TODO 挂起当前协程,等待子协程完成
        newJob.join()
    }

    /**
     * TODO 解绑多控
     */
    private suspend fun startControlVirDevUnBindJob(controlVirDevBindData: ControlVirDevUnBindInfo) {
        // Same flow as the bind job: it skips a busy addr and holds the entry in
        // controlVirDevJobMap until the job ends.
        val addr = controlVirDevBindData.addr
        val job = controlVirDevJobMap[addr]
        if (job != null) {
            BLLogUtils.d(TAG, "${controlVirDevJobMap}" + "[${addr}]正在执行")
            return
        }
        // Shares controlVirDevJobMap with bind jobs, so a bind and an unbind for the same addr
        // never run at once.
        val newJob = bleSingleThreadScope.launch {
            try {
                //TODO 配置 29s 超时
                withTimeout(timeout) {
                    //TODO 准备如果协程被取消则自动停止
                    while (isActive) {
                        // Repeats once a second whatever the result, until the 29 s timeout or a
                        // heartbeat from this addr cancels it.
                        val result =
                            BLSBleLight.controlVirDevUnBind(controlVirDevBindData.addr, controlVirDevBindData.virAddr)
                        BLLogUtils.d(
                            TAG,
                            "controlVirDevUnBind[${controlVirDevBindData.addr}] result=${result}, " + "vir=${controlVirDevBindData.virAddr}"
                        )
                        delay(1000)
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // Caught before CancellationException because it is a subclass of it.
                BLLogUtils.d(TAG, "UnBind timeout for addr ${controlVirDevBindData.addr}: ${e.message}")
            } catch (e: CancellationException) {
                BLLogUtils.d(TAG, "UnBind job cancelled for ${controlVirDevBindData.addr}")
            } finally {
                //TODO 清除任务
                controlVirDevJobMap.remove(controlVirDevBindData.addr)
                //TODO 删除数据
                mPanelH5ViewModel.controlVirDevUnBindInfoSet.remove(controlVirDevBindData)
            }
        }
        //TODO 往控制执行的任务表中添加任务
        controlVirDevJobMap[addr] = newJob

        //TODO 挂起当前协程,等待子协程完成
        newJob.join()
    }

    /**
     * Rebuilds panelList from the current device list on every call, so the page sees devices
     * added or removed since launch.
     */
    override fun customPanelInfo(): CustomPanelInfo? {
        //TODO 每次调用这个方法的时候，都确保获取到最新的panelList
        val pidPanelBLEndpointInfoList = PidConstants.getPidPanelBLEndpointInfoList(getAllDeviceList())
        mCustomPanelInfo?.panelList = pidPanelBLEndpointInfoList
        return mCustomPanelInfo
    }

    override fun defaultTitle(): String? {
        return mCustomPanelInfo?.name
    }

    /**
     * Expects JSON such as {"did":"E1"}; an unknown did does nothing, and parse errors are logged
     * rather than thrown.
     */
    override fun deleteMultiControlDevice(data: String) {
        BLLogUtils.d(TAG, "deletePanelDevice")
        try {
            val parseObject = JSONObject(data)
            val did = parseObject.getString("did")
            val deleteBLEndpointInfo = getAllDeviceList().find {
                it.endpointId == did
            }
            if (deleteBLEndpointInfo != null) {
                mOperateDeviceViewModel.deleteMultiControlDevice(deleteBLEndpointInfo)
            }
        } catch (e: Exception) {
            BLLogUtils.e("FindDeviceChooseRoomActivity", e.message)
        }
    }

    override fun endpointInfoList(): List<BLEndpointInfo> {
        return ArrayList()
    }


    override fun getAllDeviceList(): MutableList<BLEndpointInfo> {
        return DeviceUtils.getAllDeviceList()
    }

    /**
     * When permission is missing, the reply is sent from the permission callback with the values
     * read then. Otherwise it is sent at once as {"isAuthorized":…,"isEnable":…}; isEnable is
     * false when there is no adapter.
     */
    @Throws(JSONException::class)
    override fun getBleStatus(callBackContext: CallbackContext) {
        if (!CommonUtils.isGrantBluetoothPermission) {
            CommonUtils.isGrantBluetoothPermission {
                val jsonObject = JSONObject()
                jsonObject.put("isAuthorized", CommonUtils.isGrantBluetoothPermission)
                jsonObject.put("isEnable", bluetoothAdapter?.isEnabled == true)
                callBackContext.success(jsonObject.toString())
            }
            // Returning here keeps success from being called twice.
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("isAuthorized", CommonUtils.isGrantBluetoothPermission)
        jsonObject.put("isEnable", bluetoothAdapter?.isEnabled == true)
        callBackContext.success(jsonObject.toString())
    }

    /**
     * Resolved on first use; null when the device has no Bluetooth adapter.
     */
    val bluetoothAdapter: BluetoothAdapter? by lazy {
        DeviceUtils.getBluetoothAdapter()
    }

    /**
     * The view models exist before the page loads and before the flows below are collected,
     * because page calls and flow handlers use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPanelH5ViewModel = ViewModelProvider(this)[PanelH5ViewModel::class.java]
        mOperateDeviceViewModel = ViewModelProvider(this)[OperateDeviceViewModel::class.java]

        mCustomPanelInfo = intent.getParcelableExtra("panelInfo")

        // Registered before loading so the page's calls reach this activity.
        mBLWebView.getBLH5AppServiceRegister().setPanelFunction(this)

        mCustomPanelInfo?.let {
            loadPanelDeviceH5Panel(it)
        }

        // flatMapConcat splits each saved list into single entries in order; flowOn keeps the
        // upstream on the BLE thread, and launchIn collects on the same scope.
        mPanelH5ViewModel.controlVirDevBindInfoResult
            .filterNotNull()
            .flatMapConcat { resultList ->
                BLLogUtils.d(
                    TAG, "controlVirDevBind+isAddDevBind_result.size" + resultList.size
                )
                flow {
                    for (controlVirDevBindInfo in resultList) {
                        emit(controlVirDevBindInfo)
                    }
                }
            }
            .flowOn(bleSingleThreadDispatcher)
            .onEach {
                BLLogUtils.d(TAG, "controlVirDevBindData" + JSON.toJSONString(it))
                // isPreparing marks an entry as started, so the same object arriving again in a
                // later list is not started twice.
                if (!it.isPreparing) {
                    it.isPreparing = true
                    BLLogUtils.d(
                        TAG,
                        "Advertising controlVirDevBind+isAddDevBind+_addr" + it.addr + "+_key" + it.key + "+_virAddr" + it.virAddr
                    )
                    BLLogUtils.d(TAG, "firstControlVirDevBindInfo" + JSON.toJSONString(it))
                    //TODO 开启bind
                    startControlVirDevBindJob(it)
                } else {
                    BLLogUtils.d(TAG, "正在多控")
                }
            }.launchIn(bleSingleThreadScope)

        // Mirrors the bind pipeline for unbind lists, sharing the thread and controlVirDevJobMap.
        mPanelH5ViewModel.controlVirDevUnBindInfoResult
            .filterNotNull()
            .flatMapConcat { resultList ->
                BLLogUtils.d(
                    TAG, "controlVirDevUnBind+isAddDevBind" + resultList.size
                )
                flow {
                    for (controlVirDevUnBindInfo in resultList) {
                        emit(controlVirDevUnBindInfo)
                    }
                }
            }.flowOn(bleSingleThreadDispatcher).onEach {
                BLLogUtils.d(TAG, "controlVirDevUnBindData" + JSON.toJSONString(it))
                // Same started-once guard as for bind entries.
                if (!it.isPreparing) {
                    it.isPreparing = true
                    BLLogUtils.d(
                        TAG,
                        "Advertising controlVirDevUnBind+isAddDevUnBind+_addr" + it.addr + "_virAddr" + it.virAddr
                    )
                    BLLogUtils.d(TAG, "firstControlVirDevBindInfo" + JSON.toJSONString(it))
                    //TODO 开启unbind
                    startControlVirDevUnBindJob(it)
                } else {
                    BLLogUtils.d(TAG, "正在解除多控")
                }
            }.launchIn(bleSingleThreadScope)


        // getContentIfNotHandled yields the event once, so one update or delete triggers one page
        // refresh.
        mOperateDeviceViewModel.updateOrDeleteDevice.onEach {
            val get = it?.getContentIfNotHandled()
            if (get == true) {
                notifyH5RefreshInterface()
            }
        }.launchIn(lifecycleScope)


        // A null state hides the loading indicator, like a non-loading state.
        mOperateDeviceViewModel.uiState.onEach {
            if (it?.isLoading == true) {
                mPanelH5ViewModel.showLoading(this)
            } else {
                mPanelH5ViewModel.hideLoading()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Cancelling the scope ends every loop, whose finally blocks drop their entries; the executor
     * is closed after that so its thread ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        //TODO 清空集合
        controlVirDevJobMap.clear()
        bleSingleThreadScope.cancel()
        bleSingleThreadDispatcher.close()
        //TODO 清空回调
        BLSBleLight.setOnHeartBeatCallback(null)
        onMyHeartHeartBeatCallback = null
    }

    /**
     * Only refreshes the page; extras in the new intent are not read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        BLLogUtils.d(TAG, "notifyH5RefreshInterface")
        notifyH5RefreshInterface()
    }

    override fun onPause() {
        // The callback is unregistered and the field cleared here. onResume creates a fresh
        // callback and registers it with BLSBleLight.
        super.onPause()
        BLSBleLight.setOnHeartBeatCallback(null)
        onMyHeartHeartBeatCallback = null
    }

    /**
     * Reuses a listener already set by setHeartBeatCallback instead of creating a second one.
     */
    override fun onResume() {
        super.onResume()

        if (onMyHeartHeartBeatCallback == null) {
            onMyHeartHeartBeatCallback = OnMyHeartHeartBeatCallback()
        }
        BLSBleLight.setOnHeartBeatCallback(onMyHeartHeartBeatCallback)
    }

    /**
     * DeviceAttrActivity receives the endpoint id under the "did" extra.
     */
    override fun openPanelDeviceInfoPage(did: String) {
        val intent = Intent(this, DeviceAttrActivity::class.java)
        intent.putExtra("did", did)
        startActivity(intent)
    }

    /**
     * TODO 保存多路绑定的信息
     * @param jsonArray JSONArray
     */
    override fun saveControlVirDevBindInfo(jsonArray: JSONArray) {
        //TODO 走到保存
        mPanelH5ViewModel.saveControlVirDevBindInfo(jsonArray)
    }

    /**
     * TODO 保存多路解绑的信息
     * @param jsonArray
     */
    override fun saveControlVirDevUnBindInfo(jsonArray: JSONArray) {
        mPanelH5ViewModel.saveControlVirDevUnBindInfo(jsonArray)
    }

    /**
     * Null while paused or destroyed, so onResume and setHeartBeatCallback know to create one.
     */
    private var onMyHeartHeartBeatCallback: OnMyHeartHeartBeatCallback? = null
    /**
     * Same registration as onResume, for when the page asks for heartbeats.
     */
    fun setHeartBeatCallback() {
        if (this.onMyHeartHeartBeatCallback == null) {
            this.onMyHeartHeartBeatCallback = OnMyHeartHeartBeatCallback()
        }
        BLSBleLight.setOnHeartBeatCallback(this.onMyHeartHeartBeatCallback)
    }

    /**
     * Heartbeats arrive per device addr; only an addr with a running bind or unbind job causes any
     * action.
     */
    inner class OnMyHeartHeartBeatCallback : OnDevHeartBeatCallback {
        override fun onCallback(addr: Int, groupId: Int, version: String?) {
            BLLogUtils.d(
                TAG,
                "OnMyHeartHeartBeatCallback addr" + addr + "groupId" + groupId + "version" + version
            )
            // Moved onto the BLE thread so checks of controlVirDevJobMap interleave with the jobs
            // only at their suspension points.
            bleSingleThreadScope.launch {
            val job = controlVirDevJobMap[addr]
            // For example, if a bind job for addr 5 is running and addr 5 sends a heartbeat, the
            // page's JS method gets (5, groupId, version) and the loop stops before its 29 s
            // limit. A heartbeat from an idle addr only logs the map size.
            if (job != null) {
                val h5Method = mPanelH5ViewModel.onHeartBeatH5Callback
                if (h5Method != null) {
                    //TODO 调用函数
                    BLLogUtils.d(
                        TAG, "callJavaScriptFunction" + h5Method + "---h5Method---" + addr + "--addr"
                    )
                    // JavaScript is called on the UI thread, since the web view is not driven from
                    // the BLE thread.
                    runOnUiThread { callJavaScriptFunction(h5Method, addr, groupId, version) }
                }
                BLLogUtils.d(TAG, "任务取消了" + "${controlVirDevJobMap[addr].toString()}")
                // The cancelled job's catch and finally still run, removing its saved entry from
                // PanelH5ViewModel.
                controlVirDevJobMap[addr]?.cancel()
                controlVirDevJobMap.remove(addr)
            } else {
                BLLogUtils.d(TAG, "controlVirDevJobMutableMap___" + "${controlVirDevJobMap.size}")
            }
            }
        }
    }

    /**
     * An empty array keeps the previously stored JS method name but still registers the native
     * listener.
     */
    override fun setOnDevHeartBeatCallback(jsonArray: JSONArray) {
        BLLogUtils.d(TAG, "setOnDevHeartBeatCallback----")
        if (jsonArray.length() > 0) {
            val h5Method = mPanelH5ViewModel.getH5callBackMethod(jsonArray)
            BLLogUtils.d(TAG, "setOnDevHeartBeatCallback" + h5Method)
            mPanelH5ViewModel.onHeartBeatH5Callback = h5Method
        }
        setHeartBeatCallback()
    }

    /**
     * Acts only when the JSON has "extern", its did matches a known device, and that device has
     * the single product id checked below. The extern string is then written into the device and
     * saved through the view model.
     */
    override fun updateMultiControlDevice(data: String) {
        BLLogUtils.d(TAG, "updatePanelDevice")
        try {
            val parseObject = JSONObject(data)
            if (parseObject.has("extern")) {
                val subDid = parseObject.getString("did")
                val find = getAllDeviceList().find {
                    it.endpointId == subDid
                }
                if (find != null) {
                    if (find.productId == "0000000000000000000000005f140100") {
                        val extern = parseObject.getString("extern")
                        DeviceUtils.updateBLEndpointInfoExtend(find, extern)
                        mOperateDeviceViewModel.updateDevice(find)
                    }
                }
            }
        } catch (e: Exception) {
            BLLogUtils.e("FindDeviceChooseRoomActivity", e.message)
        }
    }
}
