/*
 * Routes a user from a device entry to the right screen. Endpoints go to a camera app, a panel
 * page, a Bluetooth H5 page or the device H5 page, and IR devices go to a Roku or IR link screen
 * through the router. When an endpoint's H5 resources are missing, a bottom progress dialog opens
 * and the target page type is kept in mGoPageType. The UI script is then either copied from
 * bundled assets on an IO thread or fetched by ProductUIScriptManager, which reports back through
 * the listener methods this class implements. onCompleted then opens the main, scene or IFTTT
 * page, or turns the dialog into a retry view. Entry points store the endpoint, params and dialog
 * in fields that the later download and page methods read.
 */
package cn.com.broadlink.unify.app.main.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLProgressAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.pair_device.activity.BlueDeviceCommonH5Activity;
import cn.com.broadlink.unify.app.pair_device.activity.PanelH5Activity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointUiResInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.panel.model.CustomPanelInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One helper handles one navigation at a time: every entry point overwrites mEndpointInfo, and
 * each new download dialog replaces the previous one. The listener callbacks compare their pid
 * with the current endpoint.
 */
public class IntoDeviceMainPageHelper implements ProductUIScriptManager.DownLoadProgressListener {

    /**
     * Request code used when the main device page is opened for result; the scene page uses 1002
     * instead.
     */
    public static final int REQ_CODE      = 10024;
    /**
     * Page type codes stored by showDownUIView and matched in onCompleted to pick the destination
     * once resources are ready.
     */
    public static final int TYPE_MAIN_PAGE      = 0;
    public static final int TYPE_SCENE_PAGE     = 1;
    public static final int TYPE_IFTTT_ACTION_PAGE     = 2;
    public static final int TYPE_IFTTT_EVENT_PAGE = 3;
    public static final int TYPE_IFTTT_CONDITION_PAGE = 4;

    private static final String TAG = "IntoDeviceMainPageHelper";
    private final Context                      mContext;
    /**
     * Set only by the two-argument constructor and handed to the camera launcher, so with the
     * one-argument constructor the launcher receives null.
     */
    private Fragment mFragment;
    private       BLEndpointInfo               mEndpointInfo;
    /**
     * Main-looper handler, so progress updates, the failure view and post-download navigation run
     * on the UI thread whatever thread the callbacks come from.
     */
    private       Handler                      mHandler;
    private       int                          mGoPageType;
    /**
     * Set by toIFTTTPage and forwarded as INTENT_SELECT_KEEP_TIME to the event and condition pages
     * only; the action page does not receive it.
     */
    private       boolean                          mKeepTime;
    /**
     * When true, panel info is built with a null room id, and the flag is passed on as
     * "backHomePage" to the Bluetooth and device H5 pages.
     */
    private       boolean                      mBackHomeDeviceListPage;
    /**
     * Query params forwarded to the Bluetooth and main device H5 pages. Only navigation(Object,
     * String) sets it, and the value stays for later calls on the same helper.
     */
    private       String                          mUrlParams;
    /**
     * Result of the latest resource fetch: reset to null when a fetch starts, then set to true or
     * false in onCompleted while the dialog is showing.
     */
    private       Boolean                      mDownUIResult         = null;
    /**
     * Built by showDownloadUIProgressProgress. It must exist before showDownUIView runs, because
     * that method reads its buttons. It is set to null when cancel is pressed on the failure view.
     */
    private       BLProgressAlertDialog        mBLProgressAlertDialog;
    /**
     * Performs the asset copy; the existence check in downLoadDevUiScript uses a separate, new
     * instance.
     */
    private final BLAssetUICopyHelper          mUiCopyHelper;
    /**
     * Set by toScenePage and sent to the scene page as "callbackUrl".
     */
    private       String mCallbackUri;

    /**
     * The context must be an Activity, because toDeviceMainActivity and the scene path cast it to
     * Activity to start pages for result.
     */
    public IntoDeviceMainPageHelper(Activity context) {
        mContext = context;
        mBackHomeDeviceListPage = false;
        mHandler = new Handler(Looper.getMainLooper());
        mUiCopyHelper = new BLAssetUICopyHelper();
    }

