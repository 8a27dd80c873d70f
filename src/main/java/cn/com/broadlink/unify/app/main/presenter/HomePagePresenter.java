/*
 * Runs the home screen's logic and keeps the current family in HomeFamilyDataModel. initFamilyData
 * picks a family from the local database right away and then downloads the family list; when the
 * download finishes, FamilyListLoadHelper calls back and the selection runs again through
 * checkHistoryForSwitchFamily. switchFamily is the one place that changes the current family: it
 * updates the model, notifies the view, stores the id and syncs products. The same presenter
 * routes opened push messages and watches network state, where initNetworkBroadcasReceiver must
 * run before the register and unregister calls. It also runs one-key power control and starts the
 * push, notification-permission, private-data, accessibility and third-party-binding queries.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.main.common.HomeMenu;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.main.common.PwrAllControlExecutor;
import cn.com.broadlink.unify.app.main.common.data.EventOneKeyControl;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyListLoadHelper;
import cn.com.broadlink.unify.app.main.view.IHomePageMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPrivateDataManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.pay.PayVoiceBroadcastServicer;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.product.BLProductInfoSyncServicer;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.notification.model.message.PushFastconDeviceInfo;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageType;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;
import cn.com.broadlink.unify.libs.private_data.data.ResultQueryUserPrivateData;
import cn.com.broadlink.unify.push.AppPushDelegate;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Most callbacks check isViewAttached before they touch the view, so results that arrive after the
 * view detaches are dropped.
 */
public class HomePagePresenter extends IBasePresenter<IHomePageMvpView> {

    /**
     * Holds the local family database used by familyList, switchFamily(String) and
     * dealPushMessage.
     */
    private BLFamilyDataManager mFamilyDataManager;
    /**
     * Set once from the PushManager singleton in the constructor; initNotificationPush returns
     * early when it is null.
     */
    private PushManager         mPushManager;

    /**
     * initNetworkBroadcasReceiver sets at most one of these two listeners, depending on a
     * permission, and the register and unregister methods act only on whichever one is non-null.
     */
    private BroadcastReceiver                           mNetworkBroadcastReceiver;
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    /**
     * Filled with the inner FamilyListLoadHelper, so download results come back to this
     * presenter's view.
     */
    private AFamilyListLoadHelper mAFamilyListLoadHelper;
    private AFamilyDataLoadHelper mAFamilyDataLoadHelper;

    public HomePagePresenter(BLFamilyDataManager familyDataManager, BLRoomDataManager roomDataManager, BLEndpointDataManager deviceDataManager, BLSceneDataManager sceneDataManager, BLIFTTTManager blIftttManager) {
        mFamilyDataManager = familyDataManager;
        mAFamilyListLoadHelper = new FamilyListLoadHelper(familyDataManager);
        // The room, device, scene and IFTTT managers go only to the family-data helper; the
        // presenter keeps just the family manager.
        mAFamilyDataLoadHelper = new AFamilyDataLoadHelper(deviceDataManager, roomDataManager, sceneDataManager, blIftttManager);
        mPushManager = PushManager.getInstance();
    }

    /**
     * 判断新家庭列表中是否包含旧家庭，包含则切换，不包含切换到第一个家庭。
     *
     * @param oldFamilyId     旧家庭ID
     * @param newFamilyIdList 新家庭列表
     */
    private void checkHistoryForSwitchFamily(List<BLFamilyInfo> newFamilyIdList, String oldFamilyId) {
        // An empty list returns without switching, so the current family stays as it was.
        if (!isViewAttached() || newFamilyIdList.isEmpty()) {
            return;
        }

        String crtFamilyID = BLFamilyCacheHelper.curtFamilyID();
        // An explicit id wins over the cached one: with oldFamilyId "B" and cached "A", the loop
        // looks for "B".
        String familyID = oldFamilyId != null ? oldFamilyId : crtFamilyID;

        // Falls back to the first family when there is no id or no match: with the list [A, B] and
        // id "C", it switches to A.
        BLFamilyInfo newFamilyInfo = newFamilyIdList.get(0);
        boolean haveHistoryFamily = !TextUtils.isEmpty(familyID);
        if (haveHistoryFamily) {
            for (BLFamilyInfo tempFamilyInfo : newFamilyIdList) {
                if (tempFamilyInfo.getFamilyId().equals(familyID)) {
                    newFamilyInfo = tempFamilyInfo;
                    break;
                }
            }
        }
        // switchFamily returns early when the chosen family is already current, so a repeat
        // selection has no side effects.
        switchFamily(newFamilyInfo);
    }

