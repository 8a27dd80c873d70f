/*
 * Shows a shareable QR code for one device endpoint and lets the user share it as an image; the
 * endpoint comes from the launching intent under "INTENT_DEVICE". On create, the activity attaches
 * itself as the view of an injected presenter and asks it to refresh the code for the endpoint id.
 * The presenter then calls back onStartRefreshQrCode to show progress, and createQrCodeSuccess
 * with the code string. Tapping share snapshots the QR layout into a bitmap, writes it to external
 * storage on a background task, and then offers the file to other apps through a send chooser.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceQrSharePresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceQrCodeView;
import cn.com.broadlink.unify.app.main.activity.scans.encoding.BLQrCodeUtils;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Desc:  设备二维码分享页面
 */
public class DeviceQrCodeShareActivity extends TitleActivity implements IDeviceQrCodeView{


    @BLViewInject(id = R.id.iv_qrcode)
    private ImageView mIvQrcode;

    @BLViewInject(id = R.id.ll_qr_bg)
    private LinearLayout mLLQRBody;

    @BLViewInject(id = R.id.btn_share, textKey = R.string.blc_home_manage_share_pop_share)
    private Button mBtnShare;

    @BLViewInject(id = R.id.tv_invite_source)
    private TextView mTvInviteSource;

    @BLViewInject(id = R.id.iv_refresh)
    private ImageView mIvRefresh;

    @BLViewInject(id = R.id.pb_creating_qrcode)
    private ProgressBar mPBCreatingQrcode;

    @BLViewInject(id = R.id.tv_create_qrcode_failed, textKey = R.string.blc_err_tip_reachable)
    private TextView mTvCreateQrcodeFailed;

    @BLViewInject(id = R.id.tv_invite_hint)
    private TextView mTvInviteHint;

    @BLViewInject(id = R.id.tv_refresh, textKey = R.string.blc_home_invite_generate_tips)
    private TextView mTvRefresh;

    @BLViewInject(id = R.id.tv_scan_join, textKey = R.string.blc_family_join_scan_join)
    private TextView mTvScanJoin;

    @BLViewInject(id = R.id.tv_scan_join_hint, textKey = R.string.blc_home_generate_invite_tip)
    private TextView mTvScanJoinHint;

    @BLViewInject(id = R.id.tv_valid_time, textKey = R.string.blc_home_invite_num)
    private TextView mTvValidTime;

    /**
     * Set by the members injector during AndroidInjection.inject in onCreate; it is protected
     * rather than private so that injector, in the same package, can assign it.
     */
    protected DeviceQrSharePresenter mDeviceQrSharePresenter;

    /**
     * Read from the intent in initData and used by initView and by every refresh, so callers must
     * launch this screen with a non-null INTENT_DEVICE extra.
     */
    private BLEndpointInfo mEndpointInfo;

    private void initData(){
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
    }

    /**
     * Fills the texts that depend on runtime values, formatting each into a multi-language
     * template: the current user's nickname, the endpoint's friendly name and the app name.
     */
    private void initView() {
        mTvInviteSource.setText(BLMultiResourceFactory.text(
                R.string.blc_scan_to_add_family_tip, BLAccountCacheHelper.userInfo().getUserNickName()));
        mTvInviteHint.setText(BLMultiResourceFactory.text(R.string.blc_add_sub_device_qr_code_hint,mEndpointInfo.getFriendlyName()));
        mTvScanJoinHint.setText(BLMultiResourceFactory.text(R.string.blc_home_generate_invite_tip, getString(R.string.app_name)));
    }

