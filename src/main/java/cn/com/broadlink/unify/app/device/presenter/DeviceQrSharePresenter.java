package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.app.device.view.IDeviceQrCodeView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataGetQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetQrCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceQrSharePresenter extends IBasePresenter<IDeviceQrCodeView> {

    /**
     * Serves both the local sub-endpoint lookup and the remote QR-code request.
     */
    private BLEndpointDataManager mBLEndpointDataManager;

    public DeviceQrSharePresenter(BLEndpointDataManager blEndpointDataManager) {
        mBLEndpointDataManager = blEndpointDataManager;
    }

    /**
     * The first list entry is the requested endpoint with only its id set; sub-endpoints follow
     * with their gateway id too. For example, a gateway with two children gives three entries: the
     * gateway itself, then each child with its endpoint id and gateway id.
     */
    public void refreshQrCode(String mEndpointId) {
        getMvpView().onStartRefreshQrCode();
        ArrayList<ParamGetQrCode> list = new ArrayList<>();
        ParamGetQrCode paramGetQrCode = new ParamGetQrCode();
        paramGetQrCode.setEndpointId(mEndpointId);
        list.add(paramGetQrCode);

        // Treats the requested endpoint as a gateway; a null or empty answer leaves the request
        // with just the single entry above.
        List<BLEndpointInfo> blEndpointInfos =
                mBLEndpointDataManager.endpointListForGeteway(mEndpointId);
        if (blEndpointInfos != null && !blEndpointInfos.isEmpty()) {
            for (BLEndpointInfo gwEndpinted : blEndpointInfos) {
                // A new parameter object per child, so each list slot holds its own endpoint and
                // gateway ids.
                paramGetQrCode = new ParamGetQrCode();
                paramGetQrCode.setEndpointId(gwEndpinted.getEndpointId());
                paramGetQrCode.setGatewayId(gwEndpinted.getGatewayId());
                list.add(paramGetQrCode);
            }
        }

        mBLEndpointDataManager.getQrCode(list).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseDataResult<DataGetQrCode>>() {

                    // Errors produce the same null result as an unsuccessful response, so the view
                    // has one callback for both outcomes.
                    @Override
                    public void onError(Throwable throwable) {
                        getMvpView().createQrCodeSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseDataResult<DataGetQrCode> dataGetQrCodeBaseDataResult) {
                        // Drops the result if the view detached while the request was in flight.
                        if (isViewAttached()) {
                            if (dataGetQrCodeBaseDataResult != null
                                    && dataGetQrCodeBaseDataResult.isSuccess()) {
                                DataGetQrCode dataGetQrCode =
                                        dataGetQrCodeBaseDataResult.dataInfo(DataGetQrCode.class);
                                getMvpView().createQrCodeSuccess(
                                        "deviceShare://" + dataGetQrCode.getQrcode());
                            } else {
                                getMvpView().createQrCodeSuccess(null);
                            }

                        }
                    }
                });

    }
}
