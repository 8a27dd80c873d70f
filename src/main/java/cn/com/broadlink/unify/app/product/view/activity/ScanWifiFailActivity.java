/*
 * Shows a fixed message that Wi-Fi access points could not be scanned, with both texts set through
 * BLViewInject text keys, and a black close icon in place of the back arrow. Leaving by back opens
 * the home route and then runs the base class's back handling.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.android.arouter.launcher.ARouter;

public class ScanWifiFailActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_title, textKey = R.string.common_device_scan_ap_unable)
    private TextView mTVTitle;

    @BLViewInject(id = R.id.tv_hint, textKey = R.string.common_device_scan_ap_unable_note)
    private TextView mTVHint;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scan_wifi_fail);
        // Only the icon changes here; what a tap does is set by the back override below.
        setBackVisible(getResources().getDrawable(R.mipmap.icon_nav_blackclose));
    }

    @Override
    public void back() {
        // Home is requested before super.back, so leaving this screen opens home as well as doing
        // the base class's usual back action.
        ARouter.getInstance().build("/common/home").navigation();
        super.back();
    }
}
