/*
 * View contract told when a matching country and province entry has been found.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;

public interface IFamilyAddressMatchView extends IBaseMvpView {

    void onCountryFindSuccess(MatchCountryProvinceInfo info);
}
