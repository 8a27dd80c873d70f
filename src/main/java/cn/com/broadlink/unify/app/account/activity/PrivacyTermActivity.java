/*
 * Shows the account privacy policy in a web view and lets the user go on to sign-up only after
 * ticking the agreement box. onCreate sets the layout and title, wires the listeners and pads the
 * bottom of the web view. It then loads the policy page whose URL OnlineH5UrlManager resolves for
 * PRIVACY_POLICY_ACCOUNT. Pressing the commit button opens AccountSignUpInputAccountActivity and
 * calls back().
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class PrivacyTermActivity extends BaseCordovaActivity {

    @BLViewInject(id = 2131362103)
    private CheckBox mCBAgree;

    @BLViewInject(id = 2131361952, textKey = 2131952431)
    private Button mBtCommit;

    @BLViewInject(id = 2131364271, textKey = 2131951825)
    private TextView mTxtCheck;

    @BLViewInject(id = 2131362125)
    private LinearLayout mCheckLayout;

    private void setListener() {
        // The commit button's enabled state simply follows the checkbox, so unticking it disables
        // the button again.
        mCBAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBtCommit.setEnabled(true);
                } else {
                    mBtCommit.setEnabled(false);
                }
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(PrivacyTermActivity.this, AccountSignUpInputAccountActivity.class);
                startActivity(intent);
                // back() is called right after startActivity, once sign-up has been launched.
                back();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558440);
        setTitle(BLMultiResourceFactory.text(2131951950));
        setListener();

        // 96 dp is converted to pixels for the screen density before it becomes the bottom
        // padding; the other sides get none. mBLWebView comes from BaseCordovaActivity.
        mBLWebView.setPadding(0,0,0, BLConvertUtils.dip2px(this, 96.0F));
        // The URL comes from OnlineH5UrlManager's mapping for PRIVACY_POLICY_ACCOUNT rather than a
        // fixed address, and loadUrl is inherited from BaseCordovaActivity.
        String loadUrl = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.PRIVACY_POLICY_ACCOUNT);
        loadUrl(loadUrl);
    }
}
