/*
 * Hosts the Wi-Fi setup choice for adding a device as a tabbed pager, with one page per
 * configuration category chosen by an intent extra, and shows a one-time guide dialog. The
 * presenter's receiver is registered only while the screen is resumed. onNewIntent only records
 * flags, and the next onResume acts on them: first returning the current page to its root, then
 * switching tabs. Presenter callbacks drive the rest: continueScanConnect shows a scanning
 * animation and starts an AP scan, and onConnectedResult then opens either the Wi-Fi input screen
 * or the connection-failure screen.
 */
package cn.com.broadlink.unify.app.product.view.activity.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.product.model.data.APConfigCategory;
import cn.com.broadlink.unify.app.product.model.data.SmartConfigCategory;
import cn.com.broadlink.unify.app.product.model.data.WiFiConfigCategory;
import cn.com.broadlink.unify.app.product.presenter.wifi.DeviceWifiConfigPresenter;
import cn.com.broadlink.unify.app.product.view.IDeviceWifiConfigView;
import cn.com.broadlink.unify.app.product.view.adapter.wifi.WifiConfigPagerAdapter;
import cn.com.broadlink.unify.app.product.view.fragment.PreWifiConfigDialog;
import cn.com.broadlink.unify.app.product.view.fragment.WifiConfigParentFragment;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;
import android.provider.Settings;

public class DeviceWifiConfigActivity extends TitleActivity implements IDeviceWifiConfigView {

    /**
     * Extra read by initIntent; when it is absent the type defaults to CONFIG_TYPE_AP_SMART. The
     * four values decide which pages initData builds.
     */
    public static final String INTENT_CONFIG_TYPE     = "INTENT_CONFIG_TYPE";
    public static final  int                                 CONFIG_TYPE_AP_SMART = 0;
    public static final  int                                 CONFIG_TYPE_AP       = 1;
    public static final  int                                 CONFIG_TYPE_SMART    = 2;
    public static final  int                                 CONFIG_TYPE_FFS      = 3;
    /**
     * Preference key recording whether the guide dialog may still be shown; a missing entry counts
     * as true.
     */
    private static final String KEY_ADD_DEVICE_GUIDE_DIALOG_TIP = "config_device_guide_dialog_tips";

    @BLViewInject(id = 2131362907)
    public  LinearLayout            mScanLayout;
    @BLViewInject(id = 2131362610)
    private ImageView mIvGif;
    @BLViewInject(id = 2131364369)
    public  ViewPager  mViewPager;
    @BLViewInject(id = 2131364091, textKey = 2131953702)
    private TextView   mTvScanDesc;
    @BLViewInject(id = 2131363565)
    private BLTabLayout mTabLayout;

