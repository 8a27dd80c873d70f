/*
 * Connects to a BLE device over GATT, finds the fff2 write and fff1 notify characteristics,
 * enables notifications, and then sends a list of byte chunks one write at a time. connectDevice
 * installs a callback that drives setup in a fixed order: connecting starts service discovery,
 * discovery queues the notification descriptors, each descriptor write triggers the next one, and
 * the MTU is requested last. sendData runs a worker Handler for each call. The worker writes the
 * next chunk each time the GATT write callback fires, and it stops on a reassembled notification,
 * a failed write or a six-second timeout. The GATT object, the two characteristics and the worker
 * handler are fields shared between the caller's thread, the GATT callbacks and the worker.
 */
package cn.com.broadlink.libs.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 封装了bluetoothGatt进行一系列连接和发送数据的操作
 */
public class BLEGattHelper {

    public static final String TAG = BLEGattHelper.class.getName();

    //GATT Services服务Characteristic
    private static final String C_UUID_WRITE                  = "0000fff2-0000-1000-8000-00805f9b34fb";
    private static final String C_UUID_NOTIFY                 = "0000fff1-0000-1000-8000-00805f9b34fb";
    private static final String C_UUID_READ                   = "0000fff3-0000-1000-8000-00805f9b34fb";
    /** 请求的MTU */
    private static final int     MAX_MTU               = 237;

    /**
     * Set by connectDevice and used by sendData for writes; disconnect closes it but leaves the
     * field set.
     */
    private BluetoothGatt           mBluetoothGatt;
    /**
     * Worker handler of the sendData call in progress, which GATT callbacks post to. It is set to
     * null when that call ends, so later callbacks post nothing, and a new sendData call replaces
     * it.
     */
    private Handler                 mSendDataWorkHandler;
    /**
     * Filled in by onServicesDiscovered when a UUID matches and cleared by disconnect; sendData
     * writes nothing while it is null.
     */
    private BluetoothGattCharacteristic mWriteDataCharacteristic;
    private BluetoothGattCharacteristic mNotifyCharacteristic;
    /** 待写的通知描述符：同一时间只能有一个GATT操作，逐个写完后再请求MTU */
    private final Queue<BluetoothGattDescriptor> mPendingDescriptors = new LinkedList<BluetoothGattDescriptor>();

    /** 请求手机的MTU大小 与蓝牙设备协商 */
    private void  requestMtu() {
        if (mBluetoothGatt != null) {
            // The result arrives in onMtuChanged, which only logs it.
            mBluetoothGatt.requestMtu(MAX_MTU);
        }
    }

    /** 写下一个待写的描述符，没有了再请求MTU */
    private void writeNextDescriptor(BluetoothGatt gatt) {
        BluetoothGattDescriptor descriptor;
        // A descriptor whose write cannot be started is dropped and the next one is tried, because
        // no callback would follow it to continue the chain.
        while ((descriptor = mPendingDescriptors.poll()) != null) {
            // A started write ends in onDescriptorWrite, which calls back here for the next
            // descriptor.
            if (gatt.writeDescriptor(descriptor)) {
                return;
            }
        }
        // Reached only once the queue is empty, so the MTU request never overlaps a descriptor
        // write. Example: with two queued descriptors the order is write, callback, write,
        // callback, then requestMtu.
        requestMtu();
    }

