/*
 * Registers a new account. regist builds a BLRegistParam from the form values, replaces the
 * nickname with a randomised one, and sends it through BLAccountService on the io scheduler, with
 * results delivered on the main thread. Loading is shown before the request and hidden on
 * completion or error. The view then receives success, a wrong-code callback for error -1002, or a
 * general failure.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.account.params.BLRegistParam;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.unify.app.account.view.IAccountSignUpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

public class AccountSignUpPresenter extends IBasePresenter<IAccountSignUpView> {

    protected BLAccountService mIAccountService;

    public AccountSignUpPresenter(BLAccountService mIAccountService) {
        this.mIAccountService = mIAccountService;
    }

    /**
     * Adds five random characters, each a lowercase letter or a digit, after the prefix and "_00";
     * for prefix "user" one possible result is "user_00a7k2p".
     */
    private String getRandomNickName(final String nickNamePrefix) {
        StringBuffer buffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            if (random.nextInt(2) % 2 == 0) {// 输出字母还是数字
                buffer.append((char) (random.nextInt(26) + (int) 'a'));
            } else {
                // The int from nextInt(10) is appended as its decimal text, giving one digit.
                buffer.append(random.nextInt(10));
            }
        }
        return nickNamePrefix + "_00" + buffer.toString();
    }

    public void regist(String nickName, String account, String countryCode, String vcode, String password) {

        // Without an attached view the call is ignored and no request is sent.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();

        BLRegistParam param = new BLRegistParam();
        // A null country code leaves the parameter's country code at its default.
        if (countryCode != null) {
            param.setCountrycode(countryCode);
        }
        param.setPhoneOrEmail(account);
        param.setNickname(getRandomNickName(nickName));
        param.setPassword(password);
        param.setCode(vcode);

        mIAccountService.regist(param, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLLoginResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BLLoginResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Success is checked first, then -1002; any other outcome, including a
                        // null result, counts as a general failure.
                        if (result != null && result.succeed()) {
                            getMvpView().onSignUpSucc(result);
                        } else if (result != null && result.getError() == -1002) {
                            getMvpView().errorVerificationCode();
                        } else {
                            getMvpView().onSignUpFail(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // onError is not followed by onComplete, so loading must be hidden here as
                        // well.
                        getMvpView().hideLoading();
                        getMvpView().onSignUpFail(null);
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                    }
                });
    }

}
