/*
 * Lets the user type a device serial number, sends it to ScanSnCodePresenter for lookup, and acts
 * on the answer through the IScanSnCodeMvpView callbacks. If the launching intent carried a
 * "mProductInfo" extra, the found product is posted on the EventBus together with that extra.
 * Otherwise ProductInfoActivity opens with the product ids and the serial. Lookup failures show
 * text in the error hint, and the next edit hides it again.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.ScanSnCodePresenter;
import cn.com.broadlink.unify.app.product.view.IScanSnCodeMvpView;
import cn.com.broadlink.unify.app.product.view.activity.data.EventBusGetSnInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import org.greenrobot.eventbus.EventBus;


public class SnCodeInputActivity extends TitleActivity implements IScanSnCodeMvpView {
    protected ScanSnCodePresenter mCommonQrScanPresenter;
    protected Button              mCofirmBtn;

    protected BLInputTextView     mITVQrCode;
    protected TextView            mTvErrorHint;

    /**
     * Null when the screen was opened without "mProductInfo". In that case onGetSnInfo takes the
     * path that opens ProductInfoActivity.
     */
    private AddDeviceProductInfo  mAddDeviceProductInfo;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_input_qrcode);

        setTitle(BLMultiResourceFactory.text(R.string.eb_scan_sn));
        setBackBlackVisible();

        mAddDeviceProductInfo = getIntent().getParcelableExtra("mProductInfo");

        // findView must run before setListener, which adds a listener to mITVQrCode.
        findView();

        setListener();

        intView();

        mCommonQrScanPresenter = new ScanSnCodePresenter();
        mCommonQrScanPresenter.attachView(this);

        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                BLKeyboardUtils.showSoftInput(mITVQrCode.getEditText());
            }
        }, 500);

    }

    public void onDealQR(final String qrInfo) {
        // Empty or null input is dropped without any message.
        if (!TextUtils.isEmpty(qrInfo)) {
            mCommonQrScanPresenter.querySnProductInfo(qrInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCommonQrScanPresenter.detachView();
    }

    private void findView() {
        mITVQrCode = (BLInputTextView) findViewById(R.id.itv_qr_code);
        mTvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
    }

    private void setListener() {
        mCofirmBtn = addRightBtn(BLMultiResourceFactory.text(R.string.product_sure), getResources().getColor(R.color.color_black_737373), new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                onDealQR(mITVQrCode.getText());
            }
        });
        mCofirmBtn.setTextColor(getResources().getColorStateList(R.color.common_page_dark));
        // Starts disabled; only the input listener below enables it.
        mCofirmBtn.setEnabled(false);

        mITVQrCode.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(final boolean availability) {
                // Any edit clears an earlier error, so the hint only ever reflects the latest
                // lookup.
                mTvErrorHint.setVisibility(View.GONE);
                //按钮状态由输入框状态决定
                mCofirmBtn.setEnabled(availability);
            }
        });

    }

    private void intView() {
        mITVQrCode.setHint(BLMultiResourceFactory.text(R.string.input_qrcode_tip));
    }

    @Override
    public void invalidQrCode() {
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.invalid_qrcode));
    }

    @Override
    public void errorNetwork(final BaseResult result) {
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public BLProgressDialog progressDialog() {
        // A new dialog is created on each call.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onGetSnInfo(final String sncode, final SNResult.ProductInfo productInfo, final BLProductInfo data) {
        // For example, when opened with "mProductInfo", a found serial is posted as an
        // EventBusGetSnInfo carrying productInfo, data and that extra, and this screen stays open.
        // When opened without it, ProductInfoActivity starts with the pid, the did and the typed
        // serial.
        if (mAddDeviceProductInfo != null) {
            final EventBusGetSnInfo snInfo = new EventBusGetSnInfo();
            snInfo.setDeviceInfo(productInfo);
            snInfo.setProductinfo(data);
            snInfo.setAddDeviceProductInfo(mAddDeviceProductInfo);
            //    发布消息
            EventBus.getDefault().post(snInfo);
        } else {
            final Intent intent = new Intent(this, ProductInfoActivity.class);
            intent.putExtra("INTENT_PID", productInfo.getPid());
            intent.putExtra("INTENT_DID", productInfo.getDid());
            intent.putExtra("INTENT_SN_CODE", sncode);
            startActivity(intent);
        }
    }

}
