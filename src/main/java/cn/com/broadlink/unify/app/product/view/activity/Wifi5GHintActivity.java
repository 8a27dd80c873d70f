/*
 * Shows a hint screen about the Wi-Fi network chosen earlier, passed in under INTENT_WIFI, and
 * formats its SSID into two of the hint texts. Back closes the screen. Next opens
 * FindDeviceAddActivity in smart config mode with the same Wi-Fi info, then closes this screen
 * too.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class Wifi5GHintActivity extends TitleActivity {

    @BLViewInject(id = 2131363916, textKey = 2131952401)
    private TextView mTVHint1;
    @BLViewInject(id = 2131363917, textKey = 2131952405)
    private TextView mTVHint2;
    @BLViewInject(id = 2131363918, textKey = 2131952406)
    private TextView mTVHint3;
    @BLViewInject(id = 2131363919, textKey = 2131952407)
    private TextView mTVHint4;
    @BLViewInject(id = 2131363920, textKey = 2131952408)
    private TextView mTVHint5;
    @BLViewInject(id = 2131363921, textKey = 2131952403)
    private TextView mTVHint6;
    @BLViewInject(id = 2131363922, textKey = 2131952400)
    private TextView mTVHint7;
    @BLViewInject(id = 2131361969, textKey = 2131952402)
    private TextView mTVBack;
    @BLViewInject(id = 2131362035, textKey = 2131952399)
    private TextView mTVNext;

    @BLViewInject(id = 2131364206, textKey = 2131952398)
    private TextView mTVTitle;

    /**
     * Read in onCreate and dereferenced in initView, so the INTENT_WIFI extra must be present or
     * initView throws.
     */
    private BLWifiInfo mWifiInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558712);
        // Must be read before initView, which takes the SSID from it.
        mWifiInfo = (BLWifiInfo) getIntent().getSerializableExtra("INTENT_WIFI");
        initView();
        setListener();
    }

    private void initView() {
        setTitleBackgroundColor(this.getResources().getColor(2131100775));
        setBackBlackVisible();
        // The SSID fills both format arguments of each string. Only the first and seventh hints
        // are set at runtime.
        mTVHint1.setText(BLMultiResourceFactory.text(2131952401, mWifiInfo.getSsid(), mWifiInfo.getSsid()));
        mTVHint7.setText(BLMultiResourceFactory.text(2131952400, mWifiInfo.getSsid(), mWifiInfo.getSsid()));
    }

    private void setListener() {
        mTVBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });

        mTVNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                toConfigDeviceActivity(mWifiInfo);
            }
        });
    }

    private void toConfigDeviceActivity(BLWifiInfo wifiInfo) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_WIFI", wifiInfo);
        // CONFIG_SMART selects the configuration type for the next screen. The Wi-Fi info travels
        // under the same INTENT_WIFI key this screen read it from.
        intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_SMART);
        intent.setClass(this, FindDeviceAddActivity.class);
        startActivity(intent);
        // Runs after startActivity, the same back call the back button makes, so this hint screen
        // does not stay in the flow.
        back();
    }
}