    public IntoDeviceMainPageHelper(Activity context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
        mBackHomeDeviceListPage = false;
        mHandler = new Handler(Looper.getMainLooper());
        mUiCopyHelper = new BLAssetUICopyHelper();
    }

    /**
     * Uses the defaults: do not return to the device list, normal device mode.
     */
    public void navigation(Object object) {
        navigation(object, false);
    }

    /**
     * Stores the params before delegating, so they reach the H5 intents.
     */
    public void navigation(Object object, String urlParams) {
        mUrlParams = urlParams;
        navigation(object, false);
    }

    /**
     * @param object                     BLEndpointInfo 或者其他类型，目前仅这两种
     * @param backHomeDeviceListPage true  返回到上级设备列表页
     * @description 该方法需要使用navigation获取传入的对象类型，来调到正确的功能页！
     */
    public void navigation(Object object, boolean backHomeDeviceListPage) {
        mBackHomeDeviceListPage = backHomeDeviceListPage;
        navigation(object, DeviceModeConfig.DeviceType.NORMAL);
    }

    /**
     * @param object                     BLEndpointInfo 或者其他类型，目前仅这两种
     * @param mode                       设备类型
     */
    public void navigation(Object object, DeviceModeConfig.DeviceType mode) {
        // DeviceModeConfig.type is static, so the mode stays set for anything that reads it after
        // this call. Objects of other types, and null, fail both instanceof checks, so nothing
        // happens for them.
        DeviceModeConfig.type = mode;
        if (object instanceof BLEndpointInfo) {
            navigation((BLEndpointInfo)object);
        } else if (object instanceof IRDeviceInfo) {
            toIrDevicePage((IRDeviceInfo)object);
        }
    }

    private void navigation(BLEndpointInfo endpointInfo) {
        mEndpointInfo = endpointInfo;
        dismissDialog();
        // The checks run in order: camera, panel PID list, one fixed product id, missing
        // resources, then the main page. A product that matches more than one check takes the
        // first.
        if (PidConstants.isCamera(endpointInfo.getProductId())) {
            CameraAppIntentTools.toCameraApp(mFragment, endpointInfo);
        }
        else if (PidConstants.PID_PANEL_LIST.matches(endpointInfo.getProductId())) {
            // Panels open the panel H5 page with a list that holds only this endpoint.
            Intent          intent       = new Intent(mContext, PanelH5Activity.class);
            ArrayList<BLEndpointInfo> endpointInfoList = new ArrayList<>();
            endpointInfoList.add(endpointInfo);

            CustomPanelInfo customPanelInfo;
            // Returning to the device list drops the room id. Otherwise the panel stays scoped to
            // the endpoint's room.
            if (mBackHomeDeviceListPage) {
                customPanelInfo = new CustomPanelInfo("ble_panel", BLMultiResourceFactory.text(R.string.public_panel), endpointInfoList, null);
            }
            else {
                customPanelInfo = new CustomPanelInfo("ble_panel", BLMultiResourceFactory.text(R.string.public_panel), endpointInfoList, endpointInfo.getRoomId());
            }
            intent.putExtra("panelInfo", customPanelInfo);
            mContext.startActivity(intent);
            // Runs after startActivity, so the new page starts before the other activities are
            // closed.
            finishActivity();
        }
        else if ("0000000000000000000000004fac0000".equals(endpointInfo.getProductId())) {
            // This one product id goes to the Bluetooth common H5 page with the same extras as the
            // main page, and skips the resource check.
            Intent intent = new Intent(mContext, BlueDeviceCommonH5Activity.class);
            intent.putExtra("did", mEndpointInfo.getEndpointId());
            intent.putExtra("urlParams", mUrlParams);
            intent.putExtra("backHomePage", mBackHomeDeviceListPage);
            intent.putExtra("deviceInfo", mEndpointInfo);
            mContext.startActivity(intent);
            finishActivity();
        }
        else if (EndpointResPathProvider.h5ResIsMissing(endpointInfo.getProductId())) {
            // The dialog has to be built before showDownUIView, which styles its cancel button and
            // removes its confirm button.
            showDownloadUIProgressProgress(mContext, endpointInfo);
            showDownUIView(TYPE_MAIN_PAGE);
        }
        else {
            toDeviceMainActivity();
        }
    }