    /**
     * 下载家庭列表数据
     *
     * @param isShowDialog
     */
    private void downFamilyList(boolean isShowDialog) {
        // Stays null when no dialog is wanted or the view is detached, and the helper then gets
        // null.
        BLProgressDialog progressDialog = null;
        if (isShowDialog && isViewAttached()) {
            progressDialog = getMvpView().loadFamilyDataProgressDialog();
        }

        mAFamilyListLoadHelper.loadFamilyDataList(progressDialog, this);
    }

    /**
     * Declared non-static so its callbacks can use the outer presenter's isViewAttached and
     * getMvpView.
     */
    public class FamilyListLoadHelper extends AFamilyListLoadHelper {

        public FamilyListLoadHelper(BLFamilyDataManager familyDataManager) {
            super(familyDataManager);
        }

        @Override
        public void familyDataListDownLoad(List<BLFamilyInfo> blFamilyInfos) {
            if (isViewAttached()) {
                // A null list skips the switch, but completion is still reported to the view.
                if (blFamilyInfos != null) {
                    switchToHistoryFamily(blFamilyInfos);
                }
                getMvpView().onFamilyListLoadComplete();
            }
        }

        @Override
        public void toCreateFamilyActivity() {
            if (isViewAttached()) {
                getMvpView().toCreateFamilyActivity();
            }
        }
    }

    /**
     * Only WEB_URL messages lead anywhere: msgInfo is cast to String and opened as the "url" of
     * BaseCordovaActivity. Every other type does nothing.
     */
    private void executeAction(PushMessageInfo messageInfo, Activity context) {
        if (messageInfo.getMsgType() == PushMessageType.WEB_URL) {
            Router.INSTANCE.navigateTo(context, "BaseCordovaActivity", new Pair<>("url", (String) messageInfo.getMsgInfo()));
        }
    }

    /**
     * Returns true only for an admin with at least two rooms other than the "ID_ALL_DEVICE" entry.
     * For example, [ID_ALL_DEVICE, kitchen] counts 1 and gives false; adding a bedroom counts 2
     * and gives true; an empty list gives false.
     */
    public boolean showRoomEditBtn(List<BLRoomInfo> roomInfos) {
        int showEditBtn = 0;
        boolean rtn = false;

        if (BLUserPermissions.isAdmin()) {
            for (BLRoomInfo roomInfo : roomInfos) {
                if (!"ID_ALL_DEVICE".equals(roomInfo.getRoomid())) {
                    showEditBtn += 1;
                }
                // Stops scanning as soon as the second counted room is found.
                if (showEditBtn >= 2) {
                    rtn = true;
                    break;
                }
            }
        } else {
            rtn = false;
        }

        return rtn;
    }

    /**
     * Reads the local database only; callers check the result for null and empty before using it.
     */
    public List<BLFamilyInfo> familyList() {
        return mFamilyDataManager.getFamilyDBHelper().getFamilyList();
    }

    /**
     * Does nothing for a null id or an id that is not in the local database.
     */
    public void switchFamily(String familyId) {
        if (familyId != null) {
            BLFamilyInfo familyInfo = mFamilyDataManager.getFamilyDBHelper().getFamily(familyId);
            if (familyInfo != null) {
                switchFamily(familyInfo);
            }
        }
    }

