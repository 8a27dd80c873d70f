/*
 * Loads and saves the current family's liked TV channels through the TV guide service and forwards
 * the results to the channel view. Reading filters the server's channel list on an io thread and
 * hands the list to the main thread. Saving sends a replacement list and passes the caller's
 * editMode flag back in its callbacks, so the view can tell which screen state started the upload.
 * Both requests get a fresh service from ITVGuideService.Creater.newService(Boolean.FALSE) and
 * register their subscriptions with addDisposable.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.app.tvguide.mvpview.IProgramChannelView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.tvguide.ITVGuideService;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.LikeTvChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetLikeChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamUpdateLikeChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProgramChannelPresenter extends IBasePresenter<IProgramChannelView> {

    /**
     * query associate channel list.
     */
    public void queryAssociateChannelList() {
        ParamGetLikeChannel param = new ParamGetLikeChannel();
        param.familyid = BLFamilyCacheHelper.curtFamilyID();
        ITVGuideService service = ITVGuideService.Creater.newService(Boolean.FALSE);
        // Unlike uploadChannelList, this query shows no loading indicator.
        addDisposable(service.getUpsertChannels(param)
                .map(new Function<BaseDataResult<LikeTvChannelInfo>, List<TVChannelInfo>>() {
                    @Override
                    public List<TVChannelInfo> apply(BaseDataResult<LikeTvChannelInfo> baseDataResult)
                            throws Exception {
                        // get selected channels.
                        List<TVChannelInfo> selectedList = new ArrayList<>();
                        // An unsuccessful response is not treated as an error: it yields an empty
                        // list, so the view gets onQuerySuccess with no channels rather than
                        // onQueryFailure.
                        if (baseDataResult.isSuccess()) {
                            LikeTvChannelInfo likeTvChannelInfo = baseDataResult.dataInfo(LikeTvChannelInfo.class);
                            if (likeTvChannelInfo != null) {
                                List<TVChannelInfo> channelInfos = likeTvChannelInfo.getChannels();
                                if (channelInfos != null && !channelInfos.isEmpty()) {
                                    for (TVChannelInfo channelInfo : channelInfos) {
                                        // Entries with a null or empty channel name are dropped;
                                        // for example, server channels named "A", "" and "B"
                                        // produce a two-item list.
                                        if (!TextUtils.isEmpty(channelInfo.getChannel())) {
                                            selectedList.add(channelInfo);
                                        }
                                    }
                                }
                            }
                        }
                        return selectedList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<List<TVChannelInfo>, Throwable>() {
                    @Override
                    public void accept(List<TVChannelInfo> channelInfoList, Throwable throwable) {
                        // The list is null only when the request or the mapping threw, since the
                        // map step always returns a list; that is the only path to onQueryFailure.
                        if (channelInfoList != null) {
                            getMvpView().onQuerySuccess(channelInfoList);
                        } else {
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            getMvpView().onQueryFailure();
                        }
                    }
                }));
    }

    /**
     * upload channel list.
     *
     * @param channelInfoList channel list.
     * @param editMode        edit mode status.
     */
    public void uploadChannelList(List<TVChannelInfo> channelInfoList, final boolean editMode) {
        // The loading indicator turned on here is turned off in the callback before either outcome
        // is reported.
        getMvpView().onLoading(true);
        ParamUpdateLikeChannel param = new ParamUpdateLikeChannel();
        // The list is sent unfiltered; unlike the query path, entries with empty channel names are
        // not removed here.
        param.channels = channelInfoList;
        param.familyid = BLFamilyCacheHelper.curtFamilyID();
        ITVGuideService service = ITVGuideService.Creater.newService(Boolean.FALSE);
        addDisposable(service.addLikeChanelList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseResult, Throwable>() {
                    @Override
                    public void accept(BaseResult baseResult, Throwable throwable) {
                        getMvpView().onLoading(false);
                        // A null result (the request threw) and a result whose isSuccess is false
                        // both lead to onUploadFailure, carrying the same editMode value the
                        // caller gave.
                        if (baseResult != null && baseResult.isSuccess()) {
                            getMvpView().onUploadSuccess(editMode);
                        } else {
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            getMvpView().onUploadFailure(editMode);
                        }
                    }
                }));
    }
}
