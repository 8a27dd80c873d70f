/*
 * Shows tips for connecting to a device's access point and, when next is tapped, goes on to one of
 * two screens chosen by a global switch. If AppFunctionConfigs.deviceAdd.isApConfigInputSSID() is
 * true, it forwards the Wi-Fi SSID extra to ApConfigInputConnectSSIDActivity. Otherwise it
 * forwards the device SSID extra to ProductConfigApListActivity.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class DeviceApConnectTipsActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_tip_title, textKey = R.string.dn_ap_tips_1_2)
    private TextView mTvTipsTitle;
    @BLViewInject(id = R.id.tv_tip_1, textKey = R.string.dn_ap_tips_1_3)
    private TextView mTvTips1;
    @BLViewInject(id = R.id.tv_tip_2, textKey = R.string.dn_ap_tips_1_4)
    private TextView mTvTips2;
    @BLViewInject(id = R.id.tv_tip_3, textKey = R.string.dn_ap_tips_1_5)
    private TextView mTvTips3;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.jingxiao_next)
    private Button mBtnNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_ap_connect_tips);

        setTitleBackgroundColor(getResources().getColor(R.color.dn_ffffff));

        setBackBlackVisible();
        setListener();
    }

    private void setListener() {
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                connectConfig();
            }
        });
    }

    private void connectConfig() {
        Intent intent = new Intent();
        if (AppFunctionConfigs.deviceAdd.isApConfigInputSSID()) {
            // Each branch reads and forwards only its own key under the same name; a missing extra
            // is forwarded as null.
            String ssid = getIntent().getStringExtra("INTENT_WIFI_SSID");
            intent.putExtra("INTENT_WIFI_SSID", ssid);
            intent.setClass(this, ApConfigInputConnectSSIDActivity.class);
        } else {
            String ssid = getIntent().getStringExtra("INTENT_DEVICE_SSID");
            intent.putExtra("INTENT_DEVICE_SSID", ssid);
            intent.setClass(this, ProductConfigApListActivity.class);
        }
        // This screen is not finished, so back from the next screen returns here.
        startActivity(intent);
    }
}
