/*
 * Lists nearby device access points found by Wi-Fi scans and guides the user to connect to one in
 * system settings. onViewCreated shows placeholder entries, then turns Wi-Fi on if needed and
 * starts a scan. The broadcast receiver, registered only between onResume and onPause, rebuilds
 * the AP list on each scan-results broadcast and redraws the first two entries. The "connected"
 * button opens PreWifiConfigDialog, whose Next step asks DeviceWifiConfigActivity to open
 * settings.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.view.activity.wifi.DeviceWifiConfigActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;


public class ScanApListFragment extends BaseFragment {

    private static final String TAG = ScanApListFragment.class.getSimpleName();

    @BLViewInject(id = R.id.tv_pre, textKey = R.string.previous_step)
    private TextView mTvPre;
    @BLViewInject(id = R.id.tv_ap1, textKey = R.string.hand_wifi)
    private TextView mTvAP1;
    @BLViewInject(id = R.id.tv_ap2)
    private TextView mTvAP2;
    @BLViewInject(id = R.id.tv_connected, textKey = R.string.dev_connected)
    private TextView mTvConnected;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.device_ble_name_title)
    private TextView mTvTip;
    @BLViewInject(id = R.id.tv_tip2, textKey = R.string.dev_connect_title)
    private TextView mTvTip2;
    /**
     * Scan results whose SSIDs match a device AP prefix; cleared and refilled by filterScanResult
     * and read by initData.
     */
    private final List<ScanResult> mDeviceApList = new ArrayList<>();
    private BLWifiManager mBLWifiManager;
    private BroadcastReceiver mWifiConnectBroadcastReceiver;
    private IntentFilter      mWifiConnectIntentFilter;

    private void addListener() {
        mTvPre.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Going back only works when this fragment is hosted by WifiConfigParentFragment;
                // otherwise the click does nothing.
                Fragment fragment = getParentFragment();
                if (fragment instanceof WifiConfigParentFragment){
                    ((WifiConfigParentFragment) fragment).popSubFragment();
                }
            }
        });

        mTvConnected.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                FragmentActivity activity = getActivity();
                // The dialog is shown only when the host is DeviceWifiConfigActivity, which its
                // Next step relies on for openSetting.
                if (activity instanceof DeviceWifiConfigActivity) {
                    PreWifiConfigDialog dialog = PreWifiConfigDialog.getInstance();
                    dialog.setOnNextStepListener(new PreWifiConfigDialog.OnNextStepListener() {
                        @Override
                        public void onNext() {
                            ((DeviceWifiConfigActivity)activity).openSetting();
                        }
                    });
                    dialog.showDialog(activity.getSupportFragmentManager());
                }
            }
        });

    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_scan_ap_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the application context's WifiManager, so it is not tied to this fragment's
        // activity.
        WifiManager wifiManager = (WifiManager) view.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mBLWifiManager = new BLWifiManager(wifiManager);
        // The list is still empty here, so this first call always shows the size-0 placeholders.
        initData();
        initScanReceiver();
        addListener();
    }

    private void initScanReceiver() {
        mWifiConnectBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter also admits NETWORK_STATE_CHANGED_ACTION, but only scan-result
                // broadcasts lead to any work here.
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                    BLLogUtils.d(getLogTag(),"收到系统wifi扫描广播");
                    // Filtering must come before reloading so that initData reads the freshly
                    // rebuilt list.
                    runFilterScan(ScanApListFragment.this);
                    reloadApList(ScanApListFragment.this);
                }
            }
        };

        mWifiConnectIntentFilter = new IntentFilter();
        mWifiConnectIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mWifiConnectIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        // Scanning needs Wi-Fi on, so it is switched on before the scan starts.
        if (!mBLWifiManager.wifiManager().isWifiEnabled()) {
            mBLWifiManager.wifiManager().setWifiEnabled(true);
        }

        mBLWifiManager.startStan();
    }

    /**
     * Shows at most the first two matches: 0 matches gives the hand_wifi text and "WLAN-4"; 1
     * match gives its SSID and hand_wifi; 2 or more show the first two SSIDs and ignore the rest.
     */
    private void initData() {
        int size = mDeviceApList.size();
        if (size == 0){
            mTvAP1.setText(BLMultiResourceFactory.text(R.string.hand_wifi));
            mTvAP2.setText("WLAN-4");
        } else if (size == 1){
            mTvAP1.setText(mDeviceApList.get(0).SSID);
            mTvAP2.setText(BLMultiResourceFactory.text(R.string.hand_wifi));
        } else {
            mTvAP1.setText(mDeviceApList.get(0).SSID);
            mTvAP2.setText(mDeviceApList.get(1).SSID);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();

        registerReceiver();
    }

    /**
     * Called from onResume, after onViewCreated has built the receiver and filter, so the null
     * checks pass unless the fragment is detached.
     */
    public void registerReceiver() {

        Context mContext = getActivity();
        if (mContext != null && mWifiConnectIntentFilter != null && mWifiConnectBroadcastReceiver != null) {
            mContext.registerReceiver(mWifiConnectBroadcastReceiver, mWifiConnectIntentFilter);
        }
    }

    /**
     * Paired with registerReceiver in onResume so that each pause removes exactly one
     * registration.
     */
    public void unregisterReceiver() {

        Context mContext = getActivity();
        if (mContext != null && mWifiConnectBroadcastReceiver != null) {
            mContext.unregisterReceiver(mWifiConnectBroadcastReceiver);
        }
    }

    public static ScanApListFragment getInstance() {
        return new ScanApListFragment();
    }

    /**
     * A null or empty SSID never matches. The equals test is already covered by startsWith, so
     * with a prefix "AB", both "AB" and "AB_01" match.
     */
    private boolean isApWifi(String ssid){

        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        String[] apPrefixs = BLAppUtils.getApp().getResources().getStringArray(R.array.device_ap_prefix);

        for (String prefix : apPrefixs) {
            if (ssid.equals(prefix) || ssid.startsWith(prefix)){
                return true;
            }
        }

        return false;
    }

    private String dealSSid(String ssid) {
        if (!TextUtils.isEmpty(ssid)) {
            // Strips one pair of surrounding double quotes: "\"Home\"" becomes "Home". A lone
            // quote character, with length 1, is left unchanged.
            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
        }
        return ssid;
    }

    private void filterScanResult(){

        // Cleared first so that every scan broadcast rebuilds the list from scratch instead of
        // appending duplicates.
        mDeviceApList.clear();
        WifiManager wm = mBLWifiManager.wifiManager();
        List<ScanResult> scanResults = wm.getScanResults();


        BLLogUtils.d(TAG,"扫描到的所有热点数 -> " + scanResults.size());
        for (ScanResult ws : scanResults) {
            // Matching uses the unquoted SSID, but the stored ScanResult keeps its original SSID,
            // which initData displays.
            String SSID = dealSSid(ws.SSID);
            if (isApWifi(SSID)){
                mDeviceApList.add(ws);
            }
        }
        BLLogUtils.d(TAG,"扫描到的设备AP数 ->  " + mDeviceApList.size());
    }

    /**
     * Static entry point that the receiver uses to redraw the two AP labels on the given fragment.
     */
    public static void reloadApList(ScanApListFragment scanApListFragment) {
        scanApListFragment.initData();
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static entry point that the receiver uses to refilter scan results into the given fragment's
     * list.
     */
    public static void runFilterScan(ScanApListFragment scanApListFragment) {
        scanApListFragment.filterScanResult();
    }
}
