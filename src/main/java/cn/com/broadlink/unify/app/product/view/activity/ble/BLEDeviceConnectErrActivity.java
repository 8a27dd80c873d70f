/*
 * Failure screen for the Bluetooth connection step, shown with the device passed under
 * "INTENT_DEVICE". Its main button opens no system settings; instead it starts
 * BLEDeviceConnectActivity again with the same device, so the connection is retried. Both the left
 * title button and the back key lead to a confirm dialog whose cancel button routes to the home
 * page.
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
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class BLEDeviceConnectErrActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_hint, textKey = 2131951654)
    private TextView mTVHint;

    @BLViewInject(id = R.id.bt_open_setting, textKey = 2131953413)
    private Button mBtnOpenSettings;

    @BLViewInject(id = R.id.tv_title, textKey = 2131951655)
    private TextView mTVTitle;

    /**
     * Kept only to be handed back to BLEDeviceConnectActivity on retry, and it is null if the
     * intent carried no device.
     */
    private BLEDeviceInfo mBLEDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558715);
        setTitleBackgroundColor(getResources().getColor(2131100775));

        mBLEDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        setListener();
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007), getResources().getColor(
            2131100767
        ), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                requestCancel(BLEDeviceConnectErrActivity.this);
            }
        });
        mBtnOpenSettings.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // This screen is not finished, so it stays beneath the new connection attempt.
                Intent intent = new Intent(BLEDeviceConnectErrActivity.this, BLEDeviceConnectActivity.class);
                intent.putExtra("INTENT_DEVICE", getDeviceInfo(BLEDeviceConnectErrActivity.this));
                startActivity(intent);
            }
        });
    }

    /**
     * The confirm button carries no listener, and only the cancel button navigates home.
     */
    private void showCancelDialog() {
        BLAlertDialog.Builder(BLEDeviceConnectErrActivity.this).setMessage(BLMultiResourceFactory.text(
            2131952467)
        )
                     .setConfimButton(BLMultiResourceFactory.text(2131952454),
                                      null
                     )
                     .setCacelButton(BLMultiResourceFactory.text(2131952466),
                                     new BLAlertDialog.OnBLDialogBtnListener() {
                                         @Override
                                         public void onClick(Button btn) {
                                             navigateHome(BLEDeviceConnectErrActivity.this);
                                         }
                                     }
                     ).show();
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(BLEDeviceConnectErrActivity.this, "HomepageActivity");
        back();
    }

    /**
     * These static accessors let the anonymous listeners read the field and call the private
     * methods through an explicit activity reference.
     */
    public static BLEDeviceInfo getDeviceInfo(final BLEDeviceConnectErrActivity ctx) {
        return ctx.mBLEDeviceInfo;
    }

    public static void requestCancel(final BLEDeviceConnectErrActivity ctx) {
        ctx.showCancelDialog();
    }

    public static void navigateHome(final BLEDeviceConnectErrActivity ctx) {
        ctx.toHomeActivity();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }
}
