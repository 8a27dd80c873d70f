/*
 * Serves as a base ViewModel for pairing screens: it checks whether a device id is already among
 * the locally cached endpoints, loads product info, and keeps broadcasting a BLE discovery packet.
 * The device check pads 12-character ids before comparing them and caches each answer per id.
 * Product info is read from the local product cache first and is fetched from the product service
 * only when the cache has nothing. Loading and button state are exposed as state flows for
 * subclasses and screens to set and observe.
 */
package cn.com.broadlink.unify.base.viewmodel

import cn.com.broadlink.unify.app.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.app.pair_device.model.UiState
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

abstract class BaseRmViewModel : ViewModel() {

    private var TAG: String = "BaseBlueToothViewModel"

    /**
     * Holds the cached answer of isExistDevice, keyed by the id as passed in. Nothing here removes
     * entries, so a device added or deleted after the first check keeps its old answer.
     */
    private val existDeviceHashMap: HashMap<String, Boolean> = HashMap()

    var mEndpointDataManager: BLEndpointDataManager = BLEndpointDataManager(
        EndpointServiceAPI()
    )

    val _uiLoadingState = MutableStateFlow<UiState?>(null)
    val _uiButtonState = MutableStateFlow<Boolean?>(null)
    /**
     * Returns the same mutable flow as _uiLoadingState, so any holder can write to it as well as
     * read it.
     */
    val uiLoadingState: MutableStateFlow<UiState?>
        get() = _uiLoadingState
    val uiButtonState: MutableStateFlow<Boolean?>
        get() = _uiButtonState

    /**
     * Starts as UNKNOWN until a subclass or caller assigns a device type.
     */
    var typeCode = PidConstants.DeviceType.UNKNOWN.typeCode

    /**
     * Scans the endpoint cache in order and stops at the first matching endpointId; an empty cache
     * gives false.
     */
    private fun isExistDevice(did: String): Boolean {
        val endpointCacheList = mEndpointDataManager.endpointCacheList()
        for (localEndpointInfo in endpointCacheList) {
            BLLogUtils.d(TAG, "did__" + localEndpointInfo.endpointId)
            // A 12-character id is prefixed with 20 zeros to form a 32-character endpoint id, so
            // "a1b2c3d4e5f6" is compared as twenty zeros followed by "a1b2c3d4e5f6". Ids of any
            // other length are compared unchanged.
            val newdid = if (did.length == 12) {
                "00000000000000000000$did"
            } else {
                did
            }
            BLLogUtils.d(TAG, "isExistDevice_did__$newdid")
            if (localEndpointInfo.endpointId == newdid) {
                BLLogUtils.i(TAG, "exist_did" + localEndpointInfo.endpointId)
                return true
            }
        }
        return false
    }


    /**
     * The first call for an id runs the scan and stores the result, and later calls return the
     * stored value without looking at the endpoint cache again.
     */
    fun checkDeviceIsExistDevice(did: String): Boolean {
        existDeviceHashMap[did]?.let {
            return it
        }

        val existDevice = isExistDevice(did)
        existDeviceHashMap.put(did, existDevice)
        return existDevice
    }

    /**
     * Suspends until a result is known and resumes with either the cached product or null; callers
     * get null on a failed response and on a network error.
     */
    suspend fun getProductInfo(pid: String) = suspendCancellableCoroutine<BLProductInfo?> { cont ->
        val dataManager = ProductDataCacheProvider.getInstance()
        val productInfo = dataManager.productInfo(pid)
        if (productInfo != null) {
            cont.resume(productInfo)
        } else {
            val param = ParamGetProductDetail()
            param.pid = pid
            IProductService.Creater.newService(false)
                .productDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ProductInfoResult>() {
                    override fun onNext(result: ProductInfoResult) {
                        if (result.isSuccess) {
                            dataManager.cacheProductInfo(result.productinfo)
                            // Reads the value back from the cache after storing it, so the caller
                            // receives what the provider now holds for pid.
                            val productInfo = dataManager.productInfo(pid)
                            cont.resume(productInfo)
                        } else {
                            BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_product_get_failed))
                            cont.resume(null)
                        }
                    }

                    // A transport error resumes with null and, unlike a failed response, shows no
                    // toast.
                    override fun onError(e: Throwable) {
                        cont.resume(null)
                    }

                    override fun onComplete() {

                    }
                })
        }
    }

    /**
     * 向所有的BLE设备广播发现包，之后每3秒重发一次，直到协程取消
     */
    fun sendStartDiscoverPackage() {
        // Runs in viewModelScope, so the resend loop stops when the ViewModel is cleared. Each
        // call starts a separate loop.
        viewModelScope.launch {
            BLLogUtils.d(TAG, "first_sendStartDiscoverPackage")
            BLSBleLight.sendStartDiscoverPackage()
            while (isActive) {
                delay(3000)
                BLLogUtils.d(TAG, "second_sendStartDiscoverPackage")
                BLSBleLight.sendStartDiscoverPackage()
            }
        }
    }

}
