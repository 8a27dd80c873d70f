/*
 * Sends a text-to-speech request for a device to the cloud service and returns the service's
 * reply. execute wraps executeSync in an RxJava Observable so the blocking call runs on an IO
 * thread and the callback runs on the main thread. executeSync builds a ParamVoiceControl,
 * attaches the SDK license and waits for the first reply. The callback is invoked once, either
 * with the reply or with a status -1 result built from the error.
 */
package cn.com.broadlink.unify.libs.data_logic.device.pay;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.device.service.IEndpointService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamVoiceControl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Asks the cloud to have a device speak a text, e.g. a payment notice. override is sent as the
 * free-try flag.
 */
public class VoiceTextPlayTask {

    /**
     * Runs the request on an IO thread and reports on the main thread. A failed request reports a
     * result with status -1.
     */
    public void execute(final String deviceId, final String controlText, final int ttsType, final boolean override,
                        final String language, final String payMethod, final OnVoiceTextPlayCallbacker callback) {
        // fromCallable delays executeSync until subscription, so the blocking network call runs on
        // the scheduler chosen by subscribeOn and not on the calling thread.
        Observable.fromCallable(new Callable<BaseResult>() {
            @Override
            public BaseResult call() {
                return executeSync(deviceId, controlText, ttsType, override, language, payMethod);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult result) {
                // With a null callback the request is still sent, and its reply is simply dropped.
                if (callback != null) {
                    callback.onComplete(result);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Error path: any throwable from executeSync, including one rethrown by
                // blockingFirst, ends up here.
                if (callback != null) {
                    BaseResult result = new BaseResult();
                    result.setStatus(-1);
                    // The message can be null if the throwable has none.
                    result.setMsg(throwable.getMessage());
                    callback.onComplete(result);
                }
            }
        });
    }

    /**
     * Blocks until the cloud answers.
     */
    public BaseResult executeSync(String deviceId, String controlText, int ttsType, boolean override, String language, String payMethod) {
        ParamVoiceControl param = new ParamVoiceControl();
        param.setEndpoint(deviceId);
        param.setText(controlText);
        param.setTtstype(ttsType);
        param.setFreetry(override);
        // A null language or payMethod leaves that field unset on the request instead of setting
        // it to null.
        if (language != null) {
            param.setLanguage(language);
        }
        if (payMethod != null) {
            param.setPaymethod(payMethod);
        }
        // The SDK license is attached to every request.
        param.setLicense(BLLet.getLicense());
        // blockingFirst waits for the first emitted reply and rethrows the observable's error if
        // the request fails.
        return IEndpointService.Creater.newService(false).voiceControl(param).blockingFirst();
    }

    /**
     * Receives exactly one result per execute call when a callback is given.
     */
    public interface OnVoiceTextPlayCallbacker {
        void onComplete(BaseResult result);
    }
}
