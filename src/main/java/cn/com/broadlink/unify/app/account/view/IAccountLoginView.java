/*
 * Callbacks after login: go to the main or family-creation screen, or report too many failed
 * attempts.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAccountLoginView extends IProgressDialogMvpView {

    void toMainActivity();

    void toCreateFamilyActivity();

    void loginErrorTooManyTimes();
}