    /**
     * Takes the first family in the local list and does not consult the cached id.
     */
    public void switchLastFamily() {
        List<BLFamilyInfo> familyList = familyList();
        if (familyList != null && familyList.size() > 0) {
            switchFamily(familyList.get(0).getFamilyId());
        }
    }


    public BLFamilyInfo crtFamilyInfo() {
        return HomeFamilyDataModel.getInstance().getFamilyInfo();
    }

    /**
     * When the target has the same id as the current family it returns at once, so the view is not
     * notified again and products are not synced again. The model is set before the view is told,
     * so crtFamilyInfo() already returns the target inside onFamilySwitch.
     */
    public void switchFamily(BLFamilyInfo targetFamilyInfo) {
        BLFamilyInfo current = HomeFamilyDataModel.getInstance().getFamilyInfo();
        if (current != null && current.getFamilyId().equals(targetFamilyInfo.getFamilyId())) {
            return;
        }
        HomeFamilyDataModel.getInstance().setFamilyInfo(targetFamilyInfo);
        BLLogUtils.i("switchFamily:" + targetFamilyInfo.getFamilyId());
        getMvpView().onFamilySwitch(targetFamilyInfo, false);
        BLPreferencesUtils.putString(BLAppUtils.getApp(), "KEY_FAMILY_ID", targetFamilyInfo.getFamilyId());

        // A null or empty country code falls back to AppFunctionConfigs.defaultCountryCode.
        String countryCode = TextUtils.isEmpty(targetFamilyInfo.getCountryCode()) ? AppFunctionConfigs.defaultCountryCode : targetFamilyInfo.getCountryCode();
        BLProductInfoSyncServicer.getInstance().syncProductList(countryCode);
    }

    /**
     * Shows the family the intent names, else the one shown last, from the local list at once, and
     * then loads the family list from the cloud. The loading dialog shows only while no family is
     * stored locally yet.
     */
    public void initFamilyData(String familyId) {
        List<BLFamilyInfo> localFamilyList = familyList();
        if (localFamilyList != null && !localFamilyList.isEmpty()) {
            checkHistoryForSwitchFamily(localFamilyList, familyId);
            // The list is still refreshed from the cloud, without a dialog; its callback runs the
            // selection again with a null id, so the cached current id decides.
            downFamilyList(false);
        } else {
            downFamilyList(true);
        }
    }

    /**
     * Passing null means the id from BLFamilyCacheHelper.curtFamilyID() decides which family is
     * selected.
     */
    private void switchToHistoryFamily(List<BLFamilyInfo> familyInfos) {
        checkHistoryForSwitchFamily(familyInfos, null);
    }

    public void initMenu(boolean hasBindNetDevices) {
        // The menu is always refreshed, but it reaches the view only while the view is attached.
        List<String> mMenuList = HomeMenu.refreshMenus();

        if (isViewAttached()) {
            getMvpView().initMenu(mMenuList, hasBindNetDevices);
        }
    }

    //静默下载设备最新数据
    public void downFamilyData() {
        // Reports success to the view only when baseResult is non-null and isSuccess() is true; a
        // null result counts as a failure.
        mAFamilyDataLoadHelper.dowanLoadFamilyData(BLFamilySwitchHelper.familyInfo(), true, new AFamilyDataLoadHelper.OnFamilyDataLoadListener() {
            @Override
            public void onResult(String familyId, BaseResult baseResult) {
                if (isViewAttached()) {
                    getMvpView().onFamilyDataLoadComplete(familyId, baseResult != null && baseResult.isSuccess());
                }
            }
        });

    }

