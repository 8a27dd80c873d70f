/*
 * Listens for posted notifications and speaks received payment amounts on voice devices. It acts
 * only on notifications from the two payment packages (PAY_ALI, PAY_WCHAT) or from this app, and
 * only when the text holds a payment phrase and a number. The first number found is taken as the
 * amount and is spoken on each device id listed by PayDeviceManager. Each device's private data,
 * read through H5PrivateDataProvider and parsed into VoiceDevicePrivateData, supplies the language
 * and an optional promotion text that plays two seconds later. Playback runs on a new thread
 * through PayVoiceBroadcastServicer's blocking retry call, so the listener callback returns at
 * once.
 */
package cn.com.broadlink.unify.libs.data_logic.device.pay;

import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class NotificationMonitorService extends NotificationListenerService {

    private static final String PAY_ALI    = "com.eg.android.AlipayGphone";
    private static final String PAY_WCHAT  = "com.tencent.mm";
    private static final String TAG        = "NotificationListener";

    /**
     * Static, so the disable/enable toggle in onCreate runs only on the first onCreate in a
     * process and happens again only after the process restarts.
     */
    private static boolean sRebindRequested = false;

    /**
     * Static bridge used by the worker thread in playTextMessage; it only forwards to the private
     * playVoiceText of the given service.
     */
    public static void playVoiceTextFor(NotificationMonitorService service, String mDeviceId, String controlText, int ttsType, String payMethod, String language) {
        service.playVoiceText(mDeviceId, controlText, ttsType, payMethod, language);
    }

    private boolean isAliPayApp(CharSequence packageName) {
        return packageName != null && packageName.equals(PAY_ALI);
    }

    /**
     * Besides the two payment packages, this app's own package is accepted, so notifications this
     * app posts also go through the amount parsing.
     */
    private boolean isPayApp(CharSequence packageName) {
        return packageName != null && (packageName.equals(PAY_ALI)
                || packageName.equals(PAY_WCHAT)
                || packageName.equals(getPackageName())
        );
    }

    /**
     * A text counts as a payment notice only if it contains one of three fixed phrases; null gives
     * false, which makes the caller fall back to the title.
     */
    private boolean isPayStr(String quickText) {
        return quickText != null && (quickText.contains("支付收款") || quickText.contains("成功收款") || quickText.contains("向你付款"));
    }

    private boolean isWechatPayApp(CharSequence packageName) {
        return packageName != null && packageName.equals(PAY_WCHAT);
    }

    /**
     * Work runs off the listener thread because each playback blocks for up to three tries and the
     * promotion gap sleeps for two seconds. Devices are served one after another, so with two
     * devices that both have promotions, the second device hears the amount only after the first
     * device's amount, its two-second gap and its promotion.
     */
    private void playTextMessage(final String controlText, final String payMethod) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The device list is read fresh for every notification, so a change made through
                // setPayEnable applies from the next payment on.
                List<String> devs = new PayDeviceManager().queryDevices(NotificationMonitorService.this);
                for (String dev : devs) {
                    String privateData = H5PrivateDataProvider.getInstance().readData(dev);
                    VoiceDevicePrivateData data = null;
                    // When a device has no private data, data stays null and the amount still
                    // plays, with the default language and no promotion.
                    if (privateData != null) {
                        data = JSON.parseObject(privateData, VoiceDevicePrivateData.class);
                    }
                    String language = null;
                    if (data != null) {
                        language = data.getLanguage();
                    }
                    // play
                    playVoiceTextFor(NotificationMonitorService.this, dev, controlText, 1, payMethod, language);
                    if (data != null && data.isPromotionEnable()) {
                        VoiceDevicePrivateData.Promotion promotion = data.getUsePromotion();
                        // Only the first promotion marked in use is spoken, and only if its text
                        // is non-empty; it uses ttsType 2, the value of TTS_PROMOTIONS.
                        if (promotion != null && !TextUtils.isEmpty(promotion.getText())) {
                            SystemClock.sleep(2000);
                            playVoiceTextFor(NotificationMonitorService.this, dev, promotion.getText(), 2, payMethod, language);
                        }
                    }
                }
            }
        }).start();
    }

    private void playVoiceText(String mDeviceId, String controlText, int ttsType, String payMethod, String language) {
        // A null or empty language falls back to LANG_PTH; the call passes override false and no
        // callback, and its result is discarded.
        language = TextUtils.isEmpty(language) ? VoiceConstats.LANG_PTH : language;
        PayVoiceBroadcastServicer.getInstance().playTextMessageSync(mDeviceId, controlText, ttsType, false, language, payMethod, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Disabling and then re-enabling the component makes the system rebind this listener.
        // DONT_KILL_APP keeps the process running across the toggle, which is done once per process.
        if (sRebindRequested) {
            return;
        }
        sRebindRequested = true;
        ComponentName receiver = new ComponentName(this, NotificationMonitorService.class);
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Log.i(TAG, "Notification Posted");
        CharSequence packageName = sbn.getPackageName();
        if (isPayApp(packageName)) {
            try {
                Notification notification = sbn.getNotification();
                // A missing ticker gives null here, so isPayStr fails and the title is tried next.
                String tickerText = notification.tickerText != null ? notification.tickerText.toString() : null;
                BLLogUtils.d(TAG + " tickerText:" + tickerText);
                List<String> numbers = null;
                if (isPayStr(tickerText)) {
                    numbers = BLRegexUtils.getNumbers(tickerText);
                }
                // The title is consulted only when the ticker gave no numbers, either because no
                // payment phrase matched or because the phrase held no digits.
                if (numbers == null || numbers.isEmpty()) {
                    String notifyTitle = notification.extras.getString(Notification.EXTRA_TITLE);
                    BLLogUtils.d(TAG + " notifyTitle:" + notifyTitle);
                    if (isPayStr(notifyTitle)) {
                        numbers = BLRegexUtils.getNumbers(notifyTitle);
                    }
                }
                // payMethod stays null for notifications from this app's own package.
                String payMethod = null;
                if (isWechatPayApp(packageName)) {
                    payMethod = VoiceConstats.PAY_METHOD_WECHAT;
                } else if (isAliPayApp(packageName)) {
                    payMethod = VoiceConstats.PAY_METHOD_ALI;
                }
                // The first entry of getNumbers' result is taken as the amount; any later numbers
                // in the text are not spoken.
                if (numbers != null && !numbers.isEmpty()) {
                    String money = numbers.get(0);
                    BLLogUtils.d(TAG + " money:" + money);
                    playTextMessage(money, payMethod);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.i(TAG, "Notification removed");
    }
}
