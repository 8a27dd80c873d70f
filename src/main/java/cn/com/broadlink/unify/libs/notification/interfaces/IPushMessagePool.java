package cn.com.broadlink.unify.libs.notification.interfaces;

import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;

/**
 * Received push messages by id, and the one the user opened.
 */
public interface IPushMessagePool {

    void putMessage(String id, PushMessageInfo message);

    void removeMessage(String id);

    PushMessageInfo getMessage(String id);

    void cleanMessageList();

    void setOpenMessage(String id);

    PushMessageInfo getOpenMessageInfo();

    void clearOpenMessage();
}
