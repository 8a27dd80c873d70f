/*
 * Builds the home screen's endpoint list for one room and forwards power control and status
 * changes to the view. deviceList assembles endpoints, optional groups and an optional panel entry
 * from HomeFamilyDataModel. initEndpointInfoList hashes that list and pushes it to the view only
 * when the hash changed. registerEndpointListStatusListener subscribes this presenter to power and
 * online status for each endpoint in a list, and onFragmentInVisible undoes that; both status
 * callbacks just ask the view to redraw. Power control goes through PwrAllControlExecutor for many
 * endpoints and HomeDeviceControlHelper for one.
 */
package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.HomeDeviceControlHelper;
import cn.com.broadlink.unify.app.main.common.PwrAllControlExecutor;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.view.IHomeEndpointListView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointOnlineStatusModel;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointSnapshotModel;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.panel.model.CustomPanelInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class HomeEndpointListPresenter extends IBasePresenter<IHomeEndpointListView> implements IEndpointOnlineStatusModel.IDevOnlineStatusChangerListener, IEndpointSnapshotModel.IEndpointStatusChangerListener {

    /**
     * MD5 of the JSON form of the last list sent to the view; null at first, so the first non-null
     * hash is always pushed.
     */
    private String mLastDeviceMD5;

    /**
     * Returns a mixed list of BLEndpointInfo entries, the group helper's items when group display
     * is on for all devices, and at most one CustomPanelInfo.
     */
    private List<Object> deviceList(String roomId) {
        ArrayList<Object> endpointInfoList = new ArrayList<Object>();
        // "ID_ALL_DEVICE" takes every family endpoint, grouped if the setting asks;
        // "ID_SHARE_DEVICE" takes the shared list; any other id takes that room's list.
        if ("ID_ALL_DEVICE".equals(roomId)) {
            List<BLEndpointInfo> familyEndpointInfoList = new ArrayList<>(HomeFamilyDataModel.getInstance().getEndpointList());
            if (APPSettingConfig.info().isGroupShow()) {
                List<Object> groupedList = DeviceGroupHelper.getInstance().groupDeviceList(familyEndpointInfoList);
                endpointInfoList.addAll(groupedList);
            } else {
                endpointInfoList.addAll(familyEndpointInfoList);
            }
        } else if ("ID_SHARE_DEVICE".equals(roomId)) {
            endpointInfoList.addAll(HomeFamilyDataModel.getInstance().getShardEndpointList());
        } else {
            endpointInfoList.addAll(HomeFamilyDataModel.getInstance().getRoomEndpointList(roomId));
        }
        // Drops endpoints with this product id and leaves non-endpoint entries alone.
        // Iterator.remove is used because removing inside a for-each would throw
        // ConcurrentModificationException.
        Iterator<Object> iterator = endpointInfoList.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof BLEndpointInfo) {
                BLEndpointInfo endpointInfo = (BLEndpointInfo) item;
                if (endpointInfo.getProductId().equals("0000000000000000000000005f140100")) {
                    iterator.remove();
                }
            }
        }
        PidConstants pidConstants = PidConstants.INSTANCE;

        // Panel candidates are picked from all family endpoints, not just the current room.
        List<BLEndpointInfo> pidPanelEndpoints = pidConstants.getPidPanelBLEndpointInfoList(HomeFamilyDataModel.getInstance().getEndpointList());

        // When PidConstants places the panel in this room, the matching endpoints are replaced by
        // one CustomPanelInfo. If there are none, removeAll just removes nothing.
        if (pidConstants.isPidPanelCurrentRoom(pidPanelEndpoints, roomId)) {
            if (!pidPanelEndpoints.isEmpty()) {
                // 如果当前房间包含Pid匹配的设备，将这些设备作为面板添加到当前列表
                endpointInfoList.add(new CustomPanelInfo("ble_panel", BLMultiResourceFactory.text(2131952513), pidPanelEndpoints, roomId));
            }
            //过滤所有的固定PID
            endpointInfoList.removeAll(pidPanelEndpoints);
        }

        return endpointInfoList;
    }

    public void devicePwrAllControl(final int status, List<BLEndpointInfo> endpointInfoList) {
        // Null when no view is attached; every callback below checks for that before touching the
        // dialog.
        final BLProgressDialog mProgressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
        PwrAllControlExecutor executor = new PwrAllControlExecutor();
        // A random value from 0 to 65534, passed to init together with the listener.
        final int index = new Random().nextInt(65535);
        executor.init(new PwrAllControlExecutor.OnResultNotifyListener() {
            @Override
            public void onControlBegin() {
                // The isShowing check keeps repeated begin callbacks from reshowing a dialog that
                // is already open.
                if (isViewAttached() && mProgressDialog != null && !mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }

            @Override
            public void onControlEnd() {
                if (isViewAttached() && mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onResultNotify() {
                if (isViewAttached()) {
                    getMvpView().notifyEndpointStatusChanged();
                }
            }
        }, index);
        // status is handed to the executor unchanged; the listener above must be set by init
        // before this starts.
        executor.startControl(status, endpointInfoList);
    }

    /**
     * Sends the opposite of pwr: 1 becomes 0 and any other value becomes 1, so callers pass the
     * current state.
     */
    public void devicePwrControl(BLEndpointInfo endpointInfo, int pwr) {
        BLLogUtils.d(endpointInfo.getEndpointId() + " : " + pwr);

        HomeDeviceControlHelper
                .getInstance()
                .deviceControl(endpointInfo, (pwr == 1 ? 0 : 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BLStdControlResult controlResult) {
                        // Success redraws the view and shows the market dialog if a view is
                        // attached. A null or failed result shows the failure toast even with no
                        // view.
                        if (controlResult != null && controlResult.succeed()) {
                            if (isViewAttached()) {
                                getMvpView().notifyEndpointStatusChanged();
                                getMvpView().showMarketDialog();
                            }
                        } else {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131952806));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        BLToastUtils.show(BLMultiResourceFactory.text(2131952806));
                        // onComplete is empty, so this call only ends the handler.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Pushes the list only when its JSON MD5 differs from the last push. A repeat call with
     * unchanged data leaves the view untouched. The timing and hash logs don't affect the result.
     */
    public void initEndpointInfoList(String roomId) {
        if (isViewAttached()) {
            long time = System.currentTimeMillis();
            List<Object> list = deviceList(roomId);
            String md5 = BLEncryptUtils.md5HexStr(JSON.toJSONString(list));
            BLLogUtils.i("currentTimeMillis md5HexStr:" + (System.currentTimeMillis() - time));
            BLLogUtils.i("currentTimeMillis mLastDeviceMD5:" + mLastDeviceMD5);
            BLLogUtils.i("currentTimeMillis md5:" + md5);
            // The stored hash changes only when a push happens, so a skipped call keeps comparing
            // against the last list actually shown.
            if (md5 != null && !md5.equals(mLastDeviceMD5)) {
                mLastDeviceMD5 = md5;
                getMvpView().onEndpointListSuccess(list);
            }
        }
    }

    /**
     * Only BLEndpointInfo entries are unregistered, matching what
     * registerEndpointListStatusListener registers; group and panel entries are skipped.
     */
    public void onFragmentInVisible(List<Object> list) {
        for (Object obj : list) {
            if (obj instanceof BLEndpointInfo) {
                //取消注册listener监听
                BLEndpointInfo endpointInfo = (BLEndpointInfo) obj;
                BLEndpointOnlineStatusHelper.getInstance().unregisterDevStatusListener(endpointInfo.getEndpointId());
                //取消订阅设备状态变更
                EndpointPwrStatusQueryHelper.getInstance().unregisterEndpointStatusListener(endpointInfo);
            }
        }
    }

    @Override
    public void onStatusChange(String s, BLStdData blStdData) {
        if (isViewAttached()) {
            getMvpView().notifyEndpointStatusChanged();
        }
    }

    /**
     * Each endpoint gets its own power status registration, while online status is registered once
     * for the whole collected list.
     */
    public void registerEndpointListStatusListener(List<Object> list) {
        ArrayList<BLEndpointInfo> endpointInfo = new ArrayList<>();

        for (Object obj : list) {
            if (obj instanceof BLEndpointInfo) {
                //注册设备状态
                final BLEndpointInfo info = (BLEndpointInfo) obj;
                EndpointPwrStatusQueryHelper.getInstance().registerEndpointStatusListener(info, this);
                //注册设备在线状态
                //注册listener监听
                endpointInfo.add(info);
            }
        }
        BLEndpointOnlineStatusHelper.getInstance().registerDevStatusListener(endpointInfo, this);
    }

    @Override
    public void onStatusChange(String s, int i) {
        if (isViewAttached()) {
            getMvpView().notifyEndpointStatusChanged();
        }
    }
}
