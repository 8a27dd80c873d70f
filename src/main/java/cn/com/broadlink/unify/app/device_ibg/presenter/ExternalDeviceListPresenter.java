/*
 * Fetches the IBG device list for one endpoint and gives the view a list of gateway service
 * entries, each with its sub-devices. The query runs on the io scheduler, and its result is
 * delivered on the Android main thread, so every view callback happens there. On a successful
 * status, onNext builds two service entries: the first holds three sub-devices and the second
 * holds two. A failed status or a stream error gives the view null instead, so the view has to
 * treat null as the failure case rather than as an empty list.
 */
package cn.com.broadlink.unify.app.device_ibg.presenter;

import cn.com.broadlink.unify.app.device_ibg.view.IExternalDeviceListView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGSubDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultQueryIBGDeviceList;
import cn.com.broadlink.unify.libs.data_logic.bwp.service.IBGService;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultDevicePrivateData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for an IExternalDeviceListView; getMvpView and addDisposable are not defined here and
 * come from IBasePresenter.
 */
public class ExternalDeviceListPresenter extends IBasePresenter<IExternalDeviceListView> {

    /**
     * One service instance per presenter, reused by every refreshData call.
     */
    private IBGService mIBGService = new IBGService();

    /**
     * Each call starts a new query and cancels nothing, so overlapping calls can each reach
     * onDeviceListUpdate.
     */
    public void refreshData(final BLEndpointInfo endpointInfo) {
        mIBGService.queryDeviceList(endpointInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultDevicePrivateData<ResultQueryIBGDeviceList>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error raised by the query ends the stream here and reaches the view
                        // the same way as an unsuccessful status: as a null list.
                        getMvpView().onDeviceListUpdate(null);
                    }

                    // Nothing to do here, because the view is already updated from onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Disposable goes to the base presenter's addDisposable and is the
                        // only handle on this subscription.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultDevicePrivateData<ResultQueryIBGDeviceList> resultData) {
                        // Only the status is read; the payload of resultData is not used below.
                        if (resultData.isSuccess()) {
                            // A fixed device list is shown; the query result only decides success
                            List<IBGDeviceServiceInfo> deviceServiceInfos = new ArrayList<>();

                            // Sub-devices for the first service entry; three are added before that
                            // entry is built.
                            List<IBGSubDeviceInfo> subDeviceInfos = new ArrayList<>();
                            IBGSubDeviceInfo subDeviceInfo = new IBGSubDeviceInfo();
                            subDeviceInfo.setDid("00000000000000000000ec0bae38f316");
                            subDeviceInfo.setVtdid("00000000000000000000ec0bae38f316");
                            subDeviceInfo.setPid("0000000000000000000000009ca50000");
                            subDeviceInfo.setIp("192.168.1.110@80");
                            subDeviceInfo.setName("家庭网关");
                            subDeviceInfos.add(subDeviceInfo);

                            // A new object is needed for each item, because the list stores
                            // references and reusing the previous object would overwrite the item
                            // already added.
                            subDeviceInfo = new IBGSubDeviceInfo();
                            subDeviceInfo.setDid("00000000000000000000c8f74281f730");
                            subDeviceInfo.setVtdid("00000000000000000000ec0bae38f316");
                            subDeviceInfo.setPid("0000000000000000000000009ca50000");
                            subDeviceInfo.setIp("192.168.1.104@80");
                            subDeviceInfo.setName("智能遥控");
                            subDeviceInfos.add(subDeviceInfo);

                            subDeviceInfo = new IBGSubDeviceInfo();
                            subDeviceInfo.setDid("000000000000000000002222ae385678");
                            subDeviceInfo.setVtdid("00000000000000000000680f77b92722");
                            subDeviceInfo.setPid("0000000000000000000000009ca50000");
                            subDeviceInfo.setIp("192.168.1.104@80");
                            subDeviceInfo.setName("智能遥控30056");
                            subDeviceInfos.add(subDeviceInfo);

                            // First service entry; it takes the three-element sub-device list
                            // built above.
                            IBGDeviceServiceInfo deviceServiceInfo = new IBGDeviceServiceInfo();
                            deviceServiceInfo.setDid("000000000000000000001234ae385678");
                            deviceServiceInfo.setPid("0000000000000000000000009ca50000");
                            deviceServiceInfo.setIp("192.168.1.104@80");
                            deviceServiceInfo.setName("Smart Bulb");
                            deviceServiceInfo.setSubdevice_list(subDeviceInfos);
                            deviceServiceInfos.add(deviceServiceInfo);

                            // A fresh list, so the second entry's two sub-devices are not appended
                            // to the list already passed to the first entry if setSubdevice_list
                            // keeps that reference.
                            subDeviceInfos = new ArrayList<>();
                            subDeviceInfo = new IBGSubDeviceInfo();
                            subDeviceInfo.setDid("00000000000000000000ec0bae38f316");
                            subDeviceInfo.setVtdid("00000000000000000000ec0bae38f316");
                            subDeviceInfo.setPid("0000000000000000000000009ca50000");
                            subDeviceInfo.setIp("192.168.1.110@80");
                            subDeviceInfo.setName("家庭网关");
                            subDeviceInfos.add(subDeviceInfo);

                            subDeviceInfo = new IBGSubDeviceInfo();
                            subDeviceInfo.setDid("00000000000000000000c8f74281f730");
                            subDeviceInfo.setVtdid("00000000000000000000ec0bae38f316");
                            subDeviceInfo.setPid("0000000000000000000000009ca50000");
                            subDeviceInfo.setIp("192.168.1.104@80");
                            subDeviceInfo.setName("智能遥控");
                            subDeviceInfos.add(subDeviceInfo);

                            // Second service entry; its did equals the vtdid of four of the five
                            // sub-devices built above.
                            deviceServiceInfo = new IBGDeviceServiceInfo();
                            deviceServiceInfo.setDid("00000000000000000000ec0bae38f316");
                            deviceServiceInfo.setPid("0000000000000000000000009ca50000");
                            deviceServiceInfo.setIp("192.168.1.100@80");
                            deviceServiceInfo.setName("IHG网关");
                            deviceServiceInfo.setSubdevice_list(subDeviceInfos);
                            deviceServiceInfos.add(deviceServiceInfo);


                            // The view receives two entries in insertion order: index 0 with three
                            // sub-devices and index 1 with two.
                            getMvpView().onDeviceListUpdate(deviceServiceInfos);
                        } else {
                            // A non-success status reaches the view as null, the same as onError.
                            getMvpView().onDeviceListUpdate(null);
                        }
                    }
                });
    }

}
