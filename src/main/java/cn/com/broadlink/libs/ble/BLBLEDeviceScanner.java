/*
 * Scans for BLE advertisements and passes on each device whose advertising data parses into a
 * BLEDeviceInfo with a nonzero uuid. Before handing it to the current listener, it adds the raw
 * bytes, the BluetoothDevice and its address. The adapter comes from the system BluetoothManager
 * in the constructor, and the LE scanner is fetched lazily on the first start. Start and stop
 * share one callback object, so stopScan can end the scan that startScan began.
 */
package cn.com.broadlink.libs.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;

public class BLBLEDeviceScanner {

    public static final String TAG = BLBLEDeviceScanner.class.getName();

    private static BLBLEDeviceScanner manager;

    private BluetoothAdapter mAdapter;

    private BluetoothManager mBluetoothManager;

    private BluetoothLeScanner mBluetoothLeScanner;

    private OnBLEDeviceScanListener mOnBLEDeviceScanListener;

    public BLBLEDeviceScanner(Context context) {
        mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Without a BluetoothManager the adapter stays null.
        if (mBluetoothManager == null) {
            return;
        }
        mAdapter = mBluetoothManager.getAdapter();

    }

    /**
     * The first Context passed creates the shared instance; Contexts passed in later calls are
     * ignored.
     */
    public static BLBLEDeviceScanner getInstance(Context context) {
        if (manager == null) {
            manager = new BLBLEDeviceScanner(context);
        }
        return manager;
    }

    /**
     * Returns true at once if Bluetooth is on, otherwise whatever adapter.enable() returns.
     */
    public boolean enable() {
        if (!mAdapter.isEnabled()) {
            return mAdapter.enable();
        }
        return true;
    }

    public BluetoothAdapter getAdapter() {
        return mAdapter;
    }

    public boolean isEnabled() {
        return mAdapter.isEnabled();
    }

    private ScanCallback mScanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result.getScanRecord() != null) {
                byte[] bytes = result.getScanRecord().getBytes();
                BLEDeviceInfo bleDeviceInfo = BLEADStructureTools.parseBLEDeviceInfo(bytes);
                // Results that fail to parse or carry a uuid of zero are dropped without notice.
                if (bleDeviceInfo != null && bleDeviceInfo.getUuid() != 0) {
                    bleDeviceInfo.setSrcData(bytes);
                    bleDeviceInfo.setBluetoothDevice(result.getDevice());
                    bleDeviceInfo.setAddress(result.getDevice().getAddress());
                    if (mOnBLEDeviceScanListener != null) {
                        mOnBLEDeviceScanListener.onScanned(bleDeviceInfo);
                    }
                }
            }
        }
    };


    public void startScanDevice(final OnBLEDeviceScanListener onBLEDeviceScanListener) {

        if (!isEnabled()) {
            // The enable result is ignored and not waited for, so the scanner lookup below may
            // still give null right after this.
            enable();
        }

        // Cached after the first non-null lookup; a null lookup leaves the field null, so a later
        // call tries again.
        if (mBluetoothLeScanner == null) {
            mBluetoothLeScanner = getAdapter().getBluetoothLeScanner();
        }
        // Each call replaces the listener that mScanCallback reports to.
        mOnBLEDeviceScanListener = onBLEDeviceScanListener;
        if (mBluetoothLeScanner != null) {
            mBluetoothLeScanner.startScan(mScanCallback);
        }
    }

    public void stopScanDevice() {
        // Skipped if no scanner was ever obtained or Bluetooth is now off.
        if (mBluetoothLeScanner != null && mAdapter.isEnabled()) {
            mBluetoothLeScanner.stopScan(mScanCallback);
        }
    }
}
