/*
 * Shows a family's invitation QR code and shares it as an image. The family comes from the
 * "INTENT_FAMILY" extra or, if that is missing, from BLFamilySwitchHelper. The inviter's nickname
 * comes from "INTENT_ID" or the cached account. onCreate attaches the injected presenter and
 * requests a code. The presenter replies through onStartRefreshQrCode and createQrCodeSuccess,
 * which switch the progress bar, refresh animation, failure text and share button. Sharing takes a
 * snapshot of the QR card on the UI thread, writes it to a file in CreateQrImageTask's background
 * step, then opens a share chooser with a FileProvider URI.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.family.presenter.FamilyQrSharePresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyQrShareMvpView;
import cn.com.broadlink.unify.app.main.activity.scans.encoding.BLQrCodeUtils;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FamilyQrCodeShareActivity extends TitleActivity implements IFamilyQrShareMvpView {

    @BLViewInject(id = R.id.iv_qrcode)
    private ImageView         mIvQrcode;

    @BLViewInject(id = R.id.iv_refresh)
    private ImageView         mIvRefresh;

    @BLViewInject(id = R.id.tv_invite_source)
    private TextView          mTvInviteSource;

    @BLViewInject(id = R.id.tv_invite_hint)
    private TextView          mTvInviteHint;

    @BLViewInject(id = R.id.tv_create_qrcode_failed, textKey = R.string.family_create_qrcode_failed)
    private TextView          mTvCreateQrcodeFailed;

    @BLViewInject(id = R.id.tv_valid_time, textKey = R.string.family_qrcode_valid_minute)
    private TextView          mTvValidTime;

    @BLViewInject(id = R.id.tv_refresh, textKey = R.string.family_qrcode_refresh)
    private TextView          mTvRefresh;

    @BLViewInject(id = R.id.pb_creating_qrcode)
    private ProgressBar       mPBCreatingQrcode;

    @BLViewInject(id = R.id.btn_share, textKey = R.string.common_share)
    private Button            mBtnShare;

    @BLViewInject(id = R.id.tv_scan_join, textKey = R.string.family_scan_qrcode_to_join)
    private TextView          mTvScanJoin;

    @BLViewInject(id = R.id.tv_scan_join_hint, textKey = R.string.family_scan_qrcode_to_join_hint)
    private TextView          mTvScanJoinHint;

    @BLViewInject(id = R.id.ll_qr_body)
    private LinearLayout      mLLQRBody;

    protected FamilyQrSharePresenter mFamilyQrSharePresenter;

    private BLGetUserInfoResult.UserInfo mUserInfo;

    private BLFamilyInfo                 mFamilyInfo;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView and refreshQrCode, which both use
        // mFamilyQrSharePresenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_family_qrcode_share);
        setTitle(BLMultiResourceFactory.text(2131953245));
        setBackBlackVisible();
        initData();

        // The view is attached before the first refresh, so the presenter's callbacks have a view
        // to update.
        mFamilyQrSharePresenter.attachView(this);
        // If neither the intent nor the helper provides a family, no listeners are set and no code
        // is requested.
        if (mFamilyInfo != null) {
            setListener();
            mFamilyQrSharePresenter.refreshQrCode(mFamilyInfo.getFamilyId());
            initView();
        }
    }

    private void initData() {
        mUserInfo = getIntent().getParcelableExtra("INTENT_ID");
        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");
        if (mFamilyInfo == null) {
            mFamilyInfo = BLFamilySwitchHelper.familyInfo();
        }
    }

    private void initView() {
        // Uses the cached account nickname when no user info was passed in the intent.
        mTvInviteSource.setText(BLMultiResourceFactory.text(R.string.family_scan_qrcode_to_join_content,
                mUserInfo != null ? mUserInfo.getNickname() : BLAccountCacheHelper.userInfo().getUserNickName()));
        mTvInviteHint.setText(BLMultiResourceFactory.text(R.string.family_scan_qrcode_to_join_content_family_name,
                mFamilyInfo.getName()));

        // The single format argument is the app-name string resource.
        Object[] args = new Object[1];
        args[0] = getString(R.string.common_broadlink);
        mTvScanJoinHint.setText(BLMultiResourceFactory.text(R.string.family_scan_qrcode_to_join_hint, args));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFamilyQrSharePresenter.detachView();
    }

    private void setListener() {
        mTvRefresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View view) {
                // Both refresh controls, the text and the icon, send the same request for the
                // current family id.
                mFamilyQrSharePresenter.refreshQrCode(mFamilyInfo.getFamilyId());
            }
        });

        mIvRefresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View view) {
                mFamilyQrSharePresenter.refreshQrCode(mFamilyInfo.getFamilyId());
            }
        });

        mBtnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View view) {
                shareFamilyQrCodeImage();
            }
        });
    }

    /**
     * Each tap starts a fresh task; its UI steps run on the main thread, and the file write runs
     * in the background.
     */
    private void shareFamilyQrCodeImage() {
        AsyncTask<Void, Void, Boolean> task;

        task = new CreateQrImageTask();

        task.execute();
    }

    public class CreateQrImageTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Snapshot of the QR card taken in onPreExecute; it stays null if the drawing cache could
         * not be built.
         */
        Bitmap bitmap;

        String folderPath        = BLSettings.BASE_PATH + File.separator + "BroadLink";
        /**
         * The path is fixed, so each share overwrites the previous image.
         */
        String imagePath         = folderPath + File.separator + "family_qr_code.jpg";

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Snapshot of the QR card view taken from its drawing cache
            mLLQRBody.setDrawingCacheEnabled(true);
            // onPreExecute runs on the UI thread, so the view is read here rather than in
            // doInBackground.
            mLLQRBody.buildDrawingCache(true);
            Bitmap tempBitmap = mLLQRBody.getDrawingCache();
            if (tempBitmap != null) {
                bitmap = Bitmap.createBitmap(tempBitmap);
            }
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // mkdirs creates any missing folders; if they already exist, nothing changes.
            new File(folderPath).mkdirs();
            // With a null bitmap, compress throws inside saveBitmaptoSDCard's try block, the
            // method returns false, and no share follows.
            return saveBitmaptoSDCard(bitmap, imagePath);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The drawing cache is released whether or not the save succeeded.
            mLLQRBody.destroyDrawingCache();
            // On failure nothing is shown and no chooser opens.
            if (result) {
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.sns_share_success));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                File file = new File(imagePath);
                // The authority is the package name plus ".fileprovider"; FileProvider resolves it
                // only if a provider is declared with that authority.
                Uri contentUri = FileProvider.getUriForFile(FamilyQrCodeShareActivity.this.getApplicationContext(),
                        getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                intent.setType("image/*");
                // An empty string is passed as the chooser title.
                startActivity(Intent.createChooser(intent, ""));
            }
        }
    }

    /**
     * Writes bm as PNG to path. PNG is lossless, so Android ignores the quality value of 90. The
     * result is true once compress returns without an exception. The stream is flushed and closed
     * in finally even when the write failed.
     */
    private boolean saveBitmaptoSDCard(Bitmap bm, String path) {
        boolean isSaveSuccess = false;
        FileOutputStream fos = null;
        try {
            File f = new File(path);
            fos = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
            isSaveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSaveSuccess;
    }

    private void playRefreshAnim() {
        // Spins the refresh icon until createQrCodeSuccess clears the animation.
        Animation hyperspaceJmpAnimation = AnimationUtils.loadAnimation(this, R.anim.device_ir_code_refresh);
        mIvRefresh.startAnimation(hyperspaceJmpAnimation);
    }

    @Override
    public void onStartRefreshQrCode() {
        // While a request is pending, the progress bar shows and any earlier failure text is
        // hidden.
        mPBCreatingQrcode.setVisibility(View.VISIBLE);
        mTvCreateQrcodeFailed.setVisibility(View.GONE);
        playRefreshAnim();
    }

    @Override
    public void createQrCodeSuccess(final String qrCode) {
        mPBCreatingQrcode.setVisibility(View.GONE);
        mIvRefresh.clearAnimation();
        // A null or empty code shows the placeholder image and the failure text, and disables
        // sharing so the placeholder card cannot be sent.
        if (TextUtils.isEmpty(qrCode)) {
            mIvQrcode.setImageResource(2131755728);
            mTvCreateQrcodeFailed.setVisibility(View.VISIBLE);
            mBtnShare.setEnabled(false);
        } else {
            mBtnShare.setEnabled(true);
            // The code bitmap is drawn at the image view's current width and height.
            mIvQrcode.setImageBitmap(BLQrCodeUtils.qrCodeBitmap(qrCode, mIvQrcode.getWidth(), mIvQrcode.getHeight(), null));
        }
    }
}