    /**
     * Takes the pending opened message from PushMessagePool and clears it before acting on it, so
     * each message is handled once. Any exception ends the method quietly.
     */
    public void executePushMessage(Activity context) {
        try {
            PushMessageInfo messageInfo = PushMessagePool.getInstance().getOpenMessageInfo();
            if (messageInfo != null) {
                PushMessagePool.getInstance().clearOpenMessage();
                if (messageInfo.getMsgType() == PushMessageType.FASTCON_CONFIG) {
                    // For FASTCON_CONFIG, builds a one-entry device list from the pushed client
                    // did/pid and master did, then opens FindDeviceListActivity with type 1.
                    PushFastconDeviceInfo fastconDeviceInfo = (PushFastconDeviceInfo) messageInfo.getMsgInfo();
                    FastconEndpointInfo bLEndpointInfo = new FastconEndpointInfo();
                    bLEndpointInfo.setDid(fastconDeviceInfo.getClientInfo().getDid());
                    bLEndpointInfo.setPid(fastconDeviceInfo.getClientInfo().getPid());
                    bLEndpointInfo.setpDid(fastconDeviceInfo.getMasterDid());
                    List<BLEndpointInfo> bLEndpointInfos = new ArrayList<>();
                    bLEndpointInfos.add(bLEndpointInfo);
                    // The router receives the list as a concrete ArrayList copy.
                    ArrayList<BLEndpointInfo> deviceList = new ArrayList<>();
                    deviceList.addAll(bLEndpointInfos);
                    Router.INSTANCE.navigateTo(context, "FindDeviceListActivity", new Pair<>("deviceList", deviceList), new Pair<>("type", 1));
                } else {
                    if (messageInfo.isShowDialog()) {
                        BLAlertDialog.Builder(getMvpView().getActivity()).setMessage(messageInfo.getMsg())
                                .setConfimButton(BLMultiResourceFactory.text(R.string.common_confirm), button -> {
                                    executeAction(messageInfo, context);
                                })
                                .show();
                        messageInfo.setShowDialog(false);
                    } else {
                        executeAction(messageInfo, context);
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * While a message is pending, cancels all of the app's notifications. A FASTCON message for
     * the current family runs at once. For another family that is known locally, it asks the view
     * to switch with the flag true and leaves the message in the pool; an unknown family drops the
     * message.
     */
    public void dealPushMessage(Activity context) {
        try {
            PushMessageInfo messageInfo = PushMessagePool.getInstance().getOpenMessageInfo();
            if (messageInfo != null) {
                NotificationManager systemService = (NotificationManager) getMvpView().getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                systemService.cancelAll();
                if (messageInfo.getMsgType() == PushMessageType.FASTCON_CONFIG) {
                    PushFastconDeviceInfo fastconDeviceInfo = (PushFastconDeviceInfo) messageInfo.getMsgInfo();
                    BLFamilyInfo crtFamilyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
                    if (crtFamilyInfo != null && crtFamilyInfo.getFamilyId().equals(fastconDeviceInfo.getFamilyID())) {
                        executePushMessage(context);
                    } else {
                        BLFamilyInfo familyInfo = mFamilyDataManager.getFamilyDBHelper().getFamily(fastconDeviceInfo.getFamilyID());
                        if (familyInfo != null) {
                            getMvpView().onFamilySwitch(familyInfo, true);
                        } else {
                            PushMessagePool.getInstance().clearOpenMessage();
                        }
                    }
                } else {
                    executePushMessage(context);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 注册网络监听。
     *
     * @param context
     */
    public void registerNetworkReceiver(Context context) {
        // The receiver listens to three actions, but its onReceive reacts only to
        // CONNECTIVITY_ACTION.
        if (mNetworkBroadcastReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(mNetworkBroadcastReceiver, filter);
        }

        if (mNetworkCallback != null) {
            ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a connectivity service, the method returns without registering the callback.
            if (connectManager == null) {
                return;
            }
            // The request uses the builder's default settings, so onAvailable and onLost follow
            // whatever network the system matches.
            connectManager.requestNetwork(new NetworkRequest.Builder().build(), mNetworkCallback);
        }


    }

    /**
     * 取消注册网络监听。
     *
     * @param context
     */
    public void unregisterNetworkReceiver(Context context) {
        // This must pair with registerNetworkReceiver on the same context, because Android's
        // unregisterReceiver throws for a receiver that is not registered.
        if (mNetworkBroadcastReceiver != null) {
            context.unregisterReceiver(mNetworkBroadcastReceiver);
        }

        if (mNetworkCallback != null) {
            ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectManager == null) {
                return;
            }
            connectManager.unregisterNetworkCallback(mNetworkCallback);
        }
    }

    /**
     * 初始化网络监听Receiver。有CHANGE_NETWORK_STATE权限时使用ConnectivityManager.NetworkCallback方式监听可用网络变化，否则使用广播。
     *
     * @param context
     */
    public void initNetworkBroadcasReceiver(Context context) {
        // ConnectivityManager.requestNetwork needs CHANGE_NETWORK_STATE, so the callback is built
        // only when that permission is granted; otherwise the broadcast receiver is built.
        if (BLAppPermissionUtils.isGranted(Manifest.permission.CHANGE_NETWORK_STATE)) {
            mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    if (isViewAttached()) {
                        getMvpView().networkStatusChange(true);
                    }
                }

                @Override
                public void onLost(Network network) {
                    if (isViewAttached()) {
                        getMvpView().networkStatusChange(false);
                    }
                }
            };
        } else {
            mNetworkBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                        if (isViewAttached()) {
                            // Reports true only when the extra NetworkInfo is CONNECTED and
                            // available; every other state reports false.
                            getMvpView().networkStatusChange(NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable());
                        }
                    }
                }
            };
        }
    }

    /**
     * 设备开关控制（设备列表一键开关）
     *
     * @param controlType 控制类型
     */
    public void devicePwrAllControl(int controlType, List<BLEndpointInfo> deviceList) {

        // The dialog comes from the view, or stays null when the view is detached. It is shown
        // when control begins and dismissed when it ends.
        BLProgressDialog progressDialog = null;
        if (isViewAttached()) {
            progressDialog = getMvpView().progressDialog();
        }

        PwrAllControlExecutor controlUtil = new PwrAllControlExecutor();
        // The message id is a random number from 0 to 65534 and is passed to the executor's init.
        int msgId = new Random().nextInt(65535);
        // A final copy, so the anonymous listener can capture the dialog.
        final BLProgressDialog controlDialog = progressDialog;
        controlUtil.init(new PwrAllControlExecutor.OnResultNotifyListener() {
            @Override
            public void onControlBegin() {
                if (isViewAttached()) {
                    if (controlDialog != null && !controlDialog.isShowing()) {
                        controlDialog.show();
                    }
                }
            }

            @Override
            public void onControlEnd() {
                if (isViewAttached()) {
                    if (controlDialog != null) {
                        controlDialog.dismiss();
                    }
                }
            }

            @Override
            public void onResultNotify() {
                if (isViewAttached()) {
                    // Posts EventOneKeyControl on the default EventBus so subscribers can react to
                    // the control result.
                    EventBus.getDefault().post(new EventOneKeyControl());
                }
            }
        }, msgId);
        // init must run first, because it installs the listener and message id that startControl
        // reports through.
        controlUtil.startControl(controlType, deviceList);
    }

    /**
     * 初始化通知推送功能。
     */
    public void initNotificationPush() {
        // In the China flavor, push stays off until the privacy dialog has been shown. Push also
        // stays off when the feature is disabled, the manager is null, or
        // UnifyApplication.sPushInit is false.
        if (AppFlavor.isChina() && !PricyDialogUtil.isHasShowDialog(BLAppUtils.getApp())) {
            return;
        }
        if (!AppFunctionConfigs.push.isEnable() || mPushManager == null) {
            return;
        }
        if (!UnifyApplication.sPushInit){
            return;
        }
        String system = AppI18NLanguageHelper.info().getSystemLanguage();
        // Keeps only the first two characters, so "zh_CN" becomes "zh"; a null or short language
        // is passed on unchanged.
        if (system != null && system.length() > 2) {
            system = system.substring(0, 2);
        }

        String finalLanguage = system;
        try {
            mPushManager.init(
                    BLAccountCacheHelper.userInfo().getUserId(),
                    BLAccountCacheHelper.userInfo().getSession(),
                    BLLet.getLicenseId(), finalLanguage, APPSettingConfig.info().getHost(),
                    AppPushDelegate.getAppPushRegister().system(),
                    AppPushDelegate.getAppPushRegister().appId());
        } catch (Exception e) {
            // Any exception from init schedules another full attempt 2000 ms later on the main
            // thread, and the early-return checks are evaluated again each time.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    initNotificationPush();
                }
            }, 2000);
        }
    }

