/*
 * Routes an IR device to its control screen without showing any UI. It reads the IRDeviceInfo from
 * the "deviceInfo" extra and picks an activity from the device type. It forwards the type and the
 * info under INTENT_DEVICE_TYPE and INTENT_DEVICE_INFO, then finishes.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

public class IrDeviceLinkActivity extends BLBaseActivity {

    private IRDeviceInfo mDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();

        toActivity();
    }

    private void initData() {
        // The incoming key is "deviceInfo", while the info is forwarded under
        // "INTENT_DEVICE_INFO", so callers and targets use different keys.
        mDeviceInfo = getIntent().getParcelableExtra("deviceInfo");

    }

    private void toActivity() {
        Intent intent = new Intent();

        switch (mDeviceInfo.getType()) {
            case IRElectricTypes.BRAND_TV:                     //电视
                intent.setClass(this, TvMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AC:                     //空调
                intent.setClass(this, AirConditionMainActivity.class);
                break;
            case IRElectricTypes.BRAND_STB:                     //机顶盒
                intent.setClass(this,StbMainActivity.class);
                break;
            // Lamps and fans share the generic panel; amplifier and DVD share one screen further
            // down.
            case IRElectricTypes.BRAND_LAMP:
            case IRElectricTypes.BRAND_FAN:
                intent.setClass(this,IrCommonPanelActivity.class);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:                       //电视盒子
                intent.setClass(this, TvBoxMainActivity.class);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:                      //投影仪
                intent.setClass(this, ProjectorMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AUDIO:                     //功放/音响
                intent.setClass(this, SpeakerMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
            case IRElectricTypes.BRAND_DVD:             //DVD
                intent.setClass(this, DvDOrAmplifierActivity.class);
                break;
        }

        intent.putExtra("INTENT_DEVICE_TYPE", mDeviceInfo.getType());
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);

        startActivity(intent);
        // Finishing right after the start removes this screen from the back stack, so Back from
        // the control screen returns to whatever opened this one.
        finish();
    }
}
