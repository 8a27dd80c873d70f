/*
 * Searches the cached channel list for names that contain the typed text and reports the matches
 * to the search view. readChannelFromDisk must succeed first: it parses the cached JSON into
 * mChannels, and until then every search finds nothing and ends in onFailure. Each doSearch call
 * cancels a still-pending earlier one, so only the latest call's result reaches the view.
 * mChannels has its own lock because the disk-read callback replaces it while searches read it on
 * an io thread.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.rxjava.RxThreadSwitcher;
import cn.com.broadlink.unify.app.tvguide.mvpview.IChannelSearchView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.tvguide.cache.TvCountryChannelCache;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ChannelSearchInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Search channel presenter.
 */
public class SearchChannelPresenter extends IBasePresenter<IChannelSearchView> {

    private static final long START_DELAY = 500;
    private final List<TVChannelInfo> mChannels = new ArrayList<>();
    /**
     * Reused by every search: it is cleared and refilled on each run, and this same instance is
     * what onSuccess receives.
     */
    private final List<ChannelSearchInfo> mSearchInfoList = new ArrayList<>();
    /**
     * Latest search subscription, kept so the next doSearch call can cancel it.
     */
    private       Disposable              mDisposable;
    private TvCountryChannelCache mChannelCache;

    /**
     * do search.
     *
     * @param inputKey input key.
     */
    public void doSearch(final String inputKey) {
        // A search that is still running or waiting on its delay is disposed, and the view is told
        // through onCancel; a completed one already reports isDisposed and is skipped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            getMvpView().onCancel();
        }

        // An empty key returns here after any cancellation, so clearing the input stops a pending
        // search without starting another.
        if (TextUtils.isEmpty(inputKey)) {
            getMvpView().onKeyEmpty();
            return;
        }
        getMvpView().onLoading();

        // use RxJava to delay the search by START_DELAY milliseconds.
        mDisposable = Single.fromCallable(new Callable<List<ChannelSearchInfo>>() {
            @Override
            public List<ChannelSearchInfo> call() {
                mSearchInfoList.clear();
                synchronized (mChannels) {
                for (TVChannelInfo channelInfo : mChannels) {
                    // Matching is a case-sensitive substring test: key "TV" matches "ABC TV2" but
                    // not "abc tv". Channels with empty names are skipped.
                    if (!TextUtils.isEmpty(channelInfo.getChannel())
                            && channelInfo.getChannel().contains(inputKey)) {
                        ChannelSearchInfo channelSearchInfo = new ChannelSearchInfo();
                        channelSearchInfo.setChannel(channelInfo);
                        channelSearchInfo.setKeyword(inputKey);
                        mSearchInfoList.add(channelSearchInfo);
                    }
                }
                }
                return mSearchInfoList;
            }
        })
                .delay(START_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<List<ChannelSearchInfo>, Throwable>() {
                    @Override
                    public void accept(List<ChannelSearchInfo> searchInfoList, Throwable throwable) {
                        if (searchInfoList != null && !searchInfoList.isEmpty()) {
                            getMvpView().onSuccess(searchInfoList);
                        } else {
                            getMvpView().onFailure();
                        }
                    }
                });
        addDisposable(mDisposable);
    }

    /**
     * read channel list from disk.
     */
    public void readChannelFromDisk() {
        // read channel cache.
        if (mChannelCache == null) {
            mChannelCache = new TvCountryChannelCache();
        }
        addDisposable(Single.fromCallable(new Callable<List<TVChannelInfo>>() {
            @Override
            public List<TVChannelInfo> call() {
                return JSON.parseArray(mChannelCache.getData(), TVChannelInfo.class);
            }
        })
                .compose(RxThreadSwitcher.<List<TVChannelInfo>>switchSingle())
                .subscribe(new BiConsumer<List<TVChannelInfo>, Throwable>() {
                    @Override
                    public void accept(List<TVChannelInfo> channelInfoList, Throwable throwable) {
                        // A null or empty parsed list leaves mChannels unchanged and reports
                        // onFailure, so an earlier successful load stays searchable.
                        if (channelInfoList != null && !channelInfoList.isEmpty()) {
                            // Clear and refill under the lock so a search never iterates a
                            // half-replaced list.
                            synchronized (mChannels) {
                                mChannels.clear();
                                mChannels.addAll(channelInfoList);
                            }
                            getMvpView().initSuccess();
                        } else {
                            getMvpView().onFailure();
                        }
                    }
                }));
    }
}
