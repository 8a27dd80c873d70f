/*
 * Collects drag-to-reorder edits for the home page in memory: per-room endpoint orders, the group
 * order, per-group endpoint orders and the IR device order. The view hands these in through the
 * provider methods, and nothing is persisted until endpointListOrderSave runs. A save first merges
 * the caches into one endpoint list via editDeviceList. It sends that list through the endpoint
 * data manager on an IO thread and, on success, writes the IR list to the local database, clears
 * the caches and notifies the view. If no endpoint or group edit is cached, only the IR list is
 * written, with no request. The removal methods prune deleted endpoints and groups so the cached
 * orders stop referring to them.
 */
package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.view.IHomePageDeviceEditMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomePageDeviceEditPresenter extends IBasePresenter<IHomePageDeviceEditMvpView>
        implements IRoomEndpointsModifyProvider {

    /**
     * Edited endpoint order per room id; when merged, the key "ID_ALL_DEVICE" sets the extend-info
     * order, and any other key sets the endpoint's own order.
     */
    private HashMap<String, List<BLEndpointInfo>> mEditRoomEndpointOrderMap;
    /**
     * Edited endpoint order per group name; editDeviceList prefers these lists over the group
     * membership the helper computes.
     */
    private HashMap<String, List<BLEndpointInfo>> mGroupDeviceOderMap;
    private List<IRDeviceInfo>                    mIRDeviceList;
    /**
     * Group order used for the merge; seeded from the helper on the first editDeviceList call if
     * still empty, otherwise replaced by addEditGroupOrderList.
     */
    private List<DeviceGroupInfo>                 mGroupList;
    private BLEndpointDataManager                 mEndpointDataManager;
    protected DBIRCodeHelper                      mIrDBHelper;

    public HomePageDeviceEditPresenter(BLEndpointDataManager endpointDataManager) {
        this.mEditRoomEndpointOrderMap = new HashMap<>();
        this.mGroupDeviceOderMap = new HashMap<>();
        this.mIRDeviceList = new ArrayList<>();
        this.mGroupList = new ArrayList<>();
        this.mEndpointDataManager = endpointDataManager;
        mIrDBHelper = new DBIRCodeHelper();
    }

    //合并

    private List<BLEndpointInfo> editDeviceList() {
        List<BLEndpointInfo> list = null;
        HashMap<String, BLEndpointInfo> listMap = new HashMap<>();

        list = new ArrayList<>();
        List<BLEndpointInfo> endpointInfoList = mEndpointDataManager.endpointCacheList();

        List<DeviceGroupInfo> groupInfos = DeviceGroupHelper.getInstance().deviceGroupList(endpointInfoList);
        if (endpointInfoList != null) {
            // Seeds the list only when no group order is cached, so a reordering set earlier is
            // kept; with a null endpoint cache nothing is seeded.
            if (mGroupList.isEmpty()) {
                //初始化拖拽分区列表
                mGroupList = groupInfos;
            }
        }
        // One counter runs across all groups, so the extend-info order is global: groups A [e1,
        // e2] and B [e3] give e1=0, e2=1, e3=2.
        int order = 0;

        for (DeviceGroupInfo deviceGroupInfo : mGroupList) {
            List<BLEndpointInfo> endpoints = getCacheGroupEndpointOrderList(deviceGroupInfo.getName());
            if (null == endpoints) {
                endpoints = DeviceGroupHelper.getInstance().groupDeviceList(endpointInfoList, deviceGroupInfo);
            }
            for (BLEndpointInfo endpoint : endpoints) {
                BLEndpointExtendInfo extendInfo = endpoint.getExtendInfo();
                extendInfo.setOrder(order);
                endpoint.setExtendInfo(extendInfo);
                // Keyed by endpoint id, so an endpoint found in two groups is kept once, with the
                // order of its later position.
                listMap.put(endpoint.getEndpointId(), endpoint);
                order++;
            }
        }

        // Room edits run after the group pass and override it: a room list [e3, e1] sets e3 to 0
        // and e1 to 1. Endpoints not reached through a group are not in the map and are skipped.
        for (Map.Entry<String, List<BLEndpointInfo>> listEntry : mEditRoomEndpointOrderMap.entrySet()) {
            List<BLEndpointInfo> orderEndpointInfos = listEntry.getValue();
            String roomId = listEntry.getKey();
            for (int i = 0; i < orderEndpointInfos.size(); i++) {
                BLEndpointInfo endpointInfo = listMap.get(orderEndpointInfos.get(i).getEndpointId());
                if (null != endpointInfo) {
                    // The all-devices list overwrites the extend-info order from the group loop;
                    // other rooms leave it and write the endpoint's order field instead.
                    if ("ID_ALL_DEVICE".equals(roomId)) {
                        BLEndpointExtendInfo extendInfo = endpointInfo.getExtendInfo();
                        extendInfo.setOrder(i);
                        endpointInfo.setExtendInfo(extendInfo);
                    } else {
                        endpointInfo.setOrder(i);
                    }
                }

            }
        }

        // The list follows HashMap iteration order, so position means nothing; the order travels
        // only in the fields set above.
        for (Map.Entry<String, BLEndpointInfo> Entry : listMap.entrySet()) {
            list.add(Entry.getValue());
        }

        return list;
    }

    @Override
    public void addEditEndpointOrderList(String roomId, List<BLEndpointInfo> endpointInfos) {
        mEditRoomEndpointOrderMap.put(roomId, endpointInfos);
    }

    @Override
    public List<BLEndpointInfo> getCacheEditEndpointOrderList(String roomId) {
        return mEditRoomEndpointOrderMap.get(roomId);
    }

    @Override
    public void addEditGroupOrderList(List<DeviceGroupInfo> deviceGroups) {
        mGroupList.clear();
        mGroupList.addAll(deviceGroups);
    }

    @Override
    public List<DeviceGroupInfo> getEditGroupList() {
        return mGroupList;
    }

    @Override
    public void addEditIrDeviceOrderList(List<IRDeviceInfo> deviceInfos) {
        mIRDeviceList.clear();
        mIRDeviceList.addAll(deviceInfos);
    }

    @Override
    public List<IRDeviceInfo> getCacheEditIrDeviceOrderList() {
        return mIRDeviceList;
    }

    @Override
    public void addGroupEndpointOrderList(String name, List<BLEndpointInfo> endpointInfos) {
        mGroupDeviceOderMap.put(name, endpointInfos);
    }

    @Override
    public List<BLEndpointInfo> getCacheGroupEndpointOrderList(String name) {
        return mGroupDeviceOderMap.get(name);
    }

    /**
     * Only these three caches are emptied; mGroupDeviceOderMap keeps its entries.
     */
    public void cleanCacheEndpointOrderList() {
        mEditRoomEndpointOrderMap.clear();
        mGroupList.clear();
        mIRDeviceList.clear();
    }

    public void endpointListOrderSave() {

        // With no endpoint or group edits there is nothing to send, so at most the IR list is
        // written locally, with no dialog. If the view is detached, nothing is saved or cleared.
        if (mEditRoomEndpointOrderMap.isEmpty() && mGroupList.isEmpty() && mGroupDeviceOderMap.isEmpty()) {
            if (isViewAttached()) {
                if (!mIRDeviceList.isEmpty()) {
                    //只修改虚拟设备
                    mIrDBHelper.update(mIRDeviceList);
                }
                cleanCacheEndpointOrderList();
                getMvpView().onModifyEndpointListOrderSuccess();
            }

            return;
        }

        List<BLEndpointInfo> endpointInfos = editDeviceList();

        // The request runs on an IO thread and the callbacks on the main thread, where the view
        // and the dialog are touched.
        mEndpointDataManager.modifyEndpointOrder(endpointInfos).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult>() {

            // Fetched once, when the observer is built; with no view attached it stays null, and
            // neither show nor dismiss happens.
            BLProgressDialog progressDialog = null;

            {
                progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (null != progressDialog) {
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BaseDataResult baseDataResult) {

                // The IR order is written and the caches cleared only after the endpoint order is
                // accepted, so a failure keeps the edits for another try. A detached view also
                // falls through to the toast branch.
                if (null != baseDataResult && baseDataResult.isSuccess() && isViewAttached()) {
                    if (!mIRDeviceList.isEmpty()) {
                        mIrDBHelper.update(mIRDeviceList);
                    }
                    cleanCacheEndpointOrderList();
                    getMvpView().onModifyEndpointListOrderSuccess();
                } else {
                    BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(baseDataResult));
                }

            }

            @Override
            public void onError(Throwable e) {
                // An error dismisses the dialog and shows the generic error toast.
                BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg((BaseDataResult) null));
                // RxJava does not call onComplete after onError, so it is called here to dismiss
                // the dialog.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null && isViewAttached()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void removeCacheEndpoint(List<BLEndpointInfo> endpointInfos) {
        // For each removed endpoint only the list under its own room id is pruned, but every group
        // list is scanned.
        for (BLEndpointInfo endpointInfo : endpointInfos) {
            List<BLEndpointInfo> orderEndpointInfos = mEditRoomEndpointOrderMap.get(endpointInfo.getRoomId());
            if (null != orderEndpointInfos) {
                Iterator<BLEndpointInfo> ite = orderEndpointInfos.iterator();
                //迭代循环
                while (ite.hasNext()) {
                    BLEndpointInfo orderedEndpoint = ite.next();
                    if (orderedEndpoint.getEndpointId().equals(endpointInfo.getEndpointId())) {
                        // Removing through the iterator allows deleting during the scan without a
                        // ConcurrentModificationException; every entry with that id goes.
                        ite.remove();
                    }
                }
            }
            if (mGroupDeviceOderMap.size() > 0) {
                Iterator<Map.Entry<String, List<BLEndpointInfo>>> iterator = mGroupDeviceOderMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<BLEndpointInfo>> entry = iterator.next();
                    List<BLEndpointInfo> groupEndpoints = entry.getValue();
                    if (null != groupEndpoints) {
                        Iterator<BLEndpointInfo> endpointInfoIterator = groupEndpoints.iterator();
                        while (endpointInfoIterator.hasNext()) {
                            BLEndpointInfo groupEndpoint = endpointInfoIterator.next();
                            if (groupEndpoint.getEndpointId().equals(endpointInfo.getEndpointId())) {
                                endpointInfoIterator.remove();
                            }
                        }
                        // An emptied group entry is dropped, so editDeviceList falls back to the
                        // helper's membership for that group name.
                        if (groupEndpoints.size() == 0) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void removeGroup(String groupName) {

        // Drops every group with that name, then the cached endpoint order stored under the same
        // name.
        if (mGroupList.size() > 0) {
            Iterator<DeviceGroupInfo> iterator = mGroupList.iterator();
            while (iterator.hasNext()) {
                DeviceGroupInfo deviceGroupInfo = iterator.next();
                if (deviceGroupInfo.getName().equals(groupName)) {
                    iterator.remove();
                }
            }
        }

        if (mGroupDeviceOderMap.containsKey(groupName)) {
            mGroupDeviceOderMap.remove(groupName);
        }

    }
}
