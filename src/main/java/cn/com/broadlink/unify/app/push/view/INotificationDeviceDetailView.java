/*
 * View callbacks for a notification list: refresh done, load-more failed with a message or
 * finished with empty and more flags, and new items.
 */
package cn.com.broadlink.unify.app.push.view;

import cn.com.broadlink.unify.app.push.model.NotificationListItem;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.List;

public interface INotificationDeviceDetailView extends IBaseMvpView {

    void onRefreshComplete();

    void loadMoreError(String errorMsg);

    void loadMoreFinish(boolean isEmpty, boolean hasMore);

    void updateNotification(List<NotificationListItem> items);
}

