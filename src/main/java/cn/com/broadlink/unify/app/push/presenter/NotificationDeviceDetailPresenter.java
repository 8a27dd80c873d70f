/*
 * Keeps the messages loaded so far in mItems and fetches more a page at a time, using one of two
 * push queries chosen by the row type. updateNotifications builds the cursor from the last loaded
 * record id and sends either an automation record query or a device message query. Answers go to
 * onLoaded and failures to onLoadFailed. onLoaded rebuilds or extends mItems and tells the view
 * the new list, whether more may follow and that the refresh ended. setNotificationCenterItem must
 * be called before the first load, since every load reads mItem's type and id.
 */
package cn.com.broadlink.unify.app.push.presenter;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.push.model.NotificationCenterListItem;
import cn.com.broadlink.unify.app.push.model.NotificationListItem;
import cn.com.broadlink.unify.app.push.tools.NotificationUtils;
import cn.com.broadlink.unify.app.push.view.INotificationDeviceDetailView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.model.PushMessageRecord;
import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageResponse;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryPushRecordRequest;
import cn.com.broadlink.unify.libs.notification.model.response.QueryPushRecordResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages through the messages of one notification center row: a refresh loads the newest page, a
 * load-more the page after the last message shown.
 */
public class NotificationDeviceDetailPresenter extends IBasePresenter<INotificationDeviceDetailView> {
    /**
     * A page that returns this many records means more may follow; a shorter page marks the end.
     */
    static final int PAGE_SIZE = 20;

    /**
     * Read on every load; it decides which query runs and, for device rows, which device is asked.
     */
    private NotificationCenterListItem mItem;
    /**
     * All messages shown so far; only onLoaded changes it, and the view always gets a fresh copy.
     */
    private final List<NotificationListItem> mItems = new ArrayList<>();

    public void setNotificationCenterItem(NotificationCenterListItem item) {
        mItem = item;
    }

    public void updateNotifications(final BLProgressDialog progressDialog, final boolean refresh) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        // A refresh, or a load with nothing loaded yet, sends no cursor so the server returns the
        // newest page; otherwise the last record's id is sent, e.g. after a page ending at id 501
        // the next request carries 501.
        Long currentId = refresh || mItems.isEmpty() ? null : mItems.get(mItems.size() - 1).getRecordId();
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        if (mItem.getType() == NotificationCenterListItem.TYPE_LINKAGE) {
            QueryPushRecordRequest request = new QueryPushRecordRequest();
            request.setPushmtag(QueryPushRecordRequest.TAG_LINkAGE);
            request.setCount(PAGE_SIZE);
            request.setCurrentid(currentId);
            PushManager.getInstance().queryPushMessage(request, familyId, new Callback<QueryPushRecordResponse>() {
                @Override
                public void onSuccess(QueryPushRecordResponse response) {
                    onLoaded(response.getData(), refresh, progressDialog);
                }

                @Override
                public void onFail(QueryPushRecordResponse response) {
                    onLoadFailed(response.getMsg(), progressDialog);
                }

                @Override
                public void onException(String e) {
                    onLoadFailed(e, progressDialog);
                }
            });
        } else {
            DeviceMessageRequest request = new DeviceMessageRequest();
            request.setDid(mItem.getDid());
            request.setCount(PAGE_SIZE);
            request.setCurrentId(currentId);
            // Only the device query sets the read mark; the automation query carries no such flag.
            request.setReadMark(true);
            request.setTag(QueryPushRecordRequest.PUSH_TAG_DEVICE);
            // The request list has one entry, so only the first response entry is read below.
            PushManager.getInstance().queryDeviceMessage(Collections.singletonList(request), familyId, new Callback<List<DeviceMessageResponse>>() {
                @Override
                public void onSuccess(List<DeviceMessageResponse> response) {
                    List<PushMessageRecord> records = null;
                    // A null or empty response gives null records, which onLoaded treats as an
                    // empty page.
                    if (response != null && !response.isEmpty()) {
                        records = response.get(0).getMessageRecordList();
                    }
                    onLoaded(records, refresh, progressDialog);
                }

                @Override
                public void onFail(List<DeviceMessageResponse> response) {
                    // Device failures pass no message to the view, unlike automation failures,
                    // which pass the server's message.
                    onLoadFailed(null, progressDialog);
                }

                @Override
                public void onException(String e) {
                    onLoadFailed(e, progressDialog);
                }
            });
        }
    }

    void onLoaded(List<PushMessageRecord> records, boolean refresh, BLProgressDialog progressDialog) {
        // A refresh clears first, so even an empty answer empties the list; a load-more only
        // appends, so a page that comes back twice is shown twice.
        if (refresh) {
            mItems.clear();
        }
        int count = records == null ? 0 : records.size();
        for (int i = 0; i < count; i++) {
            PushMessageRecord record = records.get(i);
            NotificationListItem item = new NotificationListItem();
            // A record without an id is stored as 0, and a load-more after it then sends 0 as the
            // cursor.
            item.setRecordId(record.getRecordid() == null ? 0 : record.getRecordid());
            item.setContent(NotificationUtils.parseShowMsg(record.getContent()).getMsg());
            item.setTime(record.getPushtime());
            mItems.add(item);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isViewAttached()) {
            getMvpView().updateNotification(new ArrayList<>(mItems));
            // More is judged from this page alone: 20 records report more, 7 report the end; the
            // first argument tells the view whether the whole list is empty.
            getMvpView().loadMoreFinish(mItems.isEmpty(), count >= PAGE_SIZE);
            getMvpView().onRefreshComplete();
        }
    }

    /**
     * mItems is left as it was, so a failed load-more keeps the shown messages, and a retry sends
     * the same cursor.
     */
    private void onLoadFailed(String msg, BLProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isViewAttached()) {
            getMvpView().loadMoreError(msg);
            getMvpView().onRefreshComplete();
        }
    }
}
