/*
 * Shows a list of nearby Wi-Fi access points passed in by the launching intent, lets the user pick
 * one and has ProductDeviceApPresenter join it, then opens a finish screen on success or a
 * not-found screen on failure. The presenter is created and attached in onCreate. Its receiver is
 * registered only while the screen is resumed. It reports scan results, connect results and
 * progress through the view interface methods, some of which hop to the UI thread before touching
 * views. Below Android P a timed scan starts at creation; on P and later each scan starts from a
 * refresh icon. Back and the left title button both open an exit confirmation.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.ProductDeviceApPresenter;
import cn.com.broadlink.unify.app.product.view.IProductDeviceApMvpView;
import cn.com.broadlink.unify.app.product.view.adapter.ProductApListAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ProductDeviceApListActivity extends TitleActivity implements IProductDeviceApMvpView {

    /**
     * Request code for the not-found screen opened after a failed connect; onActivityResult
     * rescans only for this code with RESULT_OK.
     */
    public static final int RQ_NO_FIND_AP = 1001;

    @BLViewInject(id = R.id.txt_choose, textKey = R.string.c_bl_device_ap_des)
    private TextView mTxtChoose;
    @BLViewInject(id = R.id.txt_tip, textKey = R.string.c_bl_device_ap_list_des)
    private TextView mTxtTip;
    @BLViewInject(id = R.id.txt_tip_two, textKey = R.string.c_device_add_device_ap_list_des_new)
    private TextView mTxtTipTwo;
    @BLViewInject(id = R.id.progress)
    private ProgressBar mProgreeBar;
    @BLViewInject(id = R.id.listview_ap_wifi)
    private RecyclerView mListviewApWifi;

    private ProductDeviceApPresenter mProductDeviceApPresenter;
    private ProductApListAdapter mApListAdapter;

    private BLProgressDialog mProgressDialog;

    /**
     * The same list object is refilled in place by onDeviceAPScanResult, and item clicks read
     * SSIDs from it by adapter position, so it must stay in step with what the adapter shows.
     */
    private List<ScanResult> mApWifiList;
    /**
     * Read in onCreate, before any connectAp call, and forwarded to the finish screen with the
     * device SSID.
     */
    private String mWiFiSSID;

    @BLViewInject(id = R.id.ivRefresh)
    private ImageView mIVRefresh;

    /**
     * Chooses between timed scanning (false) and manual scanning through the refresh icon (true).
     */
    private boolean isOverApi28;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_ap_list);
        mApWifiList = getIntent().getParcelableArrayListExtra("INTENT_VALUE");
        mWiFiSSID = BLNetworkUtils.wifiSSID(this);
        // Must be set before initView and initData, which both branch on it.
        isOverApi28= Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        initView();
        initData();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        mProductDeviceApPresenter.registerReceiver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mProductDeviceApPresenter.unregisterReceiver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mProductDeviceApPresenter.stopScanAPTimer();
        mProductDeviceApPresenter.detachView();
    }


    private void initData() {
        // The presenter is built here, before onResume runs, so the receiver registration there
        // always finds a non-null presenter.
        mProductDeviceApPresenter = new ProductDeviceApPresenter(this);
        mProductDeviceApPresenter.attachView(this);
        mProductDeviceApPresenter.initWifiConnectReceiver();
        // On P and later no scan starts automatically; the first scan waits for a tap on the
        // refresh icon.
        if(!isOverApi28){
            mProductDeviceApPresenter.scanApListByTime(3);
        }
    }

    private void initView() {
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setSwipeBackEnable(false);

        mProgressDialog = progressDialog();
        mApListAdapter = new ProductApListAdapter(this, mApWifiList);
        // prepares the RecyclerView before the adapter is set
        mListviewApWifi.setLayoutManager(new LinearLayoutManager(mListviewApWifi.getContext()));
        mListviewApWifi.setAdapter(mApListAdapter);
        setLinkText();
        // The refresh icon is only shown where scans are manual.
        mIVRefresh.setVisibility(isOverApi28 ?View.VISIBLE:View.GONE);
    }

    private void setLinkText() {
        String text = BLMultiResourceFactory.text(R.string.c_device_add_device_ap_list_des_new);
        // Locates the linked phrase inside the full tip; -1 means the phrase is absent and the tip
        // is shown as plain text.
        int start = text.indexOf(BLMultiResourceFactory.text(R.string.c_bl_device_ap_list_des_one));
        if(start > -1) {
            SpannableString spannableString = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String url = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.DEVICE_ADD_DEVICE_AP_LIST);
                    Router.INSTANCE.navigateTo(ProductDeviceApListActivity.this,"BaseCordovaActivity", new Pair<>("url", url));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.c22));
                    ds.setUnderlineText(true);
                }
            };
            // The span runs from the phrase to the end of the tip, so with a tip "Tip A. More
            // help" and phrase "More help" found at 7, characters 7 to 16 become the link.
            spannableString.setSpan(clickableSpan, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight keeps the tapped link from being tinted, and
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            mTxtTipTwo.setHighlightColor(Color.TRANSPARENT);
            mTxtTipTwo.setText(spannableString);
            mTxtTipTwo.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mTxtTipTwo.setText(text);
        }
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007),getResources().getColor(R.color.c01),
                new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showCancelDialog();
            }
        });

        mApListAdapter.setOnItemClickListener(new ProductApListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int itemType) {

                // Position -1 is skipped, so mApWifiList.get is never called with it.
                if(position == -1) {
                    return;
                }

                if(itemType == ProductApListAdapter.ITEM_TYPE) {
                    // The blocking dialog is shown only below Android Q; onDeviceAPConnectResult
                    // dismisses it either way.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        mProgressDialog.show();
                    }
                    // The timed scan is stopped first so a refill of mApWifiList cannot change the
                    // list while a connect is under way.
                    mProductDeviceApPresenter.stopScanAPTimer();
                    mProductDeviceApPresenter.connectAp(ProductDeviceApListActivity.this,mApWifiList.get(position).SSID);

                } else {
                    // Any other item type opens the not-found screen with startActivity, so no
                    // result comes back from this path.
                    Intent intent = new Intent();
                    intent.setClass(ProductDeviceApListActivity.this, ApConfigNotFoundDeviceApActivity.class);
                    startActivity(intent);
                }
            }
        });
        mIVRefresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Manual scan used where the icon is visible, that is on Android P and later.
                mProductDeviceApPresenter.scanApList(5L);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called; leaving goes only through the exit button of
        // the dialog.
        showCancelDialog();
    }

    private void showCancelDialog() {
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.c_bl_mall_order_notice_des))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_confirm), null)
                .setCacelButton(BLMultiResourceFactory.text(R.string.c_bl_main_text_exit), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // The confirm button has no listener; only the exit button leaves for the
                        // home screen.
                        toHomeActivity();
                    }
                }).show();
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this,"HomepageActivity");
        // Closes this screen after routing home, so it does not stay on the back stack.
        back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RQ_NO_FIND_AP:
                    mProductDeviceApPresenter.scanApListByTime(3);
                    break;
            }
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onStartScanWifiError() {
        Intent intent = new Intent(this, ApConfigConnectDeviceApErrActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDeviceAPScanResult(final List<ScanResult> deviceApList) {
        BLLogUtils.d(ProductDeviceApPresenter.TAG, "onDeviceAPScanResult -> size = " + deviceApList.size());
        // An empty scan result is ignored, so the last non-empty list stays on screen.
        if(deviceApList.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list is changed inside runOnUiThread, together with
                    // notifyDataSetChanged, so the adapter is never notified off the UI thread.
                    mApWifiList.clear();
                    mApWifiList.addAll(deviceApList);
                    mApListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onDeviceAPConnectResult(String deviceSSID, boolean result) {
        BLLogUtils.d(ProductDeviceApPresenter.TAG, "ApConnect ->" + result);
        // Dismissed on both outcomes.
        mProgressDialog.dismiss();
        if(result) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_WIFI_SSID", mWiFiSSID);
            intent.putExtra("INTENT_DEVICE_SSID", deviceSSID);
            intent.setClass(this, ApWifiConnectedFinishActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ApConfigNotFoundDeviceApActivity.class);
            // Opened for a result so that a RESULT_OK return starts a new timed scan.
            startActivityForResult(intent,RQ_NO_FIND_AP);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgreeBar.setVisibility(View.VISIBLE);
                // On P and later the refresh icon is hidden while scanning, so a new scan cannot
                // be tapped until hideProgressBar shows it again.
                if(isOverApi28){
                    mIVRefresh.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void hideProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgreeBar.setVisibility(View.GONE);
                if(isOverApi28){
                    mIVRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
