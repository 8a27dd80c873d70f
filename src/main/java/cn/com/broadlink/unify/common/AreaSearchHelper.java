/*
 * Searches loaded area data for a keyword, matching country, province and city names without
 * regard to case and producing one AreaSearchInfo per match. search() cancels any running search
 * and stores the keyword and province map in fields. It then maps each first-letter bucket of
 * countries through doAction on the io scheduler and collects the results on the main thread into
 * a shared list. The listener gets onKeyEmpty, or onLoading followed by onSuccess or onFailure; it
 * gets onCancel when a newer search disposes this one. Instances are usually reached through a
 * lazily created, double-checked singleton.
 */
package cn.com.broadlink.unify.common;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.libs.data_logic.common.country.OnAreaSearchListener;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaSearchInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AreaSearchHelper {

    public    static final int   START_DELAY = 500;
    private   static final String TAG         = "AreaSearchHelper";
    /**
     * volatile so that double-checked getInstance does not publish a partly built instance.
     */
    private static volatile AreaSearchHelper       mAreaSearchHelper;
    /**
     * The running search chain; it is disposed when a new search starts.
     */
    private                 Disposable             mDisposable;
    /**
     * Read by doAction on the io thread and replaced on each search, together with mProvinceMap.
     */
    private                 String                 mKeyWord;
    private                 HashMap<String, List<ProvincesInfo>> mProvinceMap;
    /**
     * Filled on the main thread and handed to onSuccess as is, so the next search() clears the
     * same list an earlier listener received.
     */
    private List<AreaSearchInfo> mTotalResult = new ArrayList<>();

    public AreaSearchHelper() {
    }

    /**
     * 执行搜索操作
     *
     * @param countrys
     */
    private List<AreaSearchInfo> doAction(List<CountryInfo> countrys) {
        // Tests every country, each of its provinces and each of their cities, so one country can
        // yield several entries. Example: key "sha", upper-cased to "SHA", matches a city
        // "Changsha" and adds an entry holding that country, province and city. A match on a
        // country name leaves province and city null.
        ArrayList<AreaSearchInfo> infos = new ArrayList<>();
        String key = mKeyWord.toUpperCase();
        for (CountryInfo country : countrys) {

            String countryName = country.getCountry();
            String countryPinyin = country.getPinyin();
            String countryCode = country.getCode();
            // Looked up for every country, before any name is tested, using the country's display
            // name.
            String areaCode = CountryZipCodeProvider.getInstance().searchCountry(countryName).getCountryAreaCode();

            //国家维度检索
            String name = countryName;//名称：行政区名称

            if (name.toUpperCase().contains(key)) {
                AreaSearchInfo searchInfo = new AreaSearchInfo();
                installData(searchInfo, country, null, null, areaCode);
                infos.add(searchInfo);
            }
            // Must match the key AreaDataLoader builds (code followed by pinyin); otherwise this
            // country's provinces are not searched.
            String childsKey = countryCode.concat(countryPinyin);
            List<ProvincesInfo> provinces = mProvinceMap.get(childsKey);
            if (provinces != null && !provinces.isEmpty()) {
                for (ProvincesInfo provincesInfo : provinces) {
                    //省份维度检索

                    String provinceName = provincesInfo.getProvince();//名称：行政区名称
                    String provincePinyin = provincesInfo.getPinyin();

                    if (provinceName.toUpperCase().contains(key)) {
                        AreaSearchInfo searchInfo = new AreaSearchInfo();
                        installData(searchInfo, country, provincesInfo, null, areaCode);
                        infos.add(searchInfo);
                    }

                    List<CityInfo> cityInfos = provincesInfo.getCitys();
                    if (cityInfos != null && !cityInfos.isEmpty()) {
                        for (CityInfo cityInfo : cityInfos) {
                            //城市维度检索

                            String cityName = cityInfo.getCity();//名称：行政区名称
                            String cityPinyin = cityInfo.getPinyin();

                            if (cityName.toUpperCase().contains(key)) {
                                AreaSearchInfo searchInfo = new AreaSearchInfo();
                                installData(searchInfo, country, provincesInfo, cityInfo, areaCode);
                                infos.add(searchInfo);
                            }

                        }
                    }

                }
            }

        }

        return infos;

    }

    public static AreaSearchHelper getInstance() {
        if (mAreaSearchHelper == null) {
            synchronized (AreaSearchHelper.class) {
                if (mAreaSearchHelper == null) {
                    mAreaSearchHelper = new AreaSearchHelper();
                }
            }
        }
        return mAreaSearchHelper;
    }

    private void installData(AreaSearchInfo searchInfo, CountryInfo country, ProvincesInfo provincesInfo, CityInfo cityInfo, String areaCode) {
        searchInfo.setKeyword(mKeyWord);
        searchInfo.setCountryAreaCode(areaCode);
        searchInfo.setCountryInfo(country);
        searchInfo.setProvinceInfo(provincesInfo);
        searchInfo.setCityInfo(cityInfo);
    }

    /**
     * listener must not be null, and info must hold both the letter map and the provinces map.
     */
    public void search(String inputKeyWord, AreaDataCacheInfo info, final OnAreaSearchListener listener) {

        if (TextUtils.isEmpty(inputKeyWord)) {
            listener.onKeyEmpty();
            return;
        }
        // Disposing the previous chain runs its doOnDispose, so the previous listener gets
        // onCancel before this search starts.
        if (mDisposable != null && !mDisposable.isDisposed()) {//如果任务未处理完成，则直接取消
            mDisposable.dispose();
        }
        mTotalResult.clear();
        mKeyWord = inputKeyWord;


        Set<Map.Entry<String, ArrayList<CountryInfo>>> countryLatterMap = info.getCountryLatterMap().entrySet();
        mProvinceMap = info.getCountryProvincesMap();

        listener.onLoading();

        BLLogUtils.i(TAG, "触发搜索");

        // The inner observables have no scheduler of their own, so all buckets are mapped one
        // after another on the single io worker chosen by subscribeOn.
        mDisposable = Observable
            .fromIterable(countryLatterMap)
            .flatMap(new Function<Map.Entry<String, ArrayList<CountryInfo>>, ObservableSource<List<AreaSearchInfo>>>() {
                @Override
                public ObservableSource<List<AreaSearchInfo>> apply(final Map.Entry<String, ArrayList<CountryInfo>> entry) throws Exception {
                    return Observable
                        .just(entry)
                        .map(new Function<Map.Entry<String, ArrayList<CountryInfo>>, List<AreaSearchInfo>>() {
                            @Override
                            public List<AreaSearchInfo> apply(Map.Entry<String, ArrayList<CountryInfo>> entry) throws Exception {
                                BLLogUtils.d(TAG, "action thread name = " + Thread.currentThread().getName());
                                ArrayList<CountryInfo> entryValue = entry.getValue();
                                List<AreaSearchInfo> countrys = doAction(entryValue);


                                return countrys;
                            }
                        });

                }
            })
            .subscribeOn(Schedulers.io())//指定执行事件的线程
            .observeOn(AndroidSchedulers.mainThread())//指定回调处理事件的线程
            .doOnNext(new Consumer<List<AreaSearchInfo>>() {
                @Override
                public void accept(List<AreaSearchInfo> countryList) throws Exception {
                    BLLogUtils.d(TAG, "execute success! 子集合size = " + countryList.size());
                    // Matches are appended bucket by bucket, in the letter order of the country
                    // map.
                    mTotalResult.addAll(countryList);
                }
            })
            .doOnDispose(new Action() {
                @Override
                public void run() throws Exception {
                    BLLogUtils.d(TAG, "取消搜索");
                    listener.onCancel();
                }
            })
            .doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    // An empty result after every bucket has been searched is reported as failure
                    // rather than as success with an empty list.
                    if (mTotalResult.isEmpty()) {
                        BLLogUtils.i(TAG, "搜索失败");
                        listener.onFailure();
                    } else {
                        BLLogUtils.i(TAG, "搜索成功");
                        listener.onSuccess(mTotalResult);
                    }
                }
            })
            .subscribe();

    }
}
