/*
 * Downloads and caches each product's control script and zipped web UI, keyed by product id, and
 * reports progress and completion to one listener per product. The public entry points run on the
 * RxJava io scheduler and deliver results on the Android main thread, while the private helpers
 * block on network calls. A sync download first asks the server for version info, then fetches the
 * script and then the UI only when the version recorded in shared preferences differs from the
 * server's. The singleton keeps in-memory sets of supported and fully downloaded ids, so repeat
 * checks can skip the server.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLFileStorageUtils;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductUIScriptVersion;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductUIScriptVersion;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ResultGetProductUIScriptVersion;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 产品UIScript下载管理器
 *
 */
public class ProductUIScriptManager {

    private static final String TAG = "ProductUIScriptManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ProductUIScriptManager   mInstance;
    /**
     * Ids whose script and UI both downloaded in this process; used with file-existence checks as
     * a fast path.
     */
    private        List<String>                      mPidResourceDownList  = Collections.synchronizedList(new ArrayList<String>());
    /**
     * One listener per product id; an entry also marks a download as in flight, so its presence
     * stops a second job from starting.
     */
    private        volatile Map<String, DownLoadProgressListener> mPiDownloadProgressMap = Collections.synchronizedMap(new HashMap<String, DownLoadProgressListener>());
    /**
     * Ids known to be supported, filled either by a non-empty server answer or by a successful
     * download; held in memory only.
     */
    private        List<String>                      mSupportProductList   = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Stores the recorded versions under keys "script-<pid>" and "ui-<pid>", so one file serves
     * both kinds of resource.
     */
    private        SharedPreferences mVersionPreferences = BLAppUtils.getApp().getSharedPreferences("EndpointResourceVersion", Context.MODE_PRIVATE);

    private ProductUIScriptManager() {
    }

