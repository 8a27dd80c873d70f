/*
 * Collects the home Wi-Fi details through a tabbed pager and hands off to device probing. onCreate
 * reads the hotspot SSID, product info, AP configuration info and a BLE flag from the launching
 * intent. beginProbe receives an intent prepared by its caller and routes it to the BLE or the AP
 * probe screen. On the AP path the presenter first checks the device hotspot; when that check
 * fails, a disconnect dialog opens instead, and cancelling it leaves this screen.
 */
package cn.com.broadlink.unify.app.product.view.activity.wifi;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.product.presenter.wifi.InputWifiPresenter;
import cn.com.broadlink.unify.app.product.view.IInputWifiView;
import cn.com.broadlink.unify.app.product.view.activity.ap.ApConfigProbeDeviceActivity;
import cn.com.broadlink.unify.app.product.view.activity.ble.BLEConfigProbeDeviceActivity;
import cn.com.broadlink.unify.app.product.view.adapter.wifi.InputWifiPagerAdapter;
import cn.com.broadlink.unify.app.product.view.fragment.ApDisconnectDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class FamilyWifiInputActivity extends TitleActivity implements IInputWifiView {

    /**
     * These keys are used both to read the extras in initData and to forward them unchanged in
     * beginProbe.
     */
    public static final  String INTENT_KEY_AP_CONFIG_INFO           = "intent_key_ap_config_info";
    public static final  String INTENT_KEY_PRODUCT_CONFIG_INFO           = "intent_key_product_config_info";

    @BLViewInject(id = 2131364369)
    public  ViewPager  mViewPager;
    @BLViewInject(id = 2131363565)
    private BLTabLayout mTabLayout;

    private boolean mConfigBLE;
    private InputWifiPresenter  mPresenter;
    private InputWifiPagerAdapter mPagerAdapter;
    private AddDeviceProductInfo        mProductInfo;
    private AddDeviceConfigInfo        mApConfigInfo;

    private String mSsid;
    private ApDisconnectDialog mDisconnectDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558561);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131953724));

        mPresenter = new InputWifiPresenter();
        mPresenter.attachView(this);

        // 初始化控件
        initView();
        // Runs after initView, which does not read these fields. They are set before any user
        // action can reach beginProbe.
        initData();
    }

    private void initData() {
        mSsid = getIntent().getStringExtra("INTENT_DEVICE_SSID");
        mProductInfo = getIntent().getParcelableExtra(INTENT_KEY_PRODUCT_CONFIG_INFO);
        mApConfigInfo = getIntent().getParcelableExtra(INTENT_KEY_AP_CONFIG_INFO);
        mConfigBLE = getIntent().getBooleanExtra("INTENT_CONFIG_BLE", false);
    }

    private void initView() {
        mPagerAdapter = new InputWifiPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mPagerAdapter.notifyDataSetChanged();
    }


    /**
     * The BLE path forwards the intent as given, without the product or AP extras. On the AP path
     * both parcelables are attached, and if the check fails no activity is started.
     */
    public void beginProbe(Intent intent){
        if(isConfigBLE()){
            intent.setClass(this, BLEConfigProbeDeviceActivity.class);
            startActivity(intent);
            return;
        }
        if (isDeviceAP()) {
            intent.putExtra(INTENT_KEY_PRODUCT_CONFIG_INFO, mProductInfo);
            intent.putExtra(INTENT_KEY_AP_CONFIG_INFO, mApConfigInfo);
            intent.setClass(this, ApConfigProbeDeviceActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Returns true for BLE without asking the presenter. Otherwise checkAP decides, and a false
     * result also opens the disconnect dialog as a side effect.
     */
    private boolean isDeviceAP(){
        if(isConfigBLE()){
            return true;
        }
        boolean isDeviceAP = mPresenter.checkAP(mProductInfo, mApConfigInfo);
        if(!isDeviceAP){
            showDisconnectDialog();
        }
        return isDeviceAP;
    }

    private void showDisconnectDialog(){
        // Built on the first failure with the SSID current at that time and reused for later
        // failures.
        if(mDisconnectDialog == null){
            mDisconnectDialog = ApDisconnectDialog.getInstance(mSsid);
            mDisconnectDialog.setCancelConfigListener(new ApDisconnectDialog.OnCancelConfigListener() {
                @Override
                public void onCancel() {
                    back();
                }
            });
        }
        mDisconnectDialog.showDialog(getSupportFragmentManager());
    }


    public boolean isConfigBLE() {
        return mConfigBLE;
    }
}
