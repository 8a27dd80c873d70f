/*
 * Runs the checks an add-device screen needs before it can scan, then starts background device
 * discovery. The public scanDevice(FragmentActivity) checks that GPS location is on, then asks for
 * location permission, then on Android 12 and later asks for Bluetooth permission, and then checks
 * whether Bluetooth is enabled, but only when BLE configuration is turned on. Cancel buttons and
 * permission results that are not granted still lead to the private scanDevice(). The confirm
 * buttons that open a settings screen stop the chain there. The private scanDevice() binds
 * HomePageService, switches the discovery service to periodic radar discovery and sets shared
 * static scan flags. detachView reverses these steps.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.libs.ble.BLBLEDeviceScanner;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSystemInterfaceUtil;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.service.HomePageService;
import cn.com.broadlink.unify.app.main.service.HomeServiceManger;
import cn.com.broadlink.unify.app.product.utils.DeviceDiscoveryService;
import cn.com.broadlink.unify.app.product.utils.DiscoverTypeEnableSet;
import cn.com.broadlink.unify.app.product.utils.IDiscoverDevice;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.app.product.view.IAddProductTypeSelectMvpView;
import cn.com.broadlink.unify.app.product.view.activity.product.FindDeviceAlertFragment;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.permission.BluetoothPermissionHelper;
import cn.com.broadlink.unify.common.permission.LocationPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;

public class AddProductTypeSelectPresenter extends IBasePresenter<IAddProductTypeSelectMvpView> {

    private static final String TAG = AddProductTypeSelectPresenter.class.getSimpleName();

    /**
     * Request codes sent with startActivityForResult: REQ_CODE_GPS for the location source
     * settings screen and REQ_CODE_LOCATION for this app's details page.
     */
    public static final int REQ_CODE_GPS = 200;
    public static final int REQ_CODE_LOCATION = 201;

    /**
     * Set by scanDevice(FragmentActivity) and later used to bind, to unbind and to show the
     * found-device dialog. Until that call it is null, and bind and unbind return early.
     */
    private FragmentActivity mActivity;

    /**
     * Set to true once a found-device dialog has been shown. Nothing here resets it, so each
     * presenter instance shows that dialog at most once.
     */
    private boolean mNeverShow;

    /**
     * Holds the return value of bindService, so stopDeviceProbeService unbinds only when a binding
     * succeeded.
     */
    private boolean mServiceBound;

    private final Handler mScanHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted on the main looper after the user agrees to turn on Bluetooth. detachView removes it
     * so that a pending scan cannot start after the view has gone.
     */
    private final Runnable mDelayedScan = () -> scanDevice();

    /**
     * Both callbacks only log. The binder is never used, and the bind serves to create the service
     * and keep it bound through BIND_AUTO_CREATE.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            BLLogUtils.i("DeviceProbeService", "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            BLLogUtils.i("DeviceProbeService", "onServiceDisconnected");

        }

    };

    public AddProductTypeSelectPresenter() {
        super();
    }

    @Override
    public void attachView(IAddProductTypeSelectMvpView view) {
        super.attachView(view);
    }

    private void checkBluetoothOpen(Context context) {
        // When BLE configuration is disabled, the Bluetooth adapter is never checked and scanning
        // starts at once.
        if (AppFunctionConfigs.deviceAdd.isBleConfig()) {
            boolean bleEnable = BLBLEDeviceScanner.getInstance(context).isEnabled();
            if (bleEnable) {
                scanDevice();
            } else {
                showOpenBleAlert();
            }
        } else {
            scanDevice();
        }

    }

    public void scanDevice(FragmentActivity fragmentActivity) {
        mActivity = fragmentActivity;
        // Only the GPS provider decides this. If GPS is off, the settings dialog is shown and
        // permissions are not requested yet.
        boolean locationEnable = isLocationEnable(fragmentActivity);
        if (locationEnable) {
            checkLocationPermission(fragmentActivity);
        } else {
            showLocationSetDialog(fragmentActivity);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Returns discovery to SLEEP, turns off the BLE scan flag and empties the BLE device list,
        // undoing what the private scanDevice() set up.
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(DeviceDiscoveryService.DiscoveryPeriod.SLEEP);
        DiscoverTypeEnableSet.needScanBLEDevice = false;

        ProbeDeviceContainer.instance().clearBleDeviceList();

        mScanHandler.removeCallbacks(mDelayedScan);
        // Unbinds through mActivity, the same context that was used to bind.
        stopDeviceProbeService(mActivity);
    }

    private void scanDevice() {
        BLLogUtils.d(TAG, "选择添加设备类型页面,开始后台发现设备...");

        bindDeviceProbeService(mActivity);
        // Radar discovery runs on a repeating period. BLE scanning is switched on and AP scanning
        // off through the shared static flags.
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(DeviceDiscoveryService.DiscoveryPeriod.PERIOD, IDiscoverDevice.DiscoveryType.RADAR);
        DiscoverTypeEnableSet.needScanBLEDevice = true;
        DiscoverTypeEnableSet.needScanApDevice = false;
    }

    private void bindDeviceProbeService(Context context) {
        if (context == null || serviceConnection == null) {
            return;
        }
        // The discovery service is registered with the manager before HomePageService is bound.
        HomeServiceManger.getInstance().register(DeviceDiscoveryService.getInstance());
        Intent intent = new Intent(context, HomePageService.class);
        mServiceBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void stopDeviceProbeService(Context context) {
        if (context == null || serviceConnection == null) {
            return;
        }

        // unbindService throws IllegalArgumentException for a connection that is not bound, so the
        // unbind is skipped when this presenter has not bound HomePageService.
        if (mServiceBound) {
            context.unbindService(serviceConnection);
            mServiceBound = false;
        }
    }

    /**
     * 判断定位是否开启
     *
     * @param context
     */
    public boolean isLocationEnable(Context context) {
        boolean locationEnable = false;
        // If the system returns no LocationManager, the method reports location as disabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        }
        return locationEnable;
    }

    public void checkBluetoothCompat(FragmentActivity context) {
        // From Android 12 (API 31, S) Bluetooth access needs a runtime permission. Older versions
        // go straight to the adapter check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkBluetoothPermission(context);
        } else {
            checkBluetoothOpen(context);
        }
    }

    private void checkBluetoothPermission(FragmentActivity context) {
        BluetoothPermissionHelper bluetoothPermissionHelper = new BluetoothPermissionHelper(context);
        bluetoothPermissionHelper.begin(new PermissionResultListener() {
            @Override
            public void onResult(boolean isGranted) {
                // A grant leads to the adapter check. Any other result, or a denial, scans without
                // prompting about Bluetooth.
                if (isGranted) {
                    checkBluetoothOpen(context);
                } else {
                    scanDevice();
                }
            }

            @Override
            public void onDenied() {
                scanDevice();
            }
        });
    }

    public void checkLocationPermission(FragmentActivity context) {
        LocationPermissionHelper locationSettingHelper = new LocationPermissionHelper(context);
        locationSettingHelper.begin(new PermissionResultListener() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    // Only a granted location permission moves on to the Bluetooth checks.
                    // Otherwise scanning starts without them.
                    checkBluetoothCompat(context);
                } else {
                    scanDevice();
                }
            }

            @Override
            public void onDenied() {
                // On denial a dialog offers to open this app's settings page. Cancel goes on to
                // scan without the permission.
                BLAlertDialog.Builder(context)
                        .setTitle(BLMultiResourceFactory.text(2131953131))
                        .setMessage(BLMultiResourceFactory.text(2131952312))
                        .setConfimButton(BLMultiResourceFactory.text(2131953018), button -> {
                            // Open this app's system settings page so the permission can be granted there
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package: URI tells the details screen to open on this
                            // application.
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                            context.startActivityForResult(intent, REQ_CODE_LOCATION);
                        }).setCacelButton(BLMultiResourceFactory.text(2131953007), button -> {
                    scanDevice();
                }).show();
            }
        });
    }

    public void registerProbeDeviceListener() {
        ProbeDeviceContainer.instance().registerProbeDeviceListener(new ProbeDeviceContainer.ProbeDeviceListener() {
            @Override
            public void onProbed() {
                // The dialog is shown only to admin users, and only until it has appeared once.
                if (BLUserPermissions.isAdmin() && !mNeverShow) {
                    showDeviceTipWindow();
                }
            }
        });
    }

    public void removeProbeDeviceListener() {
        ProbeDeviceContainer.instance().unregisterProbeDeviceListener();
    }

    private void showDeviceTipWindow() {
        ArrayList<Parcelable> deviceList = ProbeDeviceContainer.instance().getAllDeviceList();
        // When the list is empty nothing is shown and mNeverShow stays false, so a later probe can
        // still open the dialog.
        if (!deviceList.isEmpty()) {

            mNeverShow = true;
            FindDeviceAlertFragment
                    .getInstance(deviceList).showDialog(mActivity.getSupportFragmentManager());

        }
    }

    public void showOpenBleAlert() {
        // Takes its context from the MVP view rather than from mActivity, so it needs a view that
        // is attached.
        BLAlertDialog.Builder(getMvpView().getContext())
                .setMessage(BLMultiResourceFactory.text(2131954517))
                .setConfimButton(BLMultiResourceFactory.text(2131953609), button -> {
                    // The enable request may not finish at once, so the scan is posted through
                    // mDelayedScan and not called directly.
                    BLBLEDeviceScanner.getInstance(getMvpView().getContext()).enable();
                    // Give the adapter a moment to turn on before scanning
                    mScanHandler.postDelayed(mDelayedScan, 1000L);
                }).setCacelButton(BLMultiResourceFactory.text(2131953007), button -> {
            scanDevice();

        }).setOnDismissListener(null).show();
    }

    private void showLocationSetDialog(Activity context) {
        // Cancel scans without location. Confirm opens the system location settings and does not
        // scan.
        BLAlertDialog.Builder(context)
                .setTitle(BLMultiResourceFactory.text(2131952310))
                .setMessage(BLMultiResourceFactory.text(2131952311))
                .setCacelButton(BLMultiResourceFactory.text(2131953007),
                        button -> {
                            scanDevice();
                        }).setConfimButton(BLMultiResourceFactory.text(2131953018),
                button -> {

                    startLocationSettings(context, null);

                }).setOnDismissListener(null).show();
    }

    /**
     * Opens the system location source settings with REQ_CODE_GPS. The button argument is not
     * read.
     */
    private static void startLocationSettings(Activity context, Button button) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivityForResult(intent, REQ_CODE_GPS);
    }
}
