/*
 * Shows a hint screen before searching for Roku devices, and lets the user skip it on later visits
 * by ticking a checkbox that is saved in preferences. The start button first requires the GPS
 * location provider to be on, then the fine-location permission, and only then opens
 * FindRokuDeviceActivity. While the screen is resumed, a connectivity receiver keeps the start
 * button enabled only when Wi-Fi is connected. Registering in onResume and unregistering in
 * onPause keeps the receiver tied to the visible period.
 */
package cn.com.broadlink.unify.app.product.view.activity.roku;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.List;

public class AddRokuDeviceHintActivity extends TitleActivity {

    /**
     * Preference key that stores the checkbox state; when it is true, initData skips this screen
     * entirely.
     */
    private static final String KEY_ROKU_DEVICE_HINT = "KEY_ROKU_DEVICE_HINT";


    @BLViewInject(id = R.id.textView01, textKey = R.string.roku_tips_title)
    private TextView mTVTitle;

    @BLViewInject(id = R.id.textView02, textKey = R.string.roku_tips_content)
    private TextView mTVContent;


    @BLViewInject(id = R.id.btnStart, textKey = R.string.btn_start_next)
    private Button   mBtnStart;

    @BLViewInject(id = R.id.cb_agree)
    private CheckBox mCBAgree;

    @BLViewInject(id = R.id.txt_check, textKey = R.string.my_scenes_hint)
    private TextView mTxtCheck;

    /**
     * Null whenever the receiver is not registered, which lets register and unregister guard
     * against doing their work twice.
     */
    private WifiBroadcastReceiver mWifiBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_roku_devices_tip);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.roku_add_device_title_tip));
        initData();
        setListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterBroadcastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
    }

    private void initData() {
        // Defaults to false, so a first-time user always sees the hint.
        boolean isCheck = BLPreferencesUtils.getBoolean(this, KEY_ROKU_DEVICE_HINT, false);
        if (isCheck) {
            // When the hint was dismissed for good earlier, this opens the find page at once and
            // leaves this screen through back().
            toFindDevicePage();
            back();
        }
    }

    private void setListener() {
        mCBAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Writes on every toggle, so unticking turns the hint back on for the next
                    // visit without any other save step.
                    BLPreferencesUtils.putBoolean(AddRokuDeviceHintActivity.this, KEY_ROKU_DEVICE_HINT, true);
                } else {
                    BLPreferencesUtils.putBoolean(AddRokuDeviceHintActivity.this, KEY_ROKU_DEVICE_HINT, false);
                }
            }
        });

        mBtnStart.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // GPS is checked before the permission because, with the provider off, granting
                // the permission alone would not let the scan work; the user is sent to location
                // settings instead.
                if (isLocationEnable()) {
                    checkLocationPermission();
                } else {
                    showLocationSetDialog();
                }
            }
        });
    }

    private void toNextPage() {
        toFindDevicePage();
        // Only closes this screen when the box is ticked; otherwise the hint stays on the back
        // stack and returns when the user goes back.
        if (mCBAgree.isChecked()) {
            finish();
        }
    }

    private void checkLocationPermission() {
        // When the permission is already granted, it goes straight to the next page with no
        // request.
        if (!BLAppPermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            BLAppPermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
                    .callback(new BLAppPermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            toNextPage();
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, List<String> denied) {
                            // On any denial, including a permanent one, this offers to open the
                            // app's system details page so the user can grant location there.
                            BLAlertDialog dialog = BLAlertDialog.Builder(AddRokuDeviceHintActivity.this)
                                    .setTitle(BLMultiResourceFactory.text(cn.com.broadlink.unify.R.string.common_hint))
                                    .setMessage(BLMultiResourceFactory.text(cn.com.broadlink.unify.R.string.user_permission_location_failed_hint))
                                    .setConfimButton(BLMultiResourceFactory.text(cn.com.broadlink.unify.R.string.common_confirm), new BLAlertDialog.OnBLDialogBtnListener() {
                                        @Override
                                        public void onClick(Button button) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // NEW_TASK lets the settings page start as its own
                                            // task rather than in this app's stack.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setData(Uri.parse("package:" + getPackageName())); // 根据包名打开对应的设置界面
                                            startActivity(intent);
                                        }
                                    });
                            dialog.setCacelButton(BLMultiResourceFactory.text(cn.com.broadlink.unify.R.string.common_cancel)).show();
                        }
                    })
                    .request();
        } else {
            toNextPage();
        }
    }

    /**
     * 判断GPS是否打开
     */
    private boolean isLocationEnable() {
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        // Returns false when no LocationManager is available, which routes the click to the
        // location-settings dialog.
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
    }

    private void showLocationSetDialog() {
        BLAlertDialog.Builder(this).setTitle(
                BLMultiResourceFactory.text(R.string.roku_add_device_unable_to_scan_hint))
                .setMessage(BLMultiResourceFactory.text(R.string.roku_add_device_location_not_open_hint))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_confirm),
                        new BLAlertDialog.OnBLDialogBtnListener() {

                            @Override
                            public void onClick(Button btn) {
                                toLocationSettingPage();
                            }
                        })
                .show();
    }

    private void toFindDevicePage() {
        Intent intent = new Intent(this, FindRokuDeviceActivity.class);
        startActivity(intent);
    }


    /**
     * Opens the system location-source settings so the user can turn on GPS, then come back and
     * press start again.
     */
    private void toLocationSettingPage() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }


    public void registerBroadcastReceiver() {
        // The null check stops a second registration if onResume runs again without an onPause in
        // between.
        if (mWifiBroadcastReceiver == null) {
            mWifiBroadcastReceiver = new WifiBroadcastReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(mWifiBroadcastReceiver, filter);
        }
    }

    public void unregisterBroadcastReceiver() {
        if (mWifiBroadcastReceiver != null) {
            // Clearing the field after unregistering lets the next onResume register a new
            // receiver.
            this.unregisterReceiver(mWifiBroadcastReceiver);
            mWifiBroadcastReceiver = null;
        }
    }

    public class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-checks Wi-Fi on each connectivity change and enables start only while Wi-Fi is
            // connected, so dropping to mobile data disables the button.
            boolean isWifiConnect = BLNetworkUtils.isWifiConnect(context);
            mBtnStart.setEnabled(isWifiConnect);
        }
    }

}
