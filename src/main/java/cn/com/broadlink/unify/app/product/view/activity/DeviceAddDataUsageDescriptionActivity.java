/*
 * Displays a static data-usage statement, with a title and body text bound through BLViewInject
 * and a black back button in the title bar; the screen has no other logic.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * 数据使用声明
 */
public class DeviceAddDataUsageDescriptionActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_title, textKey = R.string.LANGUAGE_ID_0002_01838)
    private TextView mTvTitle;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.LANGUAGE_ID_0002_01839)
    private TextView mTvTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_usage_description);
        initView();
    }

    private void initView() {
        setBackBlackVisible();
    }
}