    public static ProductUIScriptManager getInstance() {
        if (mInstance == null) {
            synchronized (ProductUIScriptManager.class) {
                if (mInstance == null) {
                    mInstance = new ProductUIScriptManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查产品是否支持
     * @param productId 产品Id
     */
    public Single<Integer> checkProductIsSupport(final String productId) {
        // Result codes: 0 means supported (cached, resources present, or server data non-empty), 1
        // means the server answered but listed nothing, 3 means no result object, anything else is
        // the server's error code.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                /*
                逻辑说明 ：先判断产品列表缓存中是否有 -》 再 判断pid h5资源是否缺失 -》
                最后 查询 服务
                 */
                if (!mSupportProductList.contains(productId) && EndpointResPathProvider.h5ResIsMissing(productId)) {
                    // 通过服务器接口获取到版本信息
                    ResultGetProductUIScriptVersion result = queryDevLuaNewVersion(productId);
                    // A failed request does not land here as null, because queryDevLuaNewVersion
                    // maps errors to a result with status -4000.
                    if (result != null) {
                        if (result.isSuccess()) {
                            List<ProductUIScriptVersion> data = result.getData();
                            if (data != null && !data.isEmpty()) {
                                mSupportProductList.add(productId);
                                return 0;
                            }
                            // 服务器 检测到 对应产品 不支持
                            return 1;
                        }
                        // 服务异常
                        return result.getError();
                    }
                    return 3;
                }
                // 产品列表缓存中存在，或h5资源已存在
                return 0;
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * uniquekey 是产品Id
     *
     * @param productId 产品Id
     * @param listener  下载进度回调
     */
    @SuppressLint("CheckResult")
    public void downLoadDevUiScript(final String productId, final DownLoadProgressListener listener) {
        // Starts a job only when no listener is registered for this id, so repeated calls share
        // one download.
        if (!mPiDownloadProgressMap.containsKey(productId)) {
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) {
                    e.onNext(downLoadDevUiScriptSync(productId));
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        // The listener is looked up at completion time rather than captured, so
                        // whichever listener was registered last receives the result.
                        DownLoadProgressListener downLoadProgressListener = mPiDownloadProgressMap.get(productId);
                        if (downLoadProgressListener != null) {
                            BLLogUtils.i(TAG, "onCompleted: pid = " + productId + "result = " + result.toString());
                            // 回调下载结果
                            downLoadProgressListener.onCompleted(productId, result);
                            // 移除该pid contains downloading 和listener
                            mPiDownloadProgressMap.remove(productId);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // On error the entry is dropped without calling onCompleted, so the
                        // listener gets no final callback.
                        mPiDownloadProgressMap.remove(productId);

                    }
                });
        }
        // 有重复调用下载的情况，确保回调到最新的listener中
        mPiDownloadProgressMap.put(productId, listener);
    }

    /**
     * 下载script和ui
     *
     * @param pid 产品Id
     */
    private boolean downLoadDevUiScriptSync(String pid) {
        // Blocks on network calls, so it must stay off the main thread; downLoadDevUiScript runs
        // it on the io scheduler.
        if (TextUtils.isEmpty(pid)) {
            //pid为空 直接返回下载失败
            return false;
        }
        BLLogUtils.i(TAG, "downLoadDevUiScript pid = " + pid);
        String scriptFilePath = EndpointResPathProvider.scriptPath(pid);
        String uiIndexFilePath = EndpointResPathProvider.h5IndexPath(pid);
        // The fast path needs the id cached and both files on disk; a cached id whose files were
        // deleted falls through to a full re-check.
        if (mPidResourceDownList.contains(pid) && new File(scriptFilePath).exists() && uiIndexFilePath != null && new File(uiIndexFilePath).exists()) {
            //包含 pid 且 对应的 资源已经下载完成
            BLLogUtils.d(TAG, pid + " 对应的资源已存在");
            return true;
        }
        //查询版本信息
        ResultGetProductUIScriptVersion getDevLuaVersionResult = queryDevLuaNewVersion(pid);
        ProductUIScriptVersion productUIScriptVersion = null;
        // Only the first entry of the server data is used; an empty or failed answer leaves the
        // version null and the method returns false.
        if (getDevLuaVersionResult.isSuccess() && getDevLuaVersionResult.getData() != null && !getDevLuaVersionResult.getData().isEmpty()) {
            productUIScriptVersion = getDevLuaVersionResult.getData().get(0);
        }
        boolean downloadLuaResult = false;
        boolean downloadUIResult = false;
        if (productUIScriptVersion != null) {
            // Script progress is scaled into the first tenth of the overall bar, so 50 becomes
            // (long)(50 / 100 * 10) = 5.
            downloadLuaResult = checkVersionAndDownloadScript(pid, productUIScriptVersion, new ResDownLoadProgressListener() {
                @Override
                public void onProgress(String pid, float progress) {
                    BLLogUtils.i(TAG, "downLoad Script, progress:" + pid + " " + progress);
                    DownLoadProgressListener listener = mPiDownloadProgressMap.get(pid);
                    if (listener != null) {
                        listener.onProgress(pid, (long) (progress / 100f * 10));
                    }
                }
            });
            // With no profile for the id after the script step, the UI step is skipped and false
            // is returned without caching the id.
            if (EndpointProfileTools.profileInfoByPid(pid) == null) {
                return false;
            }
            downloadUIResult = checkVersionAndDownloadUI(pid, productUIScriptVersion, new ResDownLoadProgressListener() {

                @Override
                public void onProgress(String pid, float progress) {
                    BLLogUtils.i(TAG, "downLoad UI, progress:" + pid + " " + progress);
                    DownLoadProgressListener listener = mPiDownloadProgressMap.get(pid);
                    if (listener != null) {
                        // UI progress fills the remaining 90 percent after the script's 10, so 50
                        // becomes (long)(10 + 45) = 55 and 100 becomes 100.
                        listener.onProgress(pid, (long) (10 + progress * 0.9f));
                    }
                }
            });

        }
        // Both steps must succeed before the id enters either cache; a partial result is retried
        // in full next time.
        if (downloadLuaResult && downloadUIResult) {
            BLLogUtils.d(TAG, pid + " download script android ui success");
            mPidResourceDownList.add(pid);
            mSupportProductList.add(pid);
        }
        return downloadLuaResult && downloadUIResult;
    }

    /**
     * uniquekey 是产品Id
     */
    private boolean checkVersionAndDownloadScript(String productId, ProductUIScriptVersion productUIScriptVersion, ResDownLoadProgressListener resDownLoadProgressListener) {
        // Any exception from version lookup, download or file access is logged and turned into
        // false.
        try {
            // The common verid wins; scriptversion is only a fallback when verid is empty.
            String currVersion = productUIScriptVersion.getVerid();
            if (TextUtils.isEmpty(currVersion)) {
                currVersion = productUIScriptVersion.getScriptversion();
            }
            if (TextUtils.isEmpty(currVersion)) {
                //无版本信息
                return false;
            }
            String localScriptPath = EndpointResPathProvider.scriptPath(productId);
            String localVersion = null;
            // The recorded version is read only when the script file exists, so a stale record for
            // a deleted file still forces a download.
            if (new File(localScriptPath).exists()) {
                localVersion = scriptVersion(productId);
            }
            // A matching version skips the download and counts as success; any difference, older
            // or newer, triggers a fresh copy.
            if (localVersion == null || !localVersion.equals(currVersion)) {
                BLLogUtils.d(TAG, "download Script pid" + productId);
                //下载脚本
                Boolean isDownSuccess = downLoadScriptHttp(productId, productUIScriptVersion.getScripturl(), resDownLoadProgressListener);
                // A null result, meaning no response body, is treated as failure, and the recorded
                // version stays unchanged.
                if (isDownSuccess != null && isDownSuccess) {
                    // The version is recorded only after a successful write, so a failed download
                    // is retried next time.
                    return setScriptVersion(productId, currVersion);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            BLLogUtils.e(TAG, "download sdk err", e);
        }
        return false;
    }

    /**
     * uniquekey 是产品Id
     */
    private boolean checkVersionAndDownloadUI(String productId, ProductUIScriptVersion productUIScriptVersion, ResDownLoadProgressListener resDownLoadProgressListener) {
        try {
            // Same version rule as the script: verid first, then uiversion as fallback.
            String currVersion = productUIScriptVersion.getVerid();
            if (TextUtils.isEmpty(currVersion)) {
                currVersion = productUIScriptVersion.getUiversion();
            }
            if (TextUtils.isEmpty(currVersion)) {
                //无版本信息
                return false;
            }
            String localScriptPath = EndpointResPathProvider.h5IndexPath(productId);
            String localVersion = null;
            // h5IndexPath may return null, in which case no local version is read and the UI is
            // downloaded.
            if (localScriptPath != null) {
                if (new File(localScriptPath).exists()) {
                    localVersion = uiVersion(productId);
                }
            }
            if (localVersion == null || !localVersion.equals(currVersion)) {
                //下载UI
                Boolean isDownSuccess = downLoadUIHttp(productId, productUIScriptVersion.getUiurl(), resDownLoadProgressListener);
                if (isDownSuccess != null && isDownSuccess) {
                    return setUIVersion(productId, currVersion);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            BLLogUtils.e(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * 下载luascript
     */
    private Boolean downLoadScriptHttp(String pid, String url, ResDownLoadProgressListener listener) {
        Boolean downSuccess;
        BLLogUtils.i(TAG, "down [" + pid + "] main script");
        downSuccess = downloadRes(pid, true, url, listener);
        BLLogUtils.e(TAG, "down [" + pid + "] main script end:" + downSuccess);
        return downSuccess;
    }

    /**
     * 下载ui资源
     */
    private Boolean downLoadUIHttp(String pid, String url, ResDownLoadProgressListener listener) {
        Boolean downSuccess;
        BLLogUtils.i(TAG, "down [" + pid + "] main ui");
        downSuccess = downloadRes(pid, false, url, listener);
        BLLogUtils.i(TAG, "down [" + pid + "] main ui end:" + downSuccess);
        return downSuccess;
    }

    /**
     * @param isScript 是否是lua，否则为ui
     * @param url      下载路径
     * @return 下载结果，无响应时为 null
     */
    private Boolean downloadRes(final String pid, boolean isScript, String url, final ResDownLoadProgressListener progressListener) {
        // Scripts go straight to their final path; UI bundles go to a temporary "<pid>.zip" under
        // the base path and are unpacked later.
        String savePath = isScript ? BLFileStorageUtils.getDefaultLuaScriptPath(pid) : new StringBuilder().append(BLSettings.BASE_PATH).append(File.separator).append(pid).append(".zip").toString();

        // The service is built with a progress hook that forwards raw percentages; callers rescale
        // them into the overall bar.
        IProductService service = IProductService.Creater.newService(new IDownloadProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (progressListener != null) {
                    progressListener.onProgress(pid, progress);
                }
            }
        });

        // Blocks the calling thread until the body arrives or the stream fails.
        ResponseBody responseBody = service.downloadProductUIScript(url).blockingSingle();
        if (responseBody != null) {
            boolean result = BLFileIOUtils.writeFileFromIS(savePath, responseBody.byteStream());
            // Only the UI archive is unpacked, into the product's UI folder, and the zip is
            // deleted once unpacked.
            if (result && !isScript) {
                try {
                    BLCommonTools.upZipFile(new File(savePath), BLFileStorageUtils.getDefaultUIPath(pid));
                    new File(savePath).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed unpack reports false even though the zip itself was written.
                    return false;
                }
            }
            BLLogUtils.i("checkVersionAndDownloadScript result:" + result);
            return result;
        }
        // Null tells callers that no body came back, which they treat like false.
        return null;
    }

    /**
     * 查询产品版本，不存在也会返回空
     */
    private ResultGetProductUIScriptVersion queryDevLuaNewVersion(String pid) {
        // The request carries a list of ids but only this one is added, so the answer concerns
        // just this product.
        ParamGetProductUIScriptVersion paramGetProductUIScriptVersion = new ParamGetProductUIScriptVersion();
        paramGetProductUIScriptVersion.getPid().add(pid);
        return IProductService.Creater.newService().getProductUIScriptVersion(paramGetProductUIScriptVersion).concatMap(new Function<ResultGetProductUIScriptVersion, ObservableSource<ResultGetProductUIScriptVersion>>() {
            @Override
            public @NonNull
            ObservableSource<ResultGetProductUIScriptVersion> apply(@NonNull ResultGetProductUIScriptVersion resultGetProductUIScriptVersion) {
                List<ProductUIScriptVersion> data = resultGetProductUIScriptVersion.getData();
                if (data != null && !data.isEmpty()) {
                    // Each entry gets correctVerId before use, so later code can rely on getVerid
                    // after this normalisation.
                    for (ProductUIScriptVersion datum : data) {
                        datum.correctVerId();
                    }
                }
                return Observable.just(resultGetProductUIScriptVersion);
            }
        }).onErrorReturn(new Function<Throwable, ResultGetProductUIScriptVersion>() {
            @Override
            public @NonNull
            ResultGetProductUIScriptVersion apply(@NonNull Throwable throwable) {
                ResultGetProductUIScriptVersion versionResult = new ResultGetProductUIScriptVersion();
                versionResult.setStatus(-4000);
                return versionResult;
            }
        }).blockingSingle();
    }

    /**
     * @param productId 产品Id
     * @return 本地记录的脚本版本
     */
    public String scriptVersion(String productId) {
        return getVersion("script-" + productId);
    }

    /**
     * Always returns true; the write via apply finishes in the background, so the boolean says
     * only that the write was queued.
     */
    public boolean setScriptVersion(String productId, String version) {
        setVersion("script-" + productId, version);
        return true;
    }

    /**
     * @param productUid 产品Id
     * @return 本地记录的ui版本
     */
    public String uiVersion(String productUid) {
        return getVersion("ui-" + productUid);
    }

    public boolean setUIVersion(String productUid, String version) {
        setVersion("ui-" + productUid, version);
        return true;
    }

    private String getVersion(String uniqueId) {
        // Returns null for an id never recorded, which callers treat as needing a download.
        return mVersionPreferences.getString(uniqueId, null);
    }

    /**
     * uniqueId 是带 script-/ui- 前缀的pid
     *
     * @param uniqueId
     * @param version
     */
    private void setVersion(String uniqueId, String version) {
        SharedPreferences.Editor edit = mVersionPreferences.edit();
        edit.putString(uniqueId, version);
        edit.apply();
    }

    /**
     * Adds the final callback, delivered on the main thread with the combined script-and-UI
     * result.
     */
    public interface DownLoadProgressListener extends ResDownLoadProgressListener {
        /**
         * uniquekey是pid
         *
         * @param pid
         * @param result
         */
        void onCompleted(String pid, Boolean result);
    }

    /**
     * Progress values are in percent; the listener passed to downLoadDevUiScript receives the
     * combined 0 to 100 scale.
     */
    public interface ResDownLoadProgressListener {
        /**
         * uniquekey是pid
         *
         * @param pid
         * @param progress
         */
        void onProgress(String pid, float progress);
    }

}
