/*
 * Push message view that shows or hides the unread notification marker.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IPushMsgMvpView extends IBaseMvpView {

    void refreshNotificationUnreadView(boolean show);
}
