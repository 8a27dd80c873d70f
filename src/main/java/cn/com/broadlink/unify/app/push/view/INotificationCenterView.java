/*
 * Callbacks through which the notification-center presenter hands list data, toggle results and
 * refresh completion back to its screen; the activity moves list updates and refresh completion
 * onto the UI thread.
 */
package cn.com.broadlink.unify.app.push.view;

import cn.com.broadlink.unify.app.push.model.NotificationCenterListItem;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.List;

public interface INotificationCenterView extends IBaseMvpView {

    /**
     * update notification info
     *
     * @param pushCategory       message type
     * @param recipientCategorys recipient info
     */
    void updateNotificationInfo(NotificationCenterListItem pushCategory, List<NotificationCenterListItem> recipientCategorys);

    void onSwitchSuccess(boolean enable);

    void onRefreshComplete();
}
