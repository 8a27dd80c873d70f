/*
 * Callbacks for BWP login: a list of companies to choose from, and the result as request headers
 * plus the merchant list.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPCompanyInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamBwpHeaders;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultMerchantList;
import java.util.List;

public interface IBWPAccountLoginView extends IBaseMvpView {

    void onSelectCompany(List<BWPCompanyInfo> list);

    void loginResult(ParamBwpHeaders paramBwpHeaders, ResultMerchantList resultMerchantList);
}
