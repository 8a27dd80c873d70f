/*
 * Adds a device to a gateway's whitelist and reports the result to the attached view. The request
 * from the endpoint data manager runs on the io scheduler and is observed on the main thread. A
 * progress dialog taken from the view is shown while the request runs and dismissed when it ends,
 * whether it succeeds or fails.
 */
package cn.com.broadlink.unify.app.main.presenter.helper;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.view.IFastconWhiteListView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FastconWhiteListPresenter extends IBasePresenter<IFastconWhiteListView> {

    private BLEndpointDataManager mEndpointDataManager;

    public FastconWhiteListPresenter(BLEndpointDataManager endpointDataManager) {
        this.mEndpointDataManager = endpointDataManager;
    }

    /**
     * The product's pid goes into the whitelist request, and its pid and model describe the new
     * device on success.
     */
    public void addDevice(final String gatewayID, final String did, final BLProductInfo productInfo) {
        mEndpointDataManager.addDeviceWhiteList(gatewayID, did, productInfo.getPid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    // Taken once, when the observer is created inside this call; stays null if no
                    // view is attached at that moment.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Checks attachment again because the view may detach between observer
                        // creation and subscription.
                        if (progressDialog != null && isViewAttached()) {
                            progressDialog.setMessage(BLMultiResourceFactory.text(R.string.common_device_configure_wait_for_adding_device));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Only a non-null successful result reaches the view; the gateway id
                        // becomes the parent did and the product model the device name.
                        if (baseResult != null && baseResult.isSuccess()) {
                            BLDNADevice dnaDevice = new BLDNADevice();
                            dnaDevice.setpDid(gatewayID);
                            dnaDevice.setDid(did);
                            dnaDevice.setPid(productInfo.getPid());
                            dnaDevice.setName(productInfo.getModel());
                            getMvpView().onAddSuccess(dnaDevice, productInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not passed to the view; they only go through the same dialog
                        // dismissal as completion.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

}
