/*
 * Sends a power command to many endpoints in batches of at most 60, running each endpoint's
 * control concurrently on IO threads and reporting progress through a listener. startControl takes
 * the first batch, builds a comma-separated id string from it and fires one control per endpoint.
 * When the batch finishes, controlFinish removes it from the list and starts the next batch. Once
 * the remaining list fits in one batch, onControlEnd follows. init must run first to set the
 * listener and the sequence number; starting a new run disposes the previous subscription.
 */
package cn.com.broadlink.unify.app.main.common;

import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.main.common.data.BcctrlData;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PwrAllControlExecutor {
    private static final String TAG = PwrAllControlExecutor.class.getSimpleName();

    /**
     * Receives begin, per-success and end events. It may be null, in which case only toasts report
     * outcomes.
     */
    private OnResultNotifyListener mCallback;

    /**
     * The list passed to startControl is used directly, so removing sent batches shrinks the
     * caller's own list.
     */
    private List<BLEndpointInfo> mAllEndpointInfoList;
    /**
     * The current batch: a subList view of the first 60 entries, or the whole list when it has 60
     * or fewer.
     */
    private List<BLEndpointInfo> mSubEndpointInfoList;
    /**
     * Power value sent to every endpoint in the run, kept so follow-up batches reuse it.
     */
    private int mStatus;
    /**
     * Subscription for the batch in flight, disposed when a new run starts.
     */
    private Disposable mDisposable;
    /**
     * Sequence number written into the bcctrl data. It stays the same for every batch and run
     * until init is called again.
     */
    private int mSeq;
    /**
     * Comma-separated ids from the current batch, rebuilt before each batch starts.
     */
    private String mDidString;

    /**
     * Must be called before startControl, otherwise no callbacks fire.
     */
    public void init(OnResultNotifyListener callback, int seq) {
        this.mCallback = callback;
        this.mSeq = seq;
    }

    /**
     * Runs after each batch terminates. Example with 130 endpoints: the first batch of 60 leaves
     * 70, the next 60 leave 10, then the batch equals the whole list and onControlEnd fires.
     */
    private void controlFinish() {
        if (mSubEndpointInfoList.size() < mAllEndpointInfoList.size()) {
            mAllEndpointInfoList.removeAll(mSubEndpointInfoList);
            startControl(mStatus, mAllEndpointInfoList, false);
        } else {
            if (mCallback != null) {
                mCallback.onControlEnd();
                BLLogUtils.d(TAG, "End Control Time -> " + System.currentTimeMillis());
            }
        }
    }

    /**
     * Public entry point that fires onControlBegin once. Later batches use the private overload
     * with needBeginCallback set to false.
     */
    public void startControl(int status, List<BLEndpointInfo> endpointInfoList) {
        startControl(status, endpointInfoList, true);
    }

    private void startControl(int status, List<BLEndpointInfo> allEndpointInfoList , boolean needBeginCallback) {
        // Disposing stops the old batch's remaining callbacks, including the doAfterTerminate that
        // would have started its next batch, so the old run never reports onControlEnd.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        this.mAllEndpointInfoList = allEndpointInfoList;
        this.mStatus = status;
        // Fixed batch size of 60.
        if (allEndpointInfoList.size() > 60) {
            this.mSubEndpointInfoList = allEndpointInfoList.subList(0, 60);
        } else {
            this.mSubEndpointInfoList = allEndpointInfoList;
        }

        if (mCallback != null && needBeginCallback) {
            BLLogUtils.d(TAG, "Begin Control Time -> " + System.currentTimeMillis());
            mCallback.onControlBegin();
        }

        // generate did
        mDidString = getDidString();
        BLLogUtils.d(TAG,"Did info -> " + mDidString);

        // start control
        mDisposable = Observable.fromIterable(mSubEndpointInfoList)
                .flatMap(new Function<BLEndpointInfo, ObservableSource<BLStdControlResult>>() {
                    @Override
                    public ObservableSource<BLStdControlResult> apply(final BLEndpointInfo endpointInfo) {
                        return Observable.just(endpointInfo)
                                .subscribeOn(Schedulers.io())
                                .map(new Function<BLEndpointInfo, BLStdControlResult>() {
                                    @Override
                                    public BLStdControlResult apply(BLEndpointInfo endpointInfo) {
                                        return doAction(endpointInfo);
                                    }
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<BLStdControlResult>>() {
                                    @Override
                                    public ObservableSource<BLStdControlResult> apply(Throwable throwable) {
                                        return Observable.<BLStdControlResult>empty()
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnComplete(new Action() {
                                                    @Override
                                                    public void run() {
                                                        BLToastUtils.show(BLMultiResourceFactory.text(2131952806));
                                                    }
                                                });
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BLStdControlResult>() {
                    @Override
                    public void accept(BLStdControlResult blStdControlResult) {
                        BLLogUtils.d(TAG,"execute success");
                        // Each success notifies the listener. Error codes -3 and -7 show the
                        // message mapped for that result, and any other failure shows a fixed
                        // text. A null result shows the same text as a thrown error.
                        if (blStdControlResult != null) {
                            if (blStdControlResult.succeed()) {
                                if (mCallback != null) {
                                    mCallback.onResultNotify();
                                }
                            } else {
                                if (blStdControlResult.getError() == -3 || blStdControlResult.getError() == -7) {
                                    BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(blStdControlResult));
                                } else {
                                    BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                                }
                            }
                        } else {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131952806));
                        }
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        BLLogUtils.d(TAG,"execute doFinally");
                        controlFinish();
                    }
                }).subscribe();
    }

    /**
     * Runs on an IO thread, once per endpoint. It blocks on the control call.
     */
    private BLStdControlResult doAction(BLEndpointInfo endpointInfo) {
        BLLogUtils.d(TAG, "doAction，ThreadName -> " + Thread.currentThread().getName());
        // Every endpoint gets the pwr parameter set to mStatus. Endpoints with an empty gateway id
        // also get a bcctrl parameter carrying the batch's id string.
        BLStdControlParam blStdControlParam = EndpointControlDataUtils.setDevStatus("pwr", mStatus);
        boolean isSub = false;
        if (TextUtils.isEmpty(endpointInfo.getGatewayId())) {
            isSub = true;
        }

        if (isSub) {
            // Adds one entry to params here and one value list to vals below.
            blStdControlParam.getParams().add("bcctrl");
            ArrayList<BLStdData.Value> valList = new ArrayList<>();
            BLStdData.Value<JSONObject> dataObj = new BLStdData.Value<>();
            BcctrlData data = new BcctrlData();
            data.setSeq(mSeq);
            ArrayList<BcctrlData.CmdDid> cmdList = new ArrayList<>();
            BcctrlData.CmdDid cmdDid = new BcctrlData.CmdDid();
            cmdDid.setDid(mDidString);
            cmdList.add(cmdDid);
            data.setCmds(cmdList);

            // Serializes with Gson, then reparses into a JSONObject. If that parse fails, the
            // value is sent as null.
            Gson gson = new Gson();
            String json = gson.toJson(data);

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            dataObj.setVal(jsonObject);
            dataObj.setIdx(1);
            valList.add(dataObj);
            blStdControlParam.getVals().add(valList);
        }

        BLStdControlResult blStdControlResult = BLEndpointSDKHelper.dnaCtrl(endpointInfo, blStdControlParam);
        // Only successful results update the stored power status, so failed endpoints keep their
        // previous value.
        if (blStdControlResult != null && blStdControlResult.succeed()) {
            // update value at memory
            EndpointPwrStatusQueryHelper.getInstance().setEndpointStatus(endpointInfo.getEndpointId(), blStdControlResult.getData());
        }

        return blStdControlResult;
    }

    /**
     * Uses endpoints in the batch with an empty gateway id and an id of at least 32 characters.
     * Characters 20 to 31 of each id are joined by commas without spaces, so two such ids give
     * "aaaaaaaaaaaa,bbbbbbbbbbbb". Shorter ids are skipped without leaving empty entries, and no
     * match gives an empty string.
     */
    private String getDidString() {
        // 逗号或者最末尾不要加空格
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (BLEndpointInfo tempDeviceInfo : mSubEndpointInfoList) {
            if (TextUtils.isEmpty(tempDeviceInfo.getGatewayId())) {
                String endpointId = tempDeviceInfo.getEndpointId();
                if (!TextUtils.isEmpty(endpointId) && endpointId.length() >= 32) {
                    if (i == 0) {
                        stringBuilder.append(endpointId.substring(20, 32));
                    } else {
                        stringBuilder.append(",").append(endpointId.substring(20, 32));
                    }
                    i++;
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * onControlBegin runs on the thread calling startControl. onResultNotify runs once per
     * successful endpoint and onControlEnd after the last batch, both on the main thread.
     */
    public interface OnResultNotifyListener {
        /** step 1 */
        void onControlBegin();

        /** step 2 */
        void onResultNotify();

        /** step 3 */
        void onControlEnd();
    }
}
