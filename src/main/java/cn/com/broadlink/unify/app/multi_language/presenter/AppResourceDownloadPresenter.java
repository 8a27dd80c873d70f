/*
 * Drives a view through checking for, downloading and falling back from app language resources.
 * detectionAppRes asks the resource service whether resources exist for a language. If they do, it
 * calls downloadAppRes; if not, it fetches the supported language list and gives the view that
 * list with the current language moved to the front; if the answer is null, it reports a timeout.
 * Every callback checks that the view is still attached before touching it, so results that arrive
 * after detaching are dropped.
 */
package cn.com.broadlink.unify.app.multi_language.presenter;

import android.os.Handler;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.multi_language.view.IAppResourceDownloadView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.IAppResCheckExistedListener;
import cn.com.broadlink.unify.libs.multi_language.IAppResDownloadListener;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageListResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppResourceDownloadPresenter extends IBasePresenter<IAppResourceDownloadView> {

    /**
     * Bound to the looper of the thread that builds the presenter, so the presenter must be
     * created on a looper thread such as the main thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Fetches the list on an io thread and delivers it on the main thread. An error, a null result
     * or an unsuccessful result falls back to the timeout view for the requested language.
     */
    private void querySupportLanguageList(String language) {
        AppI18NResourceServicer.getInstance().supportLanguageList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppResLanguageListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppResLanguageListResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (result != null && result.isSuccess() && result.getResult() != null) {
                            getMvpView().refreshUserDefaultResView(sortLanguageList(result.getResult()));
                        } else {
                            getMvpView().refreshDetectionTimeOutView(language);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().refreshDetectionTimeOutView(language);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Moves the current (or default) language to the top of the list
    private List<AppResLanguageInfo> sortLanguageList(List<AppResLanguageInfo> languageList){
        String curLanguage = AppI18NResourceServicer.getInstance().curLanguage();
        if(TextUtils.isEmpty(curLanguage)){
            curLanguage = AppFunctionConfigs.defaultLanguage;
        }
        AppResLanguageInfo curInfo = null;
        for(AppResLanguageInfo info : languageList){
            if(info.getLanguage().equals(curLanguage)){
                curInfo = info;
                break;
            }
        }
        // Reorders the list in place and returns the same list; [en, fr, de] with current fr
        // becomes [fr, en, de]. With no match the order is unchanged.
        if(curInfo != null){
            languageList.remove(curInfo);
            languageList.add(0, curInfo);
        }
        return languageList;
    }

    public void detectionAppRes(String language) {
        if (isViewAttached()) {
            getMvpView().refreshDetectionView();
        }
        AppI18NResourceServicer.getInstance()
                .checkAppResExists(language, new IAppResCheckExistedListener() {
                    @Override
                    public void onCompleted(Boolean isExisted) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (isExisted != null) {
                            if (isExisted) {
                                downloadAppRes(language);
                            } else {
                                querySupportLanguageList(language);
                            }
                        } else {
                            getMvpView().refreshDetectionTimeOutView(language);
                        }
                    }
                });
    }

    /**
     * Shows the downloading state, then starts a download or update; it can be called directly or
     * from detectionAppRes once resources are found to exist.
     */
    public void downloadAppRes(String language) {

        if (isViewAttached()) {
            getMvpView().refreshDownloadView();
        }

        AppI18NResourceServicer.getInstance()
                .downloadOrUpdateAppRes(language, new IAppResDownloadListener() {
                    @Override
                    public void onDownloadResult(Boolean result) {
                        BLLogUtils.d("onDownloadResult:" + result);

                        if (!isViewAttached()) {
                            return;
                        }
                        // Only a non-null true counts as success; null or false shows the failure
                        // view for the same language.
                        if (result != null && result) {
                            getMvpView().refreshDownloadSuccessView();
                        } else {
                            getMvpView().refreshDownloadFailedView(language);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Progress is posted rather than applied directly, so the view update runs
                        // on the Handler's thread whatever thread the listener calls back on. The
                        // attachment check happens before posting, not inside the Runnable.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                getMvpView().refreshDownloadProgress(progress);
                            }
                        });
                    }
                }, true);
    }


}
