/*
 * Drives a device group attribute screen on top of CommonAttrPresenter, with a view typed as
 * IDeviceGroupAttrView. It looks up rooms and endpoints through the injected data managers, and it
 * can delete an endpoint. It also fetches the product list for a category and splits it into
 * product infos and product ids for the device selection page. Both network calls run on an io
 * thread and deliver on the main thread. While they run they show the view's progress dialog, and
 * they report back to the view only while it is attached.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.presenter.CommonAttrPresenter;
import cn.com.broadlink.unify.app.device_group.view.IDeviceGroupAttrView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductList;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupAttrPresenter extends CommonAttrPresenter<IDeviceGroupAttrView> {

    private BLRoomDataManager     mRoomDataManager;
    private BLEndpointDataManager mEndpointDataManger;

    public DeviceGroupAttrPresenter(BLRoomDataManager roomDataManager,
                                    BLEndpointDataManager endpointDataManger) {
        mRoomDataManager = roomDataManager;
        mEndpointDataManger = endpointDataManger;
    }


    public BLRoomInfo roomInfo(String roomId) {
        return mRoomDataManager.roomInfo(roomId);
    }

    public BLEndpointInfo endpointInfo(String devId) {
        return mEndpointDataManger.endpointInfo(devId);
    }

    /**
     * Deletes through the endpoint data manager; success goes to the view's onDeleteEndpointSucc,
     * and any failure or unsuccessful result goes through onError.
     */
    public void deleteEndpoint(String deviceId) {
        mEndpointDataManger.deleteEndpoint(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    // The dialog is fetched when the observer object is created, before
                    // subscription, so a view that is not attached at that moment means no dialog
                    // for the whole call.
                    BLProgressDialog progressDialog = isViewAttached() ?
                            getMvpView().getProgressDialog(): null ;
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.setMessage(BLMultiResourceFactory.text(2131953067));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult baseDataResult) {
                        // A null result, an unsuccessful result or a detached view all fall
                        // through to onError, which dismisses the dialog and shows the error
                        // message.
                        if (isViewAttached() && baseDataResult != null && baseDataResult.isSuccess()) {
                            getMvpView().onDeleteEndpointSucc();
                        } else {
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

        /**
         * Keeps a product when its mappid is empty or equals its own pid, and drops it when mappid
         * names a different pid. For example, pid A with an empty mappid or with mappid A is kept,
         * but pid A with mappid B is dropped. A null list gives an empty list.
         */
        private ArrayList<BLProductInfo> filterProduct(List<BLProductInfo> products) {
            ArrayList<BLProductInfo> blProductInfos = new ArrayList<BLProductInfo>();
            if (products != null) {
                for (int i = 0; i < products.size(); ++i) {
                    BLProductInfo info = products.get(i);
                    if (TextUtils.isEmpty(info.getMappid())) {
                        blProductInfos.add(info);
                    } else if (info.getMappid().equals(info.getPid())) {
                        blProductInfos.add(info);
                    }
                }
            }
            return blProductInfos;
        }

    public void getGroupPidList(String categoryid) {
        ParamGetProductList productList = new ParamGetProductList();

        productList.setCategoryid(categoryid);

        // Uses the configured default country code when it is set, and otherwise the current
        // family's country code.
        String countryCode = TextUtils.isEmpty(AppFunctionConfigs.defaultCountryCode)
                ? BLFamilyCacheHelper.curtFamilyInfo().getCountryCode() : AppFunctionConfigs.defaultCountryCode;
        IProductService.Creater.newService(true).productList(countryCode, productList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetProductListResult>() {

                    BLProgressDialog  blProgressDialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike deleteEndpoint, the dialog is taken at subscription time, so a
                        // view that is attached by then gets it.
                        blProgressDialog = isViewAttached()? getMvpView().getProgressDialog(): null;
                        if (blProgressDialog != null) {
                            blProgressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(GetProductListResult productListResult) {
                        // When the view is detached, or the result is null or unsuccessful,
                        // nothing is sent to the view; onComplete still dismisses the dialog.
                        if (isViewAttached() && productListResult != null && productListResult.isSuccess()) {
                            ArrayList<BLProductInfo> blProductInfos = filterProduct(productListResult.getProductlist());
                            ArrayList<String> pids = new ArrayList<>();
                            ArrayList<BLProductInfo> blProductInfoList = new ArrayList<>();
                            for(BLProductInfo blProductInfo :blProductInfos){
                                // Products with protocol "18" are passed on whole, and every other
                                // product contributes only its pid. For example, filtered products
                                // with protocols 18, 1 and 18 give two infos and one pid.
                                if(!blProductInfo.getProtocol().equals("18")){
                                    pids.add( blProductInfo.getPid());
                                }else {
                                    blProductInfoList.add(blProductInfo);
                                }
                            }
                            getMvpView().toDeviceSelectPage(blProductInfoList,pids);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the dialog dismissal and the error message are skipped when the
                        // view has gone.
                        if (isViewAttached()) {
                            if (blProgressDialog != null) {
                                blProgressDialog.dismiss();
                            }
                            BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        }
                    }

                    @Override
                    public void onComplete() {

                        if (isViewAttached()) {
                            if (blProgressDialog != null) {
                                blProgressDialog.dismiss();
                            }
                        }
                    }
                });
    }
    /**
     * Reports whether any pinned launcher shortcut has an id equal to the device id. Pinned
     * shortcuts are only queried from Android O on, so older versions always return false.
     */
    private boolean shortcutExit(Context context, String deviceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager systemService = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            List<ShortcutInfo> pinnedShortcuts = systemService.getPinnedShortcuts();
            for (ShortcutInfo info : pinnedShortcuts) {
                if (deviceId.equals(info.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

}