    private WifiConfigPagerAdapter      mPagerAdapter;
    private DeviceWifiConfigPresenter   mPresenter;
    private BLProgressDialog         mProgressDialog;
    /**
     * Final list filled once in onCreate and shared by reference with the pager adapter. The AP
     * category is always added before the smart one, so with AP_SMART the AP page is tab 0 and the
     * smart page is tab 1.
     */
    private final List<WiFiConfigCategory> mCategoryList = new ArrayList<>();
    /**
     * One-shot flags set from the intent and cleared by the onResume handlers that act on them, so
     * each request runs once.
     */
    private boolean mPopFlag;
    private boolean mSwitchSmartFlag;
    private int mConfigType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558538);
        setBackBlackVisible();
        setTitle(2131953174);

        mPresenter = new DeviceWifiConfigPresenter(this);
        mPresenter.attachView(this);
        // 注册WiFi连接监听
        mPresenter.initWifiConnectReceiver();

        // 初始化意向
        initIntent(getIntent());

        // 初始化数据
        initData();

        // 初始化控件
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BLLogUtils.d("DeviceWifiConfigActivity", "onNewIntent");
        initIntent(intent);
    }

    /**
     * Runs from both onCreate and onNewIntent. In the onNewIntent case the pages are not rebuilt;
     * only the two flags set here take effect, on the following onResume.
     */
    private void initIntent(Intent intent){
        mConfigType = intent.getIntExtra(INTENT_CONFIG_TYPE, CONFIG_TYPE_AP_SMART);
        mPopFlag = intent.getBooleanExtra("intent_pop_all_fragment", false);
        mSwitchSmartFlag = intent.getBooleanExtra("intent_switch_smart_config_fragment", false);
    }

    /**
     * Worked cases: AP gives [AP], SMART gives [Smart], AP_SMART gives [AP, Smart], and FFS
     * matches neither test and leaves the list empty.
     */
    private void initData() {
        if(mConfigType == CONFIG_TYPE_AP || mConfigType == CONFIG_TYPE_AP_SMART){
            APConfigCategory apConfigCategory = new APConfigCategory();
            mCategoryList.add(apConfigCategory);
        }
        if(mConfigType == CONFIG_TYPE_SMART || mConfigType == CONFIG_TYPE_AP_SMART){
            SmartConfigCategory smartConfigCategory = new SmartConfigCategory();
            mCategoryList.add(smartConfigCategory);
        }
    }

    private void initView() {
        mPagerAdapter = new WifiConfigPagerAdapter(getSupportFragmentManager(), mCategoryList);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mPagerAdapter.notifyDataSetChanged();

        boolean isShowAddDeviceDialog = BLPreferencesUtils.getBoolean(this,
                KEY_ADD_DEVICE_GUIDE_DIALOG_TIP, true);
        // The preference is cleared before the dialog is shown, so it appears at most once. A
        // CONFIG_TYPE_FFS visit neither shows it nor clears it.
        if(isShowAddDeviceDialog && mConfigType != CONFIG_TYPE_FFS){
            BLPreferencesUtils.putBoolean(this, KEY_ADD_DEVICE_GUIDE_DIALOG_TIP, false);
            new AlertDeviceConfigGuide().showDialog(getSupportFragmentManager());
        }

        // The tab strip is hidden only for exactly one page; an empty list, as with FFS, leaves it
        // visible.
        if(mCategoryList.size() == 1){
            mTabLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with registerReceiver in onResume, so Wi-Fi connection events reach the presenter
        // only while this screen is in front.
        mPresenter.unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.registerReceiver();
        pop2rootFragment();
        switch2smartConfig();
    }


    /**
     * The flag is cleared before the attempt, so a failure is not retried on later resumes. Any
     * exception, including a failed cast of the current page, is printed and swallowed.
     */
    private void pop2rootFragment() {
        if (mPopFlag) {
            mPopFlag = false;
            try {
                WifiConfigParentFragment currentFragment = (WifiConfigParentFragment) mPagerAdapter.reflectCurrentFragment();
                if(currentFragment != null && currentFragment.isAdded()){
                    currentFragment.popSubFragment();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks the first category whose getCategory() returns 2 and animates to its index; with [AP,
     * Smart] and a match at the second entry, that is index 1. If nothing matches, the pager stays
     * where it is.
     */
    private void switch2smartConfig(){
        if(mSwitchSmartFlag){
            mSwitchSmartFlag = false;
            for(WiFiConfigCategory category : mCategoryList){
                if(category.getCategory() == 2){
                    mViewPager.setCurrentItem(mCategoryList.indexOf(category), true);
                    break;
                }
            }
        }
    }


    @Override
    public void onLoading(boolean flag) {
        // Created lazily on first use and then reused for every later show and dismiss.
        if(mProgressDialog == null) {
            mProgressDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953142));
        }
        if (flag) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onConnectedResult(String wifiSSID, boolean connected) {
        // TextUtils.isEmpty treats both null and "" as empty, so either goes to the failure page
        // even when connected is true. On success, checkAP2nextPage reads the SSID again instead
        // of using this argument.
        if(connected && !TextUtils.isEmpty(wifiSSID)){
            checkAP2nextPage();
        }else{
            go2connectAPFailPage();
        }
    }

    @Override
    public void continueScanConnect() {
        removeLeftAllViews();
        mScanLayout.setVisibility(View.VISIBLE);
        int gifResId;
        // Night mode only decides which of the two animation resources is loaded.
        if (BLNightModeManger.getInstance().isNightModeOpen(this)) {
            gifResId = 2131755036;
        } else {
            gifResId = 2131755035;
        }
        BLImageLoader.loadLocalGif(this, gifResId).into(mIvGif);
        mPresenter.scanApList(5L, 2L);
    }


    /**
     * The presenter decides whether the currently joined network is the device's hotspot; only
     * then does the flow continue to Wi-Fi input.
     */
    public void checkAP2nextPage(){
        String wifiSSID = BLNetworkUtils.wifiSSID(this);
        if(mPresenter.isApWifi(wifiSSID)){
            go2inputWifiPage(wifiSSID);
        }else{
            go2connectAPFailPage();
        }
    }

    /**
     * Both exits reset the scan overlay, clearing the animation and hiding the layout, before
     * starting the next screen, so returning shows the pager again.
     */
    private void go2inputWifiPage(String ssid){
        removeLeftAllViews();
        setBackBlackVisible();
        mIvGif.setImageResource(0);
        mScanLayout.setVisibility(View.GONE);

        Intent intent = new Intent(DeviceWifiConfigActivity.this, FamilyWifiInputActivity.class);
        // FamilyWifiInputActivity reads this extra as the SSID it later shows in its disconnect
        // dialog.
        intent.putExtra("INTENT_DEVICE_SSID", ssid);
        startActivity(intent);
    }

    private void go2connectAPFailPage(){
        removeLeftAllViews();
        setBackBlackVisible();
        mIvGif.setImageResource(0);
        mScanLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this, DeviceAPConnectFailActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the system Wi-Fi settings, where the user joins the device hotspot by hand.
     */
    public void openSetting() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public void scanAP2connect(){
        PreWifiConfigDialog dialog = PreWifiConfigDialog.getInstance();
        // The presenter's scan2connect runs only when the user takes the dialog's next step.
        dialog.setOnNextStepListener(mPresenter::scan2connect);
        dialog.showDialog(getSupportFragmentManager());
    }
}
