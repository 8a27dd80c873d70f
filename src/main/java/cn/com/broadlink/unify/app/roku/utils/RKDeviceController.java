/*
 * Sends commands and queries to a media device over the network, addressed by the host in an
 * IRDeviceInfo, and reports results to UI callbacks. Most public methods follow one pattern:
 * optional vibration, a local online check that stops with a toast, then an RxJava Observable. Its
 * body does the blocking network work on the io scheduler, while observer callbacks run on the
 * main thread. Key presses and device state go through RokuDiscovery, while app launch, channel
 * change and list queries build URLs with RequestExecutor. The only state is the lazily created
 * singleton.
 */
package cn.com.broadlink.unify.app.roku.utils;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.Home3rdDeviceOnlineHelper;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RequestExecutor;
import cn.com.broadlink.unify.app.roku.ecp.RokuApp;
import cn.com.broadlink.unify.app.roku.ecp.RokuChannel;
import cn.com.broadlink.unify.app.roku.ecp.RokuChannelQuery;
import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
import cn.com.broadlink.unify.app.roku.ecp.RokuDiscovery;
import cn.com.broadlink.unify.app.roku.ecp.RokuHostQuery;
import cn.com.broadlink.unify.app.roku.ecp.RokuRequest;

public class RKDeviceController {

