/*
 * Fetches language resources from the app service and records what was fetched through
 * AppResCacheHelper. Each public method returns a cold Observable, so its blocking network calls
 * run only on subscription, on whatever scheduler the caller picks. downloadOrUpdate either
 * downloads a language zip at once or first compares the server version with the stored one. A
 * download writes the zip to a temporary file, unzips it into the language folder and then stores
 * the version taken from the response header. When a request fails these callables mostly return
 * null, and a null from fromCallable makes the Observable signal an error instead of emitting a
 * value.
 */
package cn.com.broadlink.unify.libs.multi_language;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageListResult;
import cn.com.broadlink.unify.libs.multi_language.data.AppResVersionResult;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.Callable;

class AppResSyncService {

    public AppResSyncService() {}

    private Observable<Boolean> checkAppResVerion(final String language, final IAppResDownloadListener iAppResDownloadListener) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                IAppI18NService appI18NService = IAppI18NService.Creater.newService();
                // blockingSingle inside the callable keeps the version check and any download on
                // the subscriber's thread, one after the other.
                AppResVersionResult versionResult = appI18NService.i18nResVersion(language).blockingSingle();
                if(versionResult != null && versionResult.isSuccess()) {
                    String version = versionResult.getVersion();
                    String currentVersion = AppResCacheHelper.resVersion(language);
                    // resVersion defaults to "", so this comparison cannot throw; a missing server
                    // version, or stored "3" against server "4", both lead to a download.
                    if(currentVersion.equals(version)) {
                        return true;
                    } else {
                        // Only the first emission of the nested download is taken; its value,
                        // whether the zip file was written, becomes this check's result.
                        return downLoadAppRes(language, iAppResDownloadListener).blockingFirst();
                    }
                }
                return null;
            }
        });
    }

    private Observable<Boolean> downLoadAppRes(final String language, final IAppResDownloadListener iAppResDownloadListener) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws FileNotFoundException {
                // The single-element array lets the header callback, an anonymous class, hand the
                // "version" header back to this method.
                final String[] version = {null};
                ResponseBody downloadData = IAppI18NService.Creater.newService(new IDownloadProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        BLLogUtils.i("progress:" + progress);
                        if(iAppResDownloadListener != null) {
                            iAppResDownloadListener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onResponsedHeaders(Headers responseHeaders) {
                        super.onResponsedHeaders(responseHeaders);
                        version[0] = responseHeaders.get("version");
                    }
                }).downloadI18nRes(language).blockingSingle();

                if(downloadData != null) {
                    // The temporary zip is named per language, e.g. TEMP_PATH/en.zip for "en".
                    String zipFilePath = AppI18NResFolder.TEMP_PATH + File.separator + language + ".zip";
                    boolean sucWriteFile = BLFileIOUtils.writeFileFromIS(zipFilePath, downloadData.byteStream());
                    if(sucWriteFile) {
                        BLFileUtils.upZipFile(new File(zipFilePath), AppI18NResFolder.languageResPath(language));
                        // The version is stored only after the zip was written, so a failed write
                        // keeps the old version and the next unforced check downloads again.
                        AppResCacheHelper.saveResVersion(language, version[0]);
                    }
                    return sucWriteFile;
                }
                return null;
            }
        });
    }

    public Observable<Boolean> checkAppResExists(final String language) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                IAppI18NService appI18NService = IAppI18NService.Creater.newService();
                AppResLanguageListResult result = appI18NService.i18nSupportLanguageList().blockingSingle();

                if(result != null && result.isSuccess()) {
                    List<AppResLanguageInfo> languages = result.getResult();
                    if(result.getResult() != null) {
                        // The base language is the part before the first hyphen: "zh-CN" also
                        // matches a server entry "zh", while "en" is its own base.
                        String baseLanguage = language.split("-")[0];
                        for(AppResLanguageInfo info : languages) {
                            if(info.getLanguage().equals(language) || info.getLanguage().equals(baseLanguage)) {
                                return true;
                            }
                        }
                    }
                    // A successful reply with a null list or no matching entry gives false, which
                    // is distinct from the error of a failed request.
                    return false;
                }
                return null;
            }
        });
    }

    public Observable<Boolean> downloadOrUpdate(String language, IAppResDownloadListener listener, boolean forced) {
        // forced skips the version comparison and downloads whatever the server currently has.
        if(forced) {
            return downLoadAppRes(language, listener);
        } else {
            return checkAppResVerion(language, listener);
        }
    }

    public Observable<AppResLanguageListResult> supportLanguageList() {
        return Observable.fromCallable(new Callable<AppResLanguageListResult>() {
            @Override
            public AppResLanguageListResult call() throws Exception {
                IAppI18NService appI18NService = IAppI18NService.Creater.newService();
                AppResLanguageListResult result = appI18NService.i18nSupportLanguageList().blockingSingle();
                if(result != null && result.isSuccess()) {
                    // The list is cached only on success, but the result, failed or not, is still
                    // emitted to the caller.
                    AppResCacheHelper.putCacheLanguageList(result.getResult());
                }
                return result;
            }
        });
    }
}
