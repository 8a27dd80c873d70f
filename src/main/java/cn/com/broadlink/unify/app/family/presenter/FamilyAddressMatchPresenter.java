/*
 * Resolves country, province and city codes against the app's area data and hands the match to the
 * attached IFamilyAddressMatchView. Loading goes through the shared AppCountryProvider loader;
 * once data arrives, AreaDataTools finds the match and, where a province or city is missing but
 * the area has such a list, a placeholder entry is filled in before onCountryFindSuccess is
 * called. Only load success reaches the view, and nothing is delivered if the view has detached.
 */
package cn.com.broadlink.unify.app.family.presenter;

import cn.com.broadlink.unify.app.family.view.IFamilyAddressMatchView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class FamilyAddressMatchPresenter extends IBasePresenter<IFamilyAddressMatchView> {


    public FamilyAddressMatchPresenter() {
    }

    /**
     * 获取家庭地址
     *
     * @param info
     */
    public void queryFamilyAddress(final BLFamilyInfo info) {
        // Dereferences info directly, so a null family throws here; its three codes go to the
        // overload below.
        queryFamilyAddress(info.getCountryCode(), info.getProvinceCode(), info.getCityCode());
    }


    /**
     * 读取地址
     * @param countryCode
     * @param provinceCode
     * @param cityCode
     */
    public void queryFamilyAddress(final String countryCode, final String provinceCode, final String cityCode) {
        final AreaDataLoader countryDataLoader = AppCountryProvider.getInstance();
        countryDataLoader.load(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {
            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo cacheInfo) {
                // Loading is asynchronous, so the view may be gone by now; then even the lookup is
                // skipped.
                if (isViewAttached()) {
                    // Returns null when the codes match nothing; placeholders are then skipped and
                    // the view receives null.
                    MatchCountryProvinceInfo matchCountryProvinceInfo = AreaDataTools.findContryInfoByCode(cacheInfo, countryCode, provinceCode, cityCode);
                    if (null != matchCountryProvinceInfo) {
                        CountryInfo countryInfo = matchCountryProvinceInfo.getCountryInfo();
                        if (null == matchCountryProvinceInfo.getProvincesInfo()) {
                            // Example: the country matched but provinceCode found nothing; if the
                            // country has a province list, a ProvincesInfo named with a localized
                            // text is inserted, otherwise the province stays null.
                            if (AreaDataTools.containProvinceList(cacheInfo, countryInfo)) {
                                ProvincesInfo provincesInfo = new ProvincesInfo();
                                provincesInfo.setProvince(BLMultiResourceFactory.text(2131953814));
                                matchCountryProvinceInfo.setProvincesInfo(provincesInfo);
                            }
                        }
                        if (null == matchCountryProvinceInfo.getCityInfo()) {
                            // Same rule one level down, checking the city list under countryInfo
                            // and provinceCode; the same text id names the city placeholder.
                            if (AreaDataTools.containCityList(cacheInfo.getCountryProvincesMap(), countryInfo, provinceCode)) {
                                CityInfo cityInfo = new CityInfo();
                                cityInfo.setCity(BLMultiResourceFactory.text(2131953814));
                                matchCountryProvinceInfo.setCityInfo(cityInfo);
                            }
                        }
                    }
                    getMvpView().onCountryFindSuccess(matchCountryProvinceInfo);
                }
            }
        });
    }
}
