package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

/**
 * Has no layout. It opens the control screen for the device's type and then closes.
 */
public class IrDeviceLinkActivity extends BLBaseActivity {

    private IRDeviceInfo mDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();

        toActivity();
    }

    private void initData() {
        // Callers must use the key "deviceInfo" here, unlike "INTENT_DEVICE_INFO" used elsewhere.
        // A missing value fails in toActivity.
        mDeviceInfo = getIntent().getParcelableExtra("deviceInfo");

    }

    private void toActivity() {
        Intent intent = new Intent();

        // Types 6 and 9 share the common panel. Types 14 and 15 share one screen. Unlisted types
        // set no target class.
        switch (mDeviceInfo.getType()) {
            case 1:                     //电视
                intent.setClass(this, TvMainActivity.class);
                break;
            case 3:                     //空调
                intent.setClass(this, AirConditionMainActivity.class);
                break;
            case 2:                     //机顶盒
                intent.setClass(this,StbMainActivity.class);
                break;
            case 6:
            case 9:
                intent.setClass(this,IrCommonPanelActivity.class);
                break;
            case 10:                       //电视盒子
                intent.setClass(this, TvBoxMainActivity.class);
                break;
            case 11:                      //投影仪
                intent.setClass(this, ProjectorMainActivity.class);
                break;
            case 12:                     //功放/音响
                intent.setClass(this, SpeakerMainActivity.class);
                break;
            case 14:
            case 15:             //DVD
                intent.setClass(this, DvDOrAmplifierActivity.class);
                break;
        }

        intent.putExtra("INTENT_DEVICE_TYPE", mDeviceInfo.getType());
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);

        startActivity(intent);
        // Finishing here keeps this router out of the back stack.
        finish();
    }
}
