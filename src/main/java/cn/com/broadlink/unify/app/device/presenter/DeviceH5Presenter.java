/*
 * Presenter for a device's H5 page. Construction copies the cordova scripts into the UI base
 * folder if they are missing. loadDevicePage chooses the page path from the action and loads it
 * when its files exist; otherwise it downloads the product's UI script and calls itself again.
 * checkFirmwareVersion polls once per second through DeviceH5FwCheckFunction, which writes the
 * local version result into mCurDevVersionResult through the static accessors. Polling stops as
 * soon as that result has succeeded. The action recorded by loadDevicePage decides
 * isDeviceControlPage.
 */
package cn.com.broadlink.unify.app.device.presenter;

import androidx.core.util.Pair;

import android.text.TextUtils;


import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.view.IDeviceH5MvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager;
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;


public class DeviceH5Presenter extends IBasePresenter<IDeviceH5MvpView> {

    private static final String TAG = DeviceH5Presenter.class.getSimpleName();
    /**
     * Action values passed to loadDevicePage. Any other value selects the device control page.
     */
    public static final int ACTION_SELECT_PARAMS = 1;

    public static final int ACTION_SELECT_IFTTT = 2;

    /**
     * Holds 0 until loadDevicePage runs, so isDeviceControlPage returns true before the first
     * load.
     */
    private int mAction;

    /**
     * Set only when polling stops. It stays null when the cloud offers nothing newer.
     */
    private BLFwVersionInfo               mFwNewVersion;
    /**
     * Shared with DeviceH5FwCheckFunction, which replaces it on every tick. The callbacks below
     * read it to decide whether to stop.
     */
    private BLFirmwareVersionResult       mCurDevVersionResult;
    private BLEndpointFwVersionHelper     mBlEndpointFwVersionHelper;

    /**
     * Kept so the subscriber's own callbacks can dispose the interval. It is also registered
     * through addDisposable.
     */
    private Disposable mIntervalDisposable;

    /**
     * The file copy runs on the thread that constructs the presenter.
     */
    public DeviceH5Presenter() {
        //拷贝cordova脚本文件
        copyAssertJSToASDCard();
        mBlEndpointFwVersionHelper = new BLEndpointFwVersionHelper();
    }

    // 供固件查询函数读写的字段
    public static BLEndpointFwVersionHelper getBlEndpointFwVersionHelper(DeviceH5Presenter presenter) {
        return presenter.mBlEndpointFwVersionHelper;
    }

    public static BLFirmwareVersionResult getCurDevVersionResult(DeviceH5Presenter presenter) {
        return presenter.mCurDevVersionResult;
    }

    public static void setCurDevVersionResult(DeviceH5Presenter presenter, BLFirmwareVersionResult curDevVersionResult) {
        presenter.mCurDevVersionResult = curDevVersionResult;
    }