    /**
     * 连接蓝牙设备
     *
     * @param context            context
     * @param bleDeviceInfo      BleDeviceInfo
     * @param onConnectListener  蓝牙连接状态回调
     */
    public BluetoothGatt connectDevice(Context context, BLEDeviceInfo bleDeviceInfo, final OnConnectListener onConnectListener) {
        // autoConnect is true, so the system may wait for the device instead of failing at once;
        // the returned gatt is stored for sendData and disconnect.
        mBluetoothGatt = bleDeviceInfo.getBluetoothDevice().connectGatt(context, true, new BluetoothGattCallback() {

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int i, int newState) {
                super.onConnectionStateChange(gatt, i, newState);
                UtilsLog.i(TAG, "onConnectionStateChange:" + i + " newState:" + newState);
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    // Service discovery starts the setup chain that ends with the MTU request.
                    gatt.discoverServices();
                    UtilsLog.i(TAG, Thread.currentThread().getName() + "");
                }
                if (onConnectListener != null) {
                    // Every state other than connected, including disconnected, is reported as a
                    // failure with the raw state value.
                    if (newState == BluetoothGatt.STATE_CONNECTED) {
                        onConnectListener.onConnectedSuccess();
                    } else {
                        onConnectListener.onConnectedFail(newState);
                    }
                }
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);
                UtilsLog.i(TAG, mtu + " status:" + status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                List<BluetoothGattService> gattServices = gatt.getServices();
                for (BluetoothGattService service : gattServices) {
                    for (BluetoothGattCharacteristic bluetoothGattCharacteristic : service.getCharacteristics()) {
                        Log.d(TAG, "onServicesDiscovered characteristic UUID:" + bluetoothGattCharacteristic.getUuid().toString());
                        // UUIDs are compared as strings from UUID.toString, which yields lowercase
                        // hex, matching the constants above.
                        if (bluetoothGattCharacteristic.getUuid().toString().equals(C_UUID_WRITE)) {
                            mWriteDataCharacteristic = bluetoothGattCharacteristic;
                        } else if (bluetoothGattCharacteristic.getUuid().toString().equals(C_UUID_READ)) {
                            // 读特征值不做处理
                        } else if (bluetoothGattCharacteristic.getUuid().toString().equals(C_UUID_NOTIFY)) {
                            mNotifyCharacteristic = bluetoothGattCharacteristic;
                            // This only enables local delivery of notifications; the device sends
                            // them once the descriptors queued below are written with the enable
                            // value.
                            boolean success = gatt.setCharacteristicNotification(mNotifyCharacteristic, true);
                            Log.e(TAG, "setCharacteristicNotification :" + success);
                            List<BluetoothGattDescriptor> descriptors = mNotifyCharacteristic.getDescriptors();
                            if (descriptors != null) {
                                for (BluetoothGattDescriptor descriptor : descriptors) {
                                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                    // Queued rather than written here, so writeNextDescriptor can
                                    // issue the writes one by one.
                                    mPendingDescriptors.add(descriptor);
                                }
                            }
                        }
                    }
                }
                // The listener hears about discovery only when both characteristics were found;
                // descriptor setup still runs either way.
                if (onConnectListener != null && mNotifyCharacteristic != null && mWriteDataCharacteristic != null) {
                    onConnectListener.onServicesDiscovered(mWriteDataCharacteristic, mNotifyCharacteristic);
                }
                // Starts the descriptor chain; with nothing queued it goes straight to the MTU
                // request.
                writeNextDescriptor(gatt);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                // Continues with the next descriptor whatever the status, so one failed write
                // doesn't stall setup.
                writeNextDescriptor(gatt);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                Log.d(TAG, "onCharacteristicRead");
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                Log.d(TAG, "onCharacteristicWrite:");
                if (mSendDataWorkHandler != null) {
                    // A finished chunk write wakes the worker to send the next chunk, which is
                    // what paces sendData to one write at a time.
                    mSendDataWorkHandler.sendEmptyMessage(MSG_EXECUTE);
                }

            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                Log.d(TAG, "onCharacteristicChanged:");
                if (characteristic.getValue() != null) {
                    // parseData returns null until every fragment of a multi-part response has
                    // arrived, so only complete responses reach the worker.
                    byte[] value = ResponseDataHandler.parseData(characteristic.getValue());
                    if (value != null) {
                        Log.d(TAG, "onCharacteristicChanged:" + new String(value));
                        if (mSendDataWorkHandler != null) {
                            Message message = new Message();
                            message.what = MSG_RECEIVE_DATA;
                            message.obj = value;
                            // The worker stops on this message and hands the bytes to the
                            // listener.
                            mSendDataWorkHandler.sendMessage(message);
                        }
                    }
                }
            }
        });
        return mBluetoothGatt;
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        UtilsLog.i(TAG, "disconnect mBluetoothGatt" + (mBluetoothGatt != null ? mBluetoothGatt.getDevice().toString() : "null"));
        if (mBluetoothGatt != null) {
            mWriteDataCharacteristic = null;
            mNotifyCharacteristic = null;
            // Pending descriptors are dropped so a later connection doesn't write ones left over
            // from this GATT.
            mPendingDescriptors.clear();
            mBluetoothGatt.close();
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * onConnectedSuccess fires on each transition to connected, before discovery finishes;
     * onConnectedFail fires for any other new state.
     */
    public interface OnConnectListener {
        void onConnectedSuccess();

        void onConnectedFail(int state);

        void onServicesDiscovered(BluetoothGattCharacteristic writeCharacteristic, BluetoothGattCharacteristic notifyCharacteristic);
    }

    /**
     *  向蓝牙设备发送数据
     *
     * @param sendData            List<byte[]>
     * @param sendDataListener    BLESendDataListener
     */
    public void sendData(final List<byte[]> sendData, final BLESendDataListener sendDataListener) {
        // A null list returns without any listener callback.
        if (sendData == null) {
            return;
        }
        // Each call starts its own looper thread, which quits when the send ends by response,
        // failure or timeout.
        HandlerThread sendThread = new HandlerThread("BLEGattHelper SendData Thread");
        sendThread.start();
        mSendDataWorkHandler = new Handler(sendThread.getLooper()) {
            // Index of the next chunk; it advances on every execute message, even one that writes
            // nothing.
            int index = 0;
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Log.d(TAG, "handleMessage:" + msg.what);
                // A timeout ends the send with failure code 1.
                if (msg.what == MSG_CANCEL) {//超时
                    //退出循环
                    sendThread.quit();
                    // Nulling the shared handler stops GATT callbacks from posting to this quit
                    // looper.
                    if (mSendDataWorkHandler != null) {
                        mSendDataWorkHandler.removeCallbacks(mSendDataTimeOutRunnable);
                        mSendDataWorkHandler = null;
                    }
                    if (sendDataListener != null) {
                        sendDataListener.onFailed(1);
                    }
                    return;
                }
                if (msg.what == MSG_RECEIVE_DATA) {//收到结果数据
                    //退出循环
                    sendThread.quit();
                    if (mSendDataWorkHandler != null) {
                        // Removing the timeout runnable keeps it from posting a cancel after the
                        // response has already ended the send.
                        mSendDataWorkHandler.removeCallbacks(mSendDataTimeOutRunnable);
                        mSendDataWorkHandler = null;
                    }
                    if (sendDataListener != null) {
                        sendDataListener.onReceiveData((byte[]) msg.obj);
                    }
                   return;
                }
                // With no write characteristic or no chunks left, nothing is written and no write
                // callback follows, so the send waits for a response or the timeout. Example: an
                // empty list writes nothing and ends with onFailed(1) after six seconds.
                if (mWriteDataCharacteristic != null && index < sendData.size()) {
                    //休眠一段时间
                    SystemClock.sleep(100);
                    byte[] data = sendData.get(index);
                    mWriteDataCharacteristic.setValue(data);
                    // false means the write could not be started, so no onCharacteristicWrite will
                    // come to drive the next chunk.
                    boolean result = mBluetoothGatt.writeCharacteristic(mWriteDataCharacteristic);
                    Log.d(TAG, "send index:" + index + " data result:" + result + " data Hex:" + UtilsConvert.bytes2HexStr(data));
                    if (!result) {
                        //退出循环
                        sendThread.quit();
                        if (mSendDataWorkHandler != null) {
                            mSendDataWorkHandler.removeCallbacks(mSendDataTimeOutRunnable);
                            mSendDataWorkHandler = null;
                        }
                        if (sendDataListener != null) {
                            // Failure code 0 means a write couldn't start; 1 means the timeout
                            // fired.
                            sendDataListener.onFailed(0);
                        }
                    }
                }
                // Also reached after a failed write, but by then the looper has quit and the
                // handler field is null.
                index++;
            }
        };
        //开始倒计时，超时时销毁循环
        mSendDataWorkHandler.postDelayed(mSendDataTimeOutRunnable, 60 * 100);
        // The first execute message writes chunk 0; onCharacteristicWrite drives the rest.
        mSendDataWorkHandler.sendEmptyMessage(MSG_EXECUTE);
    }

    /** 核心工作线程超时处理 */
    public Runnable mSendDataTimeOutRunnable  = new Runnable() {
        @Override
        public void run() {
            if (mSendDataWorkHandler != null) {
                mSendDataWorkHandler.sendEmptyMessage(MSG_CANCEL);
            }
        }
    };

    //发送数据线程 发送消息类型
    private static final int MSG_EXECUTE      = 0;
    /**
     * Cancel comes from the timeout runnable; receive carries a reassembled response in msg.obj.
     */
    private static final int MSG_CANCEL       = 1;
    private static final int MSG_RECEIVE_DATA = 2;

}
