/*
 * Collects the password for one access point and hands the chosen network back to the caller
 * through the activity result. onCreate fills the shared mApInfo from the launching intent and
 * prefills the field from the presenter's saved record. The next button later passes mApInfo, the
 * typed password and the mSavePassword flag to the same presenter, and the record it returns
 * becomes the result. The save toggle only flips a field and its icon; nothing goes to the
 * presenter until next is pressed.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.wifi.SelectFamilyWifiPresenter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * Password entry for the network picked from a scanned AP list. It gets the SSID as "INTENT_NAME"
 * and its security type as "INTENT_TYPE", prefills a saved password, and returns the network under
 * "INTENT_WIFI" with RESULT_OK; the password is stored only while "save password" is checked.
 * "Change Wi-Fi" goes back to the list.
 */
public class ProductConfigApPasswordInputActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_name)
    private TextView        mTvName;

    @BLViewInject(id = R.id.itv_password, hintKey = R.string.ap_config_input_password_hint)
    private BLInputTextView mInputPassword;

    @BLViewInject(id = R.id.check_layout)
    private LinearLayout    mCheckLayout;

    @BLViewInject(id = R.id.img_check)
    private ImageView       mImgCheck;

    @BLViewInject(id = R.id.txt_check, textKey = R.string.ap_config_input_save_password)
    private TextView        mTxtCheck;

    @BLViewInject(id = R.id.change_wifi)
    private TextView        mChangeWifi;

    @BLViewInject(id = R.id.btn_next, textKey = R.string.next_step)
    private Button          mBtnNext;

    /**
     * Filled once in onCreate from the intent extras and read again by the next button, so both
     * steps work on the same object.
     */
    private final BLAPInfo  mApInfo       = new BLAPInfo();

    /**
     * Starts checked, so unless the user taps the row the password reaches saveInfo with the save
     * flag set.
     */
    private boolean         mSavePassword = true;

    private SelectFamilyWifiPresenter mWifiPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_config_ap_password_input);
        setBackBlackVisible();
        mWifiPresenter = new SelectFamilyWifiPresenter();

        // A missing "INTENT_TYPE" extra leaves the type at 0. A missing name gives a null SSID,
        // which is then shown and used for the saved-password lookup.
        mApInfo.setSsid(getIntent().getStringExtra("INTENT_NAME"));
        mApInfo.setType(getIntent().getIntExtra("INTENT_TYPE", 0));
        mTvName.setText(mApInfo.getSsid());

        BLWifiInfo savedInfo = mWifiPresenter.querySaveInfo(mApInfo.getSsid());
        // The field is prefilled only when a saved record exists and its password is non-empty;
        // otherwise the input keeps what the layout starts with.
        if (savedInfo != null && !TextUtils.isEmpty(savedInfo.getPassword())) {
            mInputPassword.setText(savedInfo.getPassword());
        }
        // Draws the icon for the initial checked state, since nothing else sets it before the
        // first tap.
        refreshCheckView();
        setListener();
    }

    private void refreshCheckView() {
        mImgCheck.setImageResource(mSavePassword ? R.drawable.device_selector_icon_have_select
                : R.drawable.device_selector_icon_to_be_selected);
    }

    private void setListener() {
        mCheckLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The flag alone decides the save; the icon is redrawn right after so it always
                // matches the flag.
                mSavePassword = !mSavePassword;
                refreshCheckView();
            }
        });

        mChangeWifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Leaves without calling setResult, so the caller gets the default cancelled
                // result and no "INTENT_WIFI" extra.
                back();
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String password = mInputPassword.getText();
                // A null text from the input view is sent as an empty string, so an empty field
                // still yields a record.
                BLWifiInfo info = mWifiPresenter.saveInfo(mApInfo, password == null ? "" : password, mSavePassword);
                Intent intent = new Intent();
                intent.putExtra("INTENT_WIFI", info);
                // The result is set before back(), so it is already in place when the activity
                // finishes.
                setResult(Activity.RESULT_OK, intent);
                back();
            }
        });
    }
}
