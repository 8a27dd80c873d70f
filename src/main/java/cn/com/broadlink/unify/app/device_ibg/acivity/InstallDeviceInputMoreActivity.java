/*
 * Collects a username and password for a device install and enables Next only while both fields
 * are non-empty. On Next it packs the two values into a map and passes them to
 * InstallDeviceStepActivity along with the product, package, device and IP extras it received,
 * unchanged. It then calls back(). The button's enabled state is set only in afterTextChanged, so
 * it changes only once one of the fields is edited.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGInstallPackageInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.HashMap;

public class InstallDeviceInputMoreActivity extends TitleActivity implements TextWatcher {

    @BLViewInject(id = R.id.tv_account, textKey = R.string.common_general_bwp_username)
    private TextView mTvAccount;

    @BLViewInject(id = R.id.tv_account_tip, hintKey = R.string.add_device_enter_username)
    private TextView mTvAccountTip;

    @BLViewInject(id = R.id.tv_password, textKey = R.string.common_general_bwp_password)
    private TextView mTvPassword;

    @BLViewInject(id = R.id.tv_password_tip, hintKey = R.string.common_account_input_pw)
    private TextView mTvPasswordTip;

    @BLViewInject(id = R.id.v_account_id, hintKey = R.string.common_ir_please_input)
    private EditText mVAccountId;

    @BLViewInject(id = R.id.et_password, hintKey = R.string.common_ir_please_input)
    private EditText mVAccountPwd;


    /**
     * Read from the "INTENT_PRODUCT" extra in onCreate and only forwarded; nothing here checks it
     * for null.
     */
    private BLProductInfo mBLProductInfo;

    @BLViewInject(id = R.id.btn_next, textKey = R.string.common_general_button_next)
    private Button      mBtnNext;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.common_main_add_device);
        setContentView(R.layout.activity_ibg_install_deivce_input_more);
        setBackBlackVisible();
        mBLProductInfo = getIntent().getParcelableExtra("INTENT_PRODUCT");
        setListener();
    }

    private void setListener() {
        mVAccountId.addTextChangedListener(this);
        mVAccountPwd.addTextChangedListener(this);
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The step page reads the credentials under these two keys. The values are the raw
                // field text, so leading or trailing spaces are kept.
                HashMap<String,String> map = new HashMap<>();
                map.put("username", mVAccountId.getText().toString());
                map.put("password", mVAccountPwd.getText().toString());
                Intent intent = new Intent(InstallDeviceInputMoreActivity.this, InstallDeviceStepActivity.class);
                intent.putExtra("INTENT_PRODUCT", mBLProductInfo);
                // The cast fixes the type inferred for the generic getParcelableExtra, so exactly
                // one putExtra overload applies. A missing extra is forwarded as null.
                intent.putExtra("INTENT_PACKAGE", (IBGInstallPackageInfo) getIntent().getParcelableExtra("INTENT_PACKAGE"));
                intent.putExtra("INTENT_DEVICE", (BLEndpointInfo) getIntent().getParcelableExtra("INTENT_DEVICE"));
                intent.putExtra("INTENT_IP", getIntent().getStringExtra("INTENT_IP"));
                // HashMap is Serializable, so the map travels through the Serializable overload of
                // putExtra.
                intent.putExtra("INTENT_VALUE", map);
                startActivity(intent);
                back();
            }
        });
    }

    /**
     * Only the state after an edit matters, so this hook and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Both listeners land here. Example: with the username "a" and an empty password the
        // button stays disabled; a password of one space enables it, because length counts every
        // character.
        mBtnNext.setEnabled(mVAccountId.getText().length() > 0 && mVAccountPwd.getText().length() > 0);
    }
}
