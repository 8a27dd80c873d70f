/*
 * Callbacks for choosing a server after login. The view supplies its own progress dialog and is
 * shown a failed bind-info query. Otherwise it moves to third-party binding with the bind entries,
 * to the main screen, or to family creation.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import java.util.List;

public interface ISelectServerView extends IBaseMvpView {

    BLProgressDialog bLProgressDialog();

    void queryBindInfoError(BLBindInfoResult result);

    void toBindThirdAccountActivity(List<BLBindInfoResult.BindInfo> bindInfos);

    void toMainActivity();

    void toCreateFamilyActivity();
}
