/*
 * Runs a full-screen QR scanner on top of CaptureBaseActivity, taking codes from the camera
 * through onDealQR or from a gallery image decoded with ScanUtil. The "intercept" extra decides
 * whether a code is sent to the injected presenter or returned to the caller as RESULT_OK with
 * "INTENT_DATA". The "inputEnable" extra decides whether the bottom hint becomes a link to manual
 * entry. The presenter answers through the ICommonQrScanMvpView methods, opening product, install
 * guide, family or device share screens, or showing alerts. Confirming an alert, cancelling the
 * action list and an unsuccessful family lookup all restart the preview after 1000 ms. The
 * presenter is attached in onCreate after injection and detached in onDestroy.
 */
package cn.com.broadlink.unify.app.main.activity.scans;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.scans.activity.CaptureBaseActivity;
import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;
import cn.com.broadlink.unify.app.main.view.ICommonQrScanMvpView;
import cn.com.broadlink.unify.app.product.view.activity.BeginInstallGuideActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ResultQrFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 通用二维码扫描
 */
public class CommonQrCodeScanActivity extends CaptureBaseActivity implements ICommonQrScanMvpView {

    private static final String TAG                = CommonQrCodeScanActivity.class.getSimpleName();

    /**
     * This field is filled by the members injector during AndroidInjection.inject in onCreate and
     * is null before that call.
     */
    @Inject
    protected CommonQrScanPresenter mCommonQrScanPresenter;

    private   PictureSelectHelper mPictureSelectHelper;

    /**
     * Until onCreate reads the "inputEnable" extra, this returns the field's default of true;
     * initView and setListener both use it.
     */
    public boolean showInputQrCode() {
        return mInputQrCode;
    }

