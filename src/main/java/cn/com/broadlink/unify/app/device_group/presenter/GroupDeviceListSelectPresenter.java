/*
 * Builds the list of devices a user can pick for a device group and sends the two requests the
 * picking screen needs. initData reads the cached rooms and each room's cached endpoints, keeps
 * only endpoints that pass isSupportGroup, and flattens them into header and device rows for the
 * view. A device passes when its pid is allowed and its function list, which is the interface list
 * of the first suid in a profile, covers one group type's functions. updateEndpoint and
 * getVirtualId run a data-manager call on the io scheduler and handle its result on the main
 * thread, showing the view's progress dialog while they wait.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupSelectData;
import cn.com.broadlink.unify.app.device_group.view.IGroupDevListSelectMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both data managers are set once in the constructor and shared by every method. Each call into
 * the view is guarded by isViewAttached, because async results can arrive after the view has
 * detached.
 */
public class GroupDeviceListSelectPresenter extends IBasePresenter<IGroupDevListSelectMvpView> {

    private BLRoomDataManager     mRoomDataManager;
    private BLEndpointDataManager mBLEndpointDataManger;

    public GroupDeviceListSelectPresenter(BLEndpointDataManager BLEndpointDataManger, BLRoomDataManager roomDataManager){
        mBLEndpointDataManger = BLEndpointDataManger;
        mRoomDataManager = roomDataManager;
    }

    /**
     * Passes straight through to the endpoint data manager; the presenter keeps no copy of the
     * result.
     */
    public BLEndpointInfo getEndpointInfo(String did){
        return mBLEndpointDataManger.endpointInfo(did);
    }

    /**
     * Only the first suid's interfaces count. Returns null when the profile does not parse, or
     * when it has no suids, so callers must null-check.
     */
    public List<String> getFunctionByProfile(String profile){
        BLProductProfileInfo productProfileInfo = BLProductProfileParser.parseObject(profile);
        if(productProfileInfo != null){
            List<BLProductProfileInfo.SuidInfo> suids = productProfileInfo.getSuids();
            if(suids != null && suids.size() > 0){
                BLProductProfileInfo.SuidInfo suidInfo = suids.get(0);
                return suidInfo.getIntfsList();
            }
        }
        return null;
    }


    /**
     * Uses the cached product's profile when the product cache knows the pid, and falls back to
     * EndpointProfileTools only when it does not. A cached product whose profile fails to parse
     * therefore yields null without trying the fallback.
     */
    public List<String> getFunctionsByPid(String pid){
        BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(pid);
        BLProductProfileInfo profileInfo = null;
        if(productInfo != null){
            profileInfo = BLProductProfileParser.parseObject(productInfo.getProfile());
        }
        else{
            profileInfo = EndpointProfileTools.profileInfoByPid(pid);
        }
        if(profileInfo != null){
            List<BLProductProfileInfo.SuidInfo> suids = profileInfo.getSuids();
            if(suids != null && suids.size() > 0){
                BLProductProfileInfo.SuidInfo suidInfo = suids.get(0);
                return suidInfo.getIntfsList();
            }
        }
        return null;
    }


    /**
     * A null deviceGroup leaves every device row unchecked. The view gets the rows only if it is
     * still attached when the build finishes.
     */
    public void initData(ArrayList<BLProductInfo> groupTypeInfos, BLEndpointInfo deviceGroup, ArrayList<String> pidlist){
        List<BLGroupItemInfo> groupItemInfos = null;
        // 群组下的设备
        if(deviceGroup != null){

            groupItemInfos = deviceGroup.getGroupdevice();
        }
        // LinkedHashMap keeps rooms in the order roomCacheList returns them, so section headers
        // appear in that order.
        LinkedHashMap<String, List<BLEndpointInfo>> map = new LinkedHashMap<>();
        ArrayList<DeviceGroupSelectData> result = new ArrayList<>();
        // 房间
        List<BLRoomInfo> roomInfos = mRoomDataManager.roomCacheList();
        for(BLRoomInfo roomInfo : roomInfos){
            // Rooms with no cached endpoints get no map entry. A room whose endpoints all fail the
            // filter still gets an empty list, which is dropped when the rows are built below.
            List<BLEndpointInfo> deviceInfos = mBLEndpointDataManger.endpointCacheListByRoom(roomInfo.getRoomid());
            if(deviceInfos != null && deviceInfos.size() > 0){

                ArrayList<BLEndpointInfo> info = new ArrayList<>();
                for(BLEndpointInfo endpointInfo : deviceInfos){
                    //不能是设备组 产品组选中 只显示这种类型的设备
                    if(endpointInfo.getDevicetypeFlag() != 2 && isSupportGroup(groupTypeInfos, pidlist, endpointInfo.getProductId())){
                        info.add(endpointInfo);
                    }
                }

                map.put(roomInfo.getRoomid(), info);
            }
        }

        // index counts checked devices across all rooms in display order. For example, two group
        // members in the first room get orders 0 and 1, and one member in the next room gets 2.
        int index = 0;
        for(Map.Entry<String, List<BLEndpointInfo>> entry : map.entrySet()){
            String roomName = entry.getKey();
            List<BLEndpointInfo> list = entry.getValue();
            if(list != null && !list.isEmpty()){
                // A header row carries only the room id (the map key, despite the variable name)
                // and status "0". It has no did or pid.
                DeviceGroupSelectData groupTitle = new DeviceGroupSelectData();
                groupTitle.setRoomId(roomName);
                groupTitle.setCheckStatus("0");
                result.add(groupTitle);
                for(BLEndpointInfo deviceInfo : list){
                    DeviceGroupSelectData deviceSelectInfo = new DeviceGroupSelectData();
                    deviceSelectInfo.setDid(deviceInfo.getEndpointId());
                    deviceSelectInfo.setPid(deviceInfo.getProductId());
                    deviceSelectInfo.setRoomId(deviceInfo.getRoomId());
                    // Only devices that belong to the group are marked "1" and given an order;
                    // unchecked rows never have setOrder called.
                    if(groupItemInfos != null){

                        if(isGroupDevice(deviceSelectInfo.getDid(), groupItemInfos)){
                            deviceSelectInfo.setCheckStatus("1");
                            deviceSelectInfo.setOrder(index);
                            index++;
                        }
                        else{
                            deviceSelectInfo.setCheckStatus("0");
                        }
                    }
                    else{
                        deviceSelectInfo.setCheckStatus("0");
                    }
                    result.add(deviceSelectInfo);
                }
            }
        }
        if(isViewAttached()){

            getMvpView().updateView(result);
        }
    }

