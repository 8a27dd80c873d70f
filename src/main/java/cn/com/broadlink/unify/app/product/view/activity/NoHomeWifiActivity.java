/*
 * Shows a fixed guidance screen about a data error, an invalid gateway and connecting to the right
 * Wi-Fi. Its four text views get their localized strings through BLViewInject annotations, so
 * onCreate only inflates the layout and styles the title bar. It reads no intent data and
 * registers no listeners.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class NoHomeWifiActivity extends TitleActivity {
    @BLViewInject(id = R.id.txt_title, textKey = R.string.data_error)
    private TextView      mTxtTile;
    @BLViewInject(id = R.id.txt_tip_1, textKey = R.string.distribution_network_invalid_gateway)
    private TextView      mTxtTipOne;
    @BLViewInject(id = R.id.txt_tip_2, textKey = R.string.invalid_gateway_find)
    private TextView      mTxtTipTwo;
    @BLViewInject(id = R.id.txt_tip_3, textKey = R.string.distribution_network_connect_correct_wifi)
    private TextView      mTxtTipThree;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_no_home_wifi);
        initView();
    }

    private void initView(){
        // The title bar gets a black back button on a white background.
        setBackBlackVisible();
        setTitleBackgroundColor(getResources().getColor(R.color.white));
    }

}
