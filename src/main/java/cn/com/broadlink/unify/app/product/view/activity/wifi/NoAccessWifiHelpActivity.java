/*
 * Shows a static help screen for when no access Wi-Fi is found: onCreate sets the layout, title
 * background color and back button. The views and their texts appear to come from the annotated id
 * and textKey pairs.
 */
package cn.com.broadlink.unify.app.product.view.activity.wifi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class NoAccessWifiHelpActivity extends TitleActivity {

    @BLViewInject(id = 2131363695, textKey = 2131952372)
    private TextView mTVTips1;

    @BLViewInject(id = 2131363696, textKey = 2131952353)
    private TextView mTVTips2;

    @BLViewInject(id = 2131363992, textKey = 2131952243)
    private TextView mTVNotFoundAP;

    @BLViewInject(id = 2131362072, textKey = 2131952383)
    private Button mBtnSmartConfig;

    @BLViewInject(id = 2131362081, textKey = 2131952296)
    private Button mBtnTryAgain;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558466);
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setBackBlackVisible();
    }
}
