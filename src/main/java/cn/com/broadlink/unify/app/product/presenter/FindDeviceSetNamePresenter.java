/*
 * Presenter that turns a discovered device, or a list of Bluetooth, RM plus or multi-control
 * devices, into an endpoint of a family and puts it in a room. A room whose id is "0" is created
 * first. For a single device, addDevice stores the group items and vgroup in fields. It may then
 * lock the device through the SDK controller, create the room, and fetch a heartbeat host in
 * GetHeardBeatHostTask, before addEndpoint checks the name and saves the endpoint. Blocking work
 * runs on io or AsyncTask threads, and results come back on the main thread. Callbacks check that
 * the view is attached before touching it, and they close the progress dialog that the public
 * entry methods open.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLSubdevResult;
import cn.com.broadlink.sdk.result.controller.BLUpdateDeviceResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel;
import cn.com.broadlink.unify.app.pair_device.model.RmPlusDeviceModel;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.app.product.view.IFindDeviceSetNameView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.DataDevServiceResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds per-call state in mGroupItemInfos and mVGroup. addDevice writes these fields, and later
 * asynchronous steps read them, so a second addDevice call made before the first finishes changes
 * what the first one saves.
 */
public class FindDeviceSetNamePresenter extends IBasePresenter<IFindDeviceSetNameView> {
    public String TAG = "FindDeviceSetNamePresenter";
    private BLEndpointDataManager  mEndpointDataManager;
    private BLRoomDataManager      mRoomDataManager;
    private BLEndpointNameFactory  mEndpointNameFactory;
    /**
     * A non-null value marks the device as a group device. The heartbeat lookup in addDevice2Room
     * is then skipped, and addEndpoint attaches these items with devicetypeFlag 2.
     */
    private List<BLGroupItemInfo>  mGroupItemInfos;
    /**
     * Copied into the endpoint only when it is non-empty; null or "" leaves the endpoint's vgroup
     * unchanged.
     */
    private String                 mVGroup;

    public FindDeviceSetNamePresenter(BLEndpointDataManager endpointDataManager,
            BLRoomDataManager roomDataManager, BLEndpointNameFactory endpointNameFactory) {
        this.mEndpointDataManager = endpointDataManager;
        this.mRoomDataManager = roomDataManager;
        this.mEndpointNameFactory = endpointNameFactory;
    }

    /**
     * Chooses whether a heartbeat host must be fetched before saving. If the view is detached,
     * nothing happens at all.
     */
    private void addDevice2Room(final BLDNADevice addDevice, final String name, final String icon,
            final String familyId, final String roomId, final BLProductProfileInfo profileInfo, final String categoryId) {
        if (isViewAttached()) {
            // A device with no parent did, no group items and device flag 0 gets its heartbeat
            // host from GetHeardBeatHostTask, which then calls addEndpoint. Any other device goes
            // straight to addEndpoint with a null host.
            if (TextUtils.isEmpty(addDevice.getpDid()) && mGroupItemInfos == null
                    && addDevice.getDeviceFlag() == 0) {
                new GetHeardBeatHostTask(addDevice, name, icon, familyId, roomId, profileInfo, categoryId)
                        .execute();
            } else {
                addEndpoint(addDevice, name, icon, familyId, roomId, profileInfo, categoryId, null);
            }
        }
    }

