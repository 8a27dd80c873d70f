/*
 * Fetches the TV channels for a country from the TV guide service, groups them alphabetically by
 * pinyin for the selection view, and caches the flat list to disk. It also resolves a country code
 * to its CountryInfo from the app's area data. In queryChannelByCountry the fetch, the grouping
 * and the cache write all run on an io thread inside map, and only the grouped map reaches the
 * main thread. sortByPinyin computes each channel's pinyin, sorts the channels, and builds ordered
 * letter groups plus a trailing "#" group.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLHanziToPinyin;
import cn.com.broadlink.unify.app.tvguide.mvpview.ISelectChannelView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MultiSoundConvert;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.PinyinComparator;
import cn.com.broadlink.unify.libs.data_logic.tvguide.ITVGuideService;
import cn.com.broadlink.unify.libs.data_logic.tvguide.cache.TvCountryChannelCache;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Select channel presenter.
 */
public class SelectChannelPresenter extends IBasePresenter<ISelectChannelView> {

    /**
     * query channel by country code.
     *
     * @param countryCode country String.
     */
    public void queryChannelByCountry(String countryCode) {
        getMvpView().onLoading(true);
        ParamGetChannel param = new ParamGetChannel();
        param.countrycode = countryCode;
        ITVGuideService service = ITVGuideService.Creater.newService(Boolean.FALSE);
        addDisposable(service.getChannelList(param)
                .map(new Function<BaseDataArrayResult<TVChannelInfo>, HashMap<String, ArrayList<TVChannelInfo>>>() {
                    @Override
                    public HashMap<String, ArrayList<TVChannelInfo>> apply(
                            BaseDataArrayResult<TVChannelInfo> tvChannelInfoBaseDataArrayResult) throws Exception {
                        List<TVChannelInfo> channelInfoList = tvChannelInfoBaseDataArrayResult
                                .dataInfo(TVChannelInfo.class);
                        // An empty response returns an empty map and skips the cache write, so the
                        // cache from an earlier query is kept.
                        if (channelInfoList != null && !channelInfoList.isEmpty()) {
                            // sortByPinyin sorts channelInfoList in place and removes the entries
                            // it moves to the "#" group, so the cache written below is built from
                            // every group of the result.
                            HashMap<String, ArrayList<TVChannelInfo>> data = sortByPinyin(channelInfoList);
                            // Groups are appended in the LinkedHashMap's iteration order, so the
                            // cached list follows the on-screen order: the letter groups in sorted
                            // order first, then the "#" group last.
                            ArrayList<TVChannelInfo> cacheList = new ArrayList<>();
                            for (ArrayList<TVChannelInfo> group : data.values()) {
                                cacheList.addAll(group);
                            }

                            // write cache.
                            TvCountryChannelCache cache = new TvCountryChannelCache();
                            cache.saveData(JSON.toJSONString(cacheList));
                            return data;
                        } else {
                            return new HashMap<>();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<HashMap<String, ArrayList<TVChannelInfo>>, Throwable>() {
                    @Override
                    public void accept(HashMap<String, ArrayList<TVChannelInfo>> mapList, Throwable throwable) {
                        // Errors are handled first: a JSONException is shown as an empty result
                        // rather than a failure, and any other throwable leads to onQueryFailure.
                        if (throwable != null) {
                            if (throwable instanceof JSONException) {
                                getMvpView().onQueryEmpty();
                            } else {
                                getMvpView().onQueryFailure();
                            }
                            return;
                        }

                        // An empty map means the server returned no channels.
                        if (mapList != null && !mapList.isEmpty()) {
                            getMvpView().onQuerySuccess(mapList);
                        } else {
                            getMvpView().onQueryEmpty();
                        }
                    }
                }));
    }

    /**
     * sort by pinyin.
     *
     * @param channels channel list.
     */
    private HashMap<String, ArrayList<TVChannelInfo>> sortByPinyin(List<TVChannelInfo> channels) {
        // Each channel's pinyin is computed from its name, passed through MultiSoundConvert, and
        // stored on the channel itself, so the input objects are modified before sorting.
        for (TVChannelInfo channelInfo : channels) {
            String py = BLHanziToPinyin.getInstance().pinyin(channelInfo.getChannel());
            channelInfo.setPinyin(MultiSoundConvert.INSTANCE.convertChannel(py));
        }
        // Sorting in place reorders the caller's list. The grouping loop below depends on this
        // order keeping channels with the same initial next to each other.
        Collections.sort(channels, PinyinComparator.INSTANCE);
        HashMap<String, ArrayList<TVChannelInfo>> mapList = new LinkedHashMap<>();
        ArrayList<TVChannelInfo> otherList = new ArrayList<>();
        // bottomList comes from a string array resource. A channel whose pinyin has an uppercased
        // first character that is not in this list is moved to otherList.
        List<String> bottomList = Arrays.asList(BLAppUtils.getApp().getResources().getStringArray(
                2130903044));
        // ListIterator.remove lets entries be dropped from channels during iteration without a
        // ConcurrentModificationException. Afterwards, channels holds only entries with empty
        // pinyin and entries whose initial is listed.
        ListIterator<TVChannelInfo> iterator = channels.listIterator();
        while (iterator.hasNext()) {
            TVChannelInfo channelInfo = iterator.next();
            String pinyin = channelInfo.getPinyin();
            if (!TextUtils.isEmpty(pinyin)
                    && !bottomList.contains(pinyin.substring(0, 1).toUpperCase())) {
                iterator.remove();
                otherList.add(channelInfo);
            }
        }

        // group data by first letter.
        ArrayList<TVChannelInfo> itemList = new ArrayList<>();
        // letter starts at "A" with an empty itemList, so a leading A channel joins that list
        // without a switch; any other initial opens a new list and becomes the current letter. For
        // example, sorted pinyins anhui, beijing, binhai give {A:[anhui], B:[beijing, binhai]}.
        String letter = "A";
        for (TVChannelInfo channelInfo : channels) {
            String pinyin = channelInfo.getPinyin();
            if (!TextUtils.isEmpty(pinyin)) {
                if (!pinyin.toUpperCase().startsWith(letter)) {
                    itemList = new ArrayList<>();
                    letter = pinyin.toUpperCase().substring(0, 1).toUpperCase();
                }
                itemList.add(channelInfo);
                // put is repeated for every member but with the same list object, so each group's
                // key is placed once, at its first member, which fixes its position in the
                // LinkedHashMap.
                mapList.put(letter, itemList);
            } else {
                // Channels with no pinyin join the "#" group after the channels moved there by the
                // initial check.
                otherList.add(channelInfo);
            }
        }

        // other list.
        if (!otherList.isEmpty()) {
            // "#" is added last, so it follows the letter groups in iteration order; it is left
            // out when empty.
            mapList.put("#", otherList);
        }

        return mapList;
    }

    /**
     * query family country.
     *
     * @param countryCode country code String.
     */
    public void queryFamilyCountry(final String countryCode) {
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {
                getMvpView().onLoading(true);
            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo areaDataCacheInfo) {
                // The view may already be detached when the area data arrives; this check avoids
                // calling into it.
                if (isViewAttached()) {
                    MatchCountryProvinceInfo matchCountryProvinceInfo = AreaDataTools.findContryInfoByCode(areaDataCacheInfo, countryCode, null, null);
                    // An unknown countryCode finds no match, and the view then gets no callback at
                    // all.
                    if (matchCountryProvinceInfo != null) {
                        CountryInfo country = matchCountryProvinceInfo.getCountryInfo();
                        getMvpView().onCountryFindSuccess(country);
                    }
                }
            }
        });
    }
}