    /**
     * Saves all of the endpoint's attributes. The view's onUpdateEndpointSuc is called only for a
     * non-null result whose isSuccess is true.
     */
    public void updateEndpoint(BLEndpointInfo endpointInfo){
        mBLEndpointDataManger.modifyEndpointAllAttrInfo(endpointInfo).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult>() {
            // The dialog is looked up once, when the observer is created before subscription. It
            // is null if the view is detached then, so every dialog call checks for null.
            BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                if(null != progressDialog){
                    progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                    progressDialog.show();
                }

            }

            @Override
            public void onNext(BaseDataResult baseDataResult) {
                if(isViewAttached() && baseDataResult != null && baseDataResult.isSuccess()){
                    getMvpView().onUpdateEndpointSuc();
                    return;
                }
                // A null or failed result, or a detached view, goes through the same path as a
                // stream error: the dialog is dismissed and a generic error message is shown.
                onError(null);
            }

            @Override
            public void onError(Throwable e) {
                if(null != progressDialog){
                    progressDialog.dismiss();
                }
                // Called with a null result, so neither the throwable nor the response's details
                // reach the message.
                BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
            }

            @Override
            public void onComplete() {
                if(null != progressDialog){
                    progressDialog.dismiss();
                }
            }
        });
    }


    /**
     * Linear scan per device, so initData costs roughly devices times group items.
     */
    private boolean isGroupDevice(String did, List<BLGroupItemInfo> groupItemInfos){
        for(BLGroupItemInfo groupItemInfo : groupItemInfos){
            if(groupItemInfo.getEndpointId().equals(did)){
                return true;
            }
        }
        return false;

    }

    /**
     * Asks the data manager for virtual device info for `number` devices of productInfo's pid.
     * Every BLDNADevice emitted is passed back to the view together with the same productInfo.
     */
    public void getVirtualId(int number, BLProductInfo productInfo){

        mBLEndpointDataManger.applyVDeviceInfo(number, productInfo.getPid()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<BLDNADevice>() {

            private BLProgressDialog progressDialog;

            @Override
            public void onSubscribe(Disposable d) {

                // Unlike updateEndpoint, the dialog is looked up here in onSubscribe, and no
                // message is set on it.
                progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                if(progressDialog != null){
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BLDNADevice blDNADevice) {

                if(isViewAttached()){

                    getMvpView().onVirtulDid(blDNADevice, productInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed only while the view is attached; the error message is
                // shown either way.
                if(isViewAttached()){
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                }
                BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
            }

            @Override
            public void onComplete() {
                if(isViewAttached()){
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * floorPids acts as an allow list: a pid outside it is rejected before any profile is parsed.
     * The method returns true at the first group type whose functions the device covers. It
     * returns false when groupTypeInfos is empty, because result is never changed.
     */
    private boolean isSupportGroup(ArrayList<BLProductInfo> groupTypeInfos, ArrayList<String> floorPids, String pid){
        boolean result = false;
        if(floorPids.contains(pid)){
            // A pid with no resolvable profile or suids yields null functions and is rejected.
            List<String> functions = getFunctionsByPid(pid);
            if(functions != null){
                for(BLProductInfo productInfo : groupTypeInfos){

                    // Example: device functions [a, b, c] match a group type with [a, b], but not
                    // one with [a, d]. A group type without functions matches no device.
                    List<String> groupFunctions = getFunctionByProfile(productInfo.getProfile());
                    if(groupFunctions != null && functions.containsAll(groupFunctions)){
                        return true;
                    }
                }
            }
        }
        return result;
    }
}
