/*
 * Appliance list view driven by ProductApplianceListPresenter: told when loading starts and given
 * the query result.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.QueryDevApplianceInfoResult;

public interface IProductApplianceListMvpView extends IBaseMvpView {

    void onStartLoadApplicance();

    void loadApplicanceResult(QueryDevApplianceInfoResult result);
}
