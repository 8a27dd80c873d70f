/*
 * Shows why account deletion failed and offers a retry that opens DestroyAccountTipActivity with
 * the same INTENT_DATA parcel, then closes this screen. The failed step from INTENT_VALUE decides
 * the layout. Step 2 removes the title bar's left views and shows the second error tip. Any other
 * step, including the default 0 when the extra is missing, adds a cancel button that calls back()
 * and shows the first tip. Swipe-back is disabled in both cases.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class DestroyAccountFailActivity extends TitleActivity {

    @BLViewInject(id = R.id.btn_try_again, textKey = R.string.account_destroy_fail_btn)
    private Button       mBtnTryAgain;
    @BLViewInject(id = R.id.tv_fail_tip, textKey = R.string.destroy_account_error_tip_one)
    private TextView     mTvFailTip;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.destroy_account_fail_title)
    private TextView     mTvTitle;
    private int  mStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destroy_account_fail);
        mStep = getIntent().getIntExtra("INTENT_VALUE", 0);
        initView();
        setListener();
    }

    private void initView() {
        setSwipeBackEnable(false);
        if (mStep == 2) {
            removeLeftAllViews();
            // Replaces the first tip that the view's textKey put in place at injection.
            mTvFailTip.setText(BLMultiResourceFactory.text(R.string.destroy_account_error_tip_two));
        } else {
            addLeftBtn(BLMultiResourceFactory.text(R.string.unite_cancel), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    back();
                }
            });
            mTvFailTip.setText(BLMultiResourceFactory.text(R.string.destroy_account_error_tip_one));
        }
        setTitle(BLMultiResourceFactory.text(R.string.account_destroy_title));
    }

    private void setListener() {
        mBtnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BLGetUserPhoneAndEmailResult phoneAndEmailResult = getIntent().getParcelableExtra("INTENT_DATA");
                Intent intent = new Intent(DestroyAccountFailActivity.this, DestroyAccountTipActivity.class);
                intent.putExtra("INTENT_DATA", phoneAndEmailResult);
                startActivity(intent);
                // Finishing means back from the tip screen does not return to this failure
                // message.
                finish();
            }
        });
    }

}
