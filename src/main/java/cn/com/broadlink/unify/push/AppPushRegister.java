/*
 * Implements the push registrar over a cloud push SDK. `init` starts the SDK and requests
 * registration. The registration result arrives through a callback: on success it also registers
 * the vendor push channels and passes the SDK device id to the token listener, and on failure it
 * only logs the error code and message. The listener is read only inside the success callback, so
 * if that callback runs before `registerPushTokenListener` has stored a listener, the token is not
 * delivered.
 */
package cn.com.broadlink.unify.push;

import android.app.Application;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;

public class AppPushRegister implements IAppPushRegister {

    private static final String SYSTEM_ANDROID_ALI    = "android-alicloud";
    private static final String SYSTEM_ANDROID_GOOGLE = "android-google";

    /**
     * Null until `registerPushTokenListener` runs; while null, a successful registration delivers
     * no token.
     */
    private AppPushDelegate.OnTokenRefreshLister mOnTokenRefreshLister;

    @Override
    public String appId() {
        return "YOUR_PUSH_APP_ID";
    }

    @Override
    public boolean init() {
        BLLogUtils.d("AppPushRegister", "initAliPush");
        initAliPush();
        return true;
    }

    public void initAliPush() {
        final Application context = BLAppUtils.getApp();

        PushServiceFactory.init(context);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        PushServiceFactory.getCloudPushService().getDeviceId();
        pushService.setDebug(false);
        // The outcome is reported only through this callback, and nothing here waits for it, so
        // `init` returns true whatever registration later reports.
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                BLLogUtils.d("alipush", "init success = " + s);
                //华为推送
                HuaWeiRegister.register(context);
                //vivo推送
                VivoRegister.register(context);
                //小米推送
                MiPushRegister.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                //OPPO推送
                OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
                //魅族推送
                MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

                // The token handed on is the SDK device id, read after the vendor channels are
                // registered; a null or empty id is dropped rather than passed to the listener.
                String token = pushService.getDeviceId();
                BLLogUtils.d(AppPushRegister.class.getSimpleName(), "onGet token ali=" + token);
                if (mOnTokenRefreshLister != null && !TextUtils.isEmpty(token)) {
                    mOnTokenRefreshLister.onGet(token);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                BaseResponse response = new BaseResponse();
                response.setStatus(errorCode);
                response.setMsg(errorMsg);
                BLLogUtils.d(AppPushRegister.class.getSimpleName(), "init fail, " + errorCode + " ," + errorMsg);
            }
        });
    }

    @Override
    public void registerPushTokenListener(AppPushDelegate.OnTokenRefreshLister lister) {
        BLLogUtils.d("AppPushRegister", "registerPushTokenListener");
        mOnTokenRefreshLister = lister;
    }

    @Override
    public String system() {
        return SYSTEM_ANDROID_ALI;
    }
}
