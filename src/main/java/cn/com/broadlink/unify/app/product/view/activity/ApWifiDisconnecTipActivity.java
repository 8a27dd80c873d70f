/*
 * Shows a tip screen after the phone has left the device's access-point Wi-Fi, and lets the user
 * retry joining that network or abandon setup. The device SSID arrives as an intent extra and is
 * handed to a ProductDeviceApPresenter. The screen creates that presenter in onCreate, registers
 * its Wi-Fi receiver in onResume and unregisters it in onPause. A retry asks the presenter to
 * connect, and the answer comes back through onDeviceAPConnectResult. Both the back key and the
 * left title button go through the cancel confirmation dialog.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.ProductDeviceApPresenter;
import cn.com.broadlink.unify.app.product.view.IProductDeviceApMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

/**
 * 断开AP热点，弹出提示页面
 */
public class ApWifiDisconnecTipActivity extends TitleActivity implements IProductDeviceApMvpView {

    /**
     * Intent key the caller sets to the device access-point SSID; if it is absent, mDeviceSSID is
     * null and that null is passed to connectAp as is.
     */
    private static final String INTENT_DEVICE_SSID = "INTENT_DEVICE_SSID";

    @BLViewInject(id = R.id.tv_reconnect, textKey = R.string.CD_RETRY)
    private TextView mTvReconnect;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.LANGUAGE_ID_0002_00591)
    private TextView mTvTip;

    private ProductDeviceApPresenter mProductDeviceApPresenter;

    private BLProgressDialog mProgressDialog;
    private String           mDeviceSSID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_wifi_disconnect_tip);

        mDeviceSSID = getIntent().getStringExtra(INTENT_DEVICE_SSID);

        initView();

        // initData runs in onCreate, which comes before onResume, so the presenter that onResume
        // and onPause use always exists by then.
        initData();

        setListener();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the screen cannot be left by the back key
        // without going through the confirmation dialog.
        showCancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The receiver is registered only while the screen is in the foreground, and each
        // registration is paired with the unregister call in onPause.
        mProductDeviceApPresenter.registerReceiver(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        mProductDeviceApPresenter.unregisterReceiver(this);
    }

    private void initView() {
        // Swipe-back is disabled, so the only ways out are the cancel dialog or a successful
        // reconnect.
        setSwipeBackEnable(false);

        // One dialog instance is reused across retries: it is shown on a retry click and dismissed
        // when the connection fails.
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void initData() {
        mProductDeviceApPresenter = new ProductDeviceApPresenter(this);
        mProductDeviceApPresenter.attachView(this);
        // The receiver is set up once here, before onResume first registers it.
        mProductDeviceApPresenter.initWifiConnectReceiver();
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.cancel), getResources().getColor(R.color.dn_0991f3), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showCancelDialog();
            }
        });

        mTvReconnect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Below Android 10 (Q), a progress dialog covers the connection attempt; on Q and
                // later, no dialog is shown here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mProgressDialog.show();
                }
                mProductDeviceApPresenter.connectAp(ApWifiDisconnecTipActivity.this, mDeviceSSID);
            }
        });
    }

    /**
     * 显示取消配网弹窗
     */
    private void showCancelDialog() {
        // The confirm button has no listener, so it only closes the dialog and the user stays
        // here; only the button set through setCacelButton ends setup by going home.
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.LANGUAGE_ID_0002_00523))
                .setConfimButton(BLMultiResourceFactory.text(R.string.qd), null)
                .setCacelButton(BLMultiResourceFactory.text(R.string.LANGUAGE_ID_0002_00522), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        toHomeActivity();
                    }
                }).show();
    }

    private void toHomeActivity() {
        // Opens the home screen by its route name, then back() closes this screen.
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        back();
    }

    /**
     * Scan results are ignored, because this screen only reconnects to the SSID it was given.
     */
    @Override
    public void onDeviceAPScanResult(List<ScanResult> resultList) {

    }

    @Override
    public void onDeviceAPConnectResult(String currentSSID, boolean success) {
        // Success simply closes this screen; failure keeps the user here with a toast whose text
        // is formatted with the device SSID.
        if (success) {
            back();
        } else {
            mProgressDialog.dismiss();
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.LANGUAGE_ID_0002_00562, mDeviceSSID));
        }
    }

    @Override
    public void onStartScanWifiError() {

    }

    @Override
    public BLProgressDialog progressDialog() {
        // Returns a new dialog on each call instead of mProgressDialog, so any dialog the
        // presenter shows is separate from the one shown on retry.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {
    }
}
