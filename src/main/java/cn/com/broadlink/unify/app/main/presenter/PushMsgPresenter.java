package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import cn.com.broadlink.unify.app.main.view.IPushMsgMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.notification.interfaces.Callback;

/**
 * Asks the push server whether the family has unread messages and shows the result on the home
 * page's unread marks. A failed query leaves the marks as they are.
 */
public class PushMsgPresenter extends IBasePresenter<IPushMsgMvpView> {

    public void refreshFamilyPushMsgUnreadCount(String familyId) {
        if (TextUtils.isEmpty(familyId)) {
            return;
        }
        PushManager.getInstance().queryUnreadMessageCount(familyId, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean hasUnread) {
                if (isViewAttached()) {
                    getMvpView().refreshNotificationUnreadView(hasUnread != null && hasUnread);
                }
            }

            @Override
            public void onFail(Boolean result) {
            }

            @Override
            public void onException(String e) {
            }
        });
    }
}
