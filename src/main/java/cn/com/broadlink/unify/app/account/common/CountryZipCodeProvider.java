/*
 * Loads the country and area-code list from a localized asset file and groups it by the first
 * letter of each country name's pinyin. It also offers exact and substring search and a
 * server-blacklist filter. initData parses the file once into a flat list and an A–Z map and
 * caches both; it is reached through getGroupedCountryMap or either search. destory drops the map
 * so the next call reloads it. getNoTestAreaCountry reads the flat list directly, so initData must
 * have run first.
 */
package cn.com.broadlink.unify.app.account.common;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLHanziToPinyin;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.app.main.common.AppCountrySeversMapper;
import cn.com.broadlink.unify.common.AssetsI18nFileHelper;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryZipCodeProvider {

    private static CountryZipCodeProvider mInstance;

    /**
     * Maps each letter to its countries, in A–Z order; letters with no countries have no entry.
     * These items are built by getArray and are separate objects from mCountryListZipCode.
     */
    private HashMap<String, ArrayList<CountryZipCodeInfo>> mCountryData;
    /**
     * Raw JSON text of the asset, kept because getArray parses it again for every letter.
     */
    private String mCountryDataString;
    private List<CountryZipCodeInfo> mCountryListZipCode;

    public static final String COUNTRY_CODE_TAIWAN = "71";
    public static final String COUNTRY_CODE_HONGKONG = "81";
    public static final String COUNTRY_CODE_MACAO = "82";
    public static final String COUNTRY_CODE_CHINA = "1";


    private CountryZipCodeProvider() {
    }

    /**
     * Parses the whole JSON array again for a single letter, so grouping all 26 letters parses it
     * 26 times and creates fresh objects each time. A country is kept when the uppercased first
     * character of its pinyin equals the letter; a pinyin starting outside A–Z lands in no group.
     * On a parse error the stack trace is printed and the entries collected so far are returned.
     */
    private ArrayList<CountryZipCodeInfo> getArray(String pinyin) {
        ArrayList<CountryZipCodeInfo> arr = new ArrayList<>();
        try {
            JSONArray arrayArea = new JSONArray(mCountryDataString);
            for (int i = 0; i < arrayArea.length(); i++) {
                JSONObject country = arrayArea.getJSONObject(i);
                CountryZipCodeInfo info = new CountryZipCodeInfo();
                info.setCountryName(country.optString("countryName"));
                info.setCountryCode(country.optString("countryCode"));
                info.setCountryAreaCode(country.optString("countryAreaCode"));
                String countryPinyinPinyin = BLHanziToPinyin.getInstance().pinyin(info.getCountryName());
                info.setPinyin(countryPinyinPinyin);
                String firstChar = countryPinyinPinyin.substring(0, 1);
                if (firstChar.toUpperCase().equals(pinyin)) {
                    arr.add(info);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arr;
    }

    /**
     * Uses the same letter test as getArray but on an existing list. It writes pinyin into the
     * passed objects, so anyone sharing those objects sees the change.
     */
    private ArrayList<CountryZipCodeInfo> getItemArray(List<CountryZipCodeInfo> list, String pinyin) {
        ArrayList<CountryZipCodeInfo> arr = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CountryZipCodeInfo info = list.get(i);
            String countryPinyin = BLHanziToPinyin.getInstance().pinyin(info.getCountryName());
            info.setPinyin(countryPinyin);
            String firstChar = countryPinyin.substring(0, 1);
            if (firstChar.toUpperCase().equals(pinyin)) {
                arr.add(info);
            }
        }
        return arr;
    }

    public static CountryZipCodeProvider getInstance() {
        if (mInstance == null) {
            synchronized (CountryZipCodeProvider.class) {
                if (mInstance == null) {
                    mInstance = new CountryZipCodeProvider();
                }
            }
        }
        return mInstance;
    }

    /**
     * Synchronized so that concurrent first calls build the cache only once. If the text fails to
     * parse, an empty map is still created and cached, and it is not retried until destory.
     */
    private synchronized HashMap<String, ArrayList<CountryZipCodeInfo>> initData() {
        if (mCountryData == null) {
            Character[] array = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                    'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
            mCountryDataString = AssetsI18nFileHelper.getInstance().fileContent(BLAppUtils.getApp(),
                    "config/i18n/country_area_code");

            try {
                // mCountryListZipCode is created only after the array parses, so a bad file on
                // first load leaves it null.
                JSONArray arrayArea = new JSONArray(mCountryDataString);
                mCountryListZipCode = new ArrayList<>();
                for (int i = 0; i < arrayArea.length(); i++) {
                    JSONObject country = arrayArea.getJSONObject(i);
                    CountryZipCodeInfo info = new CountryZipCodeInfo();
                    info.setCountryName(country.optString("countryName"));
                    info.setCountryCode(country.optString("countryCode"));
                    info.setCountryAreaCode(country.optString("countryAreaCode"));
                    mCountryListZipCode.add(info);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mCountryData = new LinkedHashMap<>();
            for (Character c : array) {
                ArrayList<CountryZipCodeInfo> arrayAreaCode = getArray(String.valueOf(c));
                if (!arrayAreaCode.isEmpty()) {
                    mCountryData.put(String.valueOf(c), arrayAreaCode);
                }
            }
        }
        return mCountryData;
    }

    /**
     * Releases only the grouped map; mCountryListZipCode stays until initData rebuilds it.
     */
    public void destory() {
        if (mCountryData != null) {
            mCountryData.clear();
            mCountryData = null;
        }
    }

    public HashMap<String, ArrayList<CountryZipCodeInfo>> getGroupedCountryMap() {
        return initData();
    }

    public HashMap<String, ArrayList<CountryZipCodeInfo>> getNoTestAreaCountry(
            List<String> blackListAreaId, boolean filterCountry) {
        HashMap<String, ArrayList<CountryZipCodeInfo>> result = new LinkedHashMap<>();
        // This is a shallow copy: removals leave the cached list intact, but pinyin set later
        // lands on the shared items.
        List<CountryZipCodeInfo> copyList = new ArrayList<>(mCountryListZipCode);
        for (Iterator<CountryZipCodeInfo> iterator = copyList.iterator(); iterator.hasNext(); ) {
            CountryZipCodeInfo next = iterator.next();
            if (blackListAreaId.contains(AppCountrySeversMapper.getInstance().serverInfo(next.getCountryCode())
                    .getServerId())) {
                // A blacklisted country is removed unless filterCountry is true and it is the
                // app's current country. For example, if country "1" maps to a blacklisted server
                // id and the current country is "1", it stays when filterCountry is true and is
                // removed when false.
                if (!filterCountry || !next.getCountryCode().equals(APPSettingConfig.info().getCountryCode())) {
                    iterator.remove();
                }
            }
        }
        Character[] array = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
        for (Character c : array) {
            ArrayList<CountryZipCodeInfo> arrayAreaCode = getItemArray(copyList, String.valueOf(c));
            if (!arrayAreaCode.isEmpty()) {
                result.put(String.valueOf(c), arrayAreaCode);
            }
        }
        return result;
    }

    /**
     * 精确搜索
     */
    public CountryZipCodeInfo searchCountry(String search) {
        // Returned when the search is empty or nothing matches, so callers never get null.
        // Otherwise the result is the first item, in A–Z group order, whose pinyin or name equals
        // the search ignoring case.
        CountryZipCodeInfo zipCodeInfo = new CountryZipCodeInfo();
        if (!TextUtils.isEmpty(search)) {
            initData();
            for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> stringArrayListEntry : mCountryData.entrySet()) {
                List<CountryZipCodeInfo> array = stringArrayListEntry.getValue();
                if (array != null) {
                    for (CountryZipCodeInfo item : array) {
                        if (item.getPinyin().equalsIgnoreCase(search) || item.getCountryName()
                                .equalsIgnoreCase(search)) {
                            return item;
                        }
                    }
                }
            }
        }
        return zipCodeInfo;
    }

    /**
     * Matches a case-insensitive substring of the name or area code across all groups, in A–Z
     * order; "an" matches any name containing "AN". Each hit gets the search text stored on the
     * cached item itself, so it stays on that shared object after the call.
     */
    public List<CountryZipCodeInfo> searchCountryList(String search) {
        List<CountryZipCodeInfo> searchList = new ArrayList<>();
        if (!TextUtils.isEmpty(search)) {
            initData();
            for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> stringArrayListEntry : mCountryData.entrySet()) {
                List<CountryZipCodeInfo> array = stringArrayListEntry.getValue();
                if (array != null) {
                    for (CountryZipCodeInfo item : array) {
                        if (item.getCountryName().toUpperCase().contains(search.toUpperCase()) || item
                                .getCountryAreaCode().toUpperCase().contains(search.toUpperCase())) {
                            item.setSearchKey(search);
                            searchList.add(item);
                        }
                    }
                }
            }
        }
        return searchList;
    }
}
