package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.view.ISkillApp2AppAccountLinkingMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultAlexaSkillBoundStatus;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands the code returned by the Alexa app to the cloud, which enables the skill and links the
 * accounts. The link counts only when the skill is enabled and its account link is LINKED.
 */
public class SkillApp2AppAccountLinkingPresenter extends IBasePresenter<ISkillApp2AppAccountLinkingMvpView> {

    private static final String ALEXA_SKILL_ID = "YOUR_ALEXA_SKILL_ID";
    private static final String ALEXA_CLIENT_ID = "YOUR_ALEXA_CLIENT_ID";
    private static final String BROADLINK_CLIENT_ID = "YOUR_BROADLINK_CLIENT_ID";
    private static final String SKILL_STAGE = "live";

    public void alexaApp2AppAccountLinking(String code) {
        String redirectUri = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.THIRD_VOICE_ALEXA_REDIRECT_URL);
        new BLAccountService().alexaApp2AppAccountLinking(code, ALEXA_SKILL_ID, ALEXA_CLIENT_ID, redirectUri,
                        BROADLINK_CLIENT_ID, redirectUri, SKILL_STAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultAlexaSkillBoundStatus>() {
                    private final BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResultAlexaSkillBoundStatus result) {
                        dismiss();
                        if (isViewAttached()) {
                            boolean linked = result != null && result.isSuccess() && result.getResult() != null
                                    && result.getResult().isEnable() && result.getResult().getAccountLink() != null
                                    && result.getResult().getAccountLink().isEnable();
                            getMvpView().onLinkingCompleted(linked, result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        if (isViewAttached()) {
                            getMvpView().onLinkingCompleted(false, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void dismiss() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
}
