/*
 * A bottom scan sheet that reads device serial codes and resolves them to product details through
 * a ScanSnCodePresenter. Every scanned string goes to the presenter unchanged. Invalid codes and
 * network errors restart the preview, while a resolved code reaches onGetSnInfo. If the sheet was
 * created with an AddDeviceProductInfo, the result is posted on the default EventBus and the sheet
 * closes; otherwise a product info screen is opened. The same AddDeviceProductInfo is also
 * forwarded to the manual serial entry screen, which opens when the user taps the tip text.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.activity.scans.BottomQrCodeScanBaseFragment;
import cn.com.broadlink.unify.app.product.presenter.ScanSnCodePresenter;
import cn.com.broadlink.unify.app.product.view.IScanSnCodeMvpView;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.app.product.view.activity.SnCodeInputActivity;
import cn.com.broadlink.unify.app.product.view.activity.data.EventBusGetSnInfo;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import org.greenrobot.eventbus.EventBus;


public class ScanSNCodeDialog extends BottomQrCodeScanBaseFragment implements IScanSnCodeMvpView {

    private ScanSnCodePresenter mPresenter;

    /**
     * Product context read from the "mProductInfo" argument. It is null when the no-argument
     * getInstance was used, and that null makes onGetSnInfo open the product info screen instead
     * of posting an event.
     */
    private AddDeviceProductInfo mAddDeviceProductInfo;

    /**
     * Delegates with null, so the arguments bundle still exists but holds a null parcelable.
     */
    public static ScanSNCodeDialog getInstance() {
        return getInstance(null);
    }

    public ScanSNCodeDialog() {
    }

    private void findView(View rootView) {
        TextView tvProductTips = (TextView) rootView.findViewById(2131363794);

        String importSn = BLMultiResourceFactory.text(2131951767);
        // The tip sentence is built with importSn embedded, then split around that phrase so it
        // can be coloured differently from the text before and after it. If the phrase ends the
        // sentence, split drops the trailing empty piece, which is why texts[1] is read only after
        // the length check.
        String[] texts = BLMultiResourceFactory.text(2131951766, importSn).split(importSn);
        BLSpanUtils builder = new BLSpanUtils();
        builder.append(texts[0]).setForegroundColor(getResources().getColor(2131100768));
        builder.append(importSn).setForegroundColor(getResources().getColor(2131100773));
        if (texts.length > 1) {
            builder.append(texts[1]).setForegroundColor(getResources().getColor(2131100768));
        }
        tvProductTips.setText(builder.create());
        // Tapping the tip opens manual serial input and forwards the same product context, which
        // may be null.
        tvProductTips.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SnCodeInputActivity.class);
                intent.putExtra("mProductInfo", mAddDeviceProductInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScanBottomView(2131558759);

        // getArguments is null only when the fragment was built with the public constructor
        // instead of a getInstance factory.
        if (getArguments() != null) {
            mAddDeviceProductInfo = getArguments().getParcelable("mProductInfo");
        }

        setTitle(BLMultiResourceFactory.text(2131951768));
        findView(view);
        mPresenter = new ScanSnCodePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onGetSnInfo(String sn, SNResult.ProductInfo deviceInfo, BLProductInfo productInfo) {
        // With a product context, the device info, product info and that context go out together
        // in one EventBusGetSnInfo event to whatever subscriber is registered, and then the sheet
        // closes.
        if (mAddDeviceProductInfo != null) {
            EventBusGetSnInfo evt = new EventBusGetSnInfo();
            evt.setDeviceInfo(deviceInfo);
            evt.setProductinfo(productInfo);
            evt.setAddDeviceProductInfo(mAddDeviceProductInfo);
            EventBus.getDefault().post(evt);
            dismissAllowingStateLoss();
        } else {
            // Without a product context, the pid, did and scanned serial become extras for
            // ProductInfoActivity. deviceInfo is dereferenced here, so this branch needs a
            // non-null value from the presenter.
            Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
            intent.putExtra("INTENT_PID", deviceInfo.getPid());
            intent.putExtra("INTENT_DID", deviceInfo.getDid());
            intent.putExtra("INTENT_SN_CODE", sn);
            startActivity(intent);
        }
    }

    public static ScanSNCodeDialog getInstance(AddDeviceProductInfo mAddDeviceProductInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mProductInfo", mAddDeviceProductInfo);
        ScanSNCodeDialog fragment = new ScanSNCodeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDealQR(String result) {
        // The raw scanned text is passed on with no local check or normalisation.
        mPresenter.querySnProductInfo(result);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(getActivity());
    }

    @Override
    public void errorNetwork(BaseResult baseResult) {
        // Shows the error message mapped from the result as a toast, then resumes scanning.
        BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(baseResult));
        restartPreviewAfterDelay();
    }

    @Override
    public void invalidQrCode() {
        restartPreviewAfterDelay();
    }
}
