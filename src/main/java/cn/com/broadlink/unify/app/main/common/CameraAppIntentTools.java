/*
 * Launches a separate camera app for a device or for the current family, passing the user,
 * session, server and endpoint or family ids as intent extras. toCameraApp targets that app by
 * action and package and starts it for a result from the given fragment. When the launch throws,
 * an install prompt offers to open the camera app's store page through downloadCameraApp.
 */
package cn.com.broadlink.unify.app.main.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class CameraAppIntentTools {

    /**
     * 启动摄像头APP
     *
     * @param fragment Fragment
     */
    public static boolean toCameraApp(final Fragment fragment, BLEndpointInfo endpointInfo) {
        try {
            // serverInfo is read first; if it or any later step throws, the same install dialog
            // appears, not only when the app is absent.
            ServiceBaseInfo serviceInfo = AppServiceManager.getInstance().serverInfo(fragment.getActivity());
            Intent intent = new Intent();
            // With an endpoint, its own endpoint and family ids are sent; without one, only the
            // current family id from the cache.
            if (endpointInfo != null) {
                intent.putExtra(EXTRA_APP_ENDPOINT_ID, endpointInfo.getEndpointId());
                intent.putExtra(EXTRA_APP_FAMILY_ID, endpointInfo.getFamilyId());
            }else {
                intent.putExtra(EXTRA_APP_FAMILY_ID, BLFamilyCacheHelper.curtFamilyID());
            }
            intent.putExtra(EXTRA_APP_USER_ID, BLAccountCacheHelper.userInfo().getUserId());
            intent.putExtra(EXTRA_APP_LOGIN_SESSION, BLAccountCacheHelper.userInfo().getSession());
            intent.putExtra(EXTRA_APP_SERVICE_ID, serviceInfo.getServerId());
            // Setting both action and package limits the intent to that package. When nothing
            // matches, startActivityForResult throws ActivityNotFoundException, which lands in the
            // catch.
            intent.setAction(ACTION_DEVICE_MAIN);
            intent.setPackage(PACKAGE_NAME_CAMERA);
            // The result comes back to the fragment's onActivityResult with
            // RQ_CODE_ACTION_OPEN_CAMERA_APP.
            fragment.startActivityForResult(intent, RQ_CODE_ACTION_OPEN_CAMERA_APP);
            return true;
        } catch (Exception e) {
            installAppDialog(fragment.getContext());
        }
        // false means the launch failed and the install dialog was requested.
        return false;
    }

    /**
     * 启动摄像头APP
     *
     * @param fragment Fragment
     */
    public static boolean toCameraApp(final Fragment fragment) {
        // Launches for the current family without an endpoint.
        return toCameraApp(fragment, null);
    }

    /**
     * 提示安装APP弹框
     *
     * @param context Context
     */
    private static void installAppDialog(final Context context) {
        BLAlertDialog.Builder(context).setMessage(BLMultiResourceFactory.text(R.string.app_install_intelligent_camera_tips))
                .setCacelButton(BLMultiResourceFactory.text(R.string.app_hardware_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.app_install_intelligent_camera_ok), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button confirmView) {
                        // Only the confirm button gets a listener, and it opens the store page.
                        downloadCameraApp(context);
                    }
                })
                .show();
    }


    /**
     * 请求码
     */
    public static final int RQ_CODE_ACTION_OPEN_CAMERA_APP = 0x1F6;

    /**
     * 传参之——结果码
     */
    public static final String RQ_INTENT_RESULT_CODE = "intent_result_code";

    /**
     * 摄像机第三方Action
     */
    public static final String ACTION_DEVICE_MAIN = "cn.com.broadlink.app.camera.action.DEVICE_MAIN";

    /**
     * 摄像机包名
     */
    public static final String PACKAGE_NAME_CAMERA = "cn.com.broadlink.app.camera";

    /**
     * 传参之——设备ID
     */
    public static final String RQ_INTENT_ENDPOINT_ID = "intent_endpoint_id";

    /**
     * 传参之—— user_id
     */
    private static final String EXTRA_APP_USER_ID = "user_id";

    /**
     * 传参之—— 登录session
     */
    private static final String EXTRA_APP_LOGIN_SESSION = "login_session";

    /**
     * 传参之——serviceId
     */
    private static final String EXTRA_APP_SERVICE_ID = "service_id";

    /**
     * 传参之——设备ID
     */
    private static final String EXTRA_APP_ENDPOINT_ID = "endpoint_id";

    /**
     * 传参之——家庭ID
     */
    private static final String EXTRA_APP_FAMILY_ID = "family_id";

    public static void downloadCameraApp(final Context context) {
        // Discards whether the store page actually opened.
        toMarketDownloadCameraApp(context);
    }

    /**
     * 打开应用市场下载摄像头APP
     *
     * @param context Context
     */
    private static boolean toMarketDownloadCameraApp(final Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + PACKAGE_NAME_CAMERA);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // If no app handles the market URI, startActivity throws and the method returns false.
            e.printStackTrace();
        }
        return false;
    }
}
