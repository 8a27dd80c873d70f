/*
 * Drives Wi-Fi provisioning of a BLE device through one BLEGattHelper. connectBLEDevice opens the
 * GATT link. queryApList and configNetwork build request frames with BLEDeviceProtocolHelper and
 * send them over that same link, and disConnectBLEDevice closes it. Replies arrive as raw bytes,
 * are read as JSON text with fastjson and reach the caller's listener on the main thread through
 * mHandler. Both send methods report any failure the same way, by calling onCompleted with null,
 * whether the send failed or the reply could not be parsed.
 */
package cn.com.broadlink.libs.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.broadlink.libs.ble.data.BLEDeviceConfigParam;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigResult;
import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.libs.ble.data.QueryApListResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Locale;

/**
 * Bluetooth low energy switch configuration network manager interface
 *
 */
public class BLBLEConfig {

    private static final String TAG = BLBLEConfig.class.getName();
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile BLBLEConfig mInstance = null;
    /**
     * Bound to the main looper, so every send reply reaches its listener on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One helper per instance, so every call made through the getInstance singleton uses the same
     * GATT connection.
     */
    private BLEGattHelper mBLEGattHelper = new BLEGattHelper();

    public static BLBLEConfig getInstance() {
        if (mInstance == null) {
            synchronized (BLBLEConfig.class) {
                // The second null check, inside the lock, stops two threads that both passed the
                // first check from each creating an instance.
                if (mInstance == null) {
                    mInstance = new BLBLEConfig();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sends the Wi-Fi configuration to the connected device.
     *
     * @param sendConfigListener
     */
    public void configNetwork(final BLEDeviceConfigParam param, final OnSendConfigListener sendConfigListener) {

        // Device metadata is built as a JSON object and passed on as a string; wifiConfig then
        // Base64-encodes it into the devinfo field.
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("dn", param.getDeviceName());
        deviceInfo.put("cid", param.getCompanyId());
        deviceInfo.put("fid", param.getFamilyId());
        deviceInfo.put("rn", param.getRoomName());
        deviceInfo.put("uid", param.getUserId());
        deviceInfo.put("session", param.getSession());
        deviceInfo.put("extend", param.getExtend());

        List<byte[]> sendData = BLEDeviceProtocolHelper.wifiConfig(param.getSsid(), param.getPassword(), param.getUserId(), param.getDeviceTcpServer(), param.getDeviceHttpServer(), getLanguage(), deviceInfo.toJSONString(), param.isLock());
        mBLEGattHelper.sendData(sendData, new BLESendDataListener() {
            @Override
            public void onReceiveData(final byte[] data) {
                // The listener check happens before posting, so with no listener the reply is
                // dropped without being parsed.
                if (sendConfigListener != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The bytes are decoded with the platform default charset, and
                                // trim removes surrounding whitespace before parsing.
                                String responseJson = new String(data).trim();
                                UtilsLog.i(TAG, "configNetwork Success:" + responseJson);
                                BLEDeviceConfigResult response = JSON.parseObject(responseJson, BLEDeviceConfigResult.class);
                                sendConfigListener.onCompleted(response);
                            } catch (Exception e) {
                                sendConfigListener.onCompleted(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(int retry) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sendConfigListener != null) {
                            sendConfigListener.onCompleted(null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a lowercase language-country tag, e.g. Locale en_US gives "en-us", while a locale
     * with no country gives "en-".
     */
    private static String getLanguage() {
        Locale cl = Locale.getDefault();
        String country = cl.getCountry();
        StringBuffer languageBuf = new StringBuffer(cl.getLanguage());
        languageBuf.append("-").append(country);
        return languageBuf.toString().toLowerCase();
    }

    /**
     * Connects to the given BLE device.
     *
     * @param onBLEDeviceConnectListener
     */
    public void connectBLEDevice(Context context, BLEDeviceInfo bleDeviceInfo, final OnBLEDeviceConnectListener onBLEDeviceConnectListener) {
        // The connect callbacks are not posted through mHandler, so they run on whatever thread
        // BLEGattHelper calls them from, unlike the send replies.
        mBLEGattHelper.connectDevice(context, bleDeviceInfo, new BLEGattHelper.OnConnectListener() {
            @Override
            public void onConnectedSuccess() {
                UtilsLog.i(TAG, "onConnectedSuccess");
                if (onBLEDeviceConnectListener != null) {
                    onBLEDeviceConnectListener.onConnectedSuccess();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGattCharacteristic notify_charact, BluetoothGattCharacteristic write_charact) {
            }

            @Override
            public void onConnectedFail(int errCode) {
                // The error code is only logged, because the caller's onConnectedFail takes no
                // arguments.
                UtilsLog.i(TAG, "onConnectedFail:" + errCode);
                if (onBLEDeviceConnectListener != null) {
                    onBLEDeviceConnectListener.onConnectedFail();
                }
            }
        });
    }

    public void disConnectBLEDevice() {
        mBLEGattHelper.disconnect();
    }

    /**
     * Asks the connected device for the list of Wi-Fi access points it sees.
     *
     * @param onQueryApListListener
     */
    public void queryApList(final OnQueryApListListener onQueryApListListener) {
        // The AP list request is a single frame with an empty payload.
        List<byte[]> data = BLEDeviceProtocolHelper.wifiApList();
        mBLEGattHelper.sendData(data, new BLESendDataListener() {
            @Override
            public void onReceiveData(final byte[] data) {
                if (onQueryApListListener != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String responseJson = new String(data).trim();
                                UtilsLog.i(TAG, "queryApList Success:" + responseJson);
                                QueryApListResult getInfresult = JSON.parseObject(responseJson, QueryApListResult.class);
                                onQueryApListListener.onCompleted(getInfresult);
                            } catch (Exception e) {
                                onQueryApListListener.onCompleted(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(int errCode) {
                UtilsLog.i(TAG, "queryApList onFailed:" + errCode);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onQueryApListListener != null) {
                            onQueryApListListener.onCompleted(null);
                        }
                    }
                });
            }
        });
    }

    public interface OnBLEDeviceConnectListener {
        void onConnectedSuccess();
        void onConnectedFail();
    }

    public interface OnQueryApListListener {
        void onCompleted(QueryApListResult apListResult);
    }

    public interface OnSendConfigListener {
        void onCompleted(BLEDeviceConfigResult responseBean);
    }
}
