/*
 * Lists the Wi-Fi networks a device reports during a BLE scan so the user can pick one for
 * configuring it, then passes the choice on to a device-add screen. The presenter is attached in
 * initView, and its scan timer runs between onResume and onPause. Each scan result arrives through
 * onConfigApListFound, which rebuilds three shared lists on the UI thread: networks saved in
 * WifiInfoModel, other scanned networks, and their concatenation, which item clicks index into.
 * Type 0 picks go straight to FindDeviceAddActivity; other picks first open a password or
 * manual-entry screen, and a RESULT_OK reply carrying a BLWifiInfo is forwarded the same way.
 */
package cn.com.broadlink.unify.app.product.view.activity.ble;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.libs.ble.data.BLEWiFiInfo;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.ble.BLEScanConfigApListPresenter;
import cn.com.broadlink.unify.app.product.view.IBLEScanConfigApListMvpView;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductConfigApPasswordInputActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductInputApWifiActivity;
import cn.com.broadlink.unify.app.product.view.adapter.DeviceConfigApAdapter;
import cn.com.broadlink.unify.app.product.view.adapter.ble.BLEConfigApListAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class BLEScanConfigApListActivity extends TitleActivity implements IBLEScanConfigApListMvpView {

    /**
     * One request code is shared by the password screen and the manual-entry screen, so
     * onActivityResult handles both replies with the same code path.
     */
    private static final int REQ_CODE                      = 0x03EA;

    @BLViewInject(id           = 2131362817)
    private RecyclerView               mListviewApWifi;

    @BLViewInject(id           = 2131364276, textKey = 2131952397)
    private TextView                   mTxtTip;

    @BLViewInject(id           = 2131364009, textKey = 2131952343)
    private TextView                   mTVNoFind;

    private WifiInfoModel              mWifiInfoModel;
    private BLEScanConfigApListPresenter mPresenter;

    /**
     * The three lists are final and are only cleared and refilled, so the adapter built in
     * initView, which receives mSaveSsidList and mAllSsidList, keeps getting the same list
     * objects. After each rebuild, mAllSsidList holds the saved section followed by the found
     * section, and click positions index into it.
     */
    private final List<BLEWiFiInfo>    mAllSsidList              = new ArrayList<>();
    private final List<BLEWiFiInfo>    mSaveSsidList             = new ArrayList<>();
    private final List<BLEWiFiInfo>    mFindSsidList             = new ArrayList<>();

    private BLEConfigApListAdapter     mConfigListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(2131558640);
        initData();
        initView();
        setListener();
    }

    private void initData() {

        mWifiInfoModel = new WifiInfoModel(this);
        mPresenter = new BLEScanConfigApListPresenter();
        // Before any scan result arrives, the found section holds only its title entry, so
        // mAllSsidList starts at size one; onScanApListTimeOut uses that size to tell that nothing
        // has been found yet.
        BLEWiFiInfo connectDevice = new BLEWiFiInfo();
        connectDevice.setSsid(BLMultiResourceFactory.text(2131952355));
        mFindSsidList.add(connectDevice);
        mAllSsidList.addAll(mFindSsidList);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onConfigApListFound(final List<BLEWiFiInfo> apList) {
        // The call is posted to the UI thread so that the list rebuild and the adapter update
        // happen there, whatever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateApListData(apList);
            }
        });
    }

    private void initView() {

        setTitleBackgroundColor(getResources().getColor(2131100775));

        // With swipe-back off and onBackPressed overridden, leaving by going back has to pass
        // through the cancel dialog.
        setSwipeBackEnable(false);

        // The presenter must be attached before onResume starts its scan timer; initView runs from
        // onCreate, which comes first.
        mPresenter.attachView(this);
        mConfigListAdapter = new BLEConfigApListAdapter(this, mSaveSsidList, mAllSsidList);

        mListviewApWifi.setLayoutManager(new LinearLayoutManager(mListviewApWifi.getContext()));

        mListviewApWifi.setAdapter(mConfigListAdapter);

        mTVNoFind.setText(
            new BLSpanUtils().append(BLMultiResourceFactory.text(2131952343))
                .setUnderline()
                .create());
    }

    private void setListener() {

        addLeftBtn(BLMultiResourceFactory.text(2131953007), getResources().getColor(2131100767),
            new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    showCancelDialog();
                }
            });

        mConfigListAdapter.setOnItemClickListener(new BLEConfigApListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {

                // A position of -1 has no row to look up, so the click is ignored.
                if (position == -1) {
                    return;
                }
                // A type 0 row is sent on directly with an empty password. A footer tagged
                // hide_ssid opens manual network entry, and every other type except the two
                // section titles asks for a password first.
                if (type == 0) {

                    BLEWiFiInfo item = mAllSsidList.get(position);
                    BLWifiInfo blWifiInfo = new BLWifiInfo();
                    blWifiInfo.setSsid(item.getSsid());
                    blWifiInfo.setPassword("");

                    toAddDeviceActivity(blWifiInfo);

                } else if (type == DeviceConfigApAdapter.FOOT_TYPE) {
                    if (view.getTag().equals("hide_ssid")) {
                        toInputApWifiActivity();
                    }
                } else if (type != DeviceConfigApAdapter.TITLE_TYPE_SAVE) {
                    if (type != DeviceConfigApAdapter.TITLE_TYPE_FIND) {
                        BLEWiFiInfo item = mAllSsidList.get(position);
                        toInputPassword(item);
                    }
                }
            }
        });
    }

    /**
     * A linear search returns the first AP whose SSID equals the given one, or null when none
     * matches or the list is empty.
     */
    private BLEWiFiInfo getBLAPInfoBySSid(String ssid, List<BLEWiFiInfo> apList) {

        // 在 APList 中查找 SSID 相同的 AP
        for (BLEWiFiInfo blwifiinfo : apList) {
            if (blwifiinfo.getSsid().equals(ssid)) {
                return blwifiinfo;
            }
        }
        return null;
    }

    /**
     * Maps a stored capabilities string to a type from 0 to 4 by comparing it with five resource
     * texts fetched at call time; null or an unmatched string yields 0. The result becomes the
     * encrypt value of saved networks that are absent from the scan.
     */
    private int getTypeByCapabilities(String capabilities) {

        int type = 0;

        if (capabilities == null) {
            return type;
        }
        if (capabilities.equals(BLMultiResourceFactory.text(2131952331))) {
            type = 0;

        } else if (capabilities.equals(BLMultiResourceFactory.text(2131952332))) {

            type = 1;

        } else if (capabilities.equals(BLMultiResourceFactory.text(2131952333))) {

            type = 2;

        } else if (capabilities.equals(BLMultiResourceFactory.text(2131952334))) {

            type = 3;

        } else if (capabilities.equals(BLMultiResourceFactory.text(2131952335))) {

            type = 4;
        }

        return type;
    }

    private void showCancelDialog() {
        // The confirm button gets no listener; only the cancel button acts, sending the user to
        // the home page through toHomeActivity.
        BLAlertDialog.Builder(this)
            .setMessage(BLMultiResourceFactory.text(2131952467))
            .setConfimButton(BLMultiResourceFactory.text(2131952454), null)
            .setCacelButton(BLMultiResourceFactory.text(2131952466),
                new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        toHomeActivity();
                    }
                })
            .show();
    }

    private void toAddDeviceActivity(BLWifiInfo item) {

        Intent intent = new Intent();
        intent.setClass(this, FindDeviceAddActivity.class);
        // The config type marks the network as chosen for BLE configuration; back() is called on
        // this screen after the next one has been started.
        intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_BLE);
        intent.putExtra("INTENT_WIFI", item);
        startActivity(intent);
        back();
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        back();
    }

    private void toInputApWifiActivity() {
        Intent intent = new Intent(this, ProductInputApWifiActivity.class);
        intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_BLE);
        startActivityForResult(intent, REQ_CODE);
    }

    private void toInputPassword(BLEWiFiInfo ap) {
        Intent intent = new Intent(this, ProductConfigApPasswordInputActivity.class);
        intent.putExtra("INTENT_NAME", ap.getSsid());
        intent.putExtra("INTENT_TYPE", ap.getEncrypt());
        startActivityForResult(intent, REQ_CODE);
    }

    private void updateApListData(List<BLEWiFiInfo> apList) {
        // The lists are rebuilt from scratch on each scan result. For example, saved networks A
        // and B with scanned networks A and C give a saved section [save title, scanned A,
        // synthesized B], a found section [found title, C], and five entries in mAllSsidList.
        mSaveSsidList.clear();
        mFindSsidList.clear();
        mAllSsidList.clear();

        List<BLEWiFiInfo> tempSaveList = new ArrayList<>();
        List<BLEWiFiInfo> tempFindList = new ArrayList<>();

        List<BLWifiInfo> allWifiInfoList = mWifiInfoModel.getAllWifiInfo();

        if (allWifiInfoList.size() > 0) {
            for (BLWifiInfo wifiInfo : allWifiInfoList) {

                String ssid = wifiInfo.getSsid();
                BLEWiFiInfo bLAPInfoBySSid = getBLAPInfoBySSid(ssid, apList);

                // A saved network missing from this scan still gets a row, built from its stored
                // SSID and capabilities.
                if (bLAPInfoBySSid == null) {
                    bLAPInfoBySSid = new BLEWiFiInfo();
                    bLAPInfoBySSid.setSsid(ssid);
                    bLAPInfoBySSid.setEncrypt(getTypeByCapabilities(wifiInfo.getCapabilities()));
                }
                tempSaveList.add(bLAPInfoBySSid);
            }
        }
        // Only scanned networks with no saved record go into the found section, so no SSID appears
        // in both sections.
        for (BLEWiFiInfo blwifiinfo : apList) {
            if (mWifiInfoModel.getWifiInfoBySSID(blwifiinfo.getSsid()) == null) {
                tempFindList.add(blwifiinfo);
            }
        }

        // The saved title row is added only when there is at least one saved network, and its
        // encrypt value is TITLE_TYPE_SAVE.
        if (tempSaveList.size() > 0) {
            BLEWiFiInfo bLAPInfo = new BLEWiFiInfo();
            bLAPInfo.setEncrypt(DeviceConfigApAdapter.TITLE_TYPE_SAVE);
            bLAPInfo.setSsid(BLMultiResourceFactory.text(2131952382));
            mSaveSsidList.add(0, bLAPInfo);
            mSaveSsidList.addAll(tempSaveList);
        }

        // The found title row is added on every rebuild, even when no other network was found.
        BLEWiFiInfo bLAPInfo2 = new BLEWiFiInfo();
        bLAPInfo2.setSsid(BLMultiResourceFactory.text(2131952355));
        mFindSsidList.add(0, bLAPInfo2);
        mFindSsidList.addAll(tempFindList);

        mAllSsidList.addAll(mSaveSsidList);
        mAllSsidList.addAll(mFindSsidList);
        // The adapter's progress bar is hidden here after each rebuild, because this activity's
        // own hideProgressBar does nothing.
        mConfigListAdapter.hideProgressBar();
    }

    @Override
    public void onScanApListTimeOut() {
        // A size of one or less means only the found title row exists, so with nothing to pick the
        // user is sent to manual entry.
        if (mAllSsidList.size() <= 1) {
            toInputApWifiActivity();
        }
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mConfigListAdapter.showProgressBar();
            }
        });
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scan timer runs only while this screen is in the foreground; onResume restarts it,
        // including on return from a child screen.
        mPresenter.stopScanAPTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startScanAPTimer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens return the chosen network as a BLWifiInfo under INTENT_WIFI; any
        // result other than RESULT_OK is ignored.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            BLWifiInfo mWifiInfo = (BLWifiInfo) data.getSerializableExtra("INTENT_WIFI");
            if (mWifiInfo != null) {
                toAddDeviceActivity(mWifiInfo);
            }
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return null;
    }
}
