/*
 * Requests a virtual device for a product id from the server and turns the returned endpoint id
 * into a BLDNADevice. The outcome is reported to an optional listener. The listener first gets
 * onStartApply, then exactly one onApplyCompleted, carrying the raw result and the device. The
 * device is null on failure, on an empty endpoint id, or on an error.
 */
package cn.com.broadlink.unify.libs.data_logic.product;

import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamVTDeviceApply;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ResultVTDeviceApply;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VTDeviceFactory {

    public interface OnVTDeviceApplyListener {

        public void onStartApply();

        public void onApplyCompleted(BaseResult result, BLDNADevice vtDevice);
    }

    public void createVT(String pid, OnVTDeviceApplyListener onVTDeviceApplyListener) {
        ParamVTDeviceApply param = new ParamVTDeviceApply();
        param.setPid(pid);
        // subscribeOn moves the request to the io thread; observeOn delivers onNext and onError on
        // the main thread. onSubscribe still runs on the caller's thread.
        IProductService.Creater.newService(Boolean.TRUE).vtDeviceApply(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AppVTObserver(pid, onVTDeviceApplyListener));
    }

    public class AppVTObserver implements Observer<ResultVTDeviceApply>{
        String pid;
        OnVTDeviceApplyListener onVTDeviceApplyListener;
        private AppVTObserver(String pid, OnVTDeviceApplyListener onVTDeviceApplyListener) {
            this.pid = pid;
            this.onVTDeviceApplyListener = onVTDeviceApplyListener;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A null listener makes every callback a no-op, though the request is still sent.
            if( onVTDeviceApplyListener != null ) {
                onVTDeviceApplyListener.onStartApply();
            }
        }

        @Override
        public void onNext(ResultVTDeviceApply resultVTDeviceApply) {
            if( onVTDeviceApplyListener != null ) {
                BLDNADevice vtDevice = null;
                // A successful reply without an endpoint id still reports completion, but with a
                // null device.
                if (resultVTDeviceApply != null && resultVTDeviceApply.isSuccess()) {
                    if(!TextUtils.isEmpty(resultVTDeviceApply.getEndpointid())){
                        vtDevice = new BLDNADevice();
                        vtDevice.setDid(resultVTDeviceApply.getEndpointid());
                        vtDevice.setPid(pid);
                        // The mac and device type are derived from the endpoint id and pid through
                        // EndpointUtils.
                        vtDevice.setMac(EndpointUtils.did2mac(resultVTDeviceApply.getEndpointid()));
                        vtDevice.setKey("00000000000000000000000000000000");
                        vtDevice.setType((int)EndpointUtils.pid2type(pid));
                        // flag 4 marks a virtual device
                        vtDevice.setDeviceFlag(4);
                    }
                }

                onVTDeviceApplyListener.onApplyCompleted(resultVTDeviceApply,  vtDevice);
            }
        }

        @Override
        public void onError(Throwable e) {
            if( onVTDeviceApplyListener != null ) {
                onVTDeviceApplyListener.onApplyCompleted(null, null);
            }
        }

        @Override
        public void onComplete() {

        }
    }
}
