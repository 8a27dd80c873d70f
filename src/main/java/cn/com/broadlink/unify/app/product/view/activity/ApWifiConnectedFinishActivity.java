/*
 * Confirms that the phone has joined the device's Wi-Fi during AP setup and moves on to
 * DeviceApConnectTipsActivity. Next forwards the launching intent to that screen, keeping the
 * Wi-Fi and device SSID extras, and then calls back(). The left title button and system back both
 * open a confirmation dialog whose button set through setCacelButton goes to the home page.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class ApWifiConnectedFinishActivity extends TitleActivity {

    @BLViewInject(id = 2131362035, textKey = 2131952431)
    private TextView mBtnNext;
    @BLViewInject(id = 2131364277, textKey = 2131952359)
    private TextView mTxtTipTitle;
    @BLViewInject(id = 2131364279, textKey = 2131952360)
    private TextView mTxttip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558469);
        setTitleBackgroundColor(getResources().getColor(2131100775));

        setListener();
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007),
            getResources().getColor(2131100767),
            new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    showCancelDialog();
                }
            });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The incoming intent is reused, so every extra it carries is passed along, not
                // just the two SSIDs. Re-putting those SSIDs stores the values just read from the
                // same intent.
                Intent intent = getIntent();
                intent.putExtra("INTENT_WIFI_SSID",
                    getIntent().getStringExtra("INTENT_WIFI_SSID"));
                intent.putExtra("INTENT_DEVICE_SSID",
                    getIntent().getStringExtra("INTENT_DEVICE_SSID"));
                intent.setClass(ApWifiConnectedFinishActivity.this, DeviceApConnectTipsActivity.class);
                startActivity(intent);
                // back() is called after startActivity, so the new screen is already launched when
                // back() runs.
                back();
            }
        });
    }

    private void showCancelDialog() {
        BLAlertDialog.Builder(this)
            .setMessage(BLMultiResourceFactory.text(2131952467))
            .setConfimButton(BLMultiResourceFactory.text(2131952454), null)
            .setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick(Button button) {
                    toHomeActivity();
                }
            })
            .show();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        // back() runs after navigateTo, so the home page navigation has already started.
        back();
    }

}
