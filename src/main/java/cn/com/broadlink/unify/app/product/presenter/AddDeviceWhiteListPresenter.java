/*
 * Adds a sub-device to a gateway's white list, after checking whether the gateway has newer
 * firmware. addDevice queries the firmware on the io scheduler while a progress dialog is shown.
 * An empty version string means no update, so the same dialog is passed to addWhiteDevice, which
 * calls the endpoint data manager and closes the dialog when the request ends. A non-empty version
 * closes the dialog and shows an alert offering to open DeviceFirmwareActivity for that gateway.
 * The static forward methods call the private instance methods on the given presenter.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device.activity.DeviceFirmwareActivity;
import cn.com.broadlink.unify.app.product.view.IAddDeviceWhiteListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class AddDeviceWhiteListPresenter extends IBasePresenter<IAddDeviceWhiteListMvpView> {

    /**
     * Built once in the constructor with a new EndpointServiceAPI and used for the white-list
     * request.
     */
    private BLEndpointDataManager mEndpointDataManager;

    public AddDeviceWhiteListPresenter() {
        mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());
    }

    private void addWhiteDevice(final BLProgressDialog progressDialog, final BLEndpointInfo gatewayDevice, final String did, final AddDeviceProductInfo addDeviceProductInfo, final BLProductInfo productInfo) {
        // The request is sent with the gateway's endpoint id, the device did and the product pid.
        mEndpointDataManager.addDeviceWhiteList(gatewayDevice.getEndpointId(), did, productInfo.getPid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String endpointId) {
                        // Each emitted string is passed to the view as the endpoint id.
                        getMvpView().onAddWhitListSuccess(addDeviceProductInfo, productInfo, gatewayDevice, did, endpointId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure goes through the same view callback with a null endpoint id,
                        // so the view tells the outcomes apart by that argument. The dialog is
                        // closed afterwards.
                        getMvpView().onAddWhitListSuccess(addDeviceProductInfo, productInfo, gatewayDevice, did, null);
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On success, the dialog is closed only here, once the stream completes,
                        // not in onNext.
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                    }
                });
    }

    public void addDevice(final Activity activity, final String did, final BLEndpointInfo gatewayDevice, final AddDeviceProductInfo addDeviceProductInfo, final BLProductInfo productInfo) {

        Observable.fromCallable(new Callable<BLFwVersionInfo>() {
            @Override
            public BLFwVersionInfo call() throws Exception {

                // fromCallable runs this once per subscription, and subscribeOn moves the query to
                // the io scheduler instead of the main thread.
                return new BLEndpointFwVersionHelper().queryNewFwVersion(gatewayDevice);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLFwVersionInfo>() {

                    // Held in the observer so onNext and onError can close the dialog opened in
                    // onSubscribe. It stays null if the view was detached at subscription.
                    BLProgressDialog progressDialog;

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    // Nothing to do here: the dialog is either handed to addWhiteDevice or closed
                    // in onNext or onError.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        if (isViewAttached()) {
                            progressDialog = BLProgressDialog.createDialog(activity);
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BLFwVersionInfo blFwVersionInfo) {

                        BLLogUtils.i("FwVersionInfo Version:" + blFwVersionInfo.getVersion());


                        if (isViewAttached()) {
                            // An empty version means no newer firmware was found, so the
                            // white-list add goes ahead with the dialog still open; addWhiteDevice
                            // closes it.
                            if (TextUtils.isEmpty(blFwVersionInfo.getVersion())) {
                                forwardAddWhiteDevice(AddDeviceWhiteListPresenter.this, addDeviceProductInfo
                                        , productInfo, gatewayDevice, did, progressDialog);
                            } else {
                                // Any non-empty version stops the add: the dialog is closed and
                                // the update prompt is shown instead.
                                if (isViewAttached()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                                forwardHubNeedUpdateFwHint(AddDeviceWhiteListPresenter.this, activity, gatewayDevice, blFwVersionInfo);
                            }
                        }
                    }
                });
    }

    private void hubNeedUpdateFwHint(final Activity activity, final BLEndpointInfo blEndpointInfo, final BLFwVersionInfo blFwVersionInfo) {

        // The cancel button only closes the alert. The update button opens the firmware screen for
        // this gateway with the version found.
        BLAlertDialog.Builder(activity)
                .setMessage(BLMultiResourceFactory.text(R.string.hub_need_update_fw_hint))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_update), new BLAlertDialog.OnBLDialogBtnListener() {

                    @Override
                    public void onClick(Button btn) {

                        Intent in = new Intent(activity, DeviceFirmwareActivity.class);
                        // Both objects travel as intent extras under these fixed keys, so their
                        // types must be Parcelable or Serializable.
                        in.putExtra("INTENT_DEVICE", blEndpointInfo);
                        in.putExtra("INTENT_VERSION", blFwVersionInfo);
                        activity.startActivity(in);
                    }
                }).show();

    }

    /**
     * Calls addWhiteDevice with the same arguments, with the progress dialog moved to the front.
     */
    public static void forwardAddWhiteDevice(AddDeviceWhiteListPresenter presenter, AddDeviceProductInfo addDeviceProductInfo
            , BLProductInfo productInfo, BLEndpointInfo gatewayDevice, String did, BLProgressDialog progressDialog) {

        presenter.addWhiteDevice(progressDialog, gatewayDevice, did, addDeviceProductInfo, productInfo);
    }

    public static void forwardHubNeedUpdateFwHint(AddDeviceWhiteListPresenter presenter, Activity activity, BLEndpointInfo blEndpointInfo, BLFwVersionInfo blFwVersionInfo) {

        presenter.hubNeedUpdateFwHint(activity, blEndpointInfo, blFwVersionInfo);
    }
}
