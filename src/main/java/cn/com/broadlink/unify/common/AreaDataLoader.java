/*
 * Loads country, province and city data by trying a memory cache, then a disk cache, then a
 * network download, and parses the JSON into an AreaDataCacheInfo. That result holds countries
 * grouped by the upper-case first letter of their pinyin, plus a map from country code plus pinyin
 * to sorted provinces and their sorted cities. load() drives the lookup: cache reads and parsing
 * run on the RxJava io scheduler, and disk or network results reach the listener on the Android
 * main thread. toCacheData() writes both caches, but only after a successful parse. A disk hit is
 * returned at once and then a background sync job is queued, while a failed download can fall back
 * to a JSON file in the app's assets.
 */
package cn.com.broadlink.unify.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLHanziToPinyin;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDiskCacher;
import cn.com.broadlink.unify.libs.data_logic.common.country.DownloadAreaData;
import cn.com.broadlink.unify.libs.data_logic.common.country.IAreaDataCache;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MultiSoundConvert;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.PinyinComparator;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaDataLoader {

    private static final String TAG = "AreaDataLoader";

    /**
     * Holds parsed data; when null, every memory-cache step is skipped.
     */
    private        IAreaDataCache<AreaDataCacheInfo> mMemoryCache;
    /**
     * Stores the raw JSON string rather than the parsed object, so every disk hit has to be parsed
     * again.
     */
    private        IAreaDataCache<String>            mDiskCache;
    /**
     * Asset path read when downloaded data cannot be parsed; null disables that fallback.
     */
    private String mFailedUseFilePath;

    /**
     * Passes null for the memory cache, so loaders made here or by Builder read and write only the
     * disk cache.
     */
    public AreaDataLoader(IAreaDataCache diskCache, String failedUseFilePath) {
        this(null, diskCache, failedUseFilePath);
    }

    private AreaDataLoader() {
    }

    private AreaDataLoader(IAreaDataCache<AreaDataCacheInfo> memoryCache, IAreaDataCache<String> diskCache, String failedUseFilePath) {

        this.mMemoryCache = memoryCache;
        this.mDiskCache = diskCache;
        this.mFailedUseFilePath = failedUseFilePath;
    }

    /**
     * Fetches fresh data through DownloadAreaData, then parses and caches it with toCacheData on
     * the io scheduler. If the response cannot be parsed and a fallback path is set, the asset
     * file is parsed instead; toCacheData also writes it to the disk cache, so the next load finds
     * it there. When both fail, only a log line is written and onLoadSuccess is not called.
     */
    private void downloadData(final OnCountryDataLoadLister loadLister) {
        DownloadAreaData downloadAreaData = new DownloadAreaData();
        downloadAreaData.execute(new DownloadAreaData.OnDownloadListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onComplete(final String result) {
                Single.fromCallable(new Callable<AreaDataCacheInfo>() {
                    @Override
                    public AreaDataCacheInfo call() throws Exception {
                        AreaDataCacheInfo areaDataCacheInfo = toCacheData(result);
                        if (areaDataCacheInfo == null && mFailedUseFilePath != null) {
                            BLLogUtils.i(TAG, "从网络数据获取数据失败，从assets目录获取备份数据");
                            areaDataCacheInfo = toCacheData(BLFileUtils.readAssetsFile(BLAppUtils.getApp(), mFailedUseFilePath));
                        }
                        // A null return makes the Single signal an error, so the consumer below
                        // receives null data together with a throwable.
                        return areaDataCacheInfo;
                    }
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BiConsumer<AreaDataCacheInfo, Throwable>() {
                        @Override
                        public void accept(AreaDataCacheInfo data, Throwable throwable) throws Exception {
                            if (data != null) {
                                BLLogUtils.i(TAG, "回调拿到的数据");
                                if (loadLister != null) {
                                    loadLister.onLoadSuccess(data);
                                }
                            } else {
                                BLLogUtils.i(TAG, "获取国家地区数据失败");
                                if (throwable != null) {
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    });
            }
        });
    }

    /**
     * Returns null for empty input, for a status other than 0, or when any exception is thrown,
     * for example a missing data array, which the catch below swallows. Each country, province and
     * city gets a pinyin from BLHanziToPinyin; the country and province values are then passed
     * through MultiSoundConvert before being stored.
     */
    private AreaDataCacheInfo parseCountryData(String result) {
        ArrayList<CountryInfo> countryAll = new ArrayList<>();
        HashMap<String, List<ProvincesInfo>> parentCountryProaincesMap = new HashMap<>();
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject allObject = new JSONObject(result);
                int status = allObject.optInt("status");
                if (status != 0) {
                    return null;
                }
                JSONArray array = allObject.optJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    CountryInfo country = new CountryInfo();
                    country.setCountry(object.optString("country"));
                    country.setCode(object.optString("code"));
                    String pinyin = BLHanziToPinyin.getInstance().pinyin(country.getCountry());
                    pinyin = MultiSoundConvert.INSTANCE.convertCountry(pinyin);
                    country.setPinyin(pinyin);
                    countryAll.add(country);

                    // Countries without a children array get no entry in the provinces map, so
                    // lookups with their key return null.
                    JSONArray childrenArray = object.optJSONArray("children");
                    if (childrenArray != null) {
                        ArrayList<ProvincesInfo> provinces = new ArrayList<>();
                        for (int j = 0; j < childrenArray.length(); j++) {
                            JSONObject childerenObject = childrenArray.optJSONObject(j);
                            ProvincesInfo provincesInfo = new ProvincesInfo();
                            provincesInfo.setCode(childerenObject.optString("code"));
                            provincesInfo.setProvince(childerenObject.optString("province"));
                            String pinyi = BLHanziToPinyin.getInstance().pinyin(provincesInfo.getProvince());
                            pinyi = MultiSoundConvert.INSTANCE.convertProvince(pinyi);
                            provincesInfo.setPinyin(pinyi);

                            JSONArray subchildrenArray = childerenObject.optJSONArray("subchildren");
                            // A province is kept whether or not it has cities; only the city sort
                            // is skipped when there are none.
                            if (subchildrenArray != null) {
                                // Cities are appended to the list the province object already
                                // holds, so getCitys() must return a mutable list here.
                                List<CityInfo> cityInfos = provincesInfo.getCitys();
                                for (int k = 0; k < subchildrenArray.length(); k++) {
                                    CityInfo cityInfo = new CityInfo();
                                    JSONObject subchildren = subchildrenArray.optJSONObject(k);
                                    cityInfo.setCity(subchildren.optString("city"));
                                    cityInfo.setCode(subchildren.optString("code"));
                                    String pinyinc = BLHanziToPinyin.getInstance().pinyin(cityInfo.getCity());
                                    cityInfo.setPinyin(pinyinc);
                                    cityInfos.add(cityInfo);
                                }
                                Collections.sort(cityInfos, PinyinComparator.INSTANCE);
                                provinces.add(provincesInfo);
                            } else {
                                provinces.add(provincesInfo);
                            }
                        }
                        Collections.sort(provinces, PinyinComparator.INSTANCE);
                        // The key is the country code followed by its pinyin: code "CN" with
                        // pinyin "ZHONGGUO" gives "CNZHONGGUO". AreaSearchHelper rebuilds the same
                        // key to find a country's provinces.
                        parentCountryProaincesMap.put(country.getCode().concat(country.getPinyin()), provinces);
                    }
                }
                AreaDataCacheInfo areaDataCacheInfo = new AreaDataCacheInfo();
                HashMap<String, ArrayList<CountryInfo>> countries = sortCountry(countryAll);
                areaDataCacheInfo.setCountryLatterMap(countries);
                areaDataCacheInfo.setCountryProvincesMap(parentCountryProaincesMap);
                return areaDataCacheInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * Relies on the sort to make countries that share an initial contiguous. A new list starts
     * whenever a pinyin does not begin with the current prefix, and put() overwrites that letter's
     * earlier list if the same initial reappears later. Example with sorted pinyins AOMEN, BAXI,
     * BOLIWEIYA: AOMEN joins the starting "A" list, BAXI switches the prefix to "B" with a new
     * list, and BOLIWEIYA joins it, giving {A=[AOMEN], B=[BAXI, BOLIWEIYA]}.
     */
    private HashMap<String, ArrayList<CountryInfo>> sortCountry(List<CountryInfo> countryInfos) {
        Collections.sort(countryInfos, PinyinComparator.INSTANCE);
        // LinkedHashMap keeps the letters in the order they are first met, which is the
        // comparator's order; the "*" bucket is added last, so it comes last.
        HashMap<String, ArrayList<CountryInfo>> map = new LinkedHashMap<>();
        // Starting at "A" lets a first country beginning with A join the initial list; any other
        // first letter opens a new list at once.
        String prefix = "A";
        ArrayList<CountryInfo> infos = new ArrayList<>();
        ArrayList<CountryInfo> unknownInfos = new ArrayList<>();
        for (CountryInfo countryInfo : countryInfos) {
            if (countryInfo.getPinyin() != null) {
                if (!countryInfo.getPinyin().toUpperCase().startsWith(prefix)) {
                    infos = new ArrayList<>();
                    // An empty pinyin makes substring(0, 1) throw, and the catch in
                    // parseCountryData turns that into a null result.
                    prefix = countryInfo.getPinyin().toUpperCase().substring(0, 1).toUpperCase();
                }
                infos.add(countryInfo);
                map.put(prefix, infos);
            } else {
                unknownInfos.add(countryInfo);
            }
        }
        if (!unknownInfos.isEmpty()) {
            map.put("*", unknownInfos);
        }
        return map;
    }

    @SuppressLint("CheckResult")
    public void load(final OnCountryDataLoadLister loadLister) {
        if (loadLister != null) {
            loadLister.onStartLoadData();
        }
        AreaDataCacheInfo areaDataCacheInfo = null;

        /** 发现设置了内存缓存则直接走内存 */
        if (mMemoryCache != null) {
            BLLogUtils.i(TAG, "从 mMemoryCache 获取国家地区数据");
            areaDataCacheInfo = mMemoryCache.get();
            // A memory hit with a null listener does not return here, but the non-null value still
            // skips the disk branch below, so no further work is done.
            if (loadLister != null && areaDataCacheInfo != null) {
                BLLogUtils.i(TAG, "回调从缓存拿到的数据");
                loadLister.onLoadSuccess(areaDataCacheInfo);
                return;
            }
        }

        final AreaDataCacheInfo finalAreaDataCacheInfo = areaDataCacheInfo;
        if (finalAreaDataCacheInfo == null && mDiskCache != null) {//内存缓存不存在则走磁盘缓存
            Single.fromCallable(new Callable<AreaDataCacheInfo>() {
                @Override
                public AreaDataCacheInfo call() throws Exception {
                    BLLogUtils.i(TAG, "从 mDiskCache 获取国家地区数据");
                    String json = mDiskCache.get();
                    AreaDataCacheInfo areaDataCacheInfo = parseCountryData(json);

                    // Fills memory from disk so that later loads on this instance skip the io
                    // work.
                    if (mMemoryCache != null && areaDataCacheInfo != null) {
                        mMemoryCache.set(areaDataCacheInfo);
                    }
                    return areaDataCacheInfo;
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<AreaDataCacheInfo, Throwable>() {
                    @Override
                    public void accept(AreaDataCacheInfo AreaDataCacheInfo, Throwable throwable) throws Exception {
                        if (AreaDataCacheInfo != null) {//读取到数据
                            if (loadLister != null) {
                                BLLogUtils.i(TAG, "回调从缓存拿到的数据");
                                loadLister.onLoadSuccess(AreaDataCacheInfo);
                            }
                            BLLogUtils.i(TAG, "启动国家地区数据同步service，下载云端数据并更新本地缓存");

                            Application context      = BLAppUtils.getApp();
                            // The job is told what to sync only through the intent_key extra, set
                            // to intent_type_sync_area.
                            Intent      intent       = new Intent();
                            String      propsmessage = "intent_type_sync_area";
                            intent.putExtra("intent_key", propsmessage);
                            DataSyncService.enqueueWork(context, intent);
                        } else {//磁盘缓存不存在
                            BLLogUtils.i(TAG, "从网络下载国家地区数据");
                            // Also reached when the disk JSON fails to parse, because the null
                            // result arrives here as an error with null data.
                            downloadData(loadLister);
                        }
                    }
                });
        }
    }

    /**
     * Only the disk cache and the fallback path are passed on to the loader; builder() supplies an
     * AreaDiskCacher when no disk cache was set.
     */
    public static class Builder {
        private IAreaDataCache<AreaDataCacheInfo> memoryCache;
        private IAreaDataCache<String>            diskCache;
        private String                            filePath;

        public AreaDataLoader builder() {

            if (diskCache == null) {//设置一个默认的磁盘缓存管理：以文件的形式进行
                diskCache = new AreaDiskCacher();
            }
            return new AreaDataLoader(diskCache, filePath);
        }

        public Builder setDiskCache(IAreaDataCache<String> diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setFailedUseFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }
    }


    /**
     * onStartLoadData comes first, on the caller's thread. onLoadSuccess runs on the caller's
     * thread for a memory hit and on the main thread for disk or network data, and is not called
     * when every source fails.
     */
    public interface OnCountryDataLoadLister {
        void onStartLoadData();

        void onLoadSuccess(AreaDataCacheInfo info);
    }


    /**
     * Caches are written only after a successful parse, so a response that fails to parse never
     * replaces cached data. The disk cache gets the raw string and memory gets the parsed object.
     */
    public AreaDataCacheInfo toCacheData(String result) {
        AreaDataCacheInfo areaDataCacheInfo = parseCountryData(result);
        if (areaDataCacheInfo != null) {
            if (mDiskCache != null) {
                mDiskCache.set(result);
            }
            if (mMemoryCache != null) {
                mMemoryCache.set(areaDataCacheInfo);
            }
        }
        return areaDataCacheInfo;
    }
}
