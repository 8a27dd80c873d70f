/*
 * Sends the user's edited list of liked TV channels to the TV guide service for the current family
 * and reports the outcome to the view. The request runs on an io thread and its result comes back
 * on the Android main thread, where the loading indicator is cleared before either callback. The
 * subscription is handed to addDisposable.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.tvguide.mvpview.IAddProgramChannelView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.tvguide.ITVGuideService;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamUpdateLikeChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddProgramChannelPresenter extends IBasePresenter<IAddProgramChannelView> {
    
    public void uploadNewChannelList(List<TVChannelInfo> channelInfoList) {
        getMvpView().onLoading(true);
        ParamUpdateLikeChannel param = new ParamUpdateLikeChannel();
        param.channels = channelInfoList;
        // The family id is read when the method runs, so the upload targets whichever family is
        // current at that moment.
        param.familyid = BLFamilyCacheHelper.curtFamilyID();
        ITVGuideService service = ITVGuideService.Creater.newService(Boolean.FALSE);
        addDisposable(service.addLikeChanelList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseResult, Throwable>() {
                    @Override
                    public void accept(BaseResult baseResult, Throwable throwable) {
                        getMvpView().onLoading(false);
                        // Failure covers two cases: a null result, which means the request threw,
                        // and a result whose isSuccess is false. Both show a toast with text from
                        // BLMultiResourceFactory before onUploadFailure.
                        if (baseResult != null && baseResult.isSuccess()) {
                            getMvpView().onUploadSuccess();
                        } else {
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            BLToastUtils.show(BLMultiResourceFactory.text(2131951646));
                            getMvpView().onUploadFailure();
                        }
                    }
                }));
    }
}
