/*
 * Checks which install package the IBG service offers and sends the view to the next setup page.
 * The version query runs on the io scheduler, and its answer arrives on the main thread. When
 * versions exist, the first one is passed on: to a page for extra input if the product profile
 * declares a username or password function, otherwise straight to the install page. A success with
 * no versions shows a toast, a thrown error shows the shared error message, and a non-success
 * status does nothing.
 */
package cn.com.broadlink.unify.app.device_ibg.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.view.IInstallDevicePrepareView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGInstallPackageInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultQueryIBGPackageVersion;
import cn.com.broadlink.unify.libs.data_logic.bwp.service.IBGService;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InstallDevicePreparePresenter extends IBasePresenter<IInstallDevicePrepareView> {

    /**
     * The pid on the caller's productInfo is overwritten, so the caller's object keeps the fixed
     * pid after this returns.
     */
    public void start(final BLProductInfo productInfo) {

        // The service version is always queried with this fixed pid
        productInfo.setPid("11979290a42d7cbd934cc23d06e745f3");
        IBGService ibgService = new IBGService();
        // The subscription is passed to addDisposable from the base presenter.
        addDisposable(ibgService.queryIBGServerVersion(productInfo.getPid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResultQueryIBGPackageVersion>() {
                    @Override
                    public void accept(ResultQueryIBGPackageVersion resultQueryIBGPackageVersion) {
                        if (resultQueryIBGPackageVersion.isSuccess()) {
                            if (resultQueryIBGPackageVersion.getPkg() == null
                                    || resultQueryIBGPackageVersion.getPkg().getVersions() == null
                                    || resultQueryIBGPackageVersion.getPkg().getVersions().isEmpty()) {
                                BLToastUtils.show(BLMultiResourceFactory.text(R.string.service_version_no_obtain));
                            } else {
                                // The profile is read from productInfo, whose pid was replaced
                                // above but whose profile is unchanged.
                                BLProductProfileInfo productProfileInfo = EndpointProfileTools.parsePileToObject(productInfo.getProfile());
                                if (needInputContent(productProfileInfo)) {
                                    // Only index 0 of the versions list is used, and it must be an
                                    // IBGInstallPackageInfo or the cast throws.
                                    getMvpView().toInputMoreContentPage((IBGInstallPackageInfo) resultQueryIBGPackageVersion.getPkg().getVersions().get(0));
                                } else {
                                    getMvpView().toInstallPage((IBGInstallPackageInfo) resultQueryIBGPackageVersion.getPkg().getVersions().get(0));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A thrown error has no BaseResult, so null is passed to the shared
                        // message helper.
                        BLHttpErrCodeMsgUtils.errorMsgShow((BaseResult) null);
                    }
                }));
    }


    /**
     * True when the profile supports either "username" or "password"; one of them is enough to
     * send the view to the extra input page.
     */
    private boolean needInputContent(BLProductProfileInfo productProfileInfo) {
        return EndpointProfileTools.supportFunction(productProfileInfo, "username") || EndpointProfileTools.supportFunction(productProfileInfo, "password");
    }
}
