/*
 * Runs the first stage of adding a device over Bluetooth Low Energy. checkPermission2scanDevice
 * starts a chain of checks: location switched on, location permission, Bluetooth permission on
 * Android 12 and later, then the adapter. scanDevice then polls a scan each second until a device
 * whose name starts with the expected prefix becomes the target. connectBLEDevice retries a
 * connection once a second under a five-second timer; the first success or the timeout ends the
 * attempt and is reported to the view. mScanning, mTargetDevice and mConnectSuccess carry state
 * between these callbacks, and detachView tears it all down.
 */
package cn.com.broadlink.unify.app.product.presenter.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.libs.ble.BLBLEConfig;
import cn.com.broadlink.libs.ble.BLBLEDeviceScanner;
import cn.com.broadlink.libs.ble.OnBLEDeviceScanListener;
import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.view.IBeginBLEConfigView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.permission.BluetoothPermissionHelper;
import cn.com.broadlink.unify.common.permission.LocationPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BeginBLEConfigPresenter extends IBasePresenter<IBeginBLEConfigView> {

    private static final int    TIME_OUT_SECONDS  = 5;
    private static final String TAG               = BeginBLEConfigPresenter.class.getSimpleName();

    /**
     * Main-looper handler for the one-second connect retries; a connect success and finishWork
     * clear every pending post on it.
     */
    private final Handler       mHandler          = new Handler(Looper.getMainLooper());
    private String              mBtName;

    /**
     * Lets only the first successful connect callback reach the view.
     */
    private boolean        mConnectSuccess;
    private Disposable     mConnectDisposable;
    private BLEDeviceInfo  mTargetDevice;

    private Disposable     mScanDisposable;
    /**
     * Set when polling starts; connectBLEDevice uses it to decide between connecting and
     * restarting the checks.
     */
    private boolean        mScanning;

    public BeginBLEConfigPresenter() {
        if (ConfigMethodSwitcher.INSTANCE.isInit()) {
            mBtName = ConfigMethodSwitcher.INSTANCE.getAddProductInfo().getBluetoothname();
        }
    }

    public void checkBluetoothCompat(FragmentActivity context) {
        // From API 31 Bluetooth needs a runtime permission first; older versions go straight to
        // the adapter check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // android 12
            checkBluetoothPermission(context);
        } else {
            checkBluetoothOpen(context);
        }
    }

    public void checkPermission2scanDevice(FragmentActivity context) {
        // Location must be switched on before its permission is asked for; otherwise a dialog
        // points the user to the location settings.
        if (isLocationEnable(context)) {
            checkLocationPermission(context);
        } else {
            showLocationSetDialog(context);
        }
    }

    public void connectBLEDevice(FragmentActivity context) {
        // Until a scan has started, a call only restarts the setup checks and returns without
        // connecting.
        if (!mScanning) {
            checkPermission2scanDevice(context);
            return;
        }
        mConnectSuccess = false;
        // The timeout starts before the first attempt, so its five seconds cover every retry,
        // including any wait for a target device to be scanned.
        startConnectTimer();
        getMvpView().onLoading(true);
        connect();
    }

    private void checkBluetoothPermission(FragmentActivity context) {
        BluetoothPermissionHelper bluetoothPermissionHelper = new BluetoothPermissionHelper(context);
        bluetoothPermissionHelper.begin(new PermissionResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    checkBluetoothOpen(context);
                }
            }

            @Override
            public void onDenied() {
            }
        });
    }

    private void checkBluetoothOpen(FragmentActivity context) {
        // With BLE config switched off in the app function configs nothing happens, not even the
        // adapter check.
        if (AppFunctionConfigs.deviceAdd.isBleConfig()) {
            if (BLBLEDeviceScanner.getInstance(context).isEnabled()) {
                scanDevice();
            } else {
                showOpenBleAlert(context);
            }
        }
    }

    private boolean isLocationEnable(Context context) {
        LocationManager lm = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));

        boolean locationEnable = false;

        if (lm != null) {
            // Only the GPS provider counts, so network location alone reads as disabled; a missing
            // service also gives false.
            locationEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        return locationEnable;
    }

    private void checkLocationPermission(FragmentActivity context) {
        LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper(context);
        locationPermissionHelper.begin(new BLELocationPermissionListener(this, context));
    }

    /**
     * Confirm turns the adapter on and scans a second later through DialogButtonListener kind 3;
     * cancel has no handler.
     */
    private void showOpenBleAlert(Activity activity) {
        BLAlertDialog.Builder(activity).setMessage(
                        BLMultiResourceFactory.text(2131954517))
                .setConfimButton(BLMultiResourceFactory.text(2131953609),
                        new DialogButtonListener(3, this))
                .setCacelButton(BLMultiResourceFactory.text(2131953007), null).show();
    }

    private void connect() {
        // Each attempt waits one second. A failure or a still-missing target posts another
        // attempt, so they repeat once a second until success, the timeout or finishWork clears
        // the handler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTargetDevice != null) {
                    BLBLEConfig.getInstance().connectBLEDevice(BLAppUtils.getApp(), mTargetDevice,
                            new BLBLEConfig.OnBLEDeviceConnectListener() {

                                @Override
                                public void onConnectedSuccess() {
                                    BLLogUtils.i(TAG, "BLE -> onConnectedSuccess");
                                    // Drops any queued retry so no attempt starts after success.
                                    mHandler.removeCallbacksAndMessages(null);
                                    stopConnectTimer();
                                    getMvpView().onLoading(false);
                                    // Only the first success while the view is attached is
                                    // reported; later success callbacks from earlier attempts are
                                    // ignored.
                                    if (isViewAttached() && !isConnectSuccess()) {
                                        markConnectSuccess();
                                        getMvpView().onConnectSuccess(mTargetDevice);
                                    }
                                }

                                @Override
                                public void onConnectedFail() {
                                    if (isViewAttached() && !isConnectSuccess()) {
                                        BLLogUtils.i(TAG, "BLE -> onConnectedFail");
                                        connect();
                                    }
                                }
                            });
                } else {
                    connect();
                }
            }
        }, 1000);
    }

    private void scanDevice() {
        // A call while polling is already running does nothing, so repeated taps or permission
        // results do not start a second poll.
        if (mScanning) {
            return;
        }
        mScanning = true;
        // Scans at once and then every second, checking the adapter again on each tick. A tick
        // with the adapter off is skipped, and the first matching name ends the poll by disposing
        // it.
        mScanDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (BLBLEDeviceScanner.getInstance(BLAppUtils.getApp()).isEnabled()) {
                            BLBLEDeviceScanner.getInstance(BLAppUtils.getApp()).startScanDevice(
                                    new OnBLEDeviceScanListener() {

                                        @Override
                                        public void onScanned(BLEDeviceInfo bleDeviceInfo) {
                                            BLLogUtils.i(TAG,
                                                    "BLE scan result -> " + bleDeviceInfo.getName());
                                            if (isBLBLEName(bleDeviceInfo.getName())) {
                                                mTargetDevice = bleDeviceInfo;
                                                if (mScanDisposable != null && !mScanDisposable.isDisposed()) {
                                                    mScanDisposable.dispose();
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                });
        addDisposable(mScanDisposable);

    }

    /**
     * Confirm opens the system location settings through DialogButtonListener kind 4; cancel has
     * no handler.
     */
    private void showLocationSetDialog(Activity activity) {
        BLAlertDialog.Builder(activity)
                .setTitle(BLMultiResourceFactory.text(2131952310))
                .setMessage(BLMultiResourceFactory.text(2131952311))
                .setCacelButton(BLMultiResourceFactory.text(2131953007), null)
                .setConfimButton(BLMultiResourceFactory.text(2131953018),
                        new DialogButtonListener(4, activity)).show();
    }

    private void startConnectTimer() {
        // Fires once after TIME_OUT_SECONDS and calls onConnectTimeout on the main thread through
        // TimerCallbackConsumer.
        mConnectDisposable = Observable.timer(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerCallbackConsumer(this, 1));
    }

    private void stopConnectTimer() {
        // Setting the field to null makes a second call do nothing, so both the success path and
        // finishWork can call it.
        if (mConnectDisposable != null && !mConnectDisposable.isDisposed()) {
            mConnectDisposable.dispose();
            mConnectDisposable = null;
        }
    }

    private boolean isBLBLEName(String name) {
        // Null or empty names never match. Example: with prefix "AB", "AB-1234" matches and "XAB"
        // does not.
        if (!TextUtils.isEmpty(name)) {
            return name.startsWith(mBtName);
        } else {
            return false;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops scanning, drops any BLE link and cancels the pending retries and the timeout.
        finishWork();
    }

    private void finishWork() {
        BLBLEDeviceScanner.getInstance(BLAppUtils.getApp()).stopScanDevice();
        BLBLEConfig.getInstance().disConnectBLEDevice();
        mHandler.removeCallbacksAndMessages(null);
        stopConnectTimer();
    }

    private void markConnectSuccess() {
        mConnectSuccess = true;
    }

    static void onConnectTimeout(BeginBLEConfigPresenter presenter, Long o) {
        // After detach this does nothing; otherwise it ends all BLE work before telling the view
        // the connection failed.
        if (presenter.isViewAttached()) {
            presenter.finishWork();
            presenter.getMvpView().onLoading(false);
            presenter.getMvpView().onConnectFailed();
        }
    }

    private boolean isConnectSuccess() {
        return mConnectSuccess;
    }

    static void openLocationSettings(Activity activity, Button button) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }

    static void enableBleAndScan(BeginBLEConfigPresenter presenter, Button button) {
        // Waits one second after enabling before scanning; if polling is already running,
        // scanDevice returns at once.
        BLBLEDeviceScanner.getInstance(BLAppUtils.getApp()).enable();
        new Handler().postDelayed(() -> presenter.scanDevice(), 1000);
    }
}