    /**
     * volatile so that double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RKDeviceController mInstance;

    private RKDeviceController() {
    }

    /**
     * The outer null check keeps later calls free of locking. The second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static RKDeviceController getInstance() {
        if (mInstance == null) {
            synchronized (RKDeviceController.class) {
                if (mInstance == null) {
                    mInstance = new RKDeviceController();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns true when Home3rdDeviceOnlineHelper does not report the device as ONLINE, after
     * showing a localized toast. Callers return early on true, so no request is sent and no
     * callback, not even onStart, is invoked.
     */
    private boolean deviceOffline(IRDeviceInfo irDeviceInfo) {
        boolean isOffline = Home3rdDeviceOnlineHelper.getInstance().queryDeviceState(irDeviceInfo.getId()) == Home3rdDeviceOnlineHelper.Status.ONLINE;
        // 设备离线情况toast
        if (!isOffline) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131952780));
        }
        return !isOffline;
    }

    /**
     * 启动应用
     */
    public void controlApp(Context context, final IRDeviceInfo irDeviceInfo, final RokuApp rkAppInfo) {
        // Vibration comes before the online check, so the user feels the tap even when the command
        // is dropped.
        BLVibratorUtils.instance().vibrator(context);

        if (deviceOffline(irDeviceInfo)) {
            return;
        }
        // Subscribed with no observer, so the result of the launch request never reaches the
        // caller.
        Observable.create((ObservableOnSubscribe<Void>) emitter -> {
            String host = irDeviceInfo.getHost();
            // The URL is RequestExecutor.url(host, "/launch") followed by File.separator, which is
            // "/" on Android, and the appId. For appId "12" the text appended after that URL is
            // "/12".
            String url = RequestExecutor.url(host, "/launch") + File.separator + rkAppInfo.appId;
            RequestExecutor.execute(new RokuRequest(url, 1), null);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 点击事件
     */
    public void controlButton(Context context, IRDeviceInfo irDeviceInfo, String function, final IButtonControllerCallback iQueryControllerCallback) {
        BLVibratorUtils.instance().vibrator(context);

        if (deviceOffline(irDeviceInfo)) {
            return;
        }

        // This Observable emits no items, so onNext never runs. A normal return reaches
        // onComplete, which reports true, and an exception thrown by sendKeypress goes to onError,
        // which reports false.
        Observable.create((ObservableOnSubscribe<Void>) emitter -> {
            RokuDiscovery.getInstance().sendKeypress(irDeviceInfo.getHost(), function);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    // onSubscribe runs synchronously on the thread that calls subscribe, before
                    // the io work begins, so onStart can show progress at once.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (iQueryControllerCallback != null) {
                            iQueryControllerCallback.onStart();
                        }
                    }

                    @Override
                    public void onNext(Void o) {
                        if (iQueryControllerCallback != null) {
                            iQueryControllerCallback.onCompleted(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (iQueryControllerCallback != null) {
                            iQueryControllerCallback.onCompleted(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (iQueryControllerCallback != null) {
                            iQueryControllerCallback.onCompleted(true);
                        }
                    }
                });
    }

    /**
     * 电源操作
     */
    public void controlPower(Context context, final IRDeviceInfo irDeviceInfo, String powerFunc, final IPowerControllerCallback iQueryControllerCallback) {
        BLVibratorUtils.instance().vibrator(context);

        if (deviceOffline(irDeviceInfo)) {
            return;
        }

        // The key press and the state query run one after the other on the same io thread, so the
        // state is read only after sendKeypress has returned.
        Observable.create((ObservableOnSubscribe<RokuDeviceInfo>) emitter -> {
            // 点击电源按钮
            RokuDiscovery.getInstance().sendKeypress(irDeviceInfo.getHost(), powerFunc);
            // 查询设备状态
            RokuDeviceInfo result = RokuDiscovery.getInstance().loadResult(irDeviceInfo.getHost());
            // If loadResult returns null, RxJava 2's emitter turns onNext(null) into a
            // NullPointerException error, and the callback then receives onCompleted(null) through
            // onError.
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RokuDeviceInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (iQueryControllerCallback != null) {
                            iQueryControllerCallback.onStart();
                        }
                    }

                    @Override
                    public void onNext(RokuDeviceInfo rkAppInfo) {
                        if (iQueryControllerCallback != null) {
                            iQueryControllerCallback.onCompleted(rkAppInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (iQueryControllerCallback != null) {
                            iQueryControllerCallback.onCompleted(null);
                        }
                    }

                    // Nothing to do here because the result was already delivered in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * RK TV频道切换
     */
    public void controlTV(Context context, final IRDeviceInfo irDeviceInfo, final RokuChannel rktvChannelInfo) {
        BLVibratorUtils.instance().vibrator(context);

        if (deviceOffline(irDeviceInfo)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<Void>) emitter -> {
            // 切换频道
            String host = irDeviceInfo.getHost();
            String number = rktvChannelInfo.number;
            // The channel number is appended as is as the ch parameter. For number "2.1" the text
            // after the tv-channels URL is "?ch=2.1". As in controlApp, no outcome is passed back.
            String url = RequestExecutor.url(host, "/query/tv-channels") + "?ch=" + number;
            RequestExecutor.execute(new RokuRequest(url, 0), null);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 输入文本内容
     */
    public void inputText(Context context, IRDeviceInfo irDeviceInfo, final String contentText,
                          IButtonControllerCallback iQueryControllerCallback) {
        BLVibratorUtils.instance().vibrator(context);

        if (deviceOffline(irDeviceInfo)) {
            return;
        }

        // Sends one key press per character, in order, each as "Lit_" plus the character
        // URL-encoded in UTF-8. For example, "a b" becomes Lit_a, Lit_+, Lit_b, "é" becomes
        // Lit_%C3%A9, and an empty string sends nothing.
        Observable.create((ObservableOnSubscribe<Void>) emitter -> {
            // 输入文字
            for (int i = 0; i < contentText.length(); i++) {
                RokuDiscovery.getInstance().sendKeypress(irDeviceInfo.getHost(), "Lit_" + URLEncoder.encode(contentText.substring(i, i + 1), "utf-8"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 查询app列表
     */
    public void queryAppListPage(final IRDeviceInfo irDeviceInfo, final IQueryAppListCallback iQueryAppListCallback) {
        // This query does not vibrate and takes no Context. It still stops after the offline
        // toast, in which case onStart is never called.
        if (deviceOffline(irDeviceInfo)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<List<RokuApp>>) emitter -> {
            // 查询RK支持的应用列表
            String host = irDeviceInfo.getHost();
            RokuRequest request = new RokuRequest(RequestExecutor.url(host, "/query/apps"), 0);
            // A RokuHostQuery carrying the host goes to RequestExecutor.execute with the request.
            // The returned data is cast to List<RokuApp>. A null data value becomes an onError,
            // and a non-List value throws inside the emitter, so in both cases the callback
            // receives null.
            RokuHostQuery query = new RokuHostQuery();
            query.host = host;
            List<RokuApp> result = (List<RokuApp>) RequestExecutor.execute(request, query).data;
            emitter.onNext(result);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RokuApp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (iQueryAppListCallback != null) {
                            iQueryAppListCallback.onStart();
                        }
                    }

                    @Override
                    public void onNext(List<RokuApp> rkAppInfo) {
                        if (iQueryAppListCallback != null) {
                            iQueryAppListCallback.onCompleted(rkAppInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (iQueryAppListCallback != null) {
                            iQueryAppListCallback.onCompleted(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 频道列表查询
     */
    public void queryChannelList(final IRDeviceInfo irDeviceInfo, final IQueryChannelListCallback iQueryChannelListCallback) {
        if (deviceOffline(irDeviceInfo)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<List<RokuChannel>>) emitter -> {
            // 查询RK支持的频道列表
            String host = irDeviceInfo.getHost();
            // Same flow as queryAppListPage but with a RokuChannelQuery and the tv-channels path.
            // A null or non-List data value ends in onCompleted(null) through onError.
            List<RokuChannel> result = (List<RokuChannel>) RequestExecutor.execute(
                    new RokuRequest(RequestExecutor.url(host, "/query/tv-channels"), 0), new RokuChannelQuery()).data;
            emitter.onNext(result);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RokuChannel>>() {
                    private BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (iQueryChannelListCallback != null) {
                            iQueryChannelListCallback.onStart();
                        }
                    }

                    @Override
                    public void onNext(List<RokuChannel> list) {
                        if (iQueryChannelListCallback != null) {
                            iQueryChannelListCallback.onCompleted(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (iQueryChannelListCallback != null) {
                            iQueryChannelListCallback.onCompleted(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询设备信息详情
     */
    public void queryDeviceInfo(final IRDeviceInfo irDeviceInfo, final IPowerControllerCallback iPowerControllerCallback) {
        // Reads the device state with no vibration and no online check, so it runs even when
        // Home3rdDeviceOnlineHelper reports the device as not online. A null result is delivered
        // as onCompleted(null) through onError.
        Observable.create((ObservableOnSubscribe<RokuDeviceInfo>) emitter -> {
            RokuDeviceInfo result = RokuDiscovery.getInstance().loadResult(irDeviceInfo.getHost());
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RokuDeviceInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (iPowerControllerCallback != null) {
                            iPowerControllerCallback.onStart();
                        }
                    }

                    @Override
                    public void onNext(RokuDeviceInfo rkAppInfo) {
                        if (iPowerControllerCallback != null) {
                            iPowerControllerCallback.onCompleted(rkAppInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (iPowerControllerCallback != null) {
                            iPowerControllerCallback.onCompleted(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * onStart fires on the caller's thread at subscription. onCompleted fires on the main thread
     * with the app list, or with null on any failure.
     */
    public interface IQueryAppListCallback {
        void onStart();

        void onCompleted(List<RokuApp> result);
    }

    /**
     * Same contract as the app-list callback, with a RokuChannel list or null on failure.
     */
    public interface IQueryChannelListCallback {
        void onStart();

        void onCompleted(List<RokuChannel> result);
    }

    /**
     * onCompleted receives the state read by loadResult, or null when the read failed or returned
     * nothing.
     */
    public interface IPowerControllerCallback {
        void onStart();

        void onCompleted(RokuDeviceInfo result);
    }

    /**
     * onCompleted(true) means the key press call returned normally, and false means it threw.
     */
    public interface IButtonControllerCallback {
        void onStart();

        void onCompleted(boolean isSend);
    }
}
