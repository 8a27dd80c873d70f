/*
 * Drives the device feedback screen: it loads the user's phone and email, fetches the issue type
 * list, uploads attachment files one at a time, and submits the final report. Each request runs
 * off the main thread, and its answer comes back on the main thread. The view learns the outcome
 * through loading toggles, callbacks or toasts. Every subscription except the one in
 * getUserPhoneAndEmail is passed straight to addDisposable, which that method calls itself from
 * onSubscribe. The only state kept between calls is the issue type map. An upload hands its URL to
 * the view, while submitReport takes its attachment list from the caller.
 */
package cn.com.broadlink.unify.app.device.presenter;


import android.text.TextUtils;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.RxThreadSwitcher;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.device.view.IDeviceFeedbackView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.service.IEndpointService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamReport;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultIssueType;
import cn.com.broadlink.unify.libs.data_logic.life.service.ISmartLifeService;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultUploadFile;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeviceFeedbackPresenter extends IBasePresenter<IDeviceFeedbackView> {

    /**
     * Account service owned by this presenter and used only by getUserPhoneAndEmail.
     */
    protected BLAccountService mIAccountService = new BLAccountService();

    /**
     * Issue types from the server, held as a map; null until the first successful fetch, after
     * which queryFeedbackType reuses it for the presenter's lifetime.
     */
    private Map<String, String> mTypeMap;

    /**
     * Shows loading, then on success hides it and hands the result to the view; on error it only
     * hides loading and shows no message.
     */
    public void getUserPhoneAndEmail() {
        getMvpView().onLoading(true);
        mIAccountService.getUserPhoneAndEmail()
                .compose(RxThreadSwitcher.switchObservable())
                .subscribe(new Observer<BLGetUserPhoneAndEmailResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter so it can be disposed
                        // there.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BLGetUserPhoneAndEmailResult result) {
                        getMvpView().onLoading(false);
                        getMvpView().refreshPhoneAndEmail(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onLoading(false);
                    }

                    // Nothing to do here because onNext has already cleared the loading state.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void queryFeedbackType() {
        // A cached map skips both the loading indicator and the network call.
        if (mTypeMap != null) {
            getMvpView().showIssueTypeList(mTypeMap);
            return;
        }

        getMvpView().onLoading(true);
        // A Single delivered to a BiConsumer, so each callback carries either a result or a
        // throwable, and the two checks below handle each case.
        addDisposable(IEndpointService.Creater.newService(false).getDeviceFeedbackType()
                .compose(RxThreadSwitcher.switchSingle())
                .subscribe(new BiConsumer<ResultIssueType, Throwable>() {
                    @Override
                    public void accept(ResultIssueType result, Throwable throwable) throws Exception {
                        getMvpView().onLoading(false);
                        if (result != null) {
                            if (result.isSuccess()) {
                                mTypeMap = result.getIssuetypelist();
                                getMvpView().showIssueTypeList(mTypeMap);
                            } else {
                                BLHttpErrCodeMsgUtils.errorMsg(result);
                            }
                        }

                        if (throwable != null) {
                            // Transport failure shows a fixed localized message looked up by
                            // resource id.
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                        }
                    }
                }));
    }

    /**
     * Copies the arguments one to one into a ParamReport and posts it; unlike the other requests
     * it shows no loading indicator. Success calls onSubmitReportSuccess, a server error goes to
     * errorMsgShow, and a failure shows a toast.
     */
    public void submitReport(int type, String phone, String email, String nickname, String desc, String diagnoseReport, List<String> attachedList) {
        ParamReport paramReport = new ParamReport();
        paramReport.setIssuetype(type);
        paramReport.setPhone(phone);
        paramReport.setEmail(email);
        paramReport.setNickname(nickname);
        paramReport.setProblemdesc(desc);
        paramReport.setDiagnosereport(diagnoseReport);
        paramReport.setAttachedfile(attachedList);

        addDisposable(IEndpointService.Creater.newService(false).uploadDiagnoseReport(paramReport)
                .compose(RxThreadSwitcher.switchSingle())
                .subscribe(new BiConsumer<BaseResult, Throwable>() {
                    @Override
                    public void accept(BaseResult result, Throwable throwable) throws Exception {
                        if (result != null) {
                            if (result.isSuccess()) {
                                getMvpView().onSubmitReportSuccess();
                            } else {
                                BLHttpErrCodeMsgUtils.errorMsgShow(result);
                            }
                        }

                        if (throwable != null) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131954100));
                        }
                    }
                }));
    }

    public void uploadFile(String path) {
        getMvpView().onLoading(true);
        File file = new File(path);
        // The file is sent as raw bytes; nothing is read at this point, because RequestBody reads
        // the file when the request is written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        String fileName = null;
        try {
            // Percent-encodes the name for the multipart header, e.g. "my log.txt" becomes
            // "my+log.txt".
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // fileName is null if encoding threw, and empty when the File has no name part, e.g. an
        // empty path; either way loading is cleared and the upload is abandoned with the same
        // toast used for failed uploads.
        if (TextUtils.isEmpty(fileName)) {
            getMvpView().onLoading(false);
            BLToastUtils.show(BLMultiResourceFactory.text(2131954289));
            return;
        }

        // The file goes under the form field "file" with the encoded name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);
        // A fixed plain-text part sent as the second argument of uploadFile.
        RequestBody bPublic = RequestBody.create(MediaType.parse("text/plain"), "vt");

        // Threads are set directly here rather than through RxThreadSwitcher, with the same
        // effect: work runs on the io scheduler and results arrive on the main thread.
        addDisposable(ISmartLifeService.Creater.newService(false).uploadFile(body, bPublic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<ResultUploadFile, Throwable>() {
                    @Override
                    public void accept(ResultUploadFile resultUploadFile, Throwable throwable) throws Exception {
                        getMvpView().onLoading(false);
                        // A null result, a non-success result and a thrown error all end in the
                        // same toast; only success passes the uploaded URL to the view.
                        if (resultUploadFile != null && resultUploadFile.isSuccess()) {
                            getMvpView().onUploadPicSuccess(resultUploadFile.getUrl());
                        } else {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131954289));
                        }
                    }
                }));
    }
}
