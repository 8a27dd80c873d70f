/*
 * Drives the first screen of hotspot-based device pairing. On view creation it builds a Wi-Fi
 * manager wrapper and a presenter. It takes the product's first AP config entry from the shared
 * ConfigMethodSwitcher singleton and shows the hotspot name the user should expect. The presenter
 * is asked to join the AP after a delay when Wi-Fi is on, and the Next button asks it to check the
 * AP; it answers through onConnectSuccess, onConnectFailure or updateApName. Its Wi-Fi receiver is
 * registered in onResume and unregistered in onPause, so it listens only while this screen is in
 * the foreground.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.product.presenter.add.BeginAPConfigPresenter;
import cn.com.broadlink.unify.app.product.view.IBeginAPConfigView;
import cn.com.broadlink.unify.app.product.view.activity.wifi.FamilyWifiInputActivity;
import cn.com.broadlink.unify.app.product.view.fragment.ApNotConnectDialog;
import cn.com.broadlink.unify.app.product.view.fragment.PreWifiConfigDialog;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

public class BeginAPConfigFragment extends BaseFragment implements IBeginAPConfigView {

    @BLViewInject(id = 2131362035, textKey = 2131951651)
    private Button                    mBtnNext;

    @BLViewInject(id = 2131364187, textKey = 2131951652)
    private TextView                  mTvTip;

    @BLViewInject(id = 2131364143)
    private TextView                  mTvSSID;

    @BLViewInject(id = 2131362647)
    private ImageView                 mIvPic;

    @BLViewInject(id = 2131364198)
    private TextView                  mTvTipMore;

    private AddDeviceProductInfo mProductInfo;
    /**
     * First entry in the product's config method list whose method is 1 or 6. It stays null when
     * no entry matches; the SSID label then stays as the layout set it, and onConnectFailure
     * passes null to its dialog.
     */
    private AddDeviceConfigInfo   mApConfigInfo;

    private BeginAPConfigPresenter mPresenter;

    private BLWifiManager             mBLWifiManager;

    public static BeginAPConfigFragment getInstance() {
        return new BeginAPConfigFragment();
    }

    @Override
    public int provideLayout() {
        return 2131558785;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the fragment has no activity, all setup is skipped: mPresenter and mBLWifiManager
        // stay null and Next gets no listener; onResume and onPause check for that.
        FragmentActivity activity = getActivity();
        if(activity != null){
            BLWiFiUtils wifiUtils = new BLWiFiUtils(activity);
            WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            mBLWifiManager = new BLWifiManager(wifiManager);
            // The presenter gets the same BLWifiManager that this fragment later queries for
            // isWifiEnabled, so both see one Wi-Fi state.
            mPresenter = new BeginAPConfigPresenter(activity, mBLWifiManager, wifiUtils);
            mPresenter.attachView(this);
            mPresenter.initWifiConnectReceiver();
            // initData must run before initView, because initView reads mProductInfo and
            // mApConfigInfo, which initData fills.
            initData();
            initView();
            addListener();
        }

    }

    private void initData() {
        mProductInfo = ConfigMethodSwitcher.INSTANCE.getAddProductInfo();
        if(mProductInfo != null){
            // config methods 1 and 6 are the AP (hotspot) based ones
            for (AddDeviceConfigInfo configInfo : mProductInfo.getConfigmethod()) {
                if (configInfo.getConfigmethodname() == 1
                        || configInfo.getConfigmethodname() == 6) {
                    mApConfigInfo = configInfo;
                    break;
                }
            }
            mPresenter.initData(mProductInfo, mApConfigInfo);
            // The automatic connect attempt is scheduled only when Wi-Fi is already enabled;
            // otherwise the user must press Next.
            if(mBLWifiManager.wifiManager().isWifiEnabled()){
                mPresenter.delay2ConnectAP(3000L);
            }
        }
    }

    private void initView() {
        mIvPic.setImageResource(2131755671);
        if(mProductInfo != null && mApConfigInfo != null) {
            mTvSSID.setVisibility(View.VISIBLE);
            String remark = mApConfigInfo.getSpecialdesc();
            if (!TextUtils.isEmpty(remark)) {
                mTvTipMore.setVisibility(View.VISIBLE);
                mTvTipMore.setText(remark);
            }

            // Label choice, in order: method 6 always shows the fixed "Device AP"; apsamename 1
            // shows apname unchanged; any other value appends "xxxx", so an apname of "Dev_" is
            // shown as "Dev_xxxx".
            if (mApConfigInfo.getConfigmethodname() == 6) {
                mTvSSID.setText("Device AP");
            } else if (mProductInfo.getApsamename() == 1) {
                mTvSSID.setText(mProductInfo.getApname());
            } else {
                mTvSSID.setText(mProductInfo.getApname().concat("xxxx"));
            }
        }
    }

    private void addListener() {
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if(mProductInfo != null) {
                    // The SSID sent on is the label text as displayed, so it may be "Device AP",
                    // the name with the "xxxx" suffix, or whatever updateApName last set.
                    String apName = mTvSSID.getText().toString();
                    // With Wi-Fi off, the presenter is not asked at all and the failure dialog is
                    // shown straight away.
                    if (mBLWifiManager.wifiManager().isWifiEnabled()) {
                        mPresenter.checkAP2next(apName);
                    }else{
                        onConnectFailure(apName);
                    }
                }
            }
        });
    }

    @Override
    public void onConnectFailure(final String deviceSsid) {
        // The dialog gets the SSID only for config method 1; for method 6, or when no AP entry was
        // found, it gets null.
        String anotherDeviceAp = mApConfigInfo == null || mApConfigInfo.getConfigmethodname() != 1 ? null : deviceSsid;
        ApNotConnectDialog.getInstance(anotherDeviceAp).showDialog(getFragmentManager());
    }

    @Override
    public void onConnectSuccess(final String deviceSsid) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The Wi-Fi input page is not opened directly; it opens only when the user confirms
            // the next step in this dialog.
            PreWifiConfigDialog preWifiConfigDialog = PreWifiConfigDialog.getInstance();
            preWifiConfigDialog.setOnNextStepListener(new PreWifiConfigDialog.OnNextStepListener() {
                @Override
                public void onNext() {
                    Intent intent = new Intent(activity, FamilyWifiInputActivity.class);
                    // The AP entry, the product info and the SSID the presenter reported all go to
                    // the next page as intent extras.
                    intent.putExtra("intent_key_ap_config_info", mApConfigInfo);
                    intent.putExtra("intent_key_product_config_info", mProductInfo);
                    intent.putExtra("INTENT_DEVICE_SSID", deviceSsid);

                    startActivity(intent);
                }
            });
            preWifiConfigDialog.showDialog(getFragmentManager());
        }
    }

    @Override
    public void updateApName(String apName) {
        mTvSSID.setText(apName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a view that was created while no activity was attached, which
        // leaves no presenter; this register call pairs with the unregister call in onPause.
        if(mPresenter != null){
            mPresenter.registerReceiver();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mPresenter != null){
            mPresenter.unregisterReceiver();
        }
    }
}
