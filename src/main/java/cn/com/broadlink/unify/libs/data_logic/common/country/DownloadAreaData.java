/*
 * Fetches the area list from the service on an IO thread and delivers it on the main thread. One
 * listener callback reports both outcomes: the response body on success, or null on error. The
 * Disposable returned by execute lets the caller cancel the request.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DownloadAreaData {

    /**
     * Set from onSubscribe, which runs during subscribe, so it already holds the subscription when
     * execute returns it.
     */
    private Disposable mDisposable;

    public Disposable execute(final OnDownloadListener onDownloadListener) {
        BLLogUtils.i("DownloadAreaData", " begin download");
        AppCommonService.Creater.newService()
                .getLoacateList("v1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        if (onDownloadListener != null) {
                            // May be called once for each item the service emits.
                            onDownloadListener.onComplete(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onDownloadListener != null) {
                            // An error is reported as a null result, so listeners must treat null
                            // as failure.
                            onDownloadListener.onComplete(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mDisposable;
    }

    public interface OnDownloadListener {

        void onComplete(String data);
    }
}
