/*
 * Feeds a PushObserver each outcome a call can have and records which Callback method is reached,
 * in order. Status 0 should reach onSuccess. A non-zero status and a null answer should both reach
 * onFail. An error should reach onException with its message.
 */
package cn.com.broadlink.unify.libs.notification.impl;

import static org.junit.Assert.assertEquals;

import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PushObserverTest {

    private final List<String> calls = new ArrayList<>();

    private final PushObserver<BaseResponse> observer = new PushObserver<>(new Callback<BaseResponse>() {
        @Override
        public void onSuccess(BaseResponse response) {
            calls.add("success");
        }

        @Override
        public void onFail(BaseResponse response) {
            // A null response is recorded as "fail:null" by string concatenation, which is how the
            // test tells the null case apart from a refusal.
            calls.add("fail:" + (response == null ? null : response.getMsg()));
        }

        @Override
        public void onException(String e) {
            calls.add("exception:" + e);
        }
    });

    @Test
    public void onlyAStatusZeroAnswerSucceeds() {
        observer.onNext(JSON.parseObject("{\"status\":0,\"msg\":\"ok\"}", BaseResponse.class));
        observer.onNext(JSON.parseObject("{\"status\":-1,\"msg\":\"denied\"}", BaseResponse.class));
        // A null answer is expected to count as a failure rather than throw.
        observer.onNext(null);
        // The expected entry "exception:offline" shows that the callback gets the error's message
        // text.
        observer.onError(new IllegalStateException("offline"));

        assertEquals("[success, fail:denied, fail:null, exception:offline]", calls.toString());
    }
}