    /**
     * 检查新固件
     */
    public void checkFirmwareVersion(final BLEndpointInfo endpointInfo) {
        // Emits ticks 1 to 50, the first after one second and then one each second, so it
        // completes after about 50 seconds. flatMap does not wait for a tick's cloud request
        // before the next tick starts, so Pairs from several ticks can arrive; the first one that
        // sees a succeeded local result stops polling.
        addDisposable(mIntervalDisposable = Observable.intervalRange(1, 50, 1, 1, TimeUnit.SECONDS)
            .flatMap(new DeviceH5FwCheckFunction(this, endpointInfo))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Pair>() {

                @Override
                public void accept(Pair versionPair) {

                    // 是否需要停止轮询，查询到本地固件则结束
                    boolean isStop = mCurDevVersionResult != null && mCurDevVersionResult.succeed();

                    BLLogUtils.i(TAG, "accept -> 是否停止轮询? " + isStop);
                    if (isStop) {
                        mFwNewVersion = (BLFwVersionInfo) versionPair.first;
                        // The first argument is true when no newer firmware was chosen.
                        getMvpView().onCheckFwVersionResult(
                            mFwNewVersion == null, mCurDevVersionResult,
                            mFwNewVersion);

                        // Disposing ends the interval, so the completion action below does not run
                        // after a successful stop.
                        if (mIntervalDisposable != null && !mIntervalDisposable.isDisposed()) {
                            mIntervalDisposable.dispose();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                    BLLogUtils.i(TAG, "onError -> " + e.toString());
                    // Shows a localized message looked up by resource id.
                    BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                    if (mIntervalDisposable != null && !mIntervalDisposable.isDisposed()) {
                        mIntervalDisposable.dispose();
                    }
                }
            }, new Action() {
                @Override
                public void run() {
                    // Runs after all 50 ticks pass without a stop. It shows the message only when
                    // the last result is non-null and failed; if every query returned null,
                    // nothing is shown.
                    if (mCurDevVersionResult != null && !mCurDevVersionResult.succeed()) {
                        BLLogUtils.i(TAG, "timeout -> 查询设备本地固件失败.");
                        BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                    }
                }
            }));
    }

    public boolean isDeviceControlPage() {
        // True for mAction 0 or any value other than the two select actions.
        return mAction != ACTION_SELECT_PARAMS && mAction != ACTION_SELECT_IFTTT;
    }

    /**
     * 拷贝设备UI资源
     */
    private void copyAssertJSToASDCard() {
        // Copies only missing files. Files that already exist are left as they are.
        String baseFolder = EndpointResPathProvider.uiBaseFolder();
        File file = new File(baseFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        String cordovaJSFile = baseFolder + "/cordova.js";
        String cordovaPlugin = baseFolder + "/cordova_plugins.js";
        if (!new File(cordovaJSFile).exists()) {
            BLFileUtils.copyAssertFile(BLAppUtils.getApp(), "js/cordova.js", cordovaJSFile);
        }
        if (!new File(cordovaPlugin).exists()) {
            BLFileUtils
                .copyAssertFile(BLAppUtils.getApp(), "js/cordova_plugins.js", cordovaPlugin);
        }
    }

    /**
     * 路径配置
     */
    public void loadDevicePage(BLEndpointInfo endpointInfo, String startPagePara, int action) {
        mAction = action;
        String h5IndexFilePath;
        // The action selects the parameter page, the IFTTT page, or the device index page for the
        // product.
        if (action == ACTION_SELECT_PARAMS) {
            h5IndexFilePath = EndpointResPathProvider.deviceParamPath(endpointInfo.getProductId());
        } else if (action == ACTION_SELECT_IFTTT) {
            h5IndexFilePath = EndpointResPathProvider.deviceIftttPath(endpointInfo.getProductId());
        } else {
            h5IndexFilePath = EndpointResPathProvider.h5IndexPath(endpointInfo.getProductId());
        }

        String h5IndexURL = "file:///" + h5IndexFilePath;
        if (!TextUtils.isEmpty(startPagePara)) {
            h5IndexURL = h5IndexURL + startPagePara;
        }

        String scriptPath = EndpointResPathProvider.scriptPath(endpointInfo.getProductId());
        // A download is started if the path is empty or either the index file or the script file
        // is missing. After a successful download, loadDevicePage runs these checks again.
        if (TextUtils.isEmpty(h5IndexFilePath) || !new File(h5IndexFilePath).exists() || !new File(scriptPath).exists()) {
            downLoadDevUiScript(endpointInfo, startPagePara, action);
        } else {
            // When no view is attached, nothing is loaded.
            if (isViewAttached()) {
                NativeTitleInfo defaultConfig = EndpointResPathProvider
                    .navBarDefaultConfig(endpointInfo.getProductId());
                if (defaultConfig != null) {
                    mMvpView.navBar(defaultConfig);
                }
                mMvpView.loadH5(h5IndexURL);
            }
        }
    }

    /**
     * Returns false for a null endpoint or when the product has no default nav-bar config.
     */
    public boolean monitorH5Loading(BLEndpointInfo endpointInfo) {
        if (endpointInfo != null) {
            NativeTitleInfo navConf = EndpointResPathProvider
                .navBarDefaultConfig(endpointInfo.getProductId());
            if (navConf != null) {
                return navConf.isCordovaLoading();
            }
        }
        return false;
    }

    /**
     * 下载设备UI资源
     */
    private void downLoadDevUiScript(
        final BLEndpointInfo endpointInfo, final String startPagePara,
        final int action) {
        // The dialog exists only if a view is attached when the download starts.
        final BLProgressDialog progressDialog = isViewAttached() ? getMvpView()
            .downLoadResProgressDialog() : null;
        if (progressDialog != null) {
            progressDialog.show();
        }
        ProductUIScriptManager.getInstance().downLoadDevUiScript(endpointInfo.getProductId(),
            new ProductUIScriptManager.DownLoadProgressListener() {
                @Override
                public void onProgress(String pid, float progress) {
                }

                @Override
                public void onCompleted(String pid, Boolean isSuccess) {
                    // Completions for other product ids are ignored, as are completions that
                    // arrive after the view is detached.
                    if (endpointInfo.getProductId().equals(pid) && isViewAttached()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A null Boolean counts as a failure.
                        if (isSuccess != null && isSuccess) {
                            loadDevicePage(endpointInfo, startPagePara, action);
                        } else {
                            mMvpView.downLoadUIResFailed();
                        }
                    }
                }
            });
    }
}
