/*
 * Routes each incoming push to a system notification, a lock-screen activity or an in-app dialog
 * activity. notification stores the parsed message in PushMessagePool under a fresh random UUID
 * before routing. Every screen it opens gets that UUID as INTENT_MESSAGE_ID so it can read the
 * message back. The route depends on app foreground state, message type, the isNotify flag, lock
 * state and Android version.
 */
package cn.com.broadlink.unify.app.push.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.push.view.activity.PushMsgHandleActivity;
import cn.com.broadlink.unify.app.push.view.activity.SceenLockMsgActivity;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageType;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;

import java.util.UUID;

public class PushMessageHandler {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed handler
     * to other threads.
     */
    private static volatile PushMessageHandler mInstance;

    private PushMessageHandler() {

    }

    public static PushMessageHandler getInstance() {
        if (mInstance == null) {
            synchronized (PushMessageHandler.class) {
                if (mInstance == null) {
                    mInstance = new PushMessageHandler();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns before storing anything when the privacy-dialog check fails. A background or
     * FASTCON_CONFIG message takes the notification paths, and is pooled even when isNotify is
     * false and nothing is shown. Any other message, arriving while the app is in the foreground,
     * opens PushMsgHandleActivity as a dialog.
     */
    public void notification(Context context, String title, final String msg, boolean isNotify) {

        if (!PricyDialogUtil.isHasShowDialog(context)) {
            return;
        }

        String messageID = UUID.randomUUID().toString();

        PushMessageInfo messageInfo = NotificationUtils.parseShowMsg(msg);
        // showDialog is true only when the app was in the background at the moment of parsing.
        messageInfo.setShowDialog(!BLAppUtils.isAppForeground());
        PushMessagePool.getInstance().putMessage(messageID, messageInfo);
        if (!BLAppUtils.isAppForeground() ||
                PushMessageType.FASTCON_CONFIG == messageInfo.getMsgType()) {
            if (isNotify) {
                // Before Android O a locked screen gets SceenLockMsgActivity instead of a
                // notification; from O on, a notification is posted even when the screen is
                // locked.
                if (BLAppUtils.isSceenLock() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    BLLogUtils.d("PushMessageHandler SceenLockMsgActivity");
                    Intent intent = new Intent(context, SceenLockMsgActivity.class);
                    intent.putExtra("INTENT_MESSAGE_ID", messageID);
                    intent.putExtra("INTENT_TITLE", title);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                } else {
                    BLLogUtils.d("PushMessageHandler showNotificatnion");
                    NotificationUtils.showNotification(context, title, messageID, messageInfo);
                }
            }
            return;
        }
        BLLogUtils.d("PushMessageHandler PushMsgHandleActivity");
        Intent intent = new Intent(context, PushMsgHandleActivity.class);
        intent.putExtra("INTENT_MESSAGE_ID", messageID);
        intent.putExtra("INTENT_TITLE", title);
        intent.putExtra("INTENT_VALUE", PushMsgHandleActivity.NOTIFY_TYPE_DIALOG);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
