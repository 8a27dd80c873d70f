/*
 * A guide screen that prepares a device for joining the network, with a description, a link button
 * and a back button. While the fragment is resumed, a connectivity broadcast receiver shows the 5
 * GHz error block whenever the phone is on 5 GHz Wi-Fi and enables the link button only while
 * Wi-Fi is connected. Tapping link makes sure fine-location permission is granted, asking for it
 * when needed, and then opens SmartConfigWiFiInputActivity. If the permission is refused, a dialog
 * offers the app's system settings page. The receiver is registered in onResume and unregistered
 * in onPause, and mWifiBroadcastReceiver records which state it is in.
 */
package cn.com.broadlink.unify.app.product.view.activity.smartconfig;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.List;

/**
 * @title 设备联网引导页
 */
public class SmartConfigCheckFragment extends BaseFragment {

    @BLViewInject(id = R.id.tv_desc, textKey = R.string.unify_common_device_add_0_2_des)
    private TextView           mTvDesc;

    @BLViewInject(id = R.id.btn_link, textKey = R.string.unify_common_device_add_0_2_link_btn)
    private Button             mBtnLink;

    @BLViewInject(id = R.id.btn_back, textKey = R.string.unify_common_btn_back)
    private Button             mBtnBack;

    @BLViewInject(id = R.id.tv_error_msg, textKey = R.string.p_d_802_11_1_error)
    private TextView           mTvError5G;

    @BLViewInject(id = R.id.layout_error_5g)
    private LinearLayout       mLayoutError5G;

    /**
     * Non-null from registerBroadcastReceiver until unregisterBroadcastReceiver, so each call can
     * tell whether there is work to do.
     */
    private WiFiBroadcastReceiver mWifiBroadcastReceiver;

    @Override
    public int provideLayout() {
        return R.layout.smartconfig_check_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    private void setListener() {
        mBtnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The back button pops only when this fragment is nested in a parent whose child
                // back stack has entries; in any other case the tap does nothing.
                if (getParentFragment() != null && getParentFragment().getChildFragmentManager().getBackStackEntryCount() > 0) {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        });
        mBtnLink.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkLocationPermiss();
            }
        });
    }

    private void checkLocationPermiss(){
        // If the permission is already granted, the request and its callbacks are skipped and the
        // next page opens directly.
        if(!BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            BLAppPermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new BLAppPermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            toSmartConfigWiFiInputPage();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                             @NonNull List<String> permissionsDenied) {
                            // One dialog covers both a plain refusal and a refusal marked
                            // never-ask-again.
                            BLAlertDialog alertDialog = BLAlertDialog.Builder(getActivity())
                                    .setTitle(BLMultiResourceFactory.text(R.string.unify_common_permit_setting))
                                    .setMessage(BLMultiResourceFactory.text(R.string.unify_common_permit_content))
                                    .setConfimButton(BLMultiResourceFactory.text(R.string.unify_common_go_on),
                                            (v) -> {
                                                // NEW_TASK lets the settings screen be started as
                                                // its own task.
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                // The package: URI makes the settings screen open on
                                                // this app's own details page rather than on a list
                                                // of apps.
                                                Uri uri = Uri.parse("package:" + BLAppUtils.getApp().getPackageName());
                                                intent.setData(uri);
                                                startActivity(intent);
                                            });
                            // Only a label is set on the cancel button, so tapping it just closes
                            // the dialog and leaves the user on this page.
                            alertDialog.setCacelButton(BLMultiResourceFactory.text(R.string.unify_common_permission_setting)).show();
                        }

                    })
                    .request();
        }else {
            toSmartConfigWiFiInputPage();
        }

    }

    public class WiFiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // INVISIBLE rather than GONE keeps the error block's space, so the layout does not
            // shift when the Wi-Fi band changes.
            mLayoutError5G.setVisibility(BLNetworkUtils.wifiIs5G(context) ? View.VISIBLE : View.INVISIBLE);
            // Any disconnect disables link, so the permission check and the Wi-Fi input page can
            // only be reached while Wi-Fi is connected.
            mBtnLink.setEnabled(BLNetworkUtils.isWifiConnect(context));
        }
    }

    /**
     * No extras are passed; the input page reads the current SSID by itself.
     */
    private void toSmartConfigWiFiInputPage() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), SmartConfigWiFiInputActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        BLLogUtils.i("SmartConfigCheckFragment onPause");
        // Paired with registration in onResume, so the receiver only updates views while the
        // fragment is in the foreground.
        unregisterBroadcastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        BLLogUtils.i("SmartConfigCheckFragment onResume");
        registerBroadcastReceiver();
    }

    /**
     * 注册广播接受者：
     */
    public void registerBroadcastReceiver() {
        // Skips a second registration if onResume runs again before onPause has cleared the field.
        if (mWifiBroadcastReceiver == null) {
            mWifiBroadcastReceiver = new WiFiBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (getActivity() != null) {
                getActivity().registerReceiver(mWifiBroadcastReceiver, intentFilter);
            }
        }
    }

    /**
     * 取消广播接受者
     */
    public void unregisterBroadcastReceiver() {
        if (mWifiBroadcastReceiver != null) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(mWifiBroadcastReceiver);
            }
            // Cleared so the next onResume can register a fresh receiver.
            mWifiBroadcastReceiver = null;
        }
    }
}
