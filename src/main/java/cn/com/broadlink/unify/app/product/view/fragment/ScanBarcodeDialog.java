package cn.com.broadlink.unify.app.product.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.activity.scans.BottomQrCodeScanBaseFragment;
import cn.com.broadlink.unify.app.main.common.BLQrCodePrefixContants;
import cn.com.broadlink.unify.app.product.presenter.BeginInstallGuidePresenter;
import cn.com.broadlink.unify.app.product.view.IBeginInstallGuideView;
import cn.com.broadlink.unify.app.product.view.activity.BeginInstallGuideActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class ScanBarcodeDialog extends BottomQrCodeScanBaseFragment implements IBeginInstallGuideView {

    /**
     * Argument key read in findView. When it is true the bottom layout is made visible; otherwise
     * its visibility stays as the layout defines it.
     */
    public static final String BUNDLE_KEY_SHOW_BOTTOM = "bundle_key_show_bottom";
    private BeginInstallGuidePresenter mPresenter;
    /**
     * Created in findView and shown or hidden by onLoading, so onLoading depends on findView
     * having run first.
     */
    private BLProgressDialog mProgressDialog;

    public ScanBarcodeDialog() {
    }

    private void findView(View rootView) {
        TextView tv_scan_tips = (TextView) rootView.findViewById(2131363794);
        tv_scan_tips.setText(BLMultiResourceFactory.text(2131951769));
        Button btnScanNoBarCord = (Button) rootView.findViewById(2131362040);
        btnScanNoBarCord.setText(BLMultiResourceFactory.text(2131951765));

        ViewGroup mBottomLayout = rootView.findViewById(2131361932);

        Bundle bundle = getArguments();
        // Missing arguments or a missing key both default to false, so a sheet built with the
        // public constructor keeps the bottom layout as inflated.
        if (bundle != null && bundle.getBoolean(BUNDLE_KEY_SHOW_BOTTOM, false)) {
            mBottomLayout.setVisibility(View.VISIBLE);
        }

        // Leaves scanning for the device category list. The sheet is dismissed even when there is
        // no context to navigate with.
        btnScanNoBarCord.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (getContext() != null) {
                    Router.INSTANCE.navigateTo(getContext(), "DeviceCategoryListActivity");
                }
                // dismissAllowingStateLoss lets the dismiss go through even after the host has
                // saved its instance state.
                dismissAllowingStateLoss();
            }
        });

        mProgressDialog = BLProgressDialog.createDialog(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScanBottomView(2131558766);
        findView(view);
        // Created only after the views exist. onDealQR and onDestroy dereference mPresenter, so
        // they assume onViewCreated has already run.
        mPresenter = new BeginInstallGuidePresenter();
        mPresenter.attachView(this);
    }

    /**
     * Stores the flag in the arguments bundle, which Android restores when it re-creates the
     * fragment.
     */
    public static ScanBarcodeDialog getInstance(boolean isShowBottom) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_SHOW_BOTTOM, isShowBottom);
        ScanBarcodeDialog fragment = new ScanBarcodeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDealQR(String result) {
        if (BLQrCodePrefixContants.isSnCode(result)) {
            mPresenter.queryInstallGuideInfo(result.toLowerCase().replaceAll("sn://", ""));
        } else  if (result.toLowerCase().startsWith("pid://")){
            BLLogUtils.d("QR scan -> 扫码成功 产品安装指南pid，result = " + result);
            mPresenter.queryInstallGuideByPid(result.toLowerCase().replaceAll("pid://", ""));
        }else {
            onQueryGuideFailure();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onLoading(boolean isLoading) {
        if (isLoading) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onQueryGuideFailure() {
        // Keeps the sheet open and resumes scanning after the base class's delay.
        restartPreviewAfterDelay();
    }

    @Override
    public void onQueryGuideSuccess(InstallGuideResult result) {
        // The guide screen receives the result under "INTENT_INSTALL_GUIDE" only while an activity
        // is attached, but the sheet is dismissed in either case.
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent(context, BeginInstallGuideActivity.class);
            intent.putExtra("INTENT_INSTALL_GUIDE", result);
            context.startActivity(intent);
        }
        dismissAllowingStateLoss();
    }
}
