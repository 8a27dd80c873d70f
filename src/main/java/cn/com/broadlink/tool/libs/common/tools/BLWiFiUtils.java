/*
 * Drives a WiFi connection attempt for one FragmentActivity and reports the outcome through
 * listener callbacks. A connect call records the target SSID and timeout. It then hands the
 * connection to BlConnectWifiUtils on Android Q and later, or runs ConnectWiFiTask on older
 * versions, with an optional RxJava timer. Status arrives from three sources: the system broadcast
 * receiver, the timer and the host's forwarded onActivityResult. All of them funnel into
 * postHandleStatus on the UI thread. A lifecycle observer keeps the receiver alive only between
 * resume and pause, and the host must forward activity results so returns from the settings screen
 * are seen.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.broadlink.tool.libs.common.tools.BLWifiManager.WifiCipherType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class BLWiFiUtils {

    /**
     * Values passed to postHandleStatus and onStatusChanged; only STATUS_CONNECT_TARGET_WIFI ends
     * an attempt as success, and each value other than STATUS_CONNECTING ends it as failure.
     */
    public static final int STATUS_CONNECT_TARGET_WIFI = 0;//连接上期望的WiFi
    public static final int STATUS_CONNECT_NON_TARGET_WIFI = 1;//连接上非期望的WiFi
    public static final int STATUS_FAILED = -1;//连接失败
    public static final int STATUS_CONNECTING = -2;//正在连接
    private static final String TAG = "BLWiFiUtils";
    /**
     * Request code for the WiFi panel or settings screen; results with this code reach only the
     * switch listener in onActivityResult.
     */
    private static final int REQ_CODE_OPEN_WIFI = 1200 + 12;//打开wifi请求
    private static final int REQ_CODE_CONNECT_WIFI = 1200;//链接wifi界面请求

    /**
     * Timeout in seconds for the overloads that take none; a timer is created only for values
     * above 0.
     */
    private static final int DEFAULT_TIMEOUT = 15;// 默认连接wifi超时时间
    /**
     * Weak, so this helper does not keep the activity alive; the callbacks skip their work once it
     * has been cleared.
     */
    private WeakReference<FragmentActivity> mActivityWR;
    private BLWifiManager mBLWifiManager;
    private WifiStatusBroadcastReceiver mWifiStatusBroadcastReceiver;
    /**
     * Target SSID of the current attempt, compared by equals with the SSID the system reports.
     */
    private String mConnectSSID;
    private Disposable mConnectDisposable;
    /**
     * Seconds for the next timer; it stays -1, meaning no timer, until a connect call sets it.
     */
    private int mConnectTimeOut = -1;

    private OnWiFiConnectStatusChangedListener mOnWiFiConnectStatusChangedListener;
    private OnWiFiSwitchChangedStatusLister mOnWiFiSwitchChangedStatusLister;
    /**
     * True while an attempt awaits its final outcome. It is set when the connection is started and
     * cleared by postHandleStatus on the first success or failure, so onConnectSuccess or
     * onConnectFail fires at most once per attempt.
     */
    private boolean mStartConnectWiFi = false;

    /**
     * Takes WifiManager from the application context so the service is not tied to the activity.
     * An observer added after resume is still brought up to RESUMED by androidx, so the receiver
     * gets registered either way.
     */
    public BLWiFiUtils(FragmentActivity activity) {
        mActivityWR = new WeakReference<>(activity);
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        mBLWifiManager = new BLWifiManager(wifiManager);
        registerLifecycleObserver(activity);
    }

    /**
     * Runs when the timeout fires while WiFi is connected, and after the WiFi settings screen
     * returns. When WiFi is not connected it reports nothing. The SSID format from wifiSSID
     * must match what callers passed in.
     */
    private void checkWiFiConnect() {
        BLLogUtils.i("WiFiUtils checkWiFiConnect");
        Activity activity = mActivityWR.get();
        if (activity != null && BLNetworkUtils.isWifiConnect(activity)) {
            String currentSSID = BLNetworkUtils.wifiSSID(activity);
            BLLogUtils.i("WiFiUtils checkWiFiConnect:" + currentSSID);
            // Any SSID other than the target, including one in a different format, ends the
            // attempt as a failure through postHandleStatus.
            postHandleStatus((currentSSID.equals(mConnectSSID) ? STATUS_CONNECT_TARGET_WIFI : STATUS_CONNECT_NON_TARGET_WIFI));
        }
    }

    /**
     * Replaces any pending timer with a new one for mConnectTimeOut seconds. With the default of
     * 15, it fires once after 15 s on the main thread. At that point an existing WiFi connection
     * is judged by SSID, and no WiFi connection posts STATUS_FAILED.
     */
    private void createConnectTimeOuter() {
        //init timer out
        stopConnectTimeOuter();
        if (mConnectTimeOut > 0) {
            BLLogUtils.i(TAG, "init timer out:" + mConnectTimeOut);
            mConnectDisposable = Observable.timer(mConnectTimeOut, TimeUnit.SECONDS).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(
                    new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            BLLogUtils.i(TAG, "timer out");
                            Activity activity = mActivityWR.get();
                            if (activity != null && BLNetworkUtils.isWifiConnect(activity)) {
                                checkWiFiConnect();
                            } else {
                                postHandleStatus(STATUS_FAILED);
                            }
                        }
                    });
        }
    }

    /**
     * Registers on the application context and only once: the null check on the field blocks a
     * second registration until unregisterNetworkReceiver clears it.
     */
    private void registerBroadcastReceiver() {
        Activity activity = mActivityWR.get();
        if (mWifiStatusBroadcastReceiver == null && activity != null) {
            mWifiStatusBroadcastReceiver = new WifiStatusBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            // From Android 13 a receiver registered at runtime must state whether it is exported;
            // this one is registered as exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.getApplicationContext().registerReceiver(mWifiStatusBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                activity.getApplicationContext().registerReceiver(mWifiStatusBroadcastReceiver, intentFilter);
            }
        }
    }

    /**
     * Ties the receiver to the foreground period. While another screen, such as WiFi settings,
     * covers the activity, no broadcasts arrive, which is why onActivityResult rechecks the
     * connection.
     */
    private void registerLifecycleObserver(FragmentActivity activity) {
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onActivityResume() {
                registerBroadcastReceiver();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onActivityPause() {
                unregisterNetworkReceiver();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onActivityDestroy() {
                // Cancels a pending timer so it cannot post to a finished activity, then detaches
                // the observer; the receiver was already removed at pause.
                stopConnectTimeOuter();
                activity.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Drops the status when the activity is gone or no connect listener is set. onStatusChanged
     * sees every delivered status, while the final callbacks fire only during an attempt.
     */
    private void postHandleStatus(final int status) {
        Activity activity = mActivityWR.get();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    BLLogUtils.i("WiFiUtils postHandleStatus:" + status);
                    if (mOnWiFiConnectStatusChangedListener != null) {
                        mOnWiFiConnectStatusChangedListener.onStatusChanged(status);
                        if (mStartConnectWiFi) {
                            switch (status) {
                                case STATUS_CONNECTING:
                                    break;
                                case STATUS_CONNECT_TARGET_WIFI:
                                    mStartConnectWiFi = false;
                                    BLLogUtils.i("WiFiUtils postHandleStatus onConnectSuccess");
                                    mOnWiFiConnectStatusChangedListener.onConnectSuccess();
                                    break;
                                // Covers STATUS_CONNECT_NON_TARGET_WIFI and STATUS_FAILED, so
                                // joining any other network also ends the attempt as a failure.
                                // The timer is not stopped here, so a later firing reaches only
                                // onStatusChanged.
                                default:
                                    mStartConnectWiFi = false;
                                    BLLogUtils.i("WiFiUtils postHandleStatus onConnectFail");
                                    mOnWiFiConnectStatusChangedListener.onConnectFail();
                                    break;
                            }
                        } else {
                            BLLogUtils.i("WiFiUtils startConnectWiFi false");
                        }
                    }
                }
            });
        }

    }


    /**
     * 连接指定的wifi
     *
     * @param ssid 要连接的wifi ssid
     */
    public void contentWiFi(String ssid,
            OnWiFiConnectStatusChangedListener onWiFiConnectStatusChangedListener) {
        // Connects without a password, with an open-network cipher type and the 15-second default
        // timeout.
        contentWiFi(ssid, null, WifiCipherType.WIFICIPHER_NOPASS,
                DEFAULT_TIMEOUT, onWiFiConnectStatusChangedListener);
    }

    /**
     * 连接指定的wifi
     *
     * @param ssid 要连接的wifi ssid
     */
    public void contentWiFi(String ssid, int timeOut,
            OnWiFiConnectStatusChangedListener onWiFiConnectStatusChangedListener) {
        contentWiFi(ssid, null, WifiCipherType.WIFICIPHER_NOPASS,
                timeOut, onWiFiConnectStatusChangedListener);
    }

    /**
     * 连接指定的wifi
     *
     * @param ssid 要连接的wifi ssid
     */
    public void contentWiFi(String ssid, String password, String encrypt,
            OnWiFiConnectStatusChangedListener onWiFiConnectStatusChangedListener) {
        // BLWifiManager maps the encrypt string to a cipher type.
        contentWiFi(ssid, password, mBLWifiManager.wifiCipherType(encrypt),
                DEFAULT_TIMEOUT, onWiFiConnectStatusChangedListener);
    }

    /**
     * 连接指定的wifi
     *
     * @param ssid 要连接的wifi ssid
     */
    public void contentWiFi(String ssid, String password, WifiCipherType cipherType,
            OnWiFiConnectStatusChangedListener onWiFiConnectStatusChangedListener) {
        contentWiFi(ssid, password, cipherType,
                DEFAULT_TIMEOUT, onWiFiConnectStatusChangedListener);
    }

    /**
     * 连接指定的wifi
     *
     * @param ssid 要连接的wifi ssid
     */
    public void contentWiFi(String ssid, String passwrod, WifiCipherType cipherType,
            int timeOut, OnWiFiConnectStatusChangedListener onWiFiConnectStatusChangedListener) {
        // The fields are overwritten before anything starts. A new call therefore sends all later
        // reports to this listener and SSID, including reports from an earlier attempt that is
        // still running.
        mConnectTimeOut = timeOut;
        mConnectSSID = ssid;
        this.mOnWiFiConnectStatusChangedListener = onWiFiConnectStatusChangedListener;
        // From Android Q the connection goes through BlConnectWifiUtils once the listener's hook
        // approves; older versions connect through BLWifiManager on a background task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The default hook approves at once, and a subclass can ask the user first. Answering
            // false ends the call with no timer, no flag and no callback.
            onWiFiConnectStatusChangedListener.OnIntentSystemWiFiSetRequester(ssid, new OnIntentSystemWiFiSetRequester() {
                @Override
                public void callback(boolean isContinueConnect) {
                    if (isContinueConnect) {
                        // The timer starts before connecting, so a connection that fails without
                        // any broadcast still ends when the timer fires.
                        createConnectTimeOuter();
                        mStartConnectWiFi = true;
                        BlConnectWifiUtils.connectToWifi(BLAppUtils.getApp(), ssid, passwrod, new OnAndroidQConnectWifi() {
                            @Override
                            public void onConnectResult(boolean result) {
                                FragmentActivity activity = mActivityWR.get();
                                // On a false result, the WiFi panel opens so the user can pick the
                                // network by hand; if the panel cannot start, the full WiFi
                                // settings screen opens instead. The outcome then comes from the
                                // receiver and the timer, because this request code reaches only
                                // the switch listener.
                                if (!result && activity != null) {
                                    try {
                                        Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
                                        activity.startActivityForResult(intent, REQ_CODE_OPEN_WIFI);
                                    } catch (Exception e) {
                                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                        activity.startActivityForResult(intent, REQ_CODE_OPEN_WIFI);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } else {
            //init timer out
            createConnectTimeOuter();
            // The flag is not set until onPostExecute, so broadcasts that arrive while the task
            // runs reach only onStatusChanged.
            new ConnectWiFiTask(ssid, passwrod, cipherType).execute();
        }
    }


    /**
     * 打开wifi
     */
    public void openWiFi(OnWiFiSwitchChangedStatusLister onWiFiSwitchChangedStatusLister) {
        this.mOnWiFiSwitchChangedStatusLister = onWiFiSwitchChangedStatusLister;
        // From Android Q apps can no longer switch WiFi on directly, so the panel is shown and the
        // result arrives in onActivityResult. Before Q, the result of openWifi is reported at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
                mActivityWR.get().startActivityForResult(intent, REQ_CODE_OPEN_WIFI);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                mActivityWR.get().startActivityForResult(intent, REQ_CODE_OPEN_WIFI);
            }
        }else{
            if (onWiFiSwitchChangedStatusLister != null) {
                onWiFiSwitchChangedStatusLister.onChanged(mBLWifiManager.openWifi());
            }
        }
    }


    /**
     * Does nothing when no timer is pending; clearing the field lets createConnectTimeOuter and
     * the receiver call this repeatedly.
     */
    private void stopConnectTimeOuter() {
        if (mConnectDisposable != null) {
            mConnectDisposable.dispose();
            mConnectDisposable = null;
        }
    }

    /**
     * The host activity must call this with its own results. For the switch request, the listener
     * receives true unless WiFi is disabled or disabling, so an enabling state counts as on.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        BLLogUtils.i(TAG, "requestCode:" + requestCode);
        BLLogUtils.i(TAG, "resultCode:" + resultCode);
        if (requestCode == REQ_CODE_OPEN_WIFI) {
            if (mOnWiFiSwitchChangedStatusLister != null) {
                mOnWiFiSwitchChangedStatusLister.onChanged(mBLWifiManager.getWifiState() != WifiManager.WIFI_STATE_DISABLED
                        && mBLWifiManager.getWifiState() != WifiManager.WIFI_STATE_DISABLING);
            }
        } else if (requestCode == REQ_CODE_CONNECT_WIFI) {
            // For the connect request, an existing WiFi connection is judged by SSID; otherwise
            // the listener is told the connection is still under way.
            if (BLNetworkUtils.isWifiConnect(BLAppUtils.getApp())) {
                checkWiFiConnect();
            }else{
                if (mOnWiFiConnectStatusChangedListener != null) {
                    mOnWiFiConnectStatusChangedListener.onConnecting();
                }
            }
        }
    }

    /**
     * Clearing the field lets the next resume register a fresh receiver.
     */
    private void unregisterNetworkReceiver() {
        Activity activity = mActivityWR.get();
        if (mWifiStatusBroadcastReceiver != null && activity != null) {
            activity.getApplicationContext().unregisterReceiver(mWifiStatusBroadcastReceiver);
            mWifiStatusBroadcastReceiver = null;
        }
    }

    public interface OnWiFiSwitchChangedStatusLister {
        void onChanged(boolean result);
    }

    public interface OnAndroidQConnectWifi {
        void onConnectResult(boolean result);
    }

    public interface OnIntentSystemWiFiSetRequester {
        void callback(boolean isContinueConnect);
    }
    /**
     * An abstract class rather than an interface, so onStatusChanged and the settings hook can
     * have defaults and only the three outcome methods must be implemented.
     */
    public static abstract class OnWiFiConnectStatusChangedListener {
        public abstract void onConnecting();

        public abstract void onConnectSuccess();

        public abstract void onConnectFail();

        public void onStatusChanged(int status) {
        }

        public void OnIntentSystemWiFiSetRequester(String targetWifi, OnIntentSystemWiFiSetRequester onIntentSystemWiFiSetRequester) {
            onIntentSystemWiFiSetRequester.callback(true);
        }
    }

    /**
     * Runs BLWifiManager.connectWIFI off the UI thread on versions before Q; onPreExecute reports
     * onConnecting before the attempt starts.
     */
    public class ConnectWiFiTask extends AsyncTask<Void, Void, Boolean> {

        private String ssid;
        private String passwrod;
        private WifiCipherType type;

        public ConnectWiFiTask(String ssid, String passwrod, WifiCipherType type) {
            this.ssid = ssid;
            this.passwrod = passwrod;
            this.type = type;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mOnWiFiConnectStatusChangedListener != null) {
                mOnWiFiConnectStatusChangedListener.onConnecting();
            }

        }

        @Override
        public Boolean doInBackground(Void... voids) {
            return mBLWifiManager.connectWIFI(ssid, passwrod, type);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The result of connectWIFI is not used. The attempt is opened here and the current
            // network is checked at once. Being on the target reports success immediately; any
            // other state is left to the receiver and the timeout.
            mStartConnectWiFi = true;
            postHandleStatus(STATUS_CONNECTING);
            Activity activity = mActivityWR.get();
            if (activity != null && BLNetworkUtils.isWifiConnect(activity)
                    && BLNetworkUtils.wifiSSID(activity).equals(mConnectSSID)) {
                postHandleStatus(STATUS_CONNECT_TARGET_WIFI);
            }
        }
    }

    /**
     * Turns system WiFi broadcasts into statuses. It only posts them, and postHandleStatus decides
     * whether the attempt ends.
     */
    public class WifiStatusBroadcastReceiver extends BroadcastReceiver {

        private WifiStatusBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                        WifiManager.WIFI_STATE_UNKNOWN);
                // 除可用外的所有状态都视为失败
                if (wifiState != WifiManager.WIFI_STATE_ENABLED) {
                    // This includes ENABLING, so turning WiFi on during an attempt ends it as
                    // failed.
                    postHandleStatus(STATUS_FAILED);
                }
            } else if (action.equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {
                // The fallback value differs from ERROR_AUTHENTICATING, so an intent without the
                // extra posts nothing; only an authentication error fails the attempt.
                int authError = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 123);
                if (authError == WifiManager.ERROR_AUTHENTICATING) {
                    postHandleStatus(STATUS_FAILED);
                }
            } else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(
                        WifiManager.EXTRA_NETWORK_INFO);
                // Only CONNECTED, CONNECTING and FAILED are acted on; other detailed states, such
                // as DISCONNECTED or OBTAINING_IPADDR, are ignored.
                NetworkInfo.DetailedState state = networkInfo.getDetailedState();
                if (state == NetworkInfo.DetailedState.CONNECTED) {
                    String ssid = BLNetworkUtils.wifiSSID(context);
                    BLLogUtils.i(BLWiFiUtils.TAG, "连接成功:" + ssid);
                    if (ssid.equals(mConnectSSID)) {
                        // Stopping the timer first keeps it from posting a later status for an
                        // attempt that has already succeeded.
                        stopConnectTimeOuter();
                        postHandleStatus(STATUS_CONNECT_TARGET_WIFI);
                    } else {
                        postHandleStatus(STATUS_CONNECT_NON_TARGET_WIFI);
                    }
                } else if (state == NetworkInfo.DetailedState.CONNECTING) {
                    BLLogUtils.i(BLWiFiUtils.TAG, "连接中");
                    postHandleStatus(STATUS_CONNECTING);
                } else if (state == NetworkInfo.DetailedState.FAILED) {
                    BLLogUtils.i(BLWiFiUtils.TAG, "连接失败");
                    postHandleStatus(STATUS_FAILED);
                }
            }
        }
    }

}
