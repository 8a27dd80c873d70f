/*
 * Shows all countries grouped by initial letter in a FastSlideGroupListView with search matching,
 * and routes a tapped country onward through SelectCountryAndCityActivity. Area data comes from
 * AppCountryProvider. The result is kept in mCacheAreaInfo, which both the list setup and the
 * click handler read. A tap opens the province page when the country has provinces; otherwise the
 * country alone is reported as the address. Tapping the search field asks the activity to open its
 * country search screen.
 */
package cn.com.broadlink.unify.app.family.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideListView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.family.activity.SelectCountryAndCityActivity;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.List;

public class CountrySelectFragment extends BaseFragment implements FastSlideListView.OnItemClickListener {

    @BLViewInject(id = R.id.et_search_content, hintKey = R.string.search)
    private TextView                mETSearchContent;
    /**
     * Fed a letter-to-countries map from the cache; items are fetched by a position pair in
     * onItemClick.
     */
    private FastSlideGroupListView<CountryInfo> mCountryListView;
    /**
     * Set in onLoadSuccess. The list gets its items only after that, in initView, so any tap that
     * reaches onItemClick finds this field set.
     */
    private AreaDataCacheInfo mCacheAreaInfo;
    private BLProgressDialog mProgressDialog;

    @Override
    public int provideLayout() {
        return R.layout.family_fragment_country_selection;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findView(view);
        // The dialog must exist before initData runs, because onStartLoadData shows it.
        mProgressDialog = BLProgressDialog.createDialog(getActivity());
        setListener();
        initData();
    }

    private void findView(View view) {
        mCountryListView = (FastSlideGroupListView<CountryInfo>) view.findViewById(R.id.group_listview);
    }

    private void initData() {
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {
                mProgressDialog.show();
            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo mCacheAreaInfo) {
                // The cache is stored before the attachment check, so it is kept even when the
                // view setup is skipped.
                CountrySelectFragment.this.mCacheAreaInfo = mCacheAreaInfo;
                if (getActivity() != null) {
                    mProgressDialog.dismiss();
                    initView();
                }
            }
        });
    }

    private void initView() {
        mCountryListView.setShowScroll(false);
        // The listener tells the view which text to display for each country and which countries
        // pass a search key.
        mCountryListView.init(getActivity(), mCacheAreaInfo.getCountryLatterMap(), new FastSlideGroupListView.OnFastSlideDataLister<CountryInfo>() {
            @Override
            public String itemText(CountryInfo countryInfo) {
                return countryInfo.getCountry();
            }

            @Override
            public boolean matchSearch(CountryInfo countryInfo, String searchKey) {
                // An empty key matches every country, so clearing the search shows the whole list.
                if (TextUtils.isEmpty(searchKey)) {
                    return true;
                }

                // A case-insensitive substring match on either the pinyin or the country name. For
                // example, the key "chi" matches a country named "China", because both are
                // uppercased to "CHI" and "CHINA".
                return (countryInfo.getPinyin() != null && countryInfo.getPinyin().toUpperCase().contains(searchKey.toUpperCase()))
                        || (countryInfo.getCountry() != null && countryInfo.getCountry().toUpperCase().contains(searchKey.toUpperCase()));
            }
        });
        mCountryListView.setOnItemClickListener(this);
    }

    private void setListener() {
        // 搜索框点击
        mETSearchContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (getActivity() != null) {
                    ((SelectCountryAndCityActivity) getActivity()).onSearchCountryActivity();
                }
            }
        });
    }

    @Override
    public void onItemClick(FastSlideListView view, View itemView, int position, int firstPosition) {
        // Taps with a negative firstPosition are ignored; only non-negative pairs reach getItem.
        if(firstPosition < 0) {
            return;
        }

        CountryInfo countryInfo = (CountryInfo) mCountryListView.getItem(position, firstPosition);
        if (countryInfo != null) {
            List<ProvincesInfo> provincesInfos = AreaDataTools.queryProvinceList(mCacheAreaInfo, countryInfo);
            // A null or empty province list sends the country alone as the address, with null
            // province and city. Otherwise the province page opens for this country.
            if (provincesInfos == null || provincesInfos.isEmpty()) {
                ((SelectCountryAndCityActivity) getActivity()).onAddressSelected(countryInfo, null, null);
            } else {
                ((SelectCountryAndCityActivity) getActivity()).toSelectProvincePageFragment(countryInfo);
            }
        }
    }
}