    /**
     * Saves a batch of endpoints into the family from BLFamilyCacheHelper.curtFamilyID(), not a
     * family passed in, and tells the view once for the whole batch.
     */
    private void addDeviceList(List<BLEndpointInfo> list) {
        mEndpointDataManager
                .addEndpointList(BLFamilyCacheHelper.curtFamilyID(), list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResultAddEndpoint>() {
                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sharing onComplete means the dialog closes on both the success and the
                        // error path.
                        onComplete();
                    }

                    @Override
                    public void onNext(ResultAddEndpoint dataInfo) {
                        // A null or unsuccessful result only closes the dialog (in onComplete);
                        // addRmDeviceSuccess is never called for it.
                        if (isViewAttached() && dataInfo != null && dataInfo.isSuccess()) {
                            getMvpView().addRmDeviceSuccess();
                        }
                    }
                });
    }

    /**
     * Builds the endpoint from the device, its profile and the heartbeat host, which may be null.
     * It then applies name, icon, room, order and the stored vgroup and group items, rejects a
     * name already used in the room, and saves the endpoint to familyId.
     */
    private void addEndpoint(final BLDNADevice addDevice, final String name, String icon, final String familyId, final String roomId,
            BLProductProfileInfo profileInfo, String categoryId, String heardbeathost) {
        BLLogUtils.d("FindDeviceSetNamePresenter", JSON.toJSONString(addDevice));
        final BLEndpointInfo endpointInfo = EndpointUtils.device2EndpointInfo(addDevice, profileInfo, heardbeathost);
        endpointInfo.setIcon(icon);
        endpointInfo.setFriendlyName(name);
        endpointInfo.setRoomId(roomId);
        // The new endpoint is placed after every cached endpoint; see getEndpointOrder.
        endpointInfo.setOrder(getEndpointOrder());
        if (!TextUtils.isEmpty(mVGroup)) {
            endpointInfo.setVGroup(mVGroup);
        }
        // Only group devices get the category id; for other devices categoryId is ignored here.
        if (mGroupItemInfos != null) {
            endpointInfo.setGroupdevice(mGroupItemInfos);
            endpointInfo.setDevicetypeFlag(2);
            // The extend info is edited and then set back, so the category change is written to
            // the endpoint whether or not the getter returns a live object.
            BLEndpointExtendInfo extendInfo = endpointInfo.getExtendInfo();
            extendInfo.setCategoryId(categoryId);
            endpointInfo.setExtendInfo(extendInfo);
        }
        // The early return happens only when the name already exists in the room and the view is
        // attached; in that case nothing is sent to the server.
        if (mEndpointNameFactory.existName(roomId, endpointInfo.getFriendlyName()) && isViewAttached()) {
            if (getMvpView().progressDialog() != null) {
                getMvpView().progressDialog().dismiss();
            }
            getMvpView().endpointNameExist();
            return;
        }
        BLLogUtils.d("FindDeviceSetNamePresenter", JSON.toJSONString(endpointInfo));
        // Saved to the familyId given by the caller, which addDevice takes from familyInfo or from
        // the cached current family.
        mEndpointDataManager
                .addEndpoint(familyId, endpointInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResultAddEndpoint>() {

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onNext(ResultAddEndpoint dataInfo) {
                        if (dataInfo != null && dataInfo.isSuccess()) {
                            if (isViewAttached()) {
                                // After a successful save, the device is dropped from every
                                // ProbeDeviceContainer list: the AP cache by MAC, and the Wi-Fi,
                                // sub-device and fastcon lists by did. Its new-config flag is
                                // reset through the SDK helper.
                                ProbeDeviceContainer.instance().removeDeviceApCache(addDevice.getMac());
                                BLEndpointSDKHelper.resetDeviceNewconfig(
                                    addDevice.getDid());
                                ProbeDeviceContainer.instance().removeDeviceFromWifiList(addDevice.getDid());
                                ProbeDeviceContainer.instance().removeDeviceFromSubDevList(addDevice.getDid());
                                ProbeDeviceContainer.instance().removeDeviceFromFastconList(addDevice.getDid());
                                // The view receives the locally built endpointInfo, not data from
                                // the server reply.
                                getMvpView().addSuccess(endpointInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Converts each RM plus model into an endpoint and passes the whole list to addDeviceList. The
     * device TCP server from the app service info serves as the heartbeat host for every item.
     * Names come from the devices themselves, with no duplicate-name check and no order set.
     */
    private void addRmPlusEndpointList(List<RmPlusDeviceModel> rmPlusDeviceModelList, final String roomID,
            final String vgroup) {
        ServiceBaseInfo serviceBaseInfo = AppServiceManager.getInstance()
                .serverInfo(BLAppUtils.getApp());
        ArrayList<BLEndpointInfo> list = new ArrayList<>();
        for (RmPlusDeviceModel rmPlusDeviceModel : rmPlusDeviceModelList) {
            BLProductProfileInfo blProductProfileInfo = null;
            // Without product info, the profile stays null and the icon is not set, but the item
            // is still added.
            if (rmPlusDeviceModel.getBlProductInfo() != null) {
                blProductProfileInfo = BLProductProfileParser
                        .parseObject(rmPlusDeviceModel.getBlProductInfo().getProfile());
            }
            BLEndpointInfo item = EndpointUtils.device2EndpointInfo(rmPlusDeviceModel.getBldnaDevice(),
                    blProductProfileInfo, serviceBaseInfo.getDeviceTcpServer());
            item.setFriendlyName(rmPlusDeviceModel.getBldnaDevice().getName());
            item.setRoomId(roomID);
            if (!TextUtils.isEmpty(vgroup)) {
                item.setVGroup(vgroup);
            }
            if (rmPlusDeviceModel.getBlProductInfo() != null) {
                item.setIcon(rmPlusDeviceModel.getBlProductInfo().getShortcuticon());
            }
            list.add(item);
        }
        addDeviceList(list);
    }

    /**
     * Creates a room with the given name in familyIdT, then adds the device to the first room in
     * the reply. This path passes a null categoryId, so a category chosen by the caller is not
     * saved.
     */
    private void createRoom(String name, final String familyIdT, final String deviceName,
            final BLDNADevice addDevice, final String deviceIcon, final BLProductProfileInfo profileInfo) {
        BLRoomInfo room = new BLRoomInfo();
        room.setName(name);
        mRoomDataManager
                .addRoom(familyIdT, room)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseDataResult<DataEditRoom>>() {
                    @Override
                    public void onNext(BaseDataResult<DataEditRoom> result) {
                        if (result != null && result.isSuccess()) {
                            // Posts a MessageRoomListInfo with null on the default EventBus as
                            // soon as the room exists, even if the view has since detached.
                            EventBus.getDefault().post(new MessageRoomListInfo(null));
                            if (isViewAttached()) {
                                // The first entry of the reply's added-room list becomes both the
                                // room shown in the view and the roomid the device is added to.
                                getMvpView().updateRoomInfo(
                                        result.dataInfo(DataEditRoom.class).getAddroom().get(0));
                                forwardAddDevice2Room(FindDeviceSetNamePresenter.this,
                                        addDevice,
                                        deviceName,
                                        deviceIcon,
                                        familyIdT,
                                        result.dataInfo(DataEditRoom.class).getAddroom().get(0)
                                                .getRoomid(), profileInfo);
                            }
                        } else {
                            // A failed room creation closes the dialog and shows the server error;
                            // the result passed may be null.
                            if (isViewAttached()) {
                                getMvpView().progressDialog().dismiss();
                                BLHttpErrCodeMsgUtils.errorMsgShow(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }

                    }

                    // Left empty on purpose: the dialog stays open because forwardAddDevice2Room
                    // continues the flow and closes it later.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds the device to the given room of the given family, without a category.
     */
    public static void forwardAddDevice2Room(FindDeviceSetNamePresenter findDeviceSetNamePresenter,
            BLDNADevice addDevice, String name, String icon, String familyId, String roomId,
            BLProductProfileInfo profileInfo) {
        findDeviceSetNamePresenter.addDevice2Room(addDevice, name, icon, familyId, roomId, profileInfo, null);
    }

    /**
     * Adds the device as an endpoint, using the given heartbeat host.
     */
    public static void forwardAddEndpoint(FindDeviceSetNamePresenter findDeviceSetNamePresenter, BLDNADevice addDevice, String name,
            String icon, String familyId, String roomId, BLProductProfileInfo profileInfo, String categoryId, String glan) {
        findDeviceSetNamePresenter.addEndpoint(addDevice, name, icon, familyId, roomId, profileInfo, categoryId,
                glan);
    }

    /**
     * Creates the room first, then adds the device to it.
     */
    public static void forwardCreateRoom(FindDeviceSetNamePresenter findDeviceSetNamePresenter, BLDNADevice addDevice, String roomName,
            String familyIdT, String deviceName, String deviceIcon,
            BLProductProfileInfo profileInfo) {
        findDeviceSetNamePresenter.createRoom(roomName, familyIdT, deviceName, addDevice, deviceIcon, profileInfo);
    }

    /**
     * Adds the RM plus devices to the given room.
     */
    public static void forwardAddRmPlusEndpointList(FindDeviceSetNamePresenter findDeviceSetNamePresenter, final List subDevDatas,
            final String roomId, final String vgroup) {
        // The raw List goes into a typed parameter, so every element must be a RmPlusDeviceModel,
        // or the loop in addRmPlusEndpointList throws ClassCastException.
        findDeviceSetNamePresenter.addRmPlusEndpointList(subDevDatas, roomId, vgroup);
    }

    /**
     * Returns one more than the highest order among the cached endpoints.
     */
    private int getEndpointOrder() {
        // Starting at 0 means negative orders never win. For cached orders 3, 7 and 5 the result
        // is 8, and an empty cache gives 1.
        int order = 0;
        for (BLEndpointInfo item : mEndpointDataManager.endpointCacheList()) {
            if (item.getOrder() > order) {
                order = item.getOrder();
            }
        }
        return order + 1;
    }

    /**
     * Registers the device with the SDK controller and locks it with a retried update call. On
     * success it either creates the room or adds the device to an existing room; on failure it
     * closes the dialog and shows the error.
     */
    private void lockDevice(final BLDNADevice addDevice, final String name, final String icon,
            final String familyId, final BLRoomInfo roomInfo, final BLProductProfileInfo profileInfo) {
        Observable.create(new ObservableOnSubscribe<BLUpdateDeviceResult>() {
            @Override
            public void subscribe(ObservableEmitter<BLUpdateDeviceResult> e) throws Exception {
                // The device must be known to the controller before updateDeviceInfo can address
                // it by did.
                BLLet.Controller.addDevice(addDevice);
                BLBaseResult result = null;
                // Up to five attempts to lock the device
                for (int i = 0; i < 5; i++) {
                    // The third argument true asks for the lock, and the name stays the device's
                    // own. The loop stops at the first success, so result holds that success, or
                    // the last failed attempt, possibly null.
                    result = BLLet.Controller.updateDeviceInfo(addDevice.getDid(), addDevice.getName(), true);
                    if (result != null && result.succeed()) {
                        break;
                    }
                }
                ((Emitter) e).onNext(result);
                // Exactly one value is emitted, so onNext runs once with the final result.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLUpdateDeviceResult>() {

                    @Override
                    public void onNext(BLUpdateDeviceResult result) {
                        // After the lock succeeds, addDevice2Room decides again whether a
                        // heartbeat host is needed; it does not check the lock state.
                        if (result != null && result.succeed()) {
                            // Room id "0" means the room does not exist yet
                            if (roomInfo.getRoomid().equals("0")) {
                                forwardCreateRoom(FindDeviceSetNamePresenter.this, addDevice,
                                        roomInfo.getName(), familyId, name, icon, profileInfo);
                            } else {
                                forwardAddDevice2Room(FindDeviceSetNamePresenter.this, addDevice, name, icon, familyId,
                                        roomInfo.getRoomid(), profileInfo);
                            }
                        } else {
                            if (isViewAttached()) {
                                getMvpView().progressDialog().dismiss();
                                // After five failures the last result, possibly null, is what the
                                // error display receives.
                                BLHttpErrCodeMsgUtils.errorMsgShow(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                            // An exception in the SDK calls reaches here, and the error display
                            // gets null in place of a result.
                            BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Registers the device with the SDK controller, then renames it as a sub-device under its
     * parent did with the lock flag true. If that succeeds, it adds the device to the room.
     */
    private void modifySubDeviceInfo(final BLDNADevice addDevice, final String name, final String icon,
            final String familyId, final String roomId, final BLProductProfileInfo profileInfo) {
        Observable.create(new ObservableOnSubscribe<BLSubdevResult>() {
            @Override
            public void subscribe(ObservableEmitter<BLSubdevResult> e) throws Exception {
                BLLet.Controller.addDevice(addDevice);
                // The device type is cast to short. A value above 32767 wraps, so 40000 becomes
                // -25536.
                e.onNext(BLLet.Controller.subDevModify(addDevice.getpDid(), addDevice.getDid(), name, true,
                        (short) addDevice.getType()));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLSubdevResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BLSubdevResult result) {
                        // A null or failed rename emits nothing further; only onComplete runs,
                        // closing the dialog.
                        if (result != null && result.succeed()) {
                            forwardAddDevice2Room(FindDeviceSetNamePresenter.this, addDevice, name, icon, familyId,
                                    roomId,
                                    profileInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext on the success path too, so the dialog closes
                        // once the rename result arrives, while the add started by
                        // forwardAddDevice2Room runs its own observer.
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }
                });
    }

    /**
     * Shows the dialog and resolves the room id, creating the room when its id is "0". It then
     * builds and saves the Bluetooth endpoints; a room creation error only closes the dialog.
     */
    public void addBlueDeviceList(List<BlueDeviceModel> blueDeviceModelList, BLRoomInfo roomInfo,
            final String vgroup) {
        getMvpView().progressDialog().show();
        if (roomInfo.getRoomid().equals("0")) {
            // BLRoomDataManager.createRoom reports the new room id through the listener, which
            // runs the String overload with that id.
            mRoomDataManager.createRoom(roomInfo, new BLRoomDataManager.CreateRoomListener() {
                @Override
                public void createRoomCallBack(String roomId) {
                    addBlueDeviceList(blueDeviceModelList, roomId, vgroup);
                }

                @Override
                public void createRoomError() {
                    if (isViewAttached()) {
                        getMvpView().progressDialog().dismiss();
                    }
                }
            });
        } else {
            addBlueDeviceList(blueDeviceModelList, roomInfo.getRoomid(), vgroup);
        }
    }

    /**
     * Builds one endpoint per Bluetooth model with the room id and icon, then saves them all with
     * a single addDeviceList call. No name check or order is applied.
     */
    public void addBlueDeviceList(List<BlueDeviceModel> blueDeviceModelList,
            String roomID, final String vgroup) {
        ArrayList<BLEndpointInfo> list = new ArrayList<>();
        for (BlueDeviceModel blueDeviceModel : blueDeviceModelList) {
            BLProductProfileInfo blProductProfileInfo = null;
            if (blueDeviceModel.getBlProductInfo() != null) {
                blProductProfileInfo = BLProductProfileParser
                        .parseObject(blueDeviceModel.getBlProductInfo().getProfile());
            }
            // The app service info is looked up again for each model to get the device TCP server
            // passed to the converter.
            BLEndpointInfo item = DeviceUtils.INSTANCE
                    .convertBLEndpointInfo(blueDeviceModel.getBleDeviceInfo(), blProductProfileInfo,
                            AppServiceManager.getInstance()
                                    .serverInfo(BLAppUtils.getApp())
                                    .getDeviceTcpServer());
            item.setRoomId(roomID);
            item.setIcon(blueDeviceModel.getBlProductInfo().getShortcuticon());
            BLLogUtils.d(TAG, "icon" + blueDeviceModel.getBlProductInfo().getShortcuticon());
            BLLogUtils.d(TAG, "PID" + blueDeviceModel.getBlProductInfo().getPid());
            // When the product id matches PidConstants.PID_PANEL_LIST, the vgroups come from the
            // product info through DeviceUtils.setVGroupList, and the passed vgroup is ignored.
            // For any other product, the passed vgroup is set when it is non-empty.
            if (PidConstants.PID_PANEL_LIST.matches(item.getProductId())) {
                if (blueDeviceModel.getBlProductInfo() != null) {
                    DeviceUtils.INSTANCE.setVGroupList(item,blueDeviceModel.getBlProductInfo());
                }
            } else {
                if (!TextUtils.isEmpty(vgroup)) {
                    item.setVGroup(vgroup);
                }
            }
            list.add(item);
        }
        addDeviceList(list);
    }

    /**
     * Entry point for a single discovered device. It parses the product profile, records the group
     * items and vgroup for the later steps, picks the family, opens the dialog, and starts the
     * lock, room-creation or direct-add path.
     */
    public void addDevice(String deviceName, BLDNADevice addDevice, BLFamilyInfo familyInfo, final BLRoomInfo roomInfo,
            BLProductInfo blProductInfo, List<BLGroupItemInfo> groupdevice, String categoryId, String vgroup) {
        BLProductProfileInfo profileInfo = BLProductProfileParser.parseObject(blProductInfo.getProfile());
        // These two fields are overwritten on every call and read later by addDevice2Room and
        // addEndpoint.
        mGroupItemInfos = groupdevice;
        mVGroup = vgroup;
        String familyIdT;
        if (familyInfo != null) {
            familyIdT = familyInfo.getFamilyId();
        } else {
            // With no family given, the device goes to the current cached family.
            familyIdT = BLFamilyCacheHelper.curtFamilyID();
        }
        getMvpView().progressDialog().show();
        // The lock step runs only for an unlocked device with no parent did, no group items and
        // device flag 0. categoryId reaches addEndpoint only on the direct addDevice2Room path;
        // the lock and room-creation paths pass null.
        if (TextUtils.isEmpty(addDevice.getpDid())
                && !addDevice.isLock() && mGroupItemInfos == null
                && addDevice.getDeviceFlag() == 0) {
            lockDevice(addDevice, deviceName, blProductInfo.getShortcuticon(), familyIdT, roomInfo, profileInfo);
        } else {
            if (roomInfo.getRoomid().equals("0")) {
                createRoom(roomInfo.getName(), familyIdT, deviceName, addDevice,
                        blProductInfo.getShortcuticon(), profileInfo);
            } else {
                addDevice2Room(addDevice, deviceName, blProductInfo.getShortcuticon(), familyIdT,
                        roomInfo.getRoomid(), profileInfo, categoryId);
            }
        }
    }

    /**
     * Renames an existing endpoint. The duplicate check passes the endpoint id along with the room
     * id. It stops only when the name already exists and the view is attached.
     */
    public void modifyName(final BLEndpointInfo endpointInfo, String friendlyName) {
        if (mEndpointNameFactory.existName(endpointInfo.getEndpointId(), endpointInfo.getRoomId(), friendlyName) && isViewAttached()) {
            getMvpView().endpointNameExist();
        } else {
            mEndpointDataManager.modifyEndpointName(endpointInfo.getEndpointId(), friendlyName)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseDataResult>() {
                        // The dialog is captured once, when the observer is created. If the view
                        // is detached at that moment it stays null, and no dialog is shown or
                        // closed.
                        private BLProgressDialog progressDialog;

                        {
                            progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            if (progressDialog != null) {
                                // The dialog message is set from a multi-language resource text
                                // before it is shown.
                                progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                                progressDialog.show();
                            }
                        }

                        @Override
                        public void onNext(BaseDataResult result) {
                            if (isViewAttached()) {
                                // Every result is passed on, success or not, and the view decides
                                // what to show.
                                getMvpView().modifyInfoResult(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });
        }
    }

    public BLEndpointInfo endpointInfo(String endpointId) {
        return mEndpointDataManager.endpointInfo(endpointId);
    }

    /**
     * Shows the dialog and resolves the room, creating it when its id is "0". Only the name is
     * copied into the new BLRoomInfo that is sent for creation.
     */
    public void addMultiControlDevice(final BLDNADevice addDevice, final String name, final BLRoomInfo infoRoom) {
        BLLogUtils.d("addMultiControlDeviceRoomId" + infoRoom.getRoomid());
        getMvpView().progressDialog().show();
        if (infoRoom.getRoomid().equals("0")) {
            BLRoomInfo info = new BLRoomInfo();
            info.setName(infoRoom.getName());
            mRoomDataManager.createRoom(info, new BLRoomDataManager.CreateRoomListener() {
                @Override
                public void createRoomCallBack(String roomId) {
                    addMultiControlDevice(addDevice, name, roomId);
                }

                @Override
                public void createRoomError() {
                    if (isViewAttached()) {
                        getMvpView().progressDialog().dismiss();
                    }
                }
            });
        } else {
            addMultiControlDevice(addDevice, name, infoRoom.getRoomid());
        }
    }

    /**
     * Prepares the device itself: a fixed key, a type derived from its pid through
     * EndpointUtils.pid2type, and the given name. It then converts the device with no profile,
     * using the device TCP server as the heartbeat host, and saves it to the current cached
     * family. The caller must already have shown the dialog, because this method only closes it.
     */
    public void addMultiControlDevice(final BLDNADevice addDevice, final String name, final String roomId) {
        addDevice.setKey("00000000000000000000000000000000");
        // setName changes the passed device object, so the caller's BLDNADevice keeps the new name
        // and type.
        addDevice.setType((int) EndpointUtils.pid2type(addDevice.getPid()));
        addDevice.setName(name);
        BLEndpointInfo endpointInfo = EndpointUtils.device2EndpointInfo(addDevice, null,
                AppServiceManager.getInstance()
                        .serverInfo(BLAppUtils.getApp())
                        .getDeviceTcpServer());
        endpointInfo.setRoomId(roomId);
        mEndpointDataManager
                .addEndpoint(BLFamilyCacheHelper.curtFamilyID(), endpointInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResultAddEndpoint>() {

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onNext(ResultAddEndpoint dataInfo) {
                        // Only a non-null successful result reaches addMultiControlDevice on the
                        // view; the dialog closes in onComplete on every path.
                        if (isViewAttached() && dataInfo != null && dataInfo.isSuccess()) {
                            getMvpView().addMultiControlDevice();
                        }
                    }
                });
    }

    public BLRoomInfo roomInfo(String roomid) {
        return mRoomDataManager.roomInfo(roomid);
    }

    public boolean isExistName(String roomId, String endpointName) {
        // Runs the same room-level name check that addEndpoint runs before saving.
        return mEndpointNameFactory.existName(roomId, endpointName);
    }

    /**
     * Same flow as addBlueDeviceList, but for RM plus models. Both the new-room callback and the
     * existing-room path end in addRmPlusEndpointList.
     */
    public void addRmPlusDeviceList(List<RmPlusDeviceModel> rmPlusDeviceModelList, BLRoomInfo roomInfo, final String vgroup) {
        getMvpView().progressDialog().show();
        if (roomInfo.getRoomid().equals("0")) {
            mRoomDataManager.createRoom(roomInfo, new BLRoomDataManager.CreateRoomListener() {
                @Override
                public void createRoomCallBack(String roomId) {
                    forwardAddRmPlusEndpointList(FindDeviceSetNamePresenter.this, rmPlusDeviceModelList,
                            roomId, vgroup);
                }

                @Override
                public void createRoomError() {
                    if (isViewAttached()) {
                        getMvpView().progressDialog().dismiss();
                    }
                }
            });
        } else {
            addRmPlusEndpointList(rmPlusDeviceModelList, roomInfo.getRoomid(), vgroup);
        }
    }

    public boolean isGroupExitName(String vgroup, String friendlyname, String groupname, String endpointid,
            List<String> groupEndpointIds) {
        // Uses the five-argument existName for a group name, passing the vgroup, the endpoint id
        // and the ids of the group's member endpoints.
        return mEndpointNameFactory.existName(vgroup, friendlyname, groupname, endpointid, groupEndpointIds);
    }

    /**
     * Non-static AsyncTask that carries the addDevice2Room arguments across threads.
     * doInBackground asks the device service for the device's servers. onPostExecute either stops
     * the flow or calls addEndpoint with the host it found.
     */
    public class GetHeardBeatHostTask extends AsyncTask<Void, Void, BaseDataResult> {
        private BLDNADevice             addDevice;
        private String                  name;
        private String                  icon;
        private String                  familyId;
        private String                  roomId;
        private BLProductProfileInfo    profileInfo;
        /**
         * Stays null unless the service call succeeds and returns a non-empty server list.
         */
        private String                  heardbeathost;
        private String                  categoryId;

        private GetHeardBeatHostTask(BLDNADevice addDevice, String name, String icon, String familyId,
                String roomId, BLProductProfileInfo profileInfo, String categoryId) {
            this.addDevice = addDevice;
            this.name = name;
            this.icon = icon;
            this.familyId = familyId;
            this.roomId = roomId;
            this.profileInfo = profileInfo;
            this.categoryId = categoryId;
        }

        @Override
        public BaseDataResult doInBackground(Void... voids) {
            BaseDataResult<DataDevServiceResult> result = BLEndpointSDKHelper
                    .deviceService(addDevice.getDid());
            if (result != null && result.isSuccess()) {
                DataDevServiceResult resultInfo = result.dataInfo(DataDevServiceResult.class);
                if (resultInfo != null && resultInfo.getServerlist() != null &&
                        !resultInfo.getServerlist().isEmpty()) {
                    // Only the host of the first server in the list is used, for example the first
                    // of two returned entries.
                    this.heardbeathost = resultInfo.getServerlist().get(0).getHost();
                }
            }
            // The raw result is returned whatever its status, so onPostExecute makes the decision.
            return result;
        }

        @Override
        public void onPostExecute(BaseDataResult result) {
            super.onPostExecute(result);
            // The flow stops only on a null result or status -4000. Any other status, failures
            // included, continues to addEndpoint, possibly with a null host.
            if (result == null || result.getStatus() == -4000) {
                if (isViewAttached() && getMvpView().progressDialog() != null) {
                    getMvpView().progressDialog().dismiss();
                }
                // The toast is shown even when the view is detached, because BLToastUtils does not
                // depend on the view.
                BLToastUtils.show(BLMultiResourceFactory.text(2131952687));
            } else {
                forwardAddEndpoint(FindDeviceSetNamePresenter.this, addDevice, name, icon, familyId, roomId,
                        profileInfo, categoryId, heardbeathost);
            }
        }
    }

}
