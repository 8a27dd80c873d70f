/*
 * Puts newly found devices into a room, creating the room first when the chosen id is "0".
 * modifyRoom moves an existing endpoint after a name clash check, going through createRoom, which
 * calls modifyRoom again with the server-assigned room id. saveBlueDeviceList shows the progress
 * dialog and creates the room through the room manager if needed. addBlueDeviceList then converts
 * each scanned Bluetooth model to an endpoint and registers the batch for the current family.
 * Network calls run on io threads, and results, dialog handling and view callbacks run on the main
 * thread.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel;
import cn.com.broadlink.unify.app.product.view.IChooseNameMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointUIResSyncService;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindDeviceChooseNamePresenter extends IBasePresenter<IChooseNameMvpView> {
    private static final String                      TAG = "FindDeviceChooseNamePresenter";
    private              BLEndpointDataManager       mBLEndpointDataManager;
    private              BLEndpointNameFactory       mEndpointNameFactory;
    private              BLRoomDataManager           mRoomDataManager;

    public FindDeviceChooseNamePresenter(final BLEndpointDataManager BLEndpointDataManager, final BLRoomDataManager BLRoomDataManager, final BLEndpointNameFactory nameFactory) {
        mBLEndpointDataManager = BLEndpointDataManager;
        mEndpointNameFactory = nameFactory;
        mRoomDataManager = BLRoomDataManager;
    }

    /**
     * Room id "0" means the room does not exist yet, so the room is created under the current
     * family and this method is re-entered with its real id. Otherwise, a friendly name already
     * used in the target room stops the move with endpointNameExist(null). If the name is free,
     * the endpoint's room is changed and the result is passed to modifyRoomResult together with
     * the target room id.
     */
    public void modifyRoom(final BLEndpointInfo endpointInfo, final String roomId, final String roomName) {
        if (roomId.equals("0")) {
            createRoom(endpointInfo, roomName, BLFamilyCacheHelper.curtFamilyID());
            return;
        }

        if (mEndpointNameFactory.existName(roomId, endpointInfo.getFriendlyName()) && isViewAttached()) {
            getMvpView().endpointNameExist(null);
            return;
        }

        mBLEndpointDataManager.modifyEndpointRoom(endpointInfo.getEndpointId(), roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    // Taken once, when subscribe builds this observer; a view already detached at
                    // that point leaves the flow without a dialog.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    // Sets the waiting text and shows the dialog only if it is not already
                    // visible.
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult result) {
                        if (isViewAttached()) {
                            getMvpView().modifyRoomResult(result, roomId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; the view gets no modifyRoomResult for
                        // them.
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

    /**
     * Builds one endpoint per model against the device TCP server from the app's server info and
     * assigns every endpoint to roomId. Product info, when present, supplies the shortcut icon and
     * the group list. The whole list is added in one call for the current family, and an empty
     * input list still makes that call.
     */
    public void addBlueDeviceList(List<BlueDeviceModel> blueDeviceModelList, String roomId) {
        ArrayList<BLEndpointInfo> endpointInfos = new ArrayList<>();
        for (BlueDeviceModel blueDeviceModel : blueDeviceModelList) {
            BLEndpointInfo endpointInfo = DeviceUtils.INSTANCE.convertBLEndpointInfo(blueDeviceModel.getBleDeviceInfo(), null, AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp()).getDeviceTcpServer());
            endpointInfo.setRoomId(roomId);
            //设置一键入网图标
            if (blueDeviceModel.getBlProductInfo() != null) {
                endpointInfo.setIcon(blueDeviceModel.getBlProductInfo().getShortcuticon());
                BLLogUtils.d(TAG, "icon" + blueDeviceModel.getBlProductInfo().getShortcuticon());
                BLLogUtils.d(TAG, "PID" + blueDeviceModel.getBlProductInfo().getPid());
                DeviceUtils.INSTANCE.setVGroupList(endpointInfo, blueDeviceModel.getBlProductInfo());
            }
            endpointInfos.add(endpointInfo);
        }
        mBLEndpointDataManager
                .addEndpointList(BLFamilyCacheHelper.curtFamilyID(), endpointInfos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResultAddEndpoint>() {

                    @Override
                    public void onNext(ResultAddEndpoint resultAddEndpoint) {
                        // On success, each added product is checked for a newer UI resource
                        // version before the view hears the panels were added; a failed result
                        // only closes the dialog in onComplete.
                        if (isViewAttached() && resultAddEndpoint != null && resultAddEndpoint.isSuccess()) {
                            for (BLEndpointInfo endpointInfo : endpointInfos) {
                                new BLEndpointUIResSyncService().checkEndpointResVersion(endpointInfo.getProductId());
                            }
                            getMvpView().addPanelListSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Routed to onComplete so the dialog opened by saveBlueDeviceList also
                        // closes on failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }
                });
    }

    /**
     * Creates a room that has only the given name under familyId. On success, the first room in
     * the returned add list supplies the id and name for a second modifyRoom call, which moves the
     * endpoint. On failure the dialog is closed and the result is reported to modifyRoomResult.
     */
    private void createRoom(final BLEndpointInfo endpointInfo, final String roomName, final String familyId) {
        final BLRoomInfo editRoom = new BLRoomInfo();
        editRoom.setName(roomName);
        mRoomDataManager.addRoom(familyId, editRoom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseDataResult<DataEditRoom>>() {
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    // DisposableObserver calls onStart once it is subscribed, so the dialog
                    // appears before any result arrives.
                    public void onStart() {
                        if (progressDialog != null) {
                            progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult<DataEditRoom> result) {
                        if (result != null && result.isSuccess()) {
                            BLRoomInfo room = (BLRoomInfo) result.dataInfo(DataEditRoom.class).getAddroom().get(0);
                            modifyRoom(endpointInfo, room.getRoomid(), room.getName());
                        } else if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                            // The room id here is read from the request object built above.
                            getMvpView().modifyRoomResult(result, editRoom.getRoomid());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so any follow-up modifyRoom call has already been
                        // subscribed when this dialog is dismissed.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Room id "0" means the room must be created first; the devices then go into the id the room
     * manager returns. The dialog shown first is closed by addBlueDeviceList's observer or by
     * createRoomError.
     */
    public void saveBlueDeviceList(List<BlueDeviceModel> blueDeviceModelList, BLRoomInfo roomInfo) {
        getMvpView().progressDialog().show();
        if (roomInfo.getRoomid().equals("0")) {
            mRoomDataManager.createRoom(roomInfo, new BLRoomDataManager.CreateRoomListener() {
                @Override
                public void createRoomCallBack(String roomId) {
                    addBlueDeviceList(blueDeviceModelList, roomId);
                }

                @Override
                public void createRoomError() {
                    if (isViewAttached()) {
                        getMvpView().progressDialog().dismiss();
                    }
                }
            });
            return;
        }
        addBlueDeviceList(blueDeviceModelList, roomInfo.getRoomid());
    }
}
