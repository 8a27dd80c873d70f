/*
 * Callbacks for the BroadLink login screen: a Context, a cross-cluster account list to choose a
 * login server from, errors from that query, from bind-info lookup and from login, a move to
 * binding third-party accounts, and the next screen.
 */
package cn.com.broadlink.unify.app.account.view;

import android.content.Context;
import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.account.data.QueryAcrossCusterUserInfoResult;
import java.util.ArrayList;
import java.util.List;

public interface IBroadlinkAccountLoginView extends IBaseMvpView {

    Context getContext();

    void toSelectLoginServerActivity(ArrayList<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean> mData);

    void queryAccrossClusterUserInfoError(BLBaseResult result);

    void queryBindInfoError(BLBindInfoResult result);

    void toBindThirdAccountActivity(List<BLBindInfoResult.BindInfo> list);

    void loginError(BLBaseResult result);

    void toMainActivity();

    void toCreateFamilyActivity();
}
