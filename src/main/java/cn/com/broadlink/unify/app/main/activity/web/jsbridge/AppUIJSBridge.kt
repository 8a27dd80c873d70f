/*
 * Serves the H5 page's native UI requests for a Cordova-based activity: it opens native pages,
 * starts the device linkage flow, shows picture selection, and relays loading, nav bar and night
 * mode state to the activity. Only the most recent callback is stored. The host must forward
 * onActivityResult here so that results with this bridge's request code reach that callback and
 * picture results reach the helper. release drops both references.
 */
package cn.com.broadlink.unify.app.main.activity.web.jsbridge

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Pair

import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity
import cn.com.broadlink.unify.app.router.Router
import cn.com.broadlink.unify.app.scene.view.activity.SceneDevListActivity
import cn.com.broadlink.unify.common.PictureSelectHelper
import cn.com.broadlink.unify.libs.h5_bridge.INativePageCallbacker
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppAppServiceByUI

class AppUIJSBridge(private val activity: BaseCordovaActivity) : IAppAppServiceByUI {
    private var mPictureSelectHelper: PictureSelectHelper? = null
    /**
     * Replaced on every openNativePage or deviceLinkageParamsSet call, so only the most recent
     * request's callback receives a result.
     */
    private var mINativePageCallbacker: INativePageCallbacker? = null

    companion object {
        /**
         * Used as the request code for every routed navigation here; onActivityResult answers only
         * results carrying it.
         */
        private const val RESULTCODE_INTENT_ACTIVITY = 0x1005
        private const val H5_PARAM_SCENE = "?type=scene"
    }

    override fun openNativePage(path: String, param: HashMap<String, Any>, callback: INativePageCallbacker?) {
        mINativePageCallbacker = callback
        // This path is handled by the activity itself rather than routed for result, so no result
        // comes back through onActivityResult for it.
        if (path.equals("DeviceAttrActivity")) {
            activity.devicePropertyPage()
        } else {
            // Each map entry becomes an android.util.Pair so it can be spread as Router's vararg
            // extras.
            val params = param.map { Pair(it.key, it.value) }.toTypedArray()
            Router.navigateToForResult(activity, path, RESULTCODE_INTENT_ACTIVITY, *params)
        }
    }

    override fun deviceLinkageParamsSet(param1: String?, did: String?, productIDList: ArrayList<String>?, productTypeList: ArrayList<String>?, callbacker: INativePageCallbacker?) {
        mINativePageCallbacker = callbacker
        // A non-empty did opens DeviceH5Activity in scene mode for result. Otherwise the scene
        // device list is started without a request code, so the stored callback is not answered
        // from that screen through onActivityResult.
        if (!TextUtils.isEmpty(did)) {
            Router.navigateToForResult(activity, "DeviceH5Activity", RESULTCODE_INTENT_ACTIVITY,
                    Pair("urlParams", H5_PARAM_SCENE),
                    Pair("action", 1),
                    Pair("did", did))
        } else {
            val intent = Intent()
            intent.setClass(activity, SceneDevListActivity::class.java)
            intent.putStringArrayListExtra("INTENT_PID_LIST", productIDList)
            intent.putStringArrayListExtra("INTENT_PROTOCOL_LIST", productTypeList)
            activity.startActivity(intent)
        }
    }

    /**
     * px needs at least two elements, or indexing throws. The chosen path goes straight to this
     * call's callbacker, not the stored callback.
     */
    override fun selectPicture(array: List<String?>?, px: IntArray, callbacker: INativePageCallbacker?) {
        activity.runOnUiThread {
            mPictureSelectHelper = PictureSelectHelper(activity)
            mPictureSelectHelper!!.let { helper ->
                helper.showSelectPictureAlert(px[0], px[1], object : PictureSelectHelper.OnPictureSelectedLister() {
                    override fun onChoose(path: String?) {
                        callbacker?.onBack(path)
                    }
                })
            }
        }
    }

    override fun onH5PageLoadingListener(loadingFlag: Boolean) {
        // Only true acts, and it hides the loading view; false is ignored.
        if (loadingFlag) {
            activity.runOnUiThread {
                activity.setH5PageLoadingView(false)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Copied into a local so the null check and the call see the same value even though the
        // field is mutable.
        val callback = mINativePageCallbacker
        if (resultCode == Activity.RESULT_OK
                && requestCode == RESULTCODE_INTENT_ACTIVITY
                && callback != null) {
            // The callback receives null when the result carries no intent or no "INTENT_DATA"
            // extra.
            val deviceId = data?.getStringExtra("INTENT_DATA")
            callback.onBack(deviceId)
        }
        // Forwarded for every result, whatever the request code, so the picture helper can match
        // its own requests.
        mPictureSelectHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNavBarRefresh(info: NativeTitleInfo?) {
        activity.onNavBarRefresh(info)
    }

    override fun setSupportNightMode(flag: Boolean) {
        activity.setSupportNightMode(flag)
    }

    /**
     * After this, onActivityResult forwards nothing, since both the callback and the helper are
     * null.
     */
    fun release() {
        mINativePageCallbacker = null
        mPictureSelectHelper = null
    }
}
