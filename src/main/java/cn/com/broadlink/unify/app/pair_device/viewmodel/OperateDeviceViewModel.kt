/*
 * Runs endpoint update and delete requests for the current family and reports them through two
 * StateFlows: uiState for the loading flag and updateOrDeleteDevice for the outcome. Each
 * operation sets loading to true before its request and back to false when the request answers,
 * whether it succeeded or failed. Deletion wraps an Rx request in a suspending call, removes the
 * local database record on success and publishes the result from viewModelScope. Update subscribes
 * to an Rx chain observed on the main thread and publishes an event only on success.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper
import cn.com.broadlink.tool.libs.common.db.AppDBHelper
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult
import cn.com.broadlink.unify.app.pair_device.model.EventState
import cn.com.broadlink.unify.app.pair_device.model.UiState
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class OperateDeviceViewModel : ViewModel() {

    private val mEndpointDataManager by lazy {
        BLEndpointDataManager(EndpointServiceAPI())
    }

    /**
     * Starts as null rather than not-loading, so observers can tell that no operation has run yet.
     */
    private val _uiState: MutableStateFlow<UiState?> = MutableStateFlow(null)

    // Deletes the endpoint on the server; resumes with a success event, or null on failure
    private suspend fun deleteEndpoint(endpointId: String): EventState<Boolean>? =
        suspendCancellableCoroutine { continuation ->
            val rxRequest =
                mEndpointDataManager.serverAPI.deleteEndpoint(
                    BLFamilyCacheHelper.curtFamilyID(),
                    endpointId
                ).subscribe({ response ->
                    _uiState.value = UiState(isLoading = false)
                    // The local record is deleted only after the server confirms, so a failed
                    // request keeps local data in step with the server.
                    if (response.isSuccess) {
                        DBEndpointHelper(AppDBHelper::class.java).deleteEndpointInfo(endpointId)
                        continuation.resume(EventState(true))
                    } else {
                        continuation.resume(null)
                    }
                }, { error ->
                    _uiState.value = UiState(isLoading = false)
                    continuation.resume(null)
                })
            // If the coroutine is cancelled, for example when viewModelScope is cleared, disposing
            // the subscription stops its callbacks from resuming a dead continuation.
            continuation.invokeOnCancellation {
                rxRequest.dispose()
            }
        }

    fun deleteMultiControlDevice(endpointInfo: BLEndpointInfo) {
        viewModelScope.launch {
            _uiState.value = UiState(true)
            val result = withContext(Dispatchers.IO) {
                deleteEndpoint(endpointInfo.endpointId)
            }
            // Publishes null when the delete fails, so observers must treat a null arriving after
            // a delete as failure, not as "no result yet".
            _updateOrDeleteDevice.value = result
        }
    }

    val uiState: StateFlow<UiState?>
        get() = _uiState

    /**
     * Shared by update and delete, so an observer cannot tell from the value alone which operation
     * produced it.
     */
    private val _updateOrDeleteDevice: MutableStateFlow<EventState<Boolean>?> = MutableStateFlow(null)

    val updateOrDeleteDevice: StateFlow<EventState<Boolean>?>
        get() = _updateOrDeleteDevice

    fun updateDevice(endpointInfo: BLEndpointInfo) {
        _uiState.value = UiState(true)
        mEndpointDataManager.updateEndpoint(
            BLFamilyCacheHelper.curtFamilyID(),
            endpointInfo
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseDataResult<Any>>() {
                // A failed response only clears loading; no event is emitted, so observers see no
                // change in updateOrDeleteDevice.
                override fun onNext(resultAddEndpoint: BaseDataResult<Any>) {
                    _uiState.value = UiState(false)
                    if (resultAddEndpoint.isSuccess) {
                        _updateOrDeleteDevice.value = EventState(true)
                    }
                }

                // Errors only end the loading state; unlike a failed delete, no null or failure
                // event is published.
                override fun onError(e: Throwable) {
                    _uiState.value = UiState(false)
                }

                override fun onComplete() {
                }
            })
    }

}