    /**
     * 请求通知权限
     */
    public void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions request nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BLAppPermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                    .request();
        }
    }


    /**
     * 查询用户私有数据
     */
    public void queryUserPrivateData() {
        BLUserPrivateDataManager blUserPrivateDataManager = new BLUserPrivateDataManager();
        List<String> accounts = new ArrayList<>();
        // Queries only the logged-in user; onNext uses the first entry of the result, and errors
        // are ignored.
        accounts.add(BLAccountCacheHelper.userInfo().getUserId());
        blUserPrivateDataManager.queryUserPrivateDataManager(accounts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultQueryUserPrivateData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultQueryUserPrivateData queryResult) {
                        if (queryResult != null && queryResult.isSuccess() && queryResult.getData() != null && queryResult.getData().size() > 0) {
                            ResultQueryUserPrivateData.PrivateData privateData = queryResult.getData().get(0);
                            if (privateData != null && isViewAttached()){
                                getMvpView().updateUserPrivateData(privateData.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化无障碍权限
     */
    public void initAppAccessibilityPermission(Context context) {
        // Returns when there are no pay-enabled entries; otherwise it tells the view whether
        // accessibility is enabled.
        if (PayVoiceBroadcastServicer.getInstance().getPayEnableList(context).isEmpty()) {
            return;
        }
        if (isViewAttached()) {
            getMvpView().accessibilityPermission(PayVoiceBroadcastServicer.getInstance().isAccessibilityEnabled(context));
        }
    }


    /**
     * 第三方账号绑定弹窗
     */
    public void query3rdAccountBoundInfo() {
        if (!isViewAttached()) {
            return;
        }
        // The "show_bind_thid_account" preference is only read here. Once it is true, or when the
        // account is not the new UE version, the query is skipped.
        boolean showed = BLPreferencesUtils.getBoolean(getMvpView().getActivity(), "show_bind_thid_account", false);
        if (!AppFunctionConfigs.account.isNewUeVersion() || showed) {
            return;
        }
        new BLAccountService().queryOauthBindInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLBindInfoResult>() {
                    @Override
                    public void onNext(BLBindInfoResult result) {
                        // Drops the result when the view is detached, the query failed, or the
                        // server offers no third-party login.
                        if (!isViewAttached() || result == null ||
                                !result.succeed() ||
                                !AppServiceManager.getInstance().serverInfo(getMvpView().getActivity()).haveThreeParty()) {
                            {
                                return;
                            }
                        }
                        List<BLBindInfoResult.BindInfo> bindInfos = result.getBindInfos();
                        // A null bind list, or one that the account ways do not contain, makes the
                        // view prompt for third-party binding.
                        if (bindInfos == null || !AppServiceManager.getInstance().isAccountWaysContainsBindInfos(getMvpView().getActivity(), bindInfos)) {
                            getMvpView().bind3rdAccount(bindInfos);
                        }

                    }

                    @Override
                    public void onStart() {

                    }

                    // Errors end the same way as completion, with nothing shown.
                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取天气显示状态
     * @return
     */
    public boolean getAccountWeatherOpen(){
        // A weatherShow value of 1 or -1 means the weather is shown; any other value, such as 0,
        // hides it.
        return BLAccountCacheHelper.userInfo().getWeatherShow() == 1 || BLAccountCacheHelper.userInfo().getWeatherShow() == -1;
    }
}
