/*
 * Collects virtual-device bind and unbind records that arrive as JSON arrays and stores them in
 * two sets that drop duplicates. Each set is published through its own shared flow. A new entry
 * restarts that kind's 500 ms delay, so a burst of saves produces one emit holding everything
 * gathered so far. Nothing in this class removes entries from the sets.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel

import android.util.Log

import androidx.lifecycle.viewModelScope

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.unify.libs.data_logic.panel.model.ControlVirDevBindInfo
import cn.com.broadlink.unify.libs.data_logic.panel.model.ControlVirDevUnBindInfo

import com.alibaba.fastjson.JSON

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONArray

class PanelH5ViewModel : BlueDeviceH5ViewModel() {

    private val TAG = "PanelH5ViewModel"

    /**
     * add returns false for an entry equal to one already held, and that is what stops a repeat
     * save from restarting the emit delay.
     */
    var controlVirDevBindInfoSet = mutableSetOf<ControlVirDevBindInfo>()
    var controlVirDevUnBindInfoSet = mutableSetOf<ControlVirDevUnBindInfo>()

    /**
     * No replay or buffer is set, so emit waits for current collectors, and a value emitted while
     * none are collecting is lost.
     */
    private val _controlVirDevBindInfoResult = MutableSharedFlow<Set<ControlVirDevBindInfo>>()
    private var _controlVirDevUnBindInfoResult = MutableSharedFlow<Set<ControlVirDevUnBindInfo>>()

    val controlVirDevBindInfoResult: SharedFlow<Set<ControlVirDevBindInfo>> =
        _controlVirDevBindInfoResult.asSharedFlow()
    val controlVirDevUnBindInfoResult: SharedFlow<Set<ControlVirDevUnBindInfo>> =
        _controlVirDevUnBindInfoResult.asSharedFlow()

    /**
     * Clearing cancels viewModelScope, so a save still waiting out its delay never emits.
     */
    override fun onCleared() {
        super.onCleared()
        this.hideLoading()
    }

    /**
     * Bind and unbind each have their own job, so a save of one kind never cancels the
     * other's pending emit.
     */
    private var emitJob: Job? = null
    private var unBindEmitJob: Job? = null

    fun saveControlVirDevBindInfo(jsonArray: JSONArray) {
        //桥接id,桥接key,子设备id
        val bridgeAddr = jsonArray[0] as Int
        val bridgeKey = jsonArray[1] as Int
        val virAddr = jsonArray[2] as Int

        BLLogUtils.d(
            TAG, "saveControlVirDevBindInfo_" +
                    "addr=$bridgeAddr" +
                    ", key=$bridgeKey" +
                    ", virAddr=$virAddr"
        )

        // For example, three new entries saved 200 ms apart cancel two jobs, and one emit of all
        // three follows 500 ms after the last.
        val isAdded = controlVirDevBindInfoSet.add(
            ControlVirDevBindInfo(
                bridgeAddr, bridgeKey, virAddr
            )
        )
        if (isAdded) {
            emitJob?.cancel() // 取消上个推迟任务
            emitJob = viewModelScope.launch {
                delay(500)//延时确保只发送最后一次的值
                // The copy gives collectors a snapshot in insertion order that later adds cannot
                // change.
                _controlVirDevBindInfoResult.emit(LinkedHashSet(controlVirDevBindInfoSet))
                Log.d(
                    TAG,
                    "Emit saveControlVirDevBindInfo: ${JSON.toJSONString(controlVirDevBindInfoSet)}"
                )
            }
        }
    }

    fun saveControlVirDevUnBindInfo(jsonArray: JSONArray) {
        // Unbind arrays carry only the bridge address and the virtual address, with no key.
        val bridgeAddr = jsonArray[0] as Int
        val virAddr = jsonArray[1] as Int
        val isAdded: Boolean =
            controlVirDevUnBindInfoSet.add(ControlVirDevUnBindInfo(bridgeAddr, virAddr))
        if (isAdded) {
            unBindEmitJob?.cancel() // 取消上个推迟任务
            unBindEmitJob = viewModelScope.launch {
                delay(500)//延时确保只发送最后一次的值
                _controlVirDevUnBindInfoResult.emit(LinkedHashSet(controlVirDevUnBindInfoSet))
                Log.d(
                    TAG,
                    "Emit saveControlVirDevUnBindInfo${JSON.toJSONString(controlVirDevUnBindInfoSet)}"
                )
            }
        }
    }
}