    /**
     * Spins the refresh icon; the animation keeps running until createQrCodeSuccess clears it.
     */
    private void playRefreshAnim() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        mIvRefresh.startAnimation(operatingAnim);
    }

    private void setListener() {
        // The refresh text and the refresh icon both request a new code for the same endpoint.
        mTvRefresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mDeviceQrSharePresenter.refreshQrCode(mEndpointInfo.getEndpointId());
            }
        });

        mIvRefresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mDeviceQrSharePresenter.refreshQrCode(mEndpointInfo.getEndpointId());
            }
        });
        mBtnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                shareFamilyQrCodeImage();
            }
        });
    }

    /**
     * Presenter callback that ends a refresh; a null or empty string is treated as failure.
     */
    @Override
    public void createQrCodeSuccess(String qrStr) {

        // Progress and spin stop on both outcomes, so the screen does not stay in the loading
        // state.
        mPBCreatingQrcode.setVisibility(View.GONE);
        mIvRefresh.clearAnimation();

        // On failure the error icon and failure text replace the code, and the share button is not
        // touched; only a non-empty code enables sharing.
        if(TextUtils.isEmpty(qrStr)){
            mIvQrcode.setImageResource(R.mipmap.blc_icon_join_family_error);
            mTvCreateQrcodeFailed.setVisibility(View.VISIBLE);
        }else{
            mBtnShare.setEnabled(true);
            // The code string is rendered to a bitmap for the ImageView's current width and
            // height.
            mIvQrcode.setImageBitmap(BLQrCodeUtils.qrCodeBitmap(qrStr, mIvQrcode.getWidth(), mIvQrcode.getHeight(),null));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets mDeviceQrSharePresenter, so it must run before attachView and
        // refreshQrCode below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_device_qr_code_share);
        setTitle(BLMultiResourceFactory.text(R.string.blc_send_deal_device_qr_code_share));
        setBackBlackVisible();
        // Order matters: initData loads mEndpointInfo before the refresh and initView read its id
        // and name, and the view is attached before the refresh so the presenter's callbacks have
        // a target.
        initData();
        setListener();
        mDeviceQrSharePresenter.attachView(this);
        mDeviceQrSharePresenter.refreshQrCode(mEndpointInfo.getEndpointId());
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view reference given to the presenter in attachView.
        mDeviceQrSharePresenter.detachView();
    }

    @Override
    public void onStartRefreshQrCode() {
        mPBCreatingQrcode.setVisibility(View.VISIBLE);
        mTvCreateQrcodeFailed.setVisibility(View.GONE);
        playRefreshAnim();
    }

    private void shareFamilyQrCodeImage() {
        new CreateQrImageTask().execute();
    }


    /**
     * 保存bitmap到SDcard
     *
     * @param b
     */
    private boolean saveBitmaptoSDCard(Bitmap b, String strFileName) {
        // Writes the bitmap as PNG to the given path, replacing any existing file. It returns true
        // whenever compress completes without throwing, and false after printing any exception,
        // including the one raised when the bitmap is null.
        FileOutputStream fos = null;
        try {
            File mFile = new File(strFileName);
            fos = new FileOutputStream(mFile);
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs after either return; a failure in flush or close is only printed and does not
            // change the returned value.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Saves a snapshot of the QR layout and then shares it. The bitmap is captured in onPreExecute
     * on the UI thread, where view drawing must happen, and only the file write runs in
     * doInBackground.
     */
    public class CreateQrImageTask extends AsyncTask<Void, Void, Boolean> {
        Bitmap b;
        String strFolderPath;
        String strFileName;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Builds the layout's drawing cache and copies it, so the saved image stays valid
            // after destroyDrawingCache in onPostExecute; if no cache is produced, b stays null
            // and the save reports false.
            mLLQRBody.setDrawingCacheEnabled(true);
            mLLQRBody.buildDrawingCache(true);
            Bitmap bmp = mLLQRBody.getDrawingCache();
            if (bmp != null) {
                b = Bitmap.createBitmap(bmp);
            }
            // The folder and file name are fixed, so each share overwrites the image written by
            // the previous one.
            strFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + "ExampleVendor";
            strFileName = strFolderPath + File.separator + "device_qr_code.jpg";

        }

        @Override
        public Boolean doInBackground(Void... arg0) {
            // Creates the folder and any missing parents; its result is ignored, and a folder that
            // cannot be created shows up as a failed save.
            new File(strFolderPath).mkdirs();
            return saveBitmaptoSDCard(b, strFileName);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The cache is released on both outcomes; on failure nothing is shown to the user.
            mLLQRBody.destroyDrawingCache();
            if (result) {
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.blc_family_qrcode_save_sdcard));
                Intent mIntent = new Intent();
                mIntent.setAction(Intent.ACTION_SEND);
                File f = new File(strFileName);
                // The file is exposed through a content URI from the app's FileProvider, whose
                // authority is the package name plus ".fileprovider", instead of a raw file path.
                Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", f);
                mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                mIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                mIntent.setType("image/*");
                // The chooser has an empty title and lets the user pick the receiving app.
                startActivity(Intent.createChooser(mIntent, ""));
            }
        }
    }

}
