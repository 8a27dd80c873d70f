/*
 * Fetches the install guide for a product and hands it to the view. getInstallGuide builds a
 * request from the product id, the phone language and the current family's country code. It runs
 * the call on the io scheduler and handles the reply on the main thread, with the loading
 * indicator on from the call until any reply or error arrives.
 */
package cn.com.broadlink.unify.app.product.presenter.add;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.product.view.IPreAddHelpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamInstallGuide;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

public class PreAddHelpPresenter extends IBasePresenter<IPreAddHelpView> {

    public void getInstallGuide(String pid) {
        getMvpView().onLoading(true);
        ParamInstallGuide guide = new ParamInstallGuide.GuideParamBuilder()
                .setDevicePid(pid)
                .setLanguage(BLPhoneUtils.getLanguage())
                .setCountry(BLFamilyCacheHelper.getFamilyCountryCode())
                .build();
        addDisposable(IProductVTService.Creater.newService(false).getProductInstallGuide(guide)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseDataResult, Throwable>() {

                    @Override
                    public void accept(BaseDataResult baseDataResult, Throwable throwable) {
                        // Loading is cleared before any branch, so the indicator stops on success
                        // and failure alike.
                        getMvpView().onLoading(false);
                        // On an error the result argument is null, so only a generic toast is
                        // shown and the throwable is not inspected.
                        if (baseDataResult != null) {
                            // A failure code from the server is turned into a message by the
                            // shared error helper; a successful reply without guide data shows
                            // nothing.
                            if (baseDataResult.isSuccess()) {
                                InstallGuideResult data = (InstallGuideResult) baseDataResult.dataInfo(InstallGuideResult.class);
                                if (data != null) {
                                    getMvpView().onQueryInstallGuideResult(data);
                                }
                            } else {
                                BLHttpErrCodeMsgUtils.errorMsgShow(baseDataResult);
                            }
                        } else {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953125));
                        }
                    }
                }));
    }
}
