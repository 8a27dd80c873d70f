/*
 * Displays a fixed page whose title and content views are declared with BLViewInject annotations.
 * The only runtime setup is setting the layout and showing the black back button; no data is read
 * from the intent.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class WifiIdentifyActivity extends TitleActivity {
    @BLViewInject(id = 2131364206, textKey = 2131952391)
    private TextView mTvTitle;
    @BLViewInject(id = 2131363762, textKey = 2131952392)
    private TextView mTvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558713);
        initView();
    }

    private void initView() {
        setBackBlackVisible();
    }
}