    protected boolean mInputQrCode                = true;
    /**
     * When true, codes go to the presenter; when false, the raw text is returned to the caller and
     * the screen closes.
     */
    private   boolean mIntercept                  = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before attachView at the end of onCreate, otherwise the
        // presenter field would still be null.
        AndroidInjection.inject(this);
        setStyle(-1, 0);
        setTitle(BLMultiResourceFactory.text(R.string.app_scan_title));
        setBackVisible(getResources().getDrawable(R.mipmap.common_ic_back_btn));
        setSwipeBackEnable(false);
        mPictureSelectHelper = new PictureSelectHelper(this);
        // Both extras are read before setListener, because setListener uses showInputQrCode to
        // decide whether to attach the manual-entry click.
        mInputQrCode = getIntent().getBooleanExtra("inputEnable", true);
        mIntercept = getIntent().getBooleanExtra("intercept", true);
        setListener();
        mCommonQrScanPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView runs on every resume and simply sets the same hint text and colour again.
        initView();
       
    }

    private void initView() {
        if (showInputQrCode()) {
            getBottomHintView().setText(BLMultiResourceFactory.text(R.string.app_input_qr_code));
            getBottomHintView().setTextColor(getResources().getColorStateList(R.color.common_shape_text_action));
        }
    }

    private void setListener() {
        if (showInputQrCode()) {
            getBottomHintView().setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    toInputQrActivity();
                }
            });
        }
        // The gallery button only starts the helper's read-permission check. The chosen image
        // comes back through the listener registered below.
        addRightBtn(BLMultiResourceFactory.text(R.string.app_picture_select_from_gallery), getResources().getColor(R.color.common_bottom_navigation_item_text_selected), new
                OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {
                        mPictureSelectHelper.checkPicReadPermiss();
                    }
                });

        // Only onChooseGallerySrcData is acted on: it decodes the picked image's Uri. onChoose is
        // left empty.
        mPictureSelectHelper.setOnPictureSelectedLister(new PictureSelectHelper.OnPictureSelectedLister() {
            @Override
            public void onChoose(String filePath) {

            }

            @Override
            public void onChooseGallerySrcData(Uri srcUri) {
               scanningImageQrInfo(srcUri);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the picture helper, which is how gallery picks reach
        // the listener set in setListener.
        mPictureSelectHelper.onActivityResult(requestCode, resultCode, data, false);

    }

    /**
     * 扫描二维码图片的方法
     */
    private void scanningImageQrInfo(Uri uri) {
        // Loads the whole image, decodes it in photo mode for QR codes only and recycles the
        // bitmap afterwards. The first non-empty value takes the same onDealQR path as a camera
        // scan. If nothing is found, or if loading or decoding throws, the parsing-failed alert is
        // shown instead.
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).setPhotoMode(true).create();
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(CommonQrCodeScanActivity.this, bitmap, options);
                bitmap.recycle();

                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    onDealQR(hmsScans[0].getOriginalValue());
                } else {
                    invalidQrCode(BLMultiResourceFactory.text(R.string.app_picture_select_parsing_failed));
                }
            
        } catch (Exception e) {
            e.printStackTrace();
            invalidQrCode(BLMultiResourceFactory.text(R.string.app_picture_select_parsing_failed));
        }
    }

    @Override
    public String scanHintText() {
        return BLMultiResourceFactory.text(R.string.app_scan_tip);
    }

    public void toInputQrActivity() {
        // Opens manual entry on top of this screen; the scanner is not finished.
        Intent intent = new Intent();
        intent.setClass(CommonQrCodeScanActivity.this, CommonQrInputActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDealQR(String qrCode) {
        BLLogUtils.d(TAG, "onDealQR -> " + qrCode);
        // An empty code does nothing except restart the preview after 1000 ms.
        if (!TextUtils.isEmpty(qrCode)) {
            if (mIntercept) {
                BLLogUtils.d(TAG, "onDealQR -> intercept");
                mCommonQrScanPresenter.resolveQrCode(qrCode);
            } else {
                BLLogUtils.d(TAG, "onDealQR -> not intercept");
                // The caller receives the text under "INTENT_DATA", and back() closes the scanner.
                Intent intent = new Intent();
                intent.putExtra("INTENT_DATA", qrCode);
                setResult(Activity.RESULT_OK, intent);
                back();
            }
        }else{
            restartPreviewAfterDelay(1000);
        }
    }

    @Override
    public void choiceScanAction(final String sn, final SNResult.ProductInfo productInfo, final InstallGuideResult installGuideResult) {

        // The positions follow the array order: 0 opens the install guide and 1 opens product
        // info. Picking an item does not restart scanning; only cancelling the list does.
        BLListAlert.showAlert(this, null, new String[]{BLMultiResourceFactory.text(R.string.app_product_qrcode_scan_action_guide), BLMultiResourceFactory.text(R.string.app_product_qrcode_scan_action_view_info)}, BLMultiResourceFactory.text(R.string.app_product_qrcode_scan_action_cancel), new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0: {
                        qrCodeProductInstallGuide(installGuideResult);
                    }
                    break;
                    case 1: {
                        qrCodeProduct(productInfo.getPid(), productInfo.getDid(), sn);
                    }
                    break;
                    default:
                        break;

                }
            }
        }, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                restartPreviewAfterDelay(1000);
            }
        });

    }

    @Override
    public void qrCodeProduct(String pid, String did, String snCode) {
        BLLogUtils.d(TAG, "onDealQR -> qrCodeProduct");
        // The scanner stays open underneath, with scanning still paused.
        Intent intent = new Intent(this, ProductInfoActivity.class);
        intent.putExtra("INTENT_PID", pid);
        intent.putExtra("INTENT_DID", did);
        intent.putExtra("INTENT_SN_CODE", snCode);
        startActivity(intent);
    }

    @Override
    public void qrCodeFamilyInfo(String qrCode, ResultQrFamilyInfo result) {
        // A null or unsuccessful result quietly resumes scanning without an alert.
        if (result != null && result.isSuccess()) {
            Router.INSTANCE.navigateTo(this,"FamilyJoinInfoActivity",new Pair<>("qrCode",qrCode),new Pair<>("familyInfo",result.getFamilyInfo()));
        } else {
            restartPreviewAfterDelay(1000);
        }
    }

    @Override
    public void qrCodeProductInstallGuide(InstallGuideResult installGuideResult) {
        Intent intent = new Intent(this, BeginInstallGuideActivity.class);
        intent.putExtra("INTENT_INSTALL_GUIDE", installGuideResult);
        startActivity(intent);
        // Unlike the product info path, the scanner is finished after the guide opens.
        finish();
    }

    @Override
    public void qrCodeEndpointInfo(String qrCode, List<ResultGetEndpointInfoListByQrCode.EndpointInfo> endpointInfoList) {
        // The endpoint list is copied into an ArrayList before being handed to the router along
        // with the code.
        Router.INSTANCE.navigateTo(this,"DeviceShareInfoActivity",new Pair<>("qrCode",qrCode),new Pair<>("endpointInfoList",
                new ArrayList<>(endpointInfoList)));
    }

    @Override
    public void qrCodeFailure() {
        showScanQrCodeAlert(BLMultiResourceFactory.text(R.string.app_my_qrcode_invalid));

    }

    @Override
    public void invalidQrCode(String msg) {
        // An empty message falls back to the generic parsing-failed text.
        if (!TextUtils.isEmpty(msg)) {
            showScanQrCodeAlert(msg);
        } else {
            showScanQrCodeAlert(BLMultiResourceFactory.text(R.string.app_picture_select_parsing_failed));
        }
    }

    @Override
    public void isFamilyMember() {
        showScanQrCodeAlert(BLMultiResourceFactory.text(R.string.app_family_is_family_member));
    }

    @Override
    public void errorNetwork(String msg) {
        // An empty message falls back to the localized network-error text.
        if (!TextUtils.isEmpty(msg)) {
            showScanQrCodeAlert(msg);
        } else {
            showScanQrCodeAlert(BLMultiResourceFactory.text(R.string.app_login_network_error));
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        // A new dialog is created on each call.
        return BLProgressDialog.createDialog(this);
    }

    public void showScanQrCodeAlert(String msg) {
        // Every alert resumes scanning 1000 ms after its confirm button is pressed; this is how
        // the invalid-code, family-member and network paths recover.
        BLAlertDialog.Builder(this).setMessage(msg).setConfimButton(BLMultiResourceFactory.text(R.string.app_je_sure), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button button) {
                restartPreviewAfterDelay(1000);
            }
        }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only after super.onDestroy has run.
        mCommonQrScanPresenter.detachView();
    
    }
}
