/*
 * Starts the SDK device probe, then sends the user on to product type selection or, until the
 * device privacy flag is stored as true, to the privacy policy screen, and closes itself.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity;
import cn.com.broadlink.unify.UnifyApplication;

public class AddDeviceLinkActivity extends BLBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((UnifyApplication) mApplication).startSDKDeviceProbe();
        toAddProductActivity();
    }

    /**
     * 跳转添加页面
     */
    private void toAddProductActivity() {
        Intent intent;
        if (BLPreferencesUtils.getBoolean(this, DevicePrivacyPolicyActivity.SHOW_DEVICE_PRIVACY, false)) {
            intent = new Intent(this, ProductTypeSelectActivity.class);
        } else {
            intent = new Intent(this, DevicePrivacyPolicyActivity.class);
        }
        startActivity(intent);
        // Closes this pass-through screen so that going back skips it.
        back();
    }
}
