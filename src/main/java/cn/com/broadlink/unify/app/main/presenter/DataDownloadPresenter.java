/*
 * Runs a device backup export for an IDataDownloadMvpView. DownLoadDataTask shows a non-cancelable
 * progress dialog, runs DownloadBackupDataTask.exportDeviceBackup on a worker thread with the
 * injected family and endpoint managers, and passes the dialog and a success flag to the view.
 * mInDownloadData is true from onPreExecute until onPostExecute, so callers can use inDownloadData
 * to avoid starting a second export.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.os.AsyncTask;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.view.IDataDownloadMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import app.backup.DownloadBackupDataTask;

public class DataDownloadPresenter extends IBasePresenter<IDataDownloadMvpView> {
    private BLEndpointDataManager mEndpointDataManager;

    private BLFamilyDataManager mBLFamilyDataManager;

    private boolean mInDownloadData       = false;

    private DownloadBackupDataTask mPackageUserDataHelper;

    /**
     * Fills the export helper's labels from localized string resources before any export runs, and
     * clears its cancelled flag.
     */
    public DataDownloadPresenter(BLFamilyDataManager FamilyDataManager, BLEndpointDataManager endpointDataManager){
        mPackageUserDataHelper = new DownloadBackupDataTask();
        mPackageUserDataHelper.cancelled = false;
        mPackageUserDataHelper.userTitle = BLMultiResourceFactory.text(R.string.uc_nickname);
        mPackageUserDataHelper.nickName = BLMultiResourceFactory.text(R.string.app_main_profile_nick_name);
        mPackageUserDataHelper.deviceTitle = BLMultiResourceFactory.text(R.string.devicelist_title);
        mPackageUserDataHelper.deviceNameTitle = BLMultiResourceFactory.text(R.string.devicelist_home_device_title);
        mPackageUserDataHelper.shareTitle = BLMultiResourceFactory.text(R.string.devicelist_share_devices);
        mBLFamilyDataManager = FamilyDataManager;
        mEndpointDataManager = endpointDataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Marks the shared export helper as cancelled when the view detaches.
        mPackageUserDataHelper.cancelled = true;
    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground on a
     * worker thread, so mInDownloadData and the dialog are touched only on the UI thread.
     */
    public class DownLoadDataTask extends AsyncTask<Void, Void, BaseResult> {
        BLProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mInDownloadData = true;
            progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
            if (progressDialog != null) {
                // The dialog cannot be closed by back press or an outside touch, so it stays up
                // until the view handles downloadResult.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        @Override
        public BaseResult doInBackground(Void... params) {
            // Any exception is printed and turned into a null result, which onPostExecute reports
            // as failure.
            try {
                return mPackageUserDataHelper.exportDeviceBackup(mBLFamilyDataManager,mEndpointDataManager);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(BaseResult baseResult) {
            super.onPostExecute(baseResult);
            mInDownloadData = false;
            if(isViewAttached()){
                // The dialog is passed on rather than dismissed here, leaving its dismissal to the
                // view. Success requires a non-null result whose isSuccess is true.
                getMvpView().downloadResult(progressDialog,null != baseResult && baseResult.isSuccess());
            }
        }
    }
    
    public void downloadUserData() {
        new DownLoadDataTask().execute();
    }

    public boolean inDownloadData() {
        return mInDownloadData;
    }
}
