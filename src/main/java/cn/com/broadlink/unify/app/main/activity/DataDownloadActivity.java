/*
 * Shows a screen with a single button that starts a download of the user's data through
 * DataDownloadPresenter. A click goes through triggerDownload to downloadUserData, which first
 * checks that the external storage write permission is held and requests it if not. progressDialog
 * supplies the loading dialog. downloadResult receives a dialog with the outcome and ends it with
 * a success message or a failure toast. Back presses are ignored while the presenter reports a
 * download in progress.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.presenter.DataDownloadPresenter;
import cn.com.broadlink.unify.app.main.view.IDataDownloadMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import dagger.android.AndroidInjection;

import java.util.List;

public class DataDownloadActivity extends TitleActivity implements IDataDownloadMvpView {

    protected DataDownloadPresenter mDataDownloadPresenter;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.bl_backup_restore)
    private TextView mTvTile;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.download_data_tip)
    private TextView mTvTip;
    @BLViewInject(id = R.id.btn_download, textKey = R.string.download_data)
    private Button   mBtnDownload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is set before anything else
        // in the activity can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(R.string.bl_backup_restore);
        setContentView(R.layout.activity_download_data);
        setBackBlackVisible();
        mDataDownloadPresenter.attachView(this);
        setListener();

    }

    private void downloadUserData() {

        // Without the permission, the download starts only from onGranted. A denial leaves the
        // screen unchanged and shows no message.
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            BLAppPermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new BLAppPermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            mDataDownloadPresenter.downloadUserData();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever,
                                List<String> permissionsDenied) {
                        }
                    })
                    .request();
        } else {
            mDataDownloadPresenter.downloadUserData();
        }

    }

    /**
     * Static entry point used by the button listener; it only forwards to downloadUserData.
     */
    public static void triggerDownload(DataDownloadActivity activity) {
        activity.downloadUserData();
    }

    private void setListener() {
        mBtnDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                triggerDownload(DataDownloadActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataDownloadPresenter.detachView();
    }

    @Override
    public void downloadResult(BLProgressDialog progressDialog, boolean result) {
        // On success the same dialog shows the success message with a success icon. On failure the
        // dialog is dismissed first and a plain toast follows.
        if (result) {
            progressDialog.toastShow(BLMultiResourceFactory.text(R.string.download_data_success_msg), R.mipmap.hud_success);
        } else {
            progressDialog.dismiss();
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.download_data_failed_msg));
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.download_data_loading_msg));
    }

    @Override
    public void onBackPressed() {
        // back is blocked while a download is running
        if (!mDataDownloadPresenter.inDownloadData()){
            super.onBackPressed();
        }
    }
}
