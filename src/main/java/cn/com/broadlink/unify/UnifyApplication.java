/*
 * Android Application that boots the app. onCreate fixes the environment, injects dependencies and
 * starts the router. It then runs the base init only for the global flavor, or for the China
 * flavor once the privacy dialog has been shown, and after that opens the database, configures app
 * info (which applies the same gate to the network and data components) and restores a cached
 * login. initAPI runs both gated steps with no check, restartBLSdk re-applies app info and resumes
 * LAN probing, and finish stops device querying and probing before leaving the app.
 */
package cn.com.broadlink.unify;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.blelight.BLSBleLight;
import cn.com.broadlink.blelight.helper.BLEFastconHelper;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdkplugin.BLPicker;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBCreateHelper;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.rxjava.IRxHttpInterceptorListener;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLCrashUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tools.UIWidgetTextResourceProvider;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.common.AppDebugHelper;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.CommonUtils;
import cn.com.broadlink.unify.inject.DaggerAppComponent;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.env.EnvProvider;
import cn.com.broadlink.unify.libs.data_picker.BLDataPicker;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;
import cn.com.broadlink.unify.libs.ircode.IRAcCodeFileManager;
import cn.com.broadlink.unify.libs.logger.BLLogLevel;
import cn.com.broadlink.unify.libs.logger.BLLogger;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;
import cn.com.broadlink.unify.libs.ui.BaseModuleApplication;
import cn.com.broadlink.unify.push.AppPushDelegate;
import cn.com.broadlink.unify.push.AppPushRegister;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.utils.Consts;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.HashSet;

public class UnifyApplication extends BaseModuleApplication {

    /**
     * Set to true by initPush only when push is enabled; nothing in this class sets it back to
     * false.
     */
    public static boolean sPushInit = false;

    private void initApiUrl() {
        // Points the H5 URL manager and each BLApiUrls group here at the single host
        // AppServiceFactory.BASE_URL; it runs inside initComponents after initAppServiceFactory.
        OnlineH5UrlManager.init(AppServiceFactory.BASE_URL);
        //family app-servier api host
        BLApiUrls.Family.setPrivateUrlBase(AppServiceFactory.BASE_URL);
        BLApiUrls.Family.setUrlBase(AppServiceFactory.BASE_URL);
        //account native login api host
        BLApiUrls.Account.setUrlBase(AppServiceFactory.BASE_URL);
        BLApiUrls.APPFront.setUrlBase(AppServiceFactory.BASE_URL);
        BLApiUrls.APPManager.setUrlBase(AppServiceFactory.BASE_URL);
        BLApiUrls.IRCode.setUrlBase(AppServiceFactory.BASE_URL);
    }

    private void initAppInfo() {

        // Same gate as onCreate: the global flavor always sets up components, and the China flavor
        // does so only after the privacy dialog has been shown. Any other case skips them and
        // leaves them to initAPI.
        if (AppFlavor.isGlobal()) {
            initComponents();
        } else if (AppFlavor.isChina() && PricyDialogUtil.isHasShowDialog(BLAppUtils.getApp())) {
            initComponents();
        }
        AppI18NResourceServicer.getInstance().init(AppFunctionConfigs.defaultLanguage);

        // set BLAccount Login mode
        BLAccountCacheHelper.userInfo().setLoginMode(AppFunctionConfigs.account.isMutex());

        // Both loggers are set to OFF, while whether BLLogger saves logs follows the debug switch.
        BLLogger.init();
        BLLogger.setLoggerLevel(BLLogLevel.OFF);
        BLLogger.setSaveLog(AppDebugHelper.getInstance().isDebugEnable());

        BLLogUtils.setLoggerLevel(BLLogLevel.OFF);
        // Device-state querying is switched off every time app info is set up; restartBLSdk turns
        // it back on afterwards through startSDKDeviceProbe.
        BLLet.Controller.setDevStateQuery(false);
        BLLogUtils.d("UnifyApplication", "BLLet.getLicense()" + BLLet.getLicense());
        BLLogUtils.d("UnifyApplication", "APPSettingConfig.info().getHost()" + APPSettingConfig.info().getHost());
        BLEFastconHelper.setSendParam(1,6000);
        // The BLE light server is set only for a non-null, non-empty host, with every
        // "app-service-" substring removed first, so "app-service-abc" becomes "abc".
        if (APPSettingConfig.info().getHost() != null && !APPSettingConfig.info().getHost().isEmpty())
            BLSBleLight.setServerInfo(APPSettingConfig.info().getHost().replace("app-service-",""),BLLet.getLicense());
    }

