/*
 * Opens the smart-config pairing screen. It hides the SSID label and shows the product's
 * description for config method 2. Next runs a fine-location permission check before opening
 * SmartConfigWiFiInputActivity; on denial it shows an alert that can open this app's system
 * settings page. While the screen is resumed, a connectivity broadcast receiver enables Next only
 * when the phone is on Wi-Fi.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.view.activity.smartconfig.SmartConfigWiFiInputActivity;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.List;

public class BeginSmartConfigFragment extends BaseFragment {
    @BLViewInject(id = 2131362035, textKey = 2131951651)
    private Button                    mBtnNext;

    @BLViewInject(id = 2131364187, textKey = 2131951692)
    private TextView mTvTip;

    @BLViewInject(id = 2131362647)
    private ImageView                 mIvPic;

    @BLViewInject(id = 2131364143)
    private TextView                  mTvSSID;

    @BLViewInject(id = 2131364198)
    private TextView                  mTvTipMore;
    /**
     * Non-null only between registerBroadcastReceiver and unregisterBroadcastReceiver. It also
     * acts as a flag, so the receiver is never registered twice or unregistered when it was not
     * registered.
     */
    private WiFiBroadcastReceiver mWifiBroadcastReceiver;

    public static BeginSmartConfigFragment getInstance() {
        return new BeginSmartConfigFragment();
    }

    @Override
    public int provideLayout() {
        return 2131558785;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        addListener();

    }


    private void initView() {
        mIvPic.setImageResource(2131755672);
        mTvSSID.setVisibility(View.GONE);
        AddDeviceProductInfo productInfo = ConfigMethodSwitcher.INSTANCE.getAddProductInfo();
        // With no product info, or no method-2 entry, or a blank description, the extra tip keeps
        // its layout visibility; only the first method-2 entry is used.
        if(productInfo != null) {
            // config method 2 is the smart config one
            for (AddDeviceConfigInfo config : productInfo.getConfigmethod()) {
                if (config.getConfigmethodname() == 2) {
                    String special = config.getSpecialdesc();
                    if (!TextUtils.isEmpty(special)) {
                        mTvTipMore.setVisibility(View.VISIBLE);
                        mTvTipMore.setText(special);
                    }
                    break;
                }

            }
        }
    }


    private void addListener() {
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkLocationPermission();
            }
        });
    }

    private void checkLocationPermission() {
        // If the permission is already granted, no request is made and the Wi-Fi input page opens
        // at once.
        if(!BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            BLAppPermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new BLAppPermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            toSmartConfigWiFiInputPage();
                        }

                        @Override
                        public void onDenied(final List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            BLAlertDialog blAlertDialog = BLAlertDialog.Builder(getActivity())
                                    .setTitle(BLMultiResourceFactory.text(2131953131))
                                    .setMessage(BLMultiResourceFactory.text(2131952312))
                                    .setConfimButton(BLMultiResourceFactory.text(2131953018), button -> openAppSettings());
                            blAlertDialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
                        }
                    })
                    .request();
        }else{
            toSmartConfigWiFiInputPage();
        }
    }

    private void openAppSettings(){
        // The package URI tells the settings screen which app's details page to open; the flag
        // lets the settings activity start in its own task.
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setData(Uri.parse("package:" + BLAppUtils.getApp().getPackageName()));
        startActivity(localIntent);
    }

    private void toSmartConfigWiFiInputPage() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), SmartConfigWiFiInputActivity.class);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the Next button follows Wi-Fi
        // changes only while this screen is in front.
        registerBroadcastReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterBroadcastReceiver();
    }

    public void registerBroadcastReceiver() {
        Context activity = getActivity();
        // The null check on the receiver stops a second registration if this is called again
        // before unregisterBroadcastReceiver.
        if (activity != null && mWifiBroadcastReceiver == null) {
            mWifiBroadcastReceiver = new WiFiBroadcastReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            activity.registerReceiver(mWifiBroadcastReceiver, filter);
        }
    }

    public void unregisterBroadcastReceiver() {
        if (getActivity() != null && null != mWifiBroadcastReceiver) {
            getActivity().unregisterReceiver(mWifiBroadcastReceiver);
            // Clearing the field lets the next onResume register a fresh receiver.
            mWifiBroadcastReceiver = null;
        }
    }

    public class WiFiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // On each connectivity change the button is enabled if Wi-Fi is connected and disabled
            // otherwise; before the first broadcast it keeps its layout state.
            mBtnNext.setEnabled(BLNetworkUtils.isWifiConnect(context));
        }
    }
}
