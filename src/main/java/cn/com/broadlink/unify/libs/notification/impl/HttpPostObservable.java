/*
 * Adapts one asynchronous HTTP POST to an RxJava source: the response text is emitted as a single
 * item and a request exception as an error, with no completion signal after the item.
 */
package cn.com.broadlink.unify.libs.notification.impl;

import cn.com.broadlink.unify.libs.notification.http.HttpPost;
import cn.com.broadlink.unify.libs.notification.http.HttpRequestCallBack;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class HttpPostObservable implements ObservableOnSubscribe<String> {

    HttpPost httpPost;

    public HttpPostObservable(HttpPost httpPost) {
        this.httpPost = httpPost;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> emitter){
        // execAsync runs once per subscription, so each subscriber triggers its own request.
        httpPost.execAsync(new HttpRequestCallBack() {
            @Override
            public void onCallBack(String respStr) {
                emitter.onNext(respStr);
            }

            @Override
            public void onException(Exception e) {
                emitter.onError(e);
            }
        });
    }
}