    private void showProgress(final int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Does nothing once cancel has cleared the dialog field, so late progress
                // callbacks are harmless.
                if (mBLProgressAlertDialog != null) {
                    mBLProgressAlertDialog.setProgress(progress);
                    // The hint is formatted with the same integer as the bar, e.g. progress 42
                    // sets the bar to 42 of 100 and puts 42 in the text.
                    mBLProgressAlertDialog.setProgressHint(BLMultiResourceFactory.text(R.string.public_down_progress, progress));
                }
            }
        });
    }

    private void toIrDevicePage(IRDeviceInfo irDeviceInfo) {
        dismissDialog();
        // Roku types open the Roku remote screen; every other IR type opens the IR link screen.
        // Neither closes other activities.
        if (IRElectricTypes.isRokuDevice(irDeviceInfo.getType())) {
            Router.INSTANCE.navigateTo(mContext, "RokuRemoteActivity", new Pair<>("deviceInfo", irDeviceInfo));
        }
        else {
            Router.INSTANCE.navigateTo(mContext, "IrDeviceLinkActivity", new Pair<>("deviceInfo", irDeviceInfo));
        }
    }

    private void showDownUIView(int type) {
        // Records the destination for onCompleted. The retry button calls this again with the same
        // type, so a retry ends on the same page.
        mGoPageType = type;
        mBLProgressAlertDialog.dialog().getCancelButton().setTextColor(mContext.getResources().getColor(R.color.public_red_e5207b));
        // Removes the confirm button while the fetch runs; showDownFailView adds it back as the
        // retry button.
        mBLProgressAlertDialog.dialog().setConfimButton(null);
        downLoadDevUiScript();
    }

    @SuppressLint("CheckResult")
    private void downLoadDevUiScript() {
        mDownUIResult = null;
        // Shows 1 at once, so the bar has moved before the first real progress callback arrives.
        showProgress(1);
        String pid = mEndpointInfo.getProductId();
        // Assets are used only when auto-update is off and the pid exists in assets. Otherwise the
        // manager fetches the script and reports to onProgress and onCompleted on this object.
        if (!AppFunctionConfigs.autoUpdateRes && new BLAssetUICopyHelper().assetsExistPidRes(mContext, pid)) {
            // Resources bundled in the assets are copied locally instead of downloaded
            Single.fromCallable(() -> copyAssetUiScript(pid))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result, throwable) -> {
                        // The callback gets either a result or an error. A copy that throws is
                        // reported as false, so both paths end in onCompleted on the main thread.
                        if (result != null) {
                            onCompleted(pid, result);
                        }
                        if (throwable != null) {
                            onCompleted(pid, Boolean.FALSE);
                        }
                    });
        }
        else {
            ProductUIScriptManager.getInstance().downLoadDevUiScript(pid, this);
        }
    }

    private Boolean copyAssetUiScript(String value) {
        return mUiCopyHelper.copyAssetDevUiScirptToLocal(mContext, value);
    }

    /**
     * Reuses the open progress dialog: shows the failure hint and image, and adds a retry button
     * that restarts the fetch for the same page type.
     */
    private void showDownFailView(final int type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBLProgressAlertDialog.setProgressHint(BLMultiResourceFactory.text(R.string.public_down_failure));
                mBLProgressAlertDialog.showFlagImage(R.mipmap.public_img_cry);
                mBLProgressAlertDialog.dialog().setConfimButton(BLMultiResourceFactory.text(R.string.public_again), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        showDownUIView(type);
                    }
                }).setBLDialogDismissListener(new BLAlertDialog.BLDialogDismissListener() {
                    @Override
                    public boolean confimBtnDismiss() {
                        return false;
                    }

                    @Override
                    public boolean cancelBtnDismiss() {
                        // Clearing the field makes later showProgress, onCompleted and
                        // dismissDialog calls skip the dialog.
                        mBLProgressAlertDialog = null;
                        return super.cancelBtnDismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onProgress(String pid, float progress) {
        // Progress for other pids is ignored. The float is cast to int, which drops the fraction,
        // e.g. 57.9 shows as 57.
        if (!mEndpointInfo.getProductId().equals(pid)) return;
        showProgress((int)progress);
    }

    @Override
    public void onCompleted(String pid, Boolean message) {
        // Posted before any check, so subscribers hear about the finished fetch even when this
        // screen is paused or the pid belongs to another endpoint.
        EventBus.getDefault().post(new MessageEndpointUiResInfo());
        if (mContext != null) {
            // Results that arrive while the activity is not resumed or is destroyed are dropped:
            // no navigation and no failure view.
            if (mContext instanceof FragmentActivity && !BLAppUtils.isActivityOnResume((FragmentActivity)mContext)) {
                return;
            }
            if (mContext instanceof Activity && ((Activity)mContext).isDestroyed()) {
                return;
            }
        }
        else {
            return;
        }

        if (!mEndpointInfo.getProductId().equals(pid)) return;
        // Acts only while the dialog is still showing, so a fetch that completes after the user
        // cancelled opens nothing.
        if (mBLProgressAlertDialog != null && mBLProgressAlertDialog.dialog().isShowing()) {
            // A null message counts as failure, the same as false.
            mDownUIResult = (message != null && message);
            if (mDownUIResult) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mGoPageType == TYPE_MAIN_PAGE) {
                            toDeviceMainActivity();
                        }
                        else if (mGoPageType == TYPE_SCENE_PAGE) {
                            toDeviceSceneActivity();
                        }
                        else if (mGoPageType == TYPE_IFTTT_ACTION_PAGE) {
                            toDeviceIFTTTActionActivity();
                        }
                        else if (mGoPageType == TYPE_IFTTT_EVENT_PAGE) {
                            toDeviceIFTTTEventActivity();
                        }
                        else if (mGoPageType == TYPE_IFTTT_CONDITION_PAGE) {
                            toDeviceIFTTTConditionActivity();
                        }
                    }
                });
            }
            else {
                // Passes the stored type so the retry button returns to the same destination.
                showDownFailView(mGoPageType);
            }
        }
    }

    private void toDeviceMainActivity() {
        dismissDialog();
        Activity activity   = (Activity)mContext;
        Pair[]   pairs      = new Pair[4];
        // The main page gets four extras: the URL params, the back-to-list flag, the whole
        // endpoint and its endpoint id as "did".
        pairs[0] = new Pair<>("urlParams", mUrlParams);
        pairs[1] = new Pair<>("backHomePage", mBackHomeDeviceListPage);
        pairs[2] = new Pair<>("deviceInfo", mEndpointInfo);
        pairs[3] = new Pair<>("did", mEndpointInfo.getEndpointId());
        // Opened for result with REQ_CODE so the calling activity can react when the page returns;
        // the other activities are closed afterwards.
        Router.INSTANCE.navigateToForResult(activity, "DeviceH5Activity", REQ_CODE, pairs);
        finishActivity();
    }


    /**
     * Finishes every activity in the app's list except HomepageActivity and DeviceH5Activity
     * instances, including the caller if it is neither of those.
     */
    private void finishActivity() {
        for (Activity activity : BLAppUtils.getActivityList()) {
            if (!(activity instanceof HomepageActivity || activity instanceof DeviceH5Activity)) {
                activity.finish();
            }
        }
    }

    /**
     * 进入设备场景页
     * @param endpointInfo
     * @param callbackUri
     */
    public void toScenePage(BLEndpointInfo endpointInfo, String callbackUri) {
        mEndpointInfo = endpointInfo;
        mCallbackUri = callbackUri;
        dismissDialog();
        // Three outcomes: fetch resources first, open the scene page if the device param path is
        // non-empty, or do nothing.
        if (EndpointResPathProvider.h5ResIsMissing(endpointInfo.getProductId())) {
            showDownloadUIProgressProgress(mContext, endpointInfo);
            showDownUIView(TYPE_SCENE_PAGE);
        } else if(!TextUtils.isEmpty(EndpointResPathProvider.deviceParamPath(endpointInfo.getProductId()))) {
            toDeviceSceneActivity();
        }
    }

    private void toDeviceSceneActivity() {
        dismissDialog();
        // Products without scene support get a message dialog and no page opens.
        if (!EndpointResPathProvider.isSupportScene(mEndpointInfo.getProductId())) {
            BLAlertDialog dialog = BLAlertDialog.Builder(mContext).setMessage(BLMultiResourceFactory.text(2131953955));
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.public_got_it)).show();
            return;
        }else {
            Activity activity   = (Activity)mContext;
            Pair[]   pairs      = new Pair[4];
            // The scene page is opened with the "?type=scene" query, action 1, the callback URI
            // and request code 1002, and no activities are closed.
            pairs[0] = new Pair<>("urlParams", "?type=scene");
            pairs[1] = new Pair<>("action", 1);
            pairs[2] = new Pair<>("callbackUrl", mCallbackUri);
            pairs[3] = new Pair<>("did", mEndpointInfo.getEndpointId());
            Router.INSTANCE.navigateToForResult(activity, "DeviceH5Activity", 1002, pairs);
        }
    }

    /**
     * 进入设备联动页（动作、事件或条件）
     * @param endpointInfo
     * @param type
     */
    public void toIFTTTPage(BLEndpointInfo endpointInfo, ConstantsLinkage.Type type, boolean selectKeepTime) {
        mEndpointInfo = endpointInfo;
        mKeepTime = selectKeepTime;
        // If the type matches none of the three, pageType stays -1, and neither branch below nor
        // onCompleted opens a page.
        int pageType = -1;
        if (type == ConstantsLinkage.Type.ACTION) {
            pageType = TYPE_IFTTT_ACTION_PAGE;
        } else if (type == ConstantsLinkage.Type.EVENT) {
            pageType = TYPE_IFTTT_EVENT_PAGE;
        } else if (type == ConstantsLinkage.Type.CONDITION) {
            pageType = TYPE_IFTTT_CONDITION_PAGE;
        }
        dismissDialog();
        // Same pattern as toScenePage: fetch resources first, or open the page only when the
        // device param path is non-empty.
        if (EndpointResPathProvider.h5ResIsMissing(endpointInfo.getProductId())) {
            showDownloadUIProgressProgress(mContext, endpointInfo);
            showDownUIView(pageType);
        } else if(!TextUtils.isEmpty(EndpointResPathProvider.deviceParamPath(endpointInfo.getProductId()))) {
            if(pageType == TYPE_IFTTT_ACTION_PAGE) {
                toDeviceIFTTTActionActivity();
            }else if(pageType == TYPE_IFTTT_EVENT_PAGE) {
                toDeviceIFTTTEventActivity();
            }else if(pageType == TYPE_IFTTT_CONDITION_PAGE) {
                toDeviceIFTTTConditionActivity();
            }
        }
    }

    private void toDeviceIFTTTEventActivity() {
        dismissDialog();
        // The event and condition pages differ only in their query and INTENT_TYPE; both need the
        // IFTTT file on disk.
        String ifttt = EndpointResPathProvider.deviceIftttPath(mEndpointInfo.getProductId());

        // The page opens only when the IFTTT path is non-empty and names an existing file. Otherwise a
        // not-supported message is shown.
        if (TextUtils.isEmpty(ifttt) || !new File(ifttt).exists()) {
            BLAlertDialog dialog = BLAlertDialog.Builder(mContext).setMessage(BLMultiResourceFactory.text(R.string.hub_tip_notsupport));
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.public_got_it)).show();
            return;
        }else {
            Pair[] pairs = new Pair[5];
            // A trigger is opened with the "?action=trigger" query and action 2, plus the linkage
            // type and the keep-time flag.
            pairs[0] = new Pair<>("urlParams", "?action=trigger");
            pairs[1] = new Pair<>("action", 2);
            pairs[2] = new Pair<>("did", mEndpointInfo.getEndpointId());
            pairs[3] = new Pair<>("INTENT_TYPE", ConstantsLinkage.Type.EVENT);
            pairs[4] = new Pair<>("INTENT_SELECT_KEEP_TIME", mKeepTime);
            Router.INSTANCE.navigateTo(mContext, "DeviceH5Activity", pairs);
        }
    }

    private void toDeviceIFTTTConditionActivity() {
        dismissDialog();
        String ifttt = EndpointResPathProvider.deviceIftttPath(mEndpointInfo.getProductId());

        if (TextUtils.isEmpty(ifttt) || !new File(ifttt).exists()) {
            BLAlertDialog dialog = BLAlertDialog.Builder(mContext).setMessage(BLMultiResourceFactory.text(R.string.hub_tip_notsupport));
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.public_got_it)).show();
            return;
        }else {
            Pair[] pairs = new Pair[5];
            // Same as the event page, but with the "?action=condition" query and the CONDITION
            // type.
            pairs[0] = new Pair<>("urlParams", "?action=condition");
            pairs[1] = new Pair<>("action", 2);
            pairs[2] = new Pair<>("did", mEndpointInfo.getEndpointId());
            pairs[3] = new Pair<>("INTENT_TYPE", ConstantsLinkage.Type.CONDITION);
            pairs[4] = new Pair<>("INTENT_SELECT_KEEP_TIME", mKeepTime);
            Router.INSTANCE.navigateTo(mContext, "DeviceH5Activity", pairs);
        }
    }

    private void toDeviceIFTTTActionActivity() {
        dismissDialog();
        // The action page checks scene support rather than the IFTTT file, reuses the scene query
        // with action 1 and does not pass the keep-time flag.
        if (!EndpointResPathProvider.isSupportScene(mEndpointInfo.getProductId())) {
            BLAlertDialog dialog = BLAlertDialog.Builder(mContext).setMessage(BLMultiResourceFactory.text(R.string.hub_tip_notsupport));
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.public_got_it)).show();
        }else {
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair<>("urlParams", "?type=scene");
            pairs[1] = new Pair<>("action", 1);
            pairs[2] = new Pair<>("did", mEndpointInfo.getEndpointId());
            pairs[3] = new Pair<>("INTENT_TYPE", ConstantsLinkage.Type.ACTION);
            Router.INSTANCE.navigateTo(mContext, "DeviceH5Activity", pairs);
        }
    }

    /**
     * 如果有弹窗，就dismiss
     */
    private void dismissDialog(){
        // No dismiss once the activity is destroyed. The field is not cleared here, so the old
        // dialog reference stays until a new one is built.
        if(mContext instanceof Activity && ((Activity)mContext).isDestroyed()){
            return;
        }
        if (mBLProgressAlertDialog != null) {
            mBLProgressAlertDialog.dialog().dismiss();
        }
    }

    private void showDownloadUIProgressProgress(Context context, BLEndpointInfo endpointInfo) {
        // Each call builds a new dialog and replaces the field. A maximum of 100 matches the
        // percent values passed to showProgress.
        mBLProgressAlertDialog = BLProgressAlertDialog.Builder(context);
        mBLProgressAlertDialog.setMaxProgress(100);
        // The dialog is titled with the device's friendly name, has a cancel button and is shown
        // at the bottom of the screen.
        mBLProgressAlertDialog.dialog()
                .setTitle(endpointInfo.getFriendlyName())
                .setCacelButton(BLMultiResourceFactory.text(R.string.public_cancel))
                .setBLDialogDismissListener(new BLAlertDialog.BLDialogDismissListener() {
                    @Override
                    public boolean confimBtnDismiss() {
                        return false;
                    }
                })
                .show(Gravity.BOTTOM);
    }
}
