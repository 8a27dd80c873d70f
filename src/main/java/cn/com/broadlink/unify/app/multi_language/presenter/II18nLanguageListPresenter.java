/*
 * Feeds a language list view in two steps: initData shows the cached list at once, then refreshes
 * it from the resource service in the background. Both lists get a follow-system entry inserted at
 * index 0 before they reach the view, so row 0 is the follow-system entry in both cases. Network
 * errors and unsuccessful results leave the cached list on screen.
 */
package cn.com.broadlink.unify.app.multi_language.presenter;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.multi_language.view.II18nLanguageListView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageListResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class II18nLanguageListPresenter extends IBasePresenter<II18nLanguageListView> {

    /**
     * Subscribes on an io thread and delivers results on the main thread.
     */
    private void updateLanguageList() {
        AppI18NResourceServicer.getInstance()
                .supportLanguageList()
                .subscribeOn(Schedulers.io())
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
                            // Changes the result list in place before passing it on.
                            addDefaultLanguage(result.getResult());
                            getMvpView().refreshLanguage(result.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void initData() {

        List<AppResLanguageInfo> list = AppI18NResourceServicer.getInstance().cacheLanguageList();
        // A null cache becomes an empty list, so the view still gets a list that holds just the
        // follow-system entry.
        if (list == null) {
            list = new ArrayList<>();
        }
        addDefaultLanguage(list);
        // Unlike the async callback, this call does not check isViewAttached, so initData needs an
        // attached view.
        getMvpView().refreshLocalLanguage(list);
        updateLanguageList();
    }

    // Inserts the "follow system" entry at the top of the list
    private void addDefaultLanguage(List<AppResLanguageInfo> list) {
        AppResLanguageInfo info = new AppResLanguageInfo();
        info.setName(BLMultiResourceFactory.text(R.string.app_resource_follow_system));
        list.add(0, info);
    }
}
