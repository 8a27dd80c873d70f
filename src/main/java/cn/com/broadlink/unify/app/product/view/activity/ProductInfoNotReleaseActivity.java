/*
 * Shows a fixed notice screen with possible reasons a product cannot be added; its hint texts are
 * localized through the field annotations. Tapping the contact text navigates to the
 * "AppFAEActivity" route. Leaving through back() first navigates to "HomepageActivity".
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class ProductInfoNotReleaseActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_hint_title, textKey = R.string.add_device_notings_tips)
    private TextView mTVHintTitle;
    @BLViewInject(id = R.id.tv_hint1, textKey = R.string.add_device_possible_reason_tips)
    private TextView mTVHint1;
    @BLViewInject(id = R.id.tv_hint2, textKey = R.string.add_device_reason_one_tips)
    private TextView mTVHint2;
    @BLViewInject(id = R.id.tv_hint3, textKey = R.string.add_device_reason_two_tips)
    private TextView mTVHint3;
    @BLViewInject(id = R.id.tv_contact, textKey = R.string.app_contact)
    private TextView mContactTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info_not_release);
        // The back icon is set explicitly, so this screen shows a back control on the gray title
        // bar.
        setBackVisible(getResources().getDrawable(R.drawable.blui_back_icon_black_default));
        setTitleBackgroundColor(getResources().getColor(R.color.app_gray2));

        setListener();
    }

    private void setListener() {
        mContactTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Router.INSTANCE.navigateTo(ProductInfoNotReleaseActivity.this, "AppFAEActivity");
            }
        });
    }

    @Override
    public void back() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        super.back();
    }
}
