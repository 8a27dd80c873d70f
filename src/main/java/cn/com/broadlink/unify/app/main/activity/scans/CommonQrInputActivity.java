/*
 * Lets the user type a device, family or share code by hand instead of scanning it, and shows
 * whatever the presenter resolves it to. The confirm button is enabled only while the input view
 * reports valid content, and a tap passes the text to CommonQrScanPresenter.resolveQrCode. The
 * presenter then calls back one of the ICommonQrScanMvpView methods here. Each callback either
 * opens another screen, offers a choice, or shows a message in the shared error-hint TextView. The
 * presenter is attached at the end of onCreate and detached in onDestroy, so callbacks only arrive
 * while the views built in onCreate exist.
 */
package cn.com.broadlink.unify.app.main.activity.scans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;
import cn.com.broadlink.unify.app.main.view.ICommonQrScanMvpView;
import cn.com.broadlink.unify.app.product.view.activity.BeginInstallGuideActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ResultQrFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class CommonQrInputActivity extends TitleActivity implements ICommonQrScanMvpView {

    /**
     * Input view whose content-changed callback drives the confirm button's enabled state.
     */
    protected BLInputTextView mITVQrCode;

    /**
     * Not found in the layout; setListener creates it as the title bar's right button, so it is
     * null until setListener runs.
     */
    protected Button          mCofirmBtn;

    /**
     * Single message line shared by every error callback; any edit to the input hides it again.
     */
    protected TextView        mTvErrorHint;

    /**
     * Set by CommonQrInputActivity_MembersInjector when AndroidInjection.inject runs in onCreate.
     */
    @Inject
    protected CommonQrScanPresenter mCommonQrScanPresenter;

    private void findView() {
        mITVQrCode = (BLInputTextView) findViewById(R.id.itv_qr_input);
        mTvErrorHint = (TextView) findViewById(R.id.tv_pswd_error_hint);
    }

    private void intView() {
        mITVQrCode.setHint(BLMultiResourceFactory.text(R.string.pub_input_device_code));
    }

    private void setListener() {

        // The single-click listener sends the current input text through onDealQR.
        mCofirmBtn = addRightBtn(BLMultiResourceFactory.text(R.string.common_conform), getResources().getColor(R.color.button_blue_color),
            new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    onDealQR(mITVQrCode.getText());
                }
            });
        mCofirmBtn.setTextColor(getResources().getColorStateList(R.color.button_orange_hl_color));
        // Starts disabled, so nothing can be submitted until the input listener first reports
        // success.
        mCofirmBtn.setEnabled(false);

        mITVQrCode.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isSuccess) {
                // Any edit clears a stale error, and the button mirrors the validity flag the
                // input view reports.
                mTvErrorHint.setVisibility(View.GONE);
                mCofirmBtn.setEnabled(isSuccess);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so the presenter is non-null before attachView below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_qr_input);
        setTitle(BLMultiResourceFactory.text(R.string.common_code_input));
        setBackBlackVisible();
        // findView must precede setListener, because the listeners are attached to the views it
        // looks up.
        findView();
        setListener();
        intView();
        // Attached last, so presenter callbacks find the views and button already set up.
        mCommonQrScanPresenter.attachView(this);
    }

    public void onDealQR(final String data) {
        // TextUtils.isEmpty treats null and "" alike, so blank input never reaches the presenter.
        if (!TextUtils.isEmpty(data)) {
            mCommonQrScanPresenter.resolveQrCode(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        mCommonQrScanPresenter.detachView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on every focus gain, so the keyboard also reappears after a dialog or returning
            // screen closes.
            BLKeyboardUtils.showSoftInput(mITVQrCode.getEditText());
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void invalidQrCode(String errorMsg) {
        // Falls back to the generic invalid-code text when the presenter supplies no message.
        mTvErrorHint.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(errorMsg)) {
            mTvErrorHint.setText(errorMsg);
        } else {
            mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.pub_code_invalid));
        }
    }

    @Override
    public void choiceScanAction(final String qrCode, final SNResult.ProductInfo productInfo,
        final InstallGuideResult result) {
        // Offers two actions for a product code: the install guide or the product page; the cancel
        // label is passed separately.
        BLListAlert.showAlert(this, new String[] {
            BLMultiResourceFactory.text(R.string.a1_1_cloud_wifi_install), BLMultiResourceFactory.text(R.string.device_autobind_binding)},
                BLMultiResourceFactory.text(R.string.common_cancel), new BLListAlert.OnItemClickLister() {

                @Override
                public void onClick(int position) {
                    // Only positions 0 and 1 act; any other position leaves the screen as it is.
                    switch (position) {
                        case 0:
                            qrCodeProductInstallGuide(result);
                            break;
                        case 1:
                            // Passes the typed code as the SN code extra to the product page.
                            qrCodeProduct(productInfo.getPid(), productInfo.getDid(), qrCode);
                            break;
                    }
                }
            });
    }

    @Override
    public void qrCodeProduct(String pid, String did, String snCode) {
        Intent intent = new Intent(this, ProductInfoActivity.class);
        intent.putExtra("INTENT_PID", pid);
        intent.putExtra("INTENT_DID", did);
        intent.putExtra("INTENT_SN_CODE", snCode);
        startActivity(intent);
    }

    @Override
    public void qrCodeProductInstallGuide(InstallGuideResult installGuideResult) {
        Intent intent = new Intent(this, BeginInstallGuideActivity.class);
        intent.putExtra("INTENT_INSTALL_GUIDE", installGuideResult);
        startActivity(intent);
        // Finishes this screen after opening the guide, unlike qrCodeProduct, which keeps it on
        // the back stack.
        finish();
    }

    @Override
    public void qrCodeFamilyInfo(String qrCode, ResultQrFamilyInfo responseData) {
        // Navigates only when the response exists, reports success and carries family info;
        // otherwise nothing happens and no message is shown.
        if (responseData != null && responseData.isSuccess() && responseData.getFamilyInfo() != null) {
            Router.INSTANCE.navigateTo(this, "FamilyJoinInfoActivity",
                new Pair<>("qrCode", qrCode),
                new Pair<>("familyInfo", responseData.getFamilyInfo()));
        }
    }

    @Override
    public void qrCodeEndpointInfo(
        String qrCode, List<ResultGetEndpointInfoListByQrCode.EndpointInfo> endpointInfoList) {
        // Copies the list into a new ArrayList before handing it to the router.
        Router.INSTANCE.navigateTo(this, "DeviceShareInfoActivity",
            new Pair<>("qrCode", qrCode),
            new Pair<>("endpointInfoList", new ArrayList<>(endpointInfoList)));
    }

    @Override
    public void isFamilyMember() {
        // Shows a fixed message for a family code when the presenter reports the user is already a
        // member.
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.family_share_qr_error));
    }

    @Override
    public void qrCodeFailure() {
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.share_qr_error));

    }

    @Override
    public void errorNetwork(String msg) {
        // Uses the presenter's message when it is non-empty, else a generic network-error string.
        mTvErrorHint.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            mTvErrorHint.setText(msg);
        } else {
            mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.firmware_device_upgrade_network_error));
        }
    }
}
