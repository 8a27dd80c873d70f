/*
 * Logs the account out and wipes the data stored on the device. It shows the view's progress
 * dialog if there is one, clears the cached endpoint power and online status, and then tears down
 * push when push is enabled and set up. After that it deletes the stored families, endpoints,
 * scenes and IR devices and ends the account session. Every push outcome (exception, failure or
 * success) and the no-push path end in the same onComplete step, so local cleanup runs whether or
 * not push teardown succeeds. The caller learns that logout is done through LogoutListener.finish.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;

public class AccountLogoutPresenter extends IBasePresenter<IProgressDialogMvpView> {

    protected BLAccountService      mIAccountService;
    protected BLFamilyDataManager   mFamilyDataManager;
    protected BLEndpointDataManager mEndpointDataManger;
    protected BLSceneDataManager    mSceneDataManager;

    /**
     * Created by the constructor rather than injected; only its IR database helper is used, during
     * cleanup.
     */
    private BLAndroidIRDeviceManager mIrDeviceAccesser;

    public AccountLogoutPresenter(BLAccountService iAccountService,
            BLFamilyDataManager familyDataManager,
            BLEndpointDataManager endpointDataManger,
            BLSceneDataManager sceneDataManager) {
        mFamilyDataManager = familyDataManager;
        mEndpointDataManger = endpointDataManger;
        mIAccountService = iAccountService;
        mSceneDataManager = sceneDataManager;
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();

    }

    /**
     * Local data is cleared and the session ended before the listener is told. The listener
     * therefore sees a logged-out state with nothing left in local storage. The dialog is
     * dismissed last, and this is skipped when no dialog was obtained at the start.
     */
    private void onComplete(LogoutListener logoutListener, BLProgressDialog progressDialog) {
        mFamilyDataManager.getFamilyDBHelper().deleteAllFamilyList();
        mEndpointDataManger.deleteAllDBEndpoints();
        mSceneDataManager.deleteAllDBScene();
        mIrDeviceAccesser.getIrDBHelper().deleteAllFamilyIrDevice();
        mIAccountService.loginOut();
        logoutListener.finish();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void loginOut(LogoutListener logoutListener) {
        // The dialog is fetched once, when logout starts; if no view is attached at that moment,
        // the whole flow runs without a dialog.
        BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
        if (progressDialog != null) {
            progressDialog.show();
        }
        // Both status caches are cleared before any asynchronous work, so stale power and online
        // states are gone even while push teardown is still pending.
        EndpointPwrStatusQueryHelper.getInstance().clearStatusCache();
        BLEndpointOnlineStatusHelper.getInstance().clearStatusCache();

        PushManager instance = PushManager.getInstance();
        // Push is torn down only when the feature flag is on, a PushManager instance exists and
        // its init header map is set. In every other case, cleanup runs at once on the calling
        // thread.
        if (AppFunctionConfigs.push.isEnable() && instance != null && instance.getInitHeaderMap() != null) {
            instance.destroy(new Callback<BaseResponse>() {

                @Override
                public void onException(String exception) {
                    onComplete(logoutListener, progressDialog);
                }

                @Override
                public void onFail(BaseResponse error) {
                    onComplete(logoutListener, progressDialog);
                }

                @Override
                public void onSuccess(BaseResponse result) {
                    // A successful callback only adds a log line when the response reports
                    // success; onComplete runs in either case.
                    if (result.succeed()) {
                        BLLogUtils.d("push logout success");
                    }
                    onComplete(logoutListener, progressDialog);
                }
            });
        } else {
            onComplete(logoutListener, progressDialog);
        }
    }

    /**
     * Supplied by the caller of loginOut; finish is called from onComplete once local data has
     * been cleared.
     */
    public interface LogoutListener {
        void finish();
    }
}
