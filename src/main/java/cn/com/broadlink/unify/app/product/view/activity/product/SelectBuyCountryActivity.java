/*
 * Shows a searchable, letter-grouped list of only the countries that the passed-in commodities can
 * be bought in, and opens the chosen country's buy link in the system browser. initData reads the
 * commodity list from the intent, and filter matches each commodity's country code against the
 * provider's grouped countries. sortByPinyin regroups the matches by the first letter of their
 * pinyin, and initView hands that map to the fast-slide list. A click maps the chosen country back
 * to a commodity, opens its link and closes the screen.
 */
package cn.com.broadlink.unify.app.product.view.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideListView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.PinyinComparator;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CommodityInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectBuyCountryActivity extends TitleActivity implements FastSlideListView.OnItemClickListener {

    @BLViewInject(id = R.id.country_list)
    private FastSlideGroupListView<CountryZipCodeInfo> mCountryListView;

    /**
     * Read from the intent extra in initData and used again on every click, so it must be set
     * before filter or onItemClick run.
     */
    private List<CommodityInfo>                        mCommodityList;
    /**
     * Keys are upper-case first letters, with "*" last for countries that have no pinyin; the map
     * is a LinkedHashMap, so the list shows groups in insertion order.
     */
    private HashMap<String, ArrayList<CountryZipCodeInfo>> mSortMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cky_activity_select_buy_country);
        setBackBlackVisible();
        setTitle(R.string.pro_buy_select_country);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared provider that filter pulled its country data from through
        // getInstance.
        CountryZipCodeProvider.getInstance().destory();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        mCommodityList = intent.getParcelableArrayListExtra("INTENT_KEY_LIST");
        List<CountryZipCodeInfo> countryList = new ArrayList<>();
        // filter fills countryList, and it must run before sorting because sortByPinyin only
        // regroups what filter found.
        filter(countryList);
        mSortMap = sortByPinyin(countryList);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mCountryListView.setShowScroll(false);
        mCountryListView.init(this, mSortMap, new FastSlideGroupListView.OnFastSlideDataLister<CountryZipCodeInfo>() {
            @Override
            public String itemText(CountryZipCodeInfo item) {
                return item.getCountryName();
            }

            @Override
            public boolean matchSearch(CountryZipCodeInfo item, String keyword) {
                // An empty keyword matches every item, so clearing the search box shows the whole
                // list again.
                if (!TextUtils.isEmpty(keyword)) {
                    // The match is case-insensitive and checks pinyin or country code, so "us"
                    // matches a code of "US" even when the pinyin does not contain it.
                    return (item.getPinyin() != null && item.getPinyin().toUpperCase().contains(keyword.toUpperCase()))
                            || (item.getCountryCode() != null && item.getCountryCode().toUpperCase()
                            .contains(keyword.toUpperCase()));
                }
                return true;
            }
        });
        mCountryListView.setOnItemClickListener(this);
    }

    /**
     *  按首字母排序
     */
    private HashMap<String, ArrayList<CountryZipCodeInfo>> sortByPinyin(List<CountryZipCodeInfo> infoList) {
        // The sort puts each first letter's entries next to each other, so the loop below only
        // needs to start a new group when the letter changes.
        Collections.sort(infoList, PinyinComparator.INSTANCE);
        HashMap<String, ArrayList<CountryZipCodeInfo>> sortMap = new LinkedHashMap<>();
        ArrayList<CountryZipCodeInfo> list = new ArrayList<>();
        // Starting at "A" means leading entries whose pinyin begins with A fill the first list
        // without a reset; for example, "aodaliya" goes into group "A", then "baxi" starts a new
        // list under "B".
        String key = "A";
        ArrayList<CountryZipCodeInfo> authList = new ArrayList<>();
        for (CountryZipCodeInfo authorizeInfo : infoList) {
            if (authorizeInfo.getPinyin() != null) {
                if (!authorizeInfo.getPinyin().toUpperCase().startsWith(key)) {
                    list = new ArrayList<>();
                    key = authorizeInfo.getPinyin().toUpperCase().substring(0, 1).toUpperCase();
                }
                list.add(authorizeInfo);
                // Putting the same list again is harmless, because it only replaces the value with
                // the same growing list object.
                sortMap.put(key, list);
            } else {
                authList.add(authorizeInfo);
            }
        }
        if (!authList.isEmpty()) {
            // Entries with null pinyin go into a final "*" group, added only when at least one
            // exists.
            sortMap.put("*", authList);
        }
        return sortMap;
    }

    /**
     *  过滤出选项支持的国家
     */
    private void filter(List<CountryZipCodeInfo> countryList) {
        HashMap<String, ArrayList<CountryZipCodeInfo>> groupMap = CountryZipCodeProvider.getInstance().getGroupedCountryMap();
        for (CommodityInfo commodityInfo : mCommodityList) {
            String country = commodityInfo.getCountry();
            boolean isFound = false;
            // Scans groups in the provider map's order and stops at the first entry whose code
            // equals the commodity's country, ignoring case; a commodity with no matching code
            // adds nothing.
            for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> map : groupMap.entrySet()) {
                if (isFound) {
                    break;
                }
                for (CountryZipCodeInfo countryZipCodeInfo : map.getValue()) {
                    if (countryZipCodeInfo.getCountryCode().equalsIgnoreCase(country)) {
                        countryList.add(countryZipCodeInfo);
                        isFound = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * 打开系统浏览器
     */
    private void openSystemWeb(String link) {
        BLIntentSystemUtils.toBrowser(this, link);
        // Closes the screen once the browser is launched, so going back does not return to the
        // country list.
        finish();
    }

    @Override
    public void onItemClick(FastSlideListView listView, View view, int position, int childPosition) {
        CountryZipCodeInfo clickInfo = mCountryListView.getItem(position, childPosition);
        if (clickInfo != null) {
            for (CommodityInfo commodityInfo : mCommodityList) {
                String country = commodityInfo.getCountry();
                // The first commodity whose country equals the clicked code wins, and the return
                // stops the loop; if nothing matches, the click does nothing.
                if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase(clickInfo.getCountryCode())) {
                    String buyLink = commodityInfo.getBuyLink();
                    openSystemWeb(buyLink);
                    return;
                }
            }
        }
    }

}
