/*
 * Shown when matching has failed and the user must leave through one of two buttons, because back
 * press and swipe-back are both turned off. The left title button routes to the homepage by name.
 * The feedback button opens IrAddWishActivity and forwards this screen's device type and brand
 * info extras.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class IrMatchFailActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_hint,textKey = R.string.match_all_failed_hint)
    private TextView mTVHint;

    @BLViewInject(id = R.id.btn_feedback,textKey = R.string.feedback)
    private Button mBtnFeedback;

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.fin), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Navigates by route name through the shared Router, not by an explicit intent.
                Router.INSTANCE.navigateTo(IrMatchFailActivity.this, "HomepageActivity");
            }
        });

        mBtnFeedback.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(IrMatchFailActivity.this, IrAddWishActivity.class);
                // A missing type extra is passed on as 0. A missing brand info extra is passed on
                // as null.
                intent.putExtra("INTENT_DEVICE_TYPE", getIntent().getIntExtra("INTENT_DEVICE_TYPE", 0));
                intent.putExtra("INTENT_BRAND_INFO", getIntent().getStringExtra("INTENT_BRAND_INFO"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ir_match_fail);
        setTitle(BLMultiResourceFactory.text(R.string.match_all_failed));
        setListener();
        // Turned off together with onBackPressed, so the title and feedback buttons are the only
        // ways out.
        setSwipeBackEnable(false);
    }

    @Override
    public void onBackPressed() {
        // override to disable back
    }
}
