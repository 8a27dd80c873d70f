/*
 * Connects to the Bluetooth device passed in under "INTENT_DEVICE" while a loading text is shown,
 * using a BLEDeviceConnectPresenter that reports back through IBLEDeviceConnectMvpView. On success
 * the same intent is forwarded to the access point list screen, and on failure the device is
 * handed to BLEDeviceConnectErrActivity. A left title button offers to abandon setup, going
 * through a confirm dialog to the home page.
 */
package cn.com.broadlink.unify.app.product.view.activity.ble;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.presenter.ble.BLEDeviceConnectPresenter;
import cn.com.broadlink.unify.app.product.view.IBLEDeviceConnectMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class BLEDeviceConnectActivity extends TitleActivity implements IBLEDeviceConnectMvpView {

    @BLViewInject(id = R.id.tv_loading, textKey = 2131952396)
    private TextView                   mTvLoading;
    private BLEDeviceConnectPresenter  mBLEDeviceConnectPresenter;
    private BLEDeviceInfo              mBLEDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558510);

        // Read before the presenter starts, since connectBLEDevice and the failure screen both use
        // it.
        mBLEDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        setListener();

        mBLEDeviceConnectPresenter = new BLEDeviceConnectPresenter();
        // Attached before connectBLEDevice so the result callbacks can reach this view.
        mBLEDeviceConnectPresenter.attachView(this);
        mBLEDeviceConnectPresenter.connectBLEDevice(this, mBLEDeviceInfo);
    }

    private void setListener() {
        setSwipeBackEnable(false);
        setTitleBackgroundColor(getResources().getColor(2131100775));
        addLeftBtn(BLMultiResourceFactory.text(2131953007), getResources().getColor(
            2131100767
        ), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                requestCancel(BLEDeviceConnectActivity.this);
            }
        });
    }

    @Override
    public void onConnectSuccess() {
        // Reuses the incoming intent, so every extra it carried, including the device, reaches
        // BLEScanConfigApListActivity. This screen is not finished here.
        Intent intent = getIntent();
        intent.setClass(this, BLEScanConfigApListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onConnectFailed() {
        Intent intent = new Intent(this, BLEDeviceConnectErrActivity.class);
        // The error screen gets the same device so its retry button can start a new connection;
        // back() is then called to leave this screen.
        intent.putExtra("INTENT_DEVICE", mBLEDeviceInfo);
        startActivity(intent);
        back();
    }

    /**
     * The confirm button has no listener, and only the cancel button goes home.
     */
    private void showCancelDialog() {
        BLAlertDialog.Builder(BLEDeviceConnectActivity.this).setMessage(BLMultiResourceFactory.text(
            2131952467)
        )
                     .setConfimButton(BLMultiResourceFactory.text(2131952454),
                                      null
                     )
                     .setCacelButton(BLMultiResourceFactory.text(2131952466),
                                     new BLAlertDialog.OnBLDialogBtnListener() {
                                         @Override
                                         public void onClick(Button btn) {
                                             navigateHome(BLEDeviceConnectActivity.this);
                                         }
                                     }
                     ).show();
    }

    private void toHomeActivity() {
        // Home is reached by route name through Router rather than by class.
        Router.INSTANCE.navigateTo(BLEDeviceConnectActivity.this, "HomepageActivity");
        back();
    }

    /**
     * These static wrappers let the anonymous listeners reach the private dialog and navigation
     * methods through an explicit activity reference.
     */
    public static void requestCancel(final BLEDeviceConnectActivity ctx) {
        ctx.showCancelDialog();
    }

    public static void navigateHome(final BLEDeviceConnectActivity ctx) {
        ctx.toHomeActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBLEDeviceConnectPresenter.detachView();
    }
}
