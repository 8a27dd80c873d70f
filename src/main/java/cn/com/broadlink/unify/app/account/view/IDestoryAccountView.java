/*
 * Callbacks for an account-destroy flow: the step reached by position, the step that failed, and
 * final success.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IDestoryAccountView extends IBaseMvpView {

    void onDestoryStep(int position);

    void destoryFail(int step);

    void destorySuccess();
}
