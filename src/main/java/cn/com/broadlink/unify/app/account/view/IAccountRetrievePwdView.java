/*
 * Callbacks for password retrieval: loading state, success with account and password, a wrong
 * code, failure, and where to go next.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IAccountRetrievePwdView extends IBaseMvpView {

    void showLoading();

    void onRetrievePwdSucc(String account, String password);

    void errorVerificationCode();

    void onRetrievePwdFail(BLBaseResult result);

    void hideLoading();

    void toMainActivity();

    void toCreateFamilyActivity();
}
