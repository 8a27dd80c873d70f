/*
 * Singleton built on AppResSyncService that fetches language resource packs and answers text and
 * image lookups through AppResCacheHelper. The superclass's checkAppResExists(language) and
 * downloadOrUpdate streams run on the io scheduler and deliver results on the Android main thread
 * to optional listeners. A successful download switches the app language by saving the code and
 * reloading AppResCacheHelper. init must run before lookups, because it sets the default language
 * and creates the folders. mDisposable holds only the latest download subscription, for destroy.
 */
package cn.com.broadlink.unify.libs.multi_language;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.logger.BLLogger;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppI18NResourceServicer extends AppResSyncService {

    private static AppI18NResourceServicer mInstance;

    /**
     * Starts as "en" and is replaced by a non-empty value passed to init.
     */
    private static String  DEFAULT_LANGUAGE = "en";

    private Disposable    mDisposable;

    private AppI18NResourceServicer() {
    }

    public static AppI18NResourceServicer getInstance() {
        if (mInstance == null) {
            synchronized (AppI18NResourceServicer.class) {
                if (mInstance == null) {
                    mInstance = new AppI18NResourceServicer();
                }
            }
        }
        return mInstance;
    }

    public List<AppResLanguageInfo> cacheLanguageList(){
       return  AppResCacheHelper.cacheLanguageList();
    }

    /**
     * The listener gets the Boolean result, or null if the stream fails.
     */
    public void checkAppResExists(String language,IAppResCheckExistedListener existedListener){
        checkAppResExists(language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
            
                @Override
                public void onNext(Boolean success) {
                    if(existedListener !=  null){
                        existedListener.onCompleted(success);
                    }
                    if (success != null) {
                        BLLogger.e("AppI18NResourceServicer", "checkAppResExists:" + language +":"+ success);
                    }
                }
            
                @Override
                public void onError(Throwable e) {
                    BLLogger.e("AppI18NResourceServicer downloadOrUpdateAppRes", e.getMessage(), e);
                    if (existedListener != null) {
                        existedListener.onCompleted(null);
                    }
                }
            
                @Override
                public void onComplete() {

                }
            });
    }

    public void checkAppResoureUpdate() {
        // If the user picked a language, that pack is updated, and the download is forced only
        // when its string.json is missing.
        if (!TextUtils.isEmpty(AppI18NLanguageHelper.info().getAppLanguage())) {
            downloadOrUpdateAppRes(AppI18NLanguageHelper.info().getAppLanguage(), null,
                !resourceFileExists(AppI18NLanguageHelper.info().getAppLanguage()));
        } else {
            // Substring check: a phone language of "en-US" contains "en" and forces a download,
            // while "fr" triggers nothing.
            if (BLPhoneUtils.getLanguage().contains(DEFAULT_LANGUAGE)) {
                downloadOrUpdateAppRes(BLPhoneUtils.getLanguage(), null,true);
            }
        }
    }

    public String curLanguage() {
        return AppI18NLanguageHelper.info().getAppLanguage();
    }

    public void destroy() {
        // Only the subscription stored last is disposed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void downloadOrUpdateAppRes(String language, IAppResDownloadListener downloadProgressListener, boolean force) {
        BLLogUtils.i("downloadOrUpdateAppRes:" + language);
        downloadOrUpdate(language,downloadProgressListener,force)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Boolean>() {
                       @Override
                       public void onSubscribe(Disposable d) {
                           // A second download started before the first completes overwrites this
                           // reference.
                           mDisposable = d;
                       }

                       @Override
                       public void onNext(Boolean success) {
                           BLLogger.e("AppI18NResourceServicer", "downloadOrUpdateAppRes:" + language +":"+ success);
                           // A false or null result keeps the current language, but the listener
                           // is still told.
                           if (success != null && success) {
                               switchLanguage(language);
                           }

                           if (downloadProgressListener != null) {
                               downloadProgressListener.onDownloadResult(success);
                           }

                       }

                       @Override
                       public void onError(Throwable e) {
                           BLLogger.e("AppI18NResourceServicer downloadOrUpdateAppRes", e.getMessage(), e);
                           if (downloadProgressListener != null) {
                               downloadProgressListener.onDownloadResult(null);
                           }
                       }

                       @Override
                       public void onComplete() {
                           // Cleared only on completion, and onError leaves the reference set.
                           mDisposable = null;
                       }
                   });
    }

    public void init(String language) {
        if (!TextUtils.isEmpty(language)) {
            // An empty argument keeps the previous default.
            DEFAULT_LANGUAGE = language;
        }
        // The default is set in the cache before the folder paths are created.
        AppResCacheHelper.initDefaultLanguage(DEFAULT_LANGUAGE);
        AppI18NResFolder.init();
    }

    public String lastLanguageText() {
        // Looks up the "multi_language" key in the current language's strings.
        return multiLangStr("multi_language");
    }

    public String multiLangPic(String key) {
        return AppResCacheHelper.imgFilePath(key);
    }

    public String multiLangStr(String key) {
        return AppResCacheHelper.text(key);
    }

    public boolean resourceFileExists(String language) {
        // Checks string.json in the resolved folder, so a base language folder such as "zh" counts
        // for "zh-CN".
        return BLFileUtils.isFileExists(AppI18NResFolder.stringFilePath(language));
    }

    public void switchLanguage(String language) {
        // The code is saved first so that AppResCacheHelper.switchLanguage sees it when it
        // reloads.
        AppI18NLanguageHelper.info().setAppLanguage(language);
        AppResCacheHelper.switchLanguage();
    }

}
