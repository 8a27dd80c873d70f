/*
 * Collects a gateway IP and a brand chosen on IBGDeviceBrandListActivity, validates them on Next,
 * and passes the chosen product to InstallDevicePreparePresenter. The presenter replies through
 * one of two view callbacks. toInstallPage goes straight to the step page, and
 * toInputMoreContentPage goes first to the credentials page. Both send the same four extras. The
 * presenter is attached in onCreate and detached in onDestroy, so its callbacks target this
 * activity only while it is alive.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.presenter.InstallDevicePreparePresenter;
import cn.com.broadlink.unify.app.device_ibg.view.IInstallDevicePrepareView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGInstallPackageInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * Description : 安装网关设备相关配置的页面
 */
public class InstallDevicePrepareActivity extends TitleActivity implements IInstallDevicePrepareView {

    @BLViewInject(id = R.id.tv_input_ip, textKey = R.string.add_device_enter_ip_title)
    private TextView mTvInputIP;

    @BLViewInject(id = R.id.et_ip, hintKey = R.string.common_ir_please_input)
    private EditText mEtIP;

    @BLViewInject(id = R.id.tv_ip_address, textKey = R.string.add_device_enter_ip_tip)
    private TextView mTvIPAddress;

    @BLViewInject(id = R.id.tv_select_product_brand, textKey = R.string.add_device_choose_brand_title)
    private TextView mTvSelectProductBrand;

    @BLViewInject(id = R.id.siv_select_brand, textKey = R.string.common_ir_add_wish_brand)
    private BLSingleItemView mSivSelectBrand;

    @BLViewInject(id = R.id.btn_next, textKey = R.string.common_general_button_next)
    private Button              mBtnNext;

    /**
     * Request code that onActivityResult matches to recognise a reply from the brand list.
     */
    private final int REQ_SELECT_BRAND = 100;

    /**
     * Null until a brand list result arrives. Both the enable rule and the Next click check it.
     */
    private BLProductInfo                 mBLProductInfo;

    private InstallDevicePreparePresenter mInstallDevicePreparePresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibg_add_external_device_input);
        setTitle(R.string.common_main_add_device);
        setBackBlackVisible();
        mInstallDevicePreparePresenter = new InstallDevicePreparePresenter();
        mInstallDevicePreparePresenter.attachView(this);
        setListener();
    }

    private void setListener() {
        mSivSelectBrand.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View view) {
                Intent intent = new Intent(InstallDevicePrepareActivity.this, IBGDeviceBrandListActivity.class);
                // The device extra this page received is handed to the brand list as well.
                intent.putExtra("INTENT_DEVICE", (BLEndpointInfo) getIntent().getParcelableExtra("INTENT_DEVICE"));
                startActivityForResult(intent, REQ_SELECT_BRAND);
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View view) {
                // The checks run in a fixed order, so only the first problem is reported. Example:
                // with no brand chosen and an IP of "abc", only the choose-brand toast appears.
                String ip = mEtIP.getText().toString();
                if (mBLProductInfo == null) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.add_device_choose_brand_title));
                } else if (TextUtils.isEmpty(ip) || !BLRegexUtils.isIP(ip)) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_wifi_add_device_ip_set_ip_error));
                } else {
                    mInstallDevicePreparePresenter.start(mBLProductInfo);
                }
            }
        });
        mEtIP.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Each edit re-evaluates the button, since the IP text is half of its enable rule.
                refreshNexButtonEnable();
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent leaves the current brand as
        // it is.
        if (requestCode == REQ_SELECT_BRAND && resultCode == RESULT_OK && data != null) {
            BLProductInfo productInfo = data.getParcelableExtra("INTENT_VALUE");
            if (productInfo != null) {
                mBLProductInfo = productInfo;
                // Switches the value text colour once a real brand is shown in place of the
                // prompt.
                mSivSelectBrand.setValueColor(ContextCompat.getColor(this, R.color.text_primary));
                mSivSelectBrand.setValue(mBLProductInfo.getName());
                // A brand now exists, so the button may become enabled if the IP field already has
                // text.
                refreshNexButtonEnable();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling navigation methods on a
        // destroyed page.
        mInstallDevicePreparePresenter.detachView();
    }

    @Override
    public void toInstallPage(final IBGInstallPackageInfo packageBean) {
        Intent intent = new Intent(this, InstallDeviceStepActivity.class);
        intent.putExtra("INTENT_PRODUCT", mBLProductInfo);
        intent.putExtra("INTENT_PACKAGE", packageBean);
        intent.putExtra("INTENT_DEVICE", (BLEndpointInfo) getIntent().getParcelableExtra("INTENT_DEVICE"));
        // The IP is read again when the presenter calls back, not at click time, so an edit made
        // in between is what gets sent.
        intent.putExtra("INTENT_IP", mEtIP.getText().toString());
        startActivity(intent);
    }

    private void refreshNexButtonEnable() {
        // Checks only presence: a non-null product and a non-empty IP. Format is checked on click.
        mBtnNext.setEnabled(mBLProductInfo != null && !TextUtils.isEmpty(mEtIP.getText().toString()));
    }

    @Override
    public void toInputMoreContentPage(final IBGInstallPackageInfo packageBean) {
        Intent intent = new Intent(this, InstallDeviceInputMoreActivity.class);
        intent.putExtra("INTENT_PRODUCT", mBLProductInfo);
        intent.putExtra("INTENT_PACKAGE", packageBean);
        intent.putExtra("INTENT_DEVICE", (BLEndpointInfo) getIntent().getParcelableExtra("INTENT_DEVICE"));
        intent.putExtra("INTENT_IP", mEtIP.getText().toString());
        startActivity(intent);
    }
}
