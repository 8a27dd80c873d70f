/*
 * Scans for Bluetooth Low Energy devices whose advertised name starts with a configured prefix,
 * and hands each match to ProbeDeviceContainer as the scanner reports it. discover() requires BLE
 * config to be enabled and location permission to be granted. It then starts or stops the shared
 * scanner depending on the global needScanBLEDevice flag. The scan listener also stops scanning
 * once that flag is cleared mid-scan, and destroy() stops the scanner when the Bluetooth adapter
 * is on.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.libs.ble.BLBLEDeviceScanner;
import cn.com.broadlink.libs.ble.OnBLEDeviceScanListener;
import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionConstants;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.Arrays;
import java.util.List;

/**
 * BLE 蓝牙设备扫描
 */
public class DiscoverDeviceBLE extends BaseDiscoverDevice {

    /**
     * Kept so the scanner singleton can be looked up from inside the scan listener.
     */
    public Context mContext;

    private List<String> mBLEPrefixNames;

    public DiscoverDeviceBLE(Context context) {
        this.mContext = context;
        mBLEPrefixNames = Arrays.asList(context.getResources().getStringArray(R.array.bl_ble_prefix_names));
    }

    private boolean locationPermissionGranted() {
        return BLAppPermissionUtils.isGranted(
                BLAppPermissionConstants.getPermissions(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private boolean isBLBLEName(String name) {
        if (!TextUtils.isEmpty(name) && mBLEPrefixNames != null) {
            for (String preFix : mBLEPrefixNames) {
                if (name.startsWith(preFix)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void discover() {
        BLLogUtils.i(TAG, DiscoverDeviceBLE.class.getSimpleName() + " discover");
        if (!AppFunctionConfigs.deviceAdd.isBleConfig() || !locationPermissionGranted()) {
            return;
        }

        // The global flag is read on every discover() call; when it is false, any running scan is
        // stopped instead of started.
        if (DiscoverTypeEnableSet.needScanBLEDevice) {
            // BLE 蓝牙扫描
            if (!BLBLEDeviceScanner.getInstance(mContext).isEnabled()) {
                // With Bluetooth off, discover() returns without starting a scan.
                return;
            }
            BLBLEDeviceScanner.getInstance(mContext).startScanDevice(new OnBLEDeviceScanListener() {
                @Override
                public void onScanned(BLEDeviceInfo bleDeviceInfo) {
                    // The flag is rechecked on each reported device, so clearing it stops the scan
                    // at the next callback.
                    if (!DiscoverTypeEnableSet.needScanBLEDevice) {
                        BLBLEDeviceScanner.getInstance(mContext).stopScanDevice();
                        return;
                    }
                    if (isBLBLEName(bleDeviceInfo.getName())) {
                        ProbeDeviceContainer.instance().setBleDeviceList(bleDeviceInfo);
                    }
                }
            });
        } else {
            BLBLEDeviceScanner.getInstance(mContext).stopScanDevice();
        }
    }

    @Override
    public boolean enable(IDiscoverDevice.DiscoveryType discoveryType) {
        // Unlike the other discoverers, both discovery types use the same BLE config switch.
        return AppFunctionConfigs.deviceAdd.isBleConfig();
    }

    @Override
    public void destroy(Context context) {
        super.destroy(context);

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, and stopping is only
        // attempted while the adapter is enabled.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            BLBLEDeviceScanner.getInstance(context).stopScanDevice();
        }
    }
}
