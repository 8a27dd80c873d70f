/*
 * Shows the device-add privacy policy in a web view, with a checkbox that gates a Next button.
 * Tapping the accept label toggles the checkbox, and each checkbox change enables or disables Next
 * to match. Next stores SHOW_DEVICE_PRIVACY as true in preferences, starts
 * ProductTypeSelectActivity, then calls back() to leave this page.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class DevicePrivacyPolicyActivity extends BaseCordovaActivity {

    /**
     * Preference key that Next sets to true. It is public so other code can read the same key.
     */
    public static String SHOW_DEVICE_PRIVACY = "show_device_privacy";

    private TextView mTVPrivacyAccept;

    private CheckBox mCBAgree;

    private TextView mBtnNext;

    @Override
    public String defaultTitle() {
        return BLMultiResourceFactory.text(2131951950);
    }

    public void initView() {
        // Swipe-to-go-back is turned off for this page.
        setSwipeBackEnable(false);
        // Adds 96 dp of bottom padding, converted to pixels for the screen density. The web
        // content therefore stops that far above the view's bottom edge.
        mBLWebView.setPadding(0, 0, 0, BLConvertUtils.dip2px(this, 96.0F));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558531);
        // findView must run before initView and setListener, which use the views it finds. loadUrl
        // runs last.
        findView();
        initView();
        setListener();
        loadUrl(OnlineH5UrlManager.getInstance().url(OnlineH5Ids.PRIVACY_POLICY_DEVICE_ADD));
    }

    private void findView() {
        mTVPrivacyAccept = (TextView) findViewById(R.id.tv_privacy_accept);
        mCBAgree = findViewById(R.id.cb_agree);
        mBtnNext = findViewById(R.id.btn_next);
        mTVPrivacyAccept.setText(BLMultiResourceFactory.text(2131951825));
        mBtnNext.setText(BLMultiResourceFactory.text(2131952431));
    }


    private void setListener() {
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BLPreferencesUtils.putBoolean(DevicePrivacyPolicyActivity.this, SHOW_DEVICE_PRIVACY, true);
                Intent intent = new Intent(DevicePrivacyPolicyActivity.this, ProductTypeSelectActivity.class);
                startActivity(intent);
                back();
            }
        });

        mCBAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Next is enabled only while the box is checked.
                mBtnNext.setEnabled(isChecked);
            }
        });

        mTVPrivacyAccept.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // setChecked fires the checked-change listener, so label taps also update Next's
                // enabled state.
                mCBAgree.setChecked(!mCBAgree.isChecked());
            }
        });
    }

    /**
     * Only the cancel button has an action attached: it routes to the home page. The confirm
     * button gets no listener.
     */
    private void showCancelDialog() {

        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952467))
                .setConfimButton(BLMultiResourceFactory.text(2131952454), null)
                .setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {

                    @Override
                    public void onClick(Button btn) {
                        toHomeActivity();
                    }
                }).show();
    }

    private void toHomeActivity() {
        // Navigates by the name string "HomepageActivity" through the shared Router.
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }
}
