/*
 * Turns RxJava events into the library's Callback: a reply whose succeed() holds goes to
 * onSuccess, anything else goes to onFail, and stream errors reach onException as message text;
 * subscribe and complete are ignored.
 */
package cn.com.broadlink.unify.libs.notification.impl;

import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PushObserver<T extends BaseResponse> implements Observer<T> {

    Callback<T> callback;

    public PushObserver(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T baseResponse) {
        if (baseResponse != null && baseResponse.succeed()) {
            callback.onSuccess(baseResponse);
        } else {
            // A null reply also lands here, so onFail may receive null.
            callback.onFail(baseResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onException(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
