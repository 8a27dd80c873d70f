/*
 * Loading view for picking channels: query failure or empty, channels grouped by string key on
 * success, and the country found.
 */
package cn.com.broadlink.unify.app.tvguide.mvpview;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import java.util.ArrayList;
import java.util.HashMap;

public interface ISelectChannelView extends IBaseLoadingMvpView {

    void onQueryFailure();

    void onQueryEmpty();

    void onQuerySuccess(HashMap<String, ArrayList<TVChannelInfo>> channelList);

    void onCountryFindSuccess(CountryInfo countryInfo);
}

