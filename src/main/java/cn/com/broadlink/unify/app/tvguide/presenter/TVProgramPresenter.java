/*
 * Loads a family's TV channels and program guide for a list view, first from disk caches and then
 * from the guide service, and separately refreshes linkage task data. initByCache reads the cached
 * channel and program JSON on an io thread, shows them if both exist, and then calls
 * loadProgramData. loadProgramData chains requests in order. It fetches the family's liked
 * channels, or builds that list from the family's IR device channels, checks it with the service
 * and saves it back. It then requests programs for the enabled channels, pads each day to a full
 * day, writes both caches and reports to the view. mCurFamilyId and the two caches are shared
 * state that loadProgramData replaces when the current family has changed.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;


import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.linkage.common.LinkageDataSelector;
import cn.com.broadlink.unify.app.tvguide.mvpview.IProgramListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;
import cn.com.broadlink.unify.libs.data_logic.tvguide.ITVGuideService;
import cn.com.broadlink.unify.libs.data_logic.tvguide.cache.TvChannelCache;
import cn.com.broadlink.unify.libs.data_logic.tvguide.cache.TvProgramCache;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.AllFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.DataTvProgramInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.LikeTvChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamCheckChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetChannelList;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetLikeChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetProgramList;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamUpdateLikeChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class TVProgramPresenter extends IBasePresenter<IProgramListMvpView> {

    /**
     * Used only by queryProgramSubscribeTaskList to fetch the linkage list.
     */
    private BLIFTTTManager mBLIFTTTManager = new BLIFTTTManager();
    private ITVGuideService mITVGuideService;
    /**
     * Family the two caches belong to; familySwitched and loadProgramData compare it with the
     * family currently cached by BLFamilyCacheHelper.
     */
    private String                          mCurFamilyId;
    /**
     * Both caches hold JSON strings: loadProgramData writes them after a successful program load
     * and initByCache reads them back.
     */
    private TvChannelCache                  mChannelCache;
    private TvProgramCache                  mProgramCache;

    private static final int ERROR_CHANNEL_UNSYNC = Integer.MAX_VALUE;

    /**
     * The caches are keyed by the family current at construction. loadProgramData rebuilds them
     * when the family later changes, before it updates mCurFamilyId.
     */
    public TVProgramPresenter() {
        mITVGuideService = ITVGuideService.Creater.newService(false);
        mCurFamilyId = BLFamilyCacheHelper.curtFamilyID();
        mChannelCache = new TvChannelCache(mCurFamilyId);
        mProgramCache = new TvProgramCache(mCurFamilyId);
    }

    //====================================方法区========================================//

    /**
     * 判断家庭是否切换
     */
    public boolean familySwitched() {
        // A null mCurFamilyId never counts as a switch. Example: built while family "A" was
        // current, then the user picks "B", so this returns true until loadProgramData sets
        // mCurFamilyId to "B".
        return mCurFamilyId != null && !mCurFamilyId.equals(BLFamilyCacheHelper.curtFamilyID());
    }

    /**
     * 使用缓存内容进行初始化
     */
    public void initByCache() {
        // The loading state is shown before the disk read so the view is busy even when the cache
        // turns out empty.
        getMvpView().onLoadingData();
        addDisposable(Single.fromCallable(new Callable<Pair<List<TVChannelInfo>, List<DataTvProgramInfo>>>() {
            @Override
            public Pair<List<TVChannelInfo>, List<DataTvProgramInfo>> call() throws Exception {
                String channelStr = mChannelCache.getData();
                String programStr = mProgramCache.getData();
                // In RxJava 2 a null returned from fromCallable becomes an error, so an empty
                // cache reaches the consumer as a null pair, the same as a JSON parse failure.
                if (TextUtils.isEmpty(channelStr) || TextUtils.isEmpty(programStr)) {
                    return null;
                }
                List<TVChannelInfo> channels = JSON.parseArray(channelStr, TVChannelInfo.class);
                List<DataTvProgramInfo> programs = JSON.parseArray(programStr, DataTvProgramInfo.class);
                return new Pair<>(channels, programs);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<Pair<List<TVChannelInfo>, List<DataTvProgramInfo>>, Throwable>() {
            @Override
            public void accept(Pair<List<TVChannelInfo>, List<DataTvProgramInfo>> categoryListData, Throwable throwable) throws Exception {
                // Only complete cached data is shown; with or without it, the consumer then starts
                // the network refresh without the loading state, since it was already shown above.
                if (categoryListData != null) {
                    getMvpView().loadSuccess(categoryListData.first, categoryListData.second);
                }
                // 加载最新的数据
                loadProgramData(false);
            }
        }));
    }

    /**
     * Compares only month and day in "MM/dd" form, so the caller must pass the same pattern, for
     * example "03/07", and the year is ignored.
     */
    public boolean isTodayDate(String date) {
        String nowDate = BLDateUtils.getStringByFormat(System.currentTimeMillis(), "MM/dd");
        return nowDate.equals(date);
    }

    /**
     * showLoading only decides whether onLoadingData is called; the request chain, cache writes
     * and final view callback run either way.
     */
    public void loadProgramData(boolean showLoading) {
        
        // Filled on a worker thread in the second step and read on the main thread in the
        // consumer, hence the synchronized wrapper; a new list is made per call.
        final List<TVChannelInfo> targetChannels = Collections.synchronizedList(new ArrayList<TVChannelInfo>());
        ParamGetLikeChannel param = new ParamGetLikeChannel();
        param.familyid = BLFamilyCacheHelper.curtFamilyID();
        // New caches keyed by the new family keep this load from overwriting the data saved for
        // the previous family.
        if (!TextUtils.equals(mCurFamilyId, param.familyid)) {
            mChannelCache = new TvChannelCache(param.familyid);
            mProgramCache = new TvProgramCache(param.familyid);
        }
        mCurFamilyId = param.familyid;
        // Local copies are captured by the chain, so a later call that swaps the fields cannot
        // redirect this call's cache writes.
        final TvChannelCache channelCache = mChannelCache;
        final TvProgramCache programCache = mProgramCache;

        if (showLoading) {
            getMvpView().onLoadingData();
        }
        // 获取用户的频道列表
        addDisposable(mITVGuideService.getLikeChanelListNew(param)
                .flatMap(new Function<BaseDataResult<LikeTvChannelInfo>, SingleSource<BaseDataResult<LikeTvChannelInfo>>>() {
                    @Override
                    public SingleSource<BaseDataResult<LikeTvChannelInfo>> apply(BaseDataResult<LikeTvChannelInfo> baseDataResult) throws EmptyChannelException, LoadProgramDataException {
                        // 如果不成功中断请求
                        if (!baseDataResult.isSuccess()) {
                            // Throwing inside flatMap ends the chain with an error; the consumer
                            // turns this exception into loadFailed.
                            throw new LoadProgramDataException();
                        }
                        // 如果有频道说明无需拉取频道
                        LikeTvChannelInfo likeTvChannelInfo = baseDataResult.dataInfo(LikeTvChannelInfo.class);
                        // A missing or empty liked list triggers the fallback: gather channels
                        // from the family's IR data, validate them, save them as liked and
                        // continue with that list; each request here uses blockingGet, so they run
                        // one after another inside this step.
                        if (likeTvChannelInfo == null || likeTvChannelInfo.getChannels() == null || likeTvChannelInfo.getChannels().isEmpty()) {
                            // 如果没有频道拉取家庭频道
                            ParamGetChannelList paramGetChannelList = new ParamGetChannelList();
                            paramGetChannelList.familyids = new ArrayList<String>();
                            // Reads the current family again rather than using param.familyid.
                            paramGetChannelList.familyids.add(BLFamilyCacheHelper.curtFamilyID());
                            // 同步请求：获取家庭中的频道
                            BaseDataResult<AllFamilyInfo> allFamilyInfoResult = mITVGuideService.getFamilyChannels(paramGetChannelList).blockingGet();
                            if (!allFamilyInfoResult.isSuccess()) {
                                throw new LoadProgramDataException();
                            }
                            AllFamilyInfo allFamilyInfo = allFamilyInfoResult.dataInfo(AllFamilyInfo.class);
                            if (allFamilyInfo == null || allFamilyInfo.getFamilyList() == null || allFamilyInfo.getFamilyList().isEmpty()) {
                                throw new EmptyChannelException();
                            }
                            // Only the first family in the response is used, since the request
                            // names just one family.
                            List<AllFamilyInfo.FamilyData.IrDataInfo> irDataInfoList = allFamilyInfo.getFamilyList().get(0).getIrdatalist();
                            if (irDataInfoList == null || irDataInfoList.isEmpty()) {
                                throw new EmptyChannelException();
                            }
                            // Merging every IR device's channels into a set removes entries equal
                            // under ChannelInfo's equals and hashCode.
                            Set<AllFamilyInfo.FamilyData.IrDataInfo.ChannelInfo> channelSet = new HashSet<AllFamilyInfo.FamilyData.IrDataInfo.ChannelInfo>();
                            for (AllFamilyInfo.FamilyData.IrDataInfo irDataInfo : irDataInfoList) {
                                List<AllFamilyInfo.FamilyData.IrDataInfo.ChannelInfo> channelInfoList = irDataInfo.getChannelList();
                                if (channelInfoList != null && !channelInfoList.isEmpty()) {
                                    channelSet.addAll(channelInfoList);
                                }
                            }
                            // 使用频道名去重
                            Map<String, AllFamilyInfo.FamilyData.IrDataInfo.ChannelInfo> nameMap = new HashMap<String, AllFamilyInfo.FamilyData.IrDataInfo.ChannelInfo>();
                            for (AllFamilyInfo.FamilyData.IrDataInfo.ChannelInfo channelInfo : channelSet) {
                                String channelName = channelInfo.getName();
                                if (!TextUtils.isEmpty(channelName)) {
                                    // Entries with a blank name are dropped and a later entry with
                                    // the same name replaces an earlier one. Example: two devices
                                    // both listing "News" leave one "News" key.
                                    nameMap.put(channelName, channelInfo);
                                }
                            }
                            if (nameMap.isEmpty()) {
                                throw new EmptyChannelException();
                            }
                            // 如果家庭频道列表为空
                            List<String> channelNameList = new ArrayList<String>(nameMap.keySet());
                            if (channelNameList.isEmpty()) {
                                throw new EmptyChannelException();
                            }
                            // 校验频道
                            ParamCheckChannel paramCheckChannel = new ParamCheckChannel();
                            // The family's country code tells the check request which region's
                            // channels to match against.
                            paramCheckChannel.countrycode = BLFamilyCacheHelper.getFamilyCountryCode();
                            paramCheckChannel.channels = channelNameList;
                            BaseDataArrayResult<TVChannelInfo> tvChannelInfoResult;
                            try {
                                // Any exception from the check request becomes null and so a
                                // LoadProgramDataException; exceptions from the other blocking
                                // calls propagate as they are and the consumer reports them as
                                // loadFailed.
                                tvChannelInfoResult = mITVGuideService.checkChannels(paramCheckChannel).blockingGet();
                            } catch (Exception e) {
                                e.printStackTrace();
                                tvChannelInfoResult = null;
                            }
                            if (tvChannelInfoResult == null || !tvChannelInfoResult.isSuccess()) {
                                throw new LoadProgramDataException();
                            }
                            List<TVChannelInfo> tvChannelInfoList = tvChannelInfoResult.dataInfo(TVChannelInfo.class);
                            if (tvChannelInfoList == null || tvChannelInfoList.isEmpty()) {
                                throw new EmptyChannelException();
                            }
                            // 同步更新频道
                            ParamUpdateLikeChannel paramUpdateLikeChannel = new ParamUpdateLikeChannel();
                            paramUpdateLikeChannel.familyid = BLFamilyCacheHelper.curtFamilyID();
                            for (TVChannelInfo updateChannel : tvChannelInfoList) {
                                // Checked channels are matched back to their IR entry by channel
                                // name; when found, the IR channel id becomes the serial.
                                AllFamilyInfo.FamilyData.IrDataInfo.ChannelInfo channelInfo = nameMap.get(updateChannel.getChannel());
                                if (channelInfo != null) {
                                    updateChannel.setSerial(String.valueOf(channelInfo.getChannelId()));
                                }
                                // Every checked channel is enabled, so the next step requests
                                // programs for all of them.
                                updateChannel.setEnable(true);
                                paramUpdateLikeChannel.channels.add(updateChannel);
                            }
                            // 同步更新
                            BaseResult updateChannelsResult = mITVGuideService.addLikeChanelList(paramUpdateLikeChannel).blockingGet();
                            if (!updateChannelsResult.isSuccess()) {
                                throw new LoadProgramDataException();
                            }
                            // 把频道列表封装进去
                            BaseDataResult<LikeTvChannelInfo> innerResult = new BaseDataResult<LikeTvChannelInfo>();
                            LikeTvChannelInfo newLikeTvChannelList = new LikeTvChannelInfo();
                            newLikeTvChannelList.setChannels(tvChannelInfoList);
                            innerResult.setData((JSONObject) JSON.toJSON(newLikeTvChannelList));
                            baseDataResult = innerResult;
                        } else if (likeTvChannelInfo.getChannels().size() == 1
                                && TextUtils.isEmpty(likeTvChannelInfo.getChannels().get(0).getChannel())) {
                            // 只有一个无名频道视为没有频道
                            throw new EmptyChannelException();
                        }
                        // Passes on the server reply when it already had named channels, or the
                        // rebuilt wrapper; a reply with exactly one channel whose name is empty
                        // throws EmptyChannelException just above instead.
                        return Single.just(baseDataResult);
                    }
                })
                .flatMap(new Function<BaseDataResult<LikeTvChannelInfo>, SingleSource<BaseDataArrayResult<DataTvProgramInfo>>>() {
                    @Override
                    public SingleSource<BaseDataArrayResult<DataTvProgramInfo>> apply(BaseDataResult<LikeTvChannelInfo> likeTvListInfoResult) {
                        LikeTvChannelInfo likeTvChannelInfo = likeTvListInfoResult.dataInfo(LikeTvChannelInfo.class);
                        ParamGetProgramList paramGetProgramList = new ParamGetProgramList();
                        paramGetProgramList.setZone(BLDateUtils.getCurrentTimeZoneID());
                        // Only enabled channels go into both the request and targetChannels, in
                        // liked-list order, so the view receives the same channels the programs
                        // were asked for.
                        for (TVChannelInfo channelInfo : likeTvChannelInfo.getChannels()) {
                            if (channelInfo.isEnable()) {
                                paramGetProgramList.getChannels().add(channelInfo);
                                targetChannels.add(channelInfo);
                            }
                        }
                        return mITVGuideService.getProgramListNew(paramGetProgramList);
                    }
                })
                .flatMap(new Function<BaseDataArrayResult<DataTvProgramInfo>, SingleSource<BaseDataArrayResult<DataTvProgramInfo>>>() {
                    @Override
                    public SingleSource<BaseDataArrayResult<DataTvProgramInfo>> apply(BaseDataArrayResult<DataTvProgramInfo> dataTvPrograms) {
                        // A failed or empty program reply passes through unchanged and leaves both
                        // caches as they were; the consumer then reports loadFailed.
                        if (dataTvPrograms.isSuccess() && dataTvPrograms.getData() != null) {
                            List<DataTvProgramInfo> programInfos = dataTvPrograms.dataInfo(DataTvProgramInfo.class);
                            // 补齐节目单
                            for (DataTvProgramInfo programInfo : programInfos) {
                                collateProgramList(programInfo);
                            }
                            // 覆盖 Data
                            dataTvPrograms.setData((JSONArray) JSON.toJSON(programInfos));
                            // 缓存到硬盘
                            channelCache.saveData(JSON.toJSONString(targetChannels));
                            programCache.saveData(JSON.toJSONString(programInfos));
                        }
                        return Single.just(dataTvPrograms);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseDataArrayResult<DataTvProgramInfo>, Throwable>() {
                    @Override
                    public void accept(BaseDataArrayResult<DataTvProgramInfo> result, Throwable throwable) {
                        // A null result means the chain ended in an error: EmptyChannelException
                        // leads to onChannelEmpty, and any other error or an unsuccessful result
                        // leads to loadFailed.
                        if (result != null) {
                            if (result.isSuccess() && result.getData() != null) {
                                List<DataTvProgramInfo> programInfos = result.dataInfo(DataTvProgramInfo.class);
                                getMvpView().loadSuccess(targetChannels, programInfos);
                            } else {
                                getMvpView().loadFailed();
                            }
                        } else {
                            if (throwable instanceof EmptyChannelException) {
                                getMvpView().onChannelEmpty();
                            } else if (throwable instanceof  LoadProgramDataException) {
                                getMvpView().loadFailed();
                            } else {
                                getMvpView().loadFailed();
                            }
                        }
                    }
                }));
    }
    
    /**
     * Pads each day's schedule so it covers exactly one day from its date. A blank program fills
     * the gap before the first show, and after the last show a blank tail is added or a cut point
     * is set. Times are epoch seconds, and each day's item list must hold at least one program
     * because get(0) is read.
     */
    private void collateProgramList(DataTvProgramInfo programInfo) {
        List<DataTvProgramInfo.DayTvProgram> programList = programInfo.getItems();
        for (DataTvProgramInfo.DayTvProgram program : programList) {

            long todayStartTimeStamp = program.getDate();
            TvProgramInfo firstProgram = program.getItems().get(0);
            long firstProgramStartTime = firstProgram.getStart();

            //补充节目单头部
            if (firstProgramStartTime != todayStartTimeStamp) {
                // Example: day start 1000 and first program at 1600 give a blank head from 1000 to
                // 1600 at index 0.
                TvProgramInfo headProgram = new TvProgramInfo();
                headProgram.setStart(todayStartTimeStamp);
                headProgram.setEnd(firstProgram.getStart());
                program.getItems().add(0, headProgram);
            }

            //今天开始的时间戳算出第二天这个时候的时间戳
            Calendar calendar = Calendar.getInstance();
            // Seconds become milliseconds for Calendar; adding one calendar day in the default
            // time zone follows daylight-saving shifts instead of always adding 86400 seconds.
            calendar.setTimeInMillis(todayStartTimeStamp * 1000);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // Back to seconds. Example: a start of 1700000000 on an ordinary day gives 1700086400.
            long startTimeStampNextDay = calendar.getTimeInMillis() / 1000;

            //补齐节目单尾部
            TvProgramInfo endProgram = program.getItems().get(program.getItems().size() - 1);
            long lastProgramEndTime = endProgram.getEnd();

            //切断下一天
            if (lastProgramEndTime > startTimeStampNextDay) {
                // The last program runs past the next day's start, so it is kept whole and marked
                // with where the day ends.
                endProgram.setNexDayTime(startTimeStampNextDay);
            } else if (lastProgramEndTime < startTimeStampNextDay) {
                // The last program ends early, so a blank entry covers the rest of the day; an
                // exact fit adds nothing.
                TvProgramInfo tailProgram = new TvProgramInfo();
                tailProgram.setStart(endProgram.getEnd());
                tailProgram.setEnd(startTimeStampNextDay);
                program.getItems().add(tailProgram);
            }
        }
    }

    /**
     * Fetches the linkage list and stores it through LinkageDataSelector. toSubscribeTaskListPage
     * decides whether a progress dialog is shown, error messages appear and the view navigates to
     * the task list page; otherwise only the success callback runs.
     */
    public void queryProgramSubscribeTaskList(final Context context, final boolean toSubscribeTaskListPage) {
        // This subscription is passed to addDisposable in onSubscribe, so detaching the view
        // cancels it. isViewAttached also guards the view calls.
        mBLIFTTTManager.getIFTTTList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTTList>() {

                    // One dialog per subscription, created in onSubscribe and dismissed in onError
                    // or onComplete.
                    BLProgressDialog progressDialog = null;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        if (toSubscribeTaskListPage) {
                            progressDialog = BLProgressDialog.createDialog(context);
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResultIFTTTList result) {
                        if (result.isSuccess()) {
                            // The cache is updated even when the view is detached; only the view
                            // callbacks need an attached view.
                            LinkageDataSelector.maskCacheData(result.getLinkages());
                            if (isViewAttached()) {
                                getMvpView().onLoadProgramSubscribeTaskListSuccess();
                                if (toSubscribeTaskListPage) {
                                    getMvpView().toSubscribeTaskListPage();
                                }
                            }
                        } else if (toSubscribeTaskListPage) {
                            // An unsuccessful reply shows a message only when the user asked to
                            // open the page; no view callback runs.
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (toSubscribeTaskListPage) {
                            // A transport error has no result, so a null result is passed for the
                            // message.
                            BLHttpErrCodeMsgUtils.errorMsgShow((BaseResult) null);
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    //====================================自定义类========================================//
    private static class LoadProgramDataException extends Exception{
        /**
         * Marks a failed service reply inside loadProgramData; the consumer maps it to loadFailed.
         */
        private static final long serialVersionUID = -2221159819958896462L;
    }
    private static class EmptyChannelException extends Exception{
        /**
         * Marks a family with no usable channels; the consumer maps it to onChannelEmpty.
         */
        private static final long serialVersionUID = -7221630267491508753L;
    }
}