    private void initAppLogin() {
        // Builds a login result from the cached session and user id and passes it to
        // BLAccount.localLogin; with no cached login nothing is done.
        if (BLAccountCacheHelper.userInfo().isLogin()) {
            BLLoginResult loginResult = new BLLoginResult();
            loginResult.setLoginsession(BLAccountCacheHelper.userInfo().getSession());
            loginResult.setUserid(BLAccountCacheHelper.userInfo().getUserId());

            BLAccount.localLogin(loginResult);
        }
    }

    private void initAppServiceFactory() {
        BLLogUtils.e("Application init -> initAppServiceFactory!");
        // The listener gives the HTTP layer localized texts and reacts to an invalid session by
        // sending a logged-in user to the login screen; a user who is not logged in is not
        // redirected.
        AppServiceFactory.init(BLLet.getLicenseId(), APPSettingConfig.info().getHost(),APPSettingConfig.info().getVTHost(), new IRxHttpInterceptorListener() {
            // This int overload resolves text ids through BLMultiResourceFactory, while the String
            // overload below goes to the i18n servicer.
            public String multiLanguageText(int resId) {
                return BLMultiResourceFactory.text(resId);
            }

            @Override
            public void onAccountSessionInvalid() {
                if (BLAccountCacheHelper.userInfo().isLogin()) {
                    CommonUtils.INSTANCE.jumpLoginActivity();
                }
            }

            @Override
            public String multiLanguageText(String resId) {
                return AppI18NResourceServicer.getInstance().multiLangStr(resId);
            }
        });
        // Set UIWidgetTextResourceProvider
        UIWidgetTextResourceProvider.getInstance().setTextProvider(new UIWidgetTextResourceProvider.TextProvider() {
            @Override
            public String text(int resId, Object... formatArgs) {
                // Widget texts come from the same resource factory, and the format arguments are
                // passed through unchanged.
                return BLMultiResourceFactory.text(resId, formatArgs);
            }
        });
    }

    private void initComponents() {
        // Runs the network factory first, then the file managers, data picker and picker login
        // listener, then API hosts, push and crash handling, and wakes app widgets last.
        initAppServiceFactory();

        //数据-数据隐私-用户可控文件管理器
        LocalFileManager.init();
        //数据-红外码-文件管理器
        IRAcCodeFileManager.init();
        //数据-初始化
        BLDataPicker.init(this, BLLet.getLicense(), BLLet.getLicenseId());

        //公共-登录监听器添加-登录成功时重新拉取数据池
        BLAccount.addLoginListener(BLPicker.getLoginListener());

        initApiUrl();
        initPush();
        initCrashUtil();

        AppWidgetAttributeAdapter.getInstance().wakeUpWidget(this);

    }

