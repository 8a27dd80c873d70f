/*
 * Sends each push-service request as an HTTP POST and delivers the parsed reply to a Callback.
 * Most methods build an HttpPost from a UrlConstant URL, the given headers and a JSON body, wrap
 * it in HttpPostObservable, run the request on an io thread, switch to the main thread, parse the
 * text into the reply class and hand it to PushObserver, which splits success from failure. The
 * per-device query instead loops over blocking requests on one io thread and emits the whole list
 * at once.
 */
package cn.com.broadlink.unify.libs.notification.impl;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.notification.constant.UrlConstant;
import cn.com.broadlink.unify.libs.notification.http.HttpPost;
import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageResponse;
import cn.com.broadlink.unify.libs.notification.model.requests.ManagePushRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryPushRecordRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryUnreadMsgRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.TokenReportRequest;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryPushEnableResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryPushRecordResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryUnreadMsgResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PushPostManager {


    /**
     * Parses raw response text into the given class with fastjson; an exception thrown while
     * parsing reaches the observer as onError and so the callback's onException.
     */
    public static class ResponseTransferFunc<T> implements Function<String, T> {

        Class<T> clazz;

        public ResponseTransferFunc(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public T apply(String s) {
            return JSON.parseObject(s, clazz);
        }
    }

    /**
     * 设置push开关
     */
    public static void managePushEnable(ManagePushRequest request, Map<String, String> header, final Callback<BaseResponse> callback) {
        HttpPost httpPost = new HttpPost(UrlConstant.getSetPushSwitchUrl(), header, JSON.toJSONString(request));
        // subscribeOn moves the POST to an io thread; observeOn comes before map, so parsing and
        // the callback both run on the main thread.
        Observable.create(new HttpPostObservable(httpPost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseTransferFunc<BaseResponse>(BaseResponse.class))
                .subscribe(new PushObserver<BaseResponse>(callback));
    }

    /**
     * 查询push开关
     */
    public static void queryPushEnable(final Callback<QueryPushEnableResponse> callback, Map<String, String> header) {
        // Posts with a null body, so only the URL and headers describe this query.
        HttpPost httpPost = new HttpPost(UrlConstant.getQueryPushSwitchUrl(), header, null);
        Observable.create(new HttpPostObservable(httpPost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseTransferFunc<QueryPushEnableResponse>(QueryPushEnableResponse.class))
                .subscribe(new PushObserver<QueryPushEnableResponse>(callback));
    }

    /**
     * 查询推送记录
     */
    public static QueryPushRecordResponse queryPushRecord(QueryPushRecordRequest request, Map<String, String> header){
        // Blocking variant: exec waits for the response on the calling thread and the parsed reply
        // is returned directly with no callback; the per-device query calls it from its io thread.
        HttpPost httpPost = new HttpPost(UrlConstant.getQueryPushMessagetUrl(), header, JSON.toJSONString(request));
        String queryPushRecord = httpPost.exec();
        return JSON.parseObject(queryPushRecord,QueryPushRecordResponse.class);
    }

    /**
     * 查询推送记录
     */
    public static void queryPushRecord(QueryPushRecordRequest request, Map<String, String> header, final Callback<QueryPushRecordResponse> callback) {
        // Asynchronous twin of the blocking query: same URL and body, but the reply comes through
        // PushObserver on the main thread.
        HttpPost httpPost = new HttpPost(UrlConstant.getQueryPushMessagetUrl(), header, JSON.toJSONString(request));
        Observable.create(new HttpPostObservable(httpPost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseTransferFunc<QueryPushRecordResponse>(QueryPushRecordResponse.class))
                .subscribe(new PushObserver<QueryPushRecordResponse>(callback));
    }

    public static void delPushLinkageTemplate(String ruleid, Map<String, String> header, final Callback<BaseResponse> callback) {
        JSONObject data = new JSONObject();
        // The body is a JSON object holding only the ruleid.
        data.put("ruleid", ruleid);
        HttpPost httpPost = new HttpPost(UrlConstant.getDeleLinkageUrl(), header, data.toJSONString());
        Observable.create(new HttpPostObservable(httpPost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseTransferFunc<BaseResponse>(BaseResponse.class))
                .subscribe(new PushObserver<BaseResponse>(callback));
    }

    /**
     * 作用：根据Did获取指定设备的推送信息
     *
     * @param requests      要获取信息的设备请求
     * @param header        http header
     */
    public static void queryPushRecord(final List<DeviceMessageRequest> requests, final String userId,
                                             final Map<String, String> header,
                                             final Callback<List<DeviceMessageResponse>> callback) {

        // One subscription runs every device request in turn on the same io thread, so total time
        // grows with the list length and results keep the request order.
        Observable.create(new ObservableOnSubscribe<List<DeviceMessageResponse>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DeviceMessageResponse>> emitter) throws Exception {
                List<DeviceMessageResponse> deviceMessageResponseArrayList = new ArrayList<>();
                for (DeviceMessageRequest deviceMessageRequest:requests){
                    QueryPushRecordRequest request =  new QueryPushRecordRequest();
                    // An empty did leaves dids unset, so that entry's request carries no device
                    // list.
                    if(!TextUtils.isEmpty(deviceMessageRequest.getDid())){
                        request.setDids(Collections.singletonList(deviceMessageRequest.getDid()));
                    }
                    request.setUserid(userId);
                    // Count, read mark, current id and tag are copied through unchanged from each
                    // device request.
                    request.setCount(deviceMessageRequest.getCount());
                    request.setQueryedflagenable(deviceMessageRequest.getReadMark());
                    request.setCurrentid(deviceMessageRequest.getCurrentId());
                    request.setPushmtag(deviceMessageRequest.getTag());

                    // Every request in the batch reuses the same header map.
                    QueryPushRecordResponse queryPushRecordResponse = queryPushRecord(request,header);
                    DeviceMessageResponse deviceMessageResponse = new DeviceMessageResponse();
                    deviceMessageResponse.setDid(deviceMessageRequest.getDid());
                    // Records, status and message are copied per device, so a device whose lookup
                    // reports a failure status still gets an entry in the list.
                    deviceMessageResponse.setMessageRecordList(queryPushRecordResponse.getData());
                    deviceMessageResponse.setStatus(queryPushRecordResponse.getStatus());
                    deviceMessageResponse.setMsg(queryPushRecordResponse.getMsg());
                    deviceMessageResponseArrayList.add(deviceMessageResponse);
                }
                // Emitted once after the loop; any exception while handling one device ends the
                // whole batch through onError, so no partial list reaches the caller.
                emitter.onNext(deviceMessageResponseArrayList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DeviceMessageResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DeviceMessageResponse> deviceMessageResponseList) {
                // Unlike PushObserver, the list goes to onSuccess without checking any entry's
                // status; callers must inspect the statuses themselves.
                callback.onSuccess(deviceMessageResponseList);
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is passed on, and getMessage may return null.
                callback.onException(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 查询未读取推送条目
     */
    public static void queryUnreadMsgCount(QueryUnreadMsgRequest request, Map<String, String> header, final Callback<QueryUnreadMsgResponse> callback) {
        // Same pipeline as managePushEnable, with the reply parsed as QueryUnreadMsgResponse
        // before PushObserver checks succeed().
        HttpPost httpPost = new HttpPost(UrlConstant.getQueryUnreadMsgUrl(), header, JSON.toJSONString(request));
        Observable.create(new HttpPostObservable(httpPost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseTransferFunc<QueryUnreadMsgResponse>(QueryUnreadMsgResponse.class))
                .subscribe(new PushObserver<QueryUnreadMsgResponse>(callback));
    }

    /**
     * 销毁TOKEN
     */
    public static void signOut(String token, Map<String, String> header, final Callback<BaseResponse> callback) {
        JSONObject signOutRequest = new JSONObject();
        // The body is built by hand: the token under touser plus a fixed accountlabel of 1.
        signOutRequest.put("touser", token);
        signOutRequest.put("accountlabel", 1);
        HttpPost httpPost = new HttpPost(UrlConstant.getSignOutPushUrl(), header, signOutRequest.toString());
        Observable.create(new HttpPostObservable(httpPost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseTransferFunc<BaseResponse>(BaseResponse.class))
                .subscribe(new PushObserver<BaseResponse>(callback));
    }

    /**
     * 上报TOKEN、用户id
     */
    public static void tokenReport(TokenReportRequest request, Map<String, String> header, final Callback<BaseResponse> callback) {
        BLLogUtils.d("tokenReport", JSON.toJSONString(request));
        // The single request is wrapped in a one-element list, so the body is a JSON array; the
        // request is logged before posting.
        HttpPost httpPost = new HttpPost(UrlConstant.getReportTokenUrl(), header, JSON.toJSONString(Collections.singletonList(request)));
        Observable.create(new HttpPostObservable(httpPost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseTransferFunc<BaseResponse>(BaseResponse.class))
                .subscribe(new PushObserver<BaseResponse>(callback));
    }
}
