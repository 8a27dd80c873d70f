/*
 * Lets the user view and edit the serial number of one endpoint, either by typing it or by
 * scanning a QR code; the endpoint comes from the launch intent under "INTENT_DEVICE". A save
 * button added to the title bar writes the entered text into the endpoint's extended info and
 * hands the whole endpoint to an injected presenter. When the presenter reports a result, the
 * screen closes. Scanning opens a scanner screen for a result and copies any non-empty scanned
 * text into the input.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceInfoModifyMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.List;

public class DeviceSNInputActivity extends TitleActivity implements IDeviceInfoModifyMvpView {

    /**
     * Request code that picks out the scanner's result in onActivityResult.
     */
    private static final int REQ_QRCODE =  5;

    protected DeviceInfoModifyPresenter mDeviceAttrPresenter;

    @BLViewInject(hintKey = R.string.blc_device_sn_edit_hint, id = R.id.input_sn)
    private BLInputTextView mIptSN;

    @BLViewInject(id = R.id.iv_scan)
    private ImageView mIVScan;

    /**
     * Created by addRightBtn in setListener rather than by view injection, so it is null until
     * setListener has run.
     */
    private Button mSaveBtn;

    private BLEndpointInfo mEndpointInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so that mDeviceAttrPresenter is set before attachView
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_input_sn);
        setTitle(BLMultiResourceFactory.text(R.string.blc_devinfo_sn_manage));
        setBackBlackVisible();
        initData();
        mDeviceAttrPresenter.attachView(this);
        // setListener must come before initView, which styles mSaveBtn and would otherwise find
        // the field still null.
        setListener();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceAttrPresenter.detachView();
    }

    private void initData() {
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
    }

    private void initView() {
        mSaveBtn.setTextColor(getResources().getColorStateList(R.color.blc_selector_title_text_bt_color));
        // Prefills the current serial; the endpoint must carry non-null extended info, which
        // saveSN also relies on.
        mIptSN.setText(mEndpointInfo.getExtendInfo().getSn());
    }

    private void saveSN(String sn) {
        // Updates the extended info object in place, sets it back on the endpoint, and submits the
        // full endpoint, so every attribute is sent, not only the serial.
        BLEndpointExtendInfo extendInfo = mEndpointInfo.getExtendInfo();
        extendInfo.setSn(sn);
        mEndpointInfo.setExtendInfo(extendInfo);
        mDeviceAttrPresenter.modifyEndpointAllAttrInfo(mEndpointInfo);
    }

    private void setListener() {

        mIptSN.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean empty) {
                mSaveBtn.setEnabled(empty);
            }
        });

        mSaveBtn = addRightBtn(BLMultiResourceFactory.text(R.string.blc_common_save), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                saveSN(mIptSN.getText());
            }
        });

        mIVScan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Pair<String,Object> isIntercept = new Pair<>("intercept", false);
                // Opens the screen registered as CommonQrCodeScanActivity for a result under
                // REQ_QRCODE, passing an "intercept" extra set to false.
                Router.INSTANCE.navigateToForResult(DeviceSNInputActivity.this,
                        "CommonQrCodeScanActivity", REQ_QRCODE, isIntercept);
            }
        });

    }


    @Override
    public void endpointNameExist(List<BLDevGroupInfo> groupIds) {

    }

    @Override
    public void modifyInfoResult(IDeviceInfoModifyMvpView.Act act, BaseResult result) {
        back();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the scan request are used, and an empty scanned string leaves
        // the current input unchanged.
        if (requestCode == REQ_QRCODE && resultCode == Activity.RESULT_OK) {
            String qrText = data.getStringExtra("INTENT_DATA");
            if (!TextUtils.isEmpty(qrText)) {
                mIptSN.setText(qrText);
            }
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.blc_loading_msg));
    }
}