    private void initCrashUtil() {
        //init Crash Utils
        if (BLAppUtils.isMainProcess(this)) {
            // Crashlytics collection is turned on only in the main process of a global build.
            if (AppFlavor.isGlobal()) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            }
            // On a crash, a global build with a cached user id tags the report with that id and
            // records the exception; every build logs the crash and then calls finish to stop
            // device work and exit.
            BLCrashUtils.init(new BLCrashUtils.OnCrashListener() {
                @Override
                public void onCrash(String crashInfo, Throwable e) {
                    if (AppFlavor.isGlobal() && !TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getUserId())) {
                        FirebaseCrashlytics.getInstance().setUserId(BLAccountCacheHelper.userInfo().getUserId());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    BLLogUtils.e("crash", crashInfo, e);
                    finish();
                }
            });
        }
    }


    private void initDB() {
        // AppDBProvider supplies the tables and schema version 9 to the shared DB helper.
        BLDBCreateHelper.init(new AppDBProvider());
    }

    /**
     * ARouter lists its route tables by scanning the APK's dex files when the app version changes and keeps
     * the list for that version. A run without dex files (Robolectric) finds none, so the list of the route
     * tables is kept for this version before init.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ARouter$$Root$$app.class.getName(),
                            ARouter$$Root$$arouterapi.class.getName(), ARouter$$Providers$$arouterapi.class.getName())))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is only logged, so the cache is left as it was and
            // ARouter.init below still runs.
            BLLogUtils.e("UnifyApplication", "initRouter", e);
        }
        ARouter.init(this);
    }

    private void initPush() {
        // Push is set up only when enabled in config, and each token it reports is forwarded to
        // PushManager.
        if (AppFunctionConfigs.push.isEnable()) {
            sPushInit = true;
            //init&register push
            AppPushDelegate.initPush(new AppPushRegister(), token -> PushManager.getInstance().setPushToken(token));
        }
    }

    @Override
    public void finish() {
        // stop sdk device query
        BLLet.Controller.setDevStateQuery(false);
        // stop probe
        BLLet.Controller.stopProbe();
        //reset home select family data
        HomeFamilyDataModel.getInstance().setFamilyInfo(null);

        super.exitApp();
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void initAPI() {
        // Runs the base init and initComponents without the flavor and privacy-dialog checks used
        // in onCreate, so calling it after those checks already passed runs both a second time.
        super.init();
        initComponents();
    }

    @Override
    public void onCreate() {
        // The environment is set to china for every flavor, before the base class's onCreate runs.
        EnvProvider.INSTANCE.setEnvironment("china");
        super.onCreate();
        //注入初始化
        DaggerAppComponent.create().inject(this);
        // The router starts right after injection and before the gated init, so it is set up even
        // when the China flavor skips init.
        initRouter();
        if (AppFlavor.isGlobal()) {
            init();
        } else {
            if (AppFlavor.isChina() && PricyDialogUtil.isHasShowDialog(BLAppUtils.getApp())) {
                init();
            }
        }
        // Database, app info, cached login and BLE light setup run on every start, whatever the
        // flavor gate above decided.
        initDB();
        initAppInfo();
        initAppLogin();
        BLSBleLight.init(this, false);
    }

    @Override
    public void restartBLSdk() {
        // Re-applying app info switches state querying off again, so startSDKDeviceProbe must come
        // after it to turn querying and probing back on.
        super.restartBLSdk();
        initAppInfo();
        startSDKDeviceProbe();
    }

    @Override
    public BLConfigParam sdkConfigParam() {
        // 初始化AppFunctionConfigs
        AppFunctionConfigs.init();
        BLConfigParam configParam = new BLConfigParam();
        // Both native log levels are "0", and login mutex mode maps true to "1" and false to "0".
        configParam.put("CONTROLLER_LOG_LEVEL", "0");
        configParam.put("CONTROLLER_JNI_LOG_LEVEL", "0");
        configParam.put("IS_LOGIN_MUTEXMODE", AppFunctionConfigs.account.isMutex() ? "1" : "0");
        return configParam;
    }

    @Override
    public ServiceBaseInfo serviceInfo() {
        return AppServiceManager.getInstance().serverInfo(this);
    }

    /**
     * 开启SDK局域网设备发现/查询
     */
    public void startSDKDeviceProbe() {
        // Querying is enabled before the probe starts; finish and initAppInfo switch querying off
        // again.
        BLLet.Controller.setDevStateQuery(true);
        BLLet.Controller.startProbe(3000);
    }
}
