/*
 * Builds the notification center from two chained server calls and hands both results to the view
 * in one update. updateNotificationInfo takes the endpoint ids of the current family from the
 * local cache and asks for unread counts. On success deviceItems turns the answer into device
 * rows, then queryLinkageMessage fetches the newest automation message before the view is updated.
 * Each load path ends in loadCompleted, so a failed first call leaves the view's rows untouched,
 * while a failed second call still delivers the device rows. changePushState runs on its own and
 * reports only a switch the server accepted.
 */
package cn.com.broadlink.unify.app.push.presenter;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.push.model.NotificationCenterListItem;
import cn.com.broadlink.unify.app.push.tools.NotificationUtils;
import cn.com.broadlink.unify.app.push.view.INotificationCenterView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.model.PushMessageRecord;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryPushRecordRequest;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryPushRecordResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryUnreadMsgResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the notification center: one row per device of the current family that has messages, plus
 * the automation messages, and switches push on or off.
 */
public class NotificationCenterPresenter extends IBasePresenter<INotificationCenterView> {

    /**
     * A null dialog is allowed; every later step checks it before showing or dismissing it.
     */
    public void updateNotificationInfo(final BLProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        // familyId and endpoints are final because the callbacks below read them after this method
        // has returned.
        final String familyId = BLFamilyCacheHelper.curtFamilyID();
        // Only cached endpoints are asked about; a device missing from the cache gets no unread
        // count and no row.
        final List<BLEndpointInfo> endpoints = new BLEndpointDataManager(new EndpointServiceAPI()).endpointCacheList(familyId);
        List<String> dids = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : endpoints) {
            dids.add(endpointInfo.getEndpointId());
        }
        PushManager.getInstance().queryUnreadMessageCount(dids, familyId, new Callback<QueryUnreadMsgResponse>() {
            @Override
            public void onSuccess(QueryUnreadMsgResponse response) {
                // response.getData() may be null; deviceItems then returns an empty list and the
                // automation query still runs.
                queryLinkageMessage(familyId, deviceItems(endpoints, response.getData()), progressDialog);
            }

            @Override
            public void onFail(QueryUnreadMsgResponse response) {
                // The automation query is skipped here, so the view is not updated and only the
                // refresh state ends.
                loadCompleted(progressDialog);
            }

            @Override
            public void onException(String e) {
                loadCompleted(progressDialog);
            }
        });
    }

    /**
     * Rows only for devices of the family that have a newest message, in the order of the answer.
     */
    static List<NotificationCenterListItem> deviceItems(List<BLEndpointInfo> endpoints, List<QueryUnreadMsgResponse.UnreadMsgData> data) {
        // Each answer entry is matched by a linear scan over the endpoints, so the cost is entries
        // times endpoints; if several endpoints share an id, the last one wins.
        List<NotificationCenterListItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        // One room manager serves every row; a room id it cannot resolve gives an empty room name
        // rather than null.
        BLRoomDataManager roomDataManager = new BLRoomDataManager();
        for (QueryUnreadMsgResponse.UnreadMsgData msgData : data) {
            BLEndpointInfo endpointInfo = null;
            for (BLEndpointInfo info : endpoints) {
                if (info.getEndpointId().equals(msgData.getDid())) {
                    endpointInfo = info;
                }
            }
            // Entries for devices not in the cache, or with no newest message, are dropped; e.g.
            // answers for A, B and C where B is not cached give rows A and C in that order.
            if (endpointInfo == null || msgData.getFirstinfo() == null) {
                continue;
            }
            NotificationCenterListItem item = new NotificationCenterListItem();
            item.setType(NotificationCenterListItem.TYPE_DEVICE);
            item.setDid(msgData.getDid());
            item.setDeviceName(endpointInfo.getFriendlyName());
            BLRoomInfo roomInfo = roomDataManager.roomInfo(endpointInfo.getRoomId());
            item.setRoomName(roomInfo == null ? "" : roomInfo.getName());
            // The row shows the message text parsed by NotificationUtils rather than the raw
            // content, and notqueried becomes the badge count.
            item.setLastContent(NotificationUtils.parseShowMsg(msgData.getFirstinfo().getContent()).getMsg());
            item.setLastTime(msgData.getFirstinfo().getPushtime());
            item.setUnreadCount(msgData.getNotqueried());
            items.add(item);
        }
        return items;
    }

    /**
     * Asks for a single record, since the center shows only the newest automation message.
     */
    private void queryLinkageMessage(String familyId, final List<NotificationCenterListItem> deviceItems, final BLProgressDialog progressDialog) {
        QueryPushRecordRequest request = new QueryPushRecordRequest();
        request.setPushmtag(QueryPushRecordRequest.TAG_LINkAGE);
        request.setCount(1);
        PushManager.getInstance().queryPushMessage(request, familyId, new Callback<QueryPushRecordResponse>() {
            @Override
            public void onSuccess(QueryPushRecordResponse response) {
                NotificationCenterListItem pushCategory = null;
                if (response.getData() != null && !response.getData().isEmpty()) {
                    PushMessageRecord record = response.getData().get(0);
                    pushCategory = new NotificationCenterListItem();
                    pushCategory.setType(NotificationCenterListItem.TYPE_LINKAGE);
                    pushCategory.setLastContent(NotificationUtils.parseShowMsg(record.getContent()).getMsg());
                    pushCategory.setLastTime(record.getPushtime());
                    // With one record the unread count is at most 1: 0 if that record was read,
                    // otherwise 1.
                    pushCategory.setUnreadCount(record.isQueried() ? 0 : 1);
                }
                // pushCategory is null when there is no automation message; it is still passed,
                // together with the device rows.
                if (isViewAttached()) {
                    getMvpView().updateNotificationInfo(pushCategory, deviceItems);
                }
                loadCompleted(progressDialog);
            }

            @Override
            public void onFail(QueryPushRecordResponse response) {
                // A failure or exception is handled as an empty answer, so the device rows found
                // earlier still reach the view and the dialog still closes.
                onSuccess(new QueryPushRecordResponse());
            }

            @Override
            public void onException(String e) {
                onSuccess(new QueryPushRecordResponse());
            }
        });
    }

    /**
     * Each load path calls this once at its end, success or failure, so the dialog is dismissed
     * and the refresh ends once per load.
     */
    private void loadCompleted(BLProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isViewAttached()) {
            getMvpView().onRefreshComplete();
        }
    }

    /**
     * Asks the push server for the opposite of the current state; the view hears of it only once
     * the server took it.
     */
    public void changePushState(boolean enabled, final BLProgressDialog progressDialog) {
        // The argument is the state now shown, so the request asks for its opposite; e.g. true
        // sends a request to turn push off and reports false on success.
        final boolean enable = !enabled;
        // The dialog is used without a null check, so callers must pass one.
        progressDialog.show();
        PushManager.getInstance().managePush(enable, new Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                progressDialog.dismiss();
                // A null or unsuccessful response gets the same handling as a failure: the dialog
                // closes and the view gets no callback.
                if (response != null && response.succeed() && isViewAttached()) {
                    getMvpView().onSwitchSuccess(enable);
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                progressDialog.dismiss();
            }

            @Override
            public void onException(String e) {
                progressDialog.dismiss();
            }
        });
    }
}
