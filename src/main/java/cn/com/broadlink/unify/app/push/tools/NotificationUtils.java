/*
 * Turns raw push payloads into PushMessageInfo objects and posts them as system notifications.
 * parseShowMsg never returns null: when parsing fails it wraps the raw text instead, and
 * showNotification relies on that when it reads messageInfo. showNotification checks the
 * privacy-dialog gate, registers the channel through createNotificationChannel, chooses a tap
 * target by whether the app's process is alive, and posts the notification. The static messageId
 * counter is shared by every call: it serves as both the PendingIntent request code and the
 * notification id, then advances by one.
 */
package cn.com.broadlink.unify.app.push.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.push.view.activity.PushMsgHandleActivity;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;

import com.alibaba.fastjson.JSON;

public class NotificationUtils {

    /**
     * Next notification id and PendingIntent request code. It starts at 0 in each process, so the
     * first post uses 0, the next uses 1, and so on.
     */
    private static int messageId = 0;

    // 通知 Channel 初始化
    private static String channelDescription = "device status changed will show this notification";
    private static boolean channelEnableVibrate = true;
    /**
     * Importance, vibration and lock-screen visibility take effect only when the channel is first
     * created; Android ignores later changes to them for an existing channel id.
     */
    private static int channelImportance = NotificationManager.IMPORTANCE_DEFAULT;
    private static int channelLockScreenVisibility = Notification.VISIBILITY_PRIVATE;

    /**
     * On Android O and later, registers the channel and returns its id, which is the first string
     * resource; the second string is the user-visible name. Registering the same id again on later
     * calls only refreshes the name and description. Below O it returns null, which
     * NotificationCompat.Builder accepts because channels do not exist there.
     */
    public static String createNotificationChannel(Context context) {
        //是否是 Android O 以上 新版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //传递通知 Channel 参数
            String name = context.getString(2131954172);
            String description = context.getString(2131954173);
            //创建 Channel
            NotificationChannel channel =
                    new NotificationChannel(name, description, channelImportance);
            //设置通知描述信息
            channel.setDescription(channelDescription);
            //设置通知震动开关
            channel.enableVibration(channelEnableVibrate);
            //设置通知震动频率
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //设置通知锁屏可见
            channel.setLockscreenVisibility(channelLockScreenVisibility);

            //创建 Channel
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            return name.toString();
        }
        return null;
    }

    /**
     * Falls back to a new PushMessageInfo whose msg is the raw string whenever fastjson throws or
     * yields null. For example, the plain text "Door opened" fails to parse and comes back as a
     * message carrying that text.
     */
    public static PushMessageInfo parseShowMsg(String msg) {
        PushMessageInfo messageInfo = null;
        try {
            messageInfo =
                    JSON.parseObject(msg, PushMessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messageInfo == null) {
            messageInfo = new PushMessageInfo();
            messageInfo.setMsg(msg);
        }
        return messageInfo;
    }

    /**
     * Posts nothing when PricyDialogUtil.isHasShowDialog returns false. messageID is only
     * forwarded as the INTENT_MESSAGE_ID extra, the key PushMessageHandler uses to store the
     * message in PushMessagePool; the notification id comes from messageId instead.
     */
    public static void showNotification(Context context, String title, String messageID, PushMessageInfo messageInfo) {

        if (!PricyDialogUtil.isHasShowDialog(context)) {
            return;
        }
        //创建 Channel
        String channelID = createNotificationChannel(context);

        //创建 Notify
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID);

        Intent mainIntent;

        // If the app's own package is reported not alive, a tap opens its launch screen with only
        // the message ID. Otherwise PushMsgHandleActivity gets the ID, the title and the status
        // type.
        if (!BLAppUtils.isAppaLive(context, context.getPackageName())) {
            BLLogUtils.d("PushMessageHandler not isAppaLive");
            mainIntent =
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK is needed to start an activity from a non-Activity Context.
            // RESET_TASK_IF_NEEDED brings an existing task forward with the launch activity as its
            // front door.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            mainIntent.putExtra("INTENT_MESSAGE_ID", messageID);
        } else {
            BLLogUtils.d("PushMessageHandler isAppaLive");
            mainIntent = new Intent(context, PushMsgHandleActivity.class);
            mainIntent.putExtra("INTENT_MESSAGE_ID", messageID);
            mainIntent.putExtra("INTENT_TITLE", title);
            // Sends NOTIFY_TYPE_STATUS here, whereas PushMessageHandler sends NOTIFY_TYPE_DIALOG
            // when it opens this activity directly for a foreground message.
            mainIntent.putExtra("INTENT_VALUE", PushMsgHandleActivity.NOTIFY_TYPE_STATUS);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The request code is the upcoming notification id, so each notification keeps its own
        // PendingIntent and extras.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, messageId, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // With showBigText, the custom RemoteViews layout carries the image, title and text, so no
        // content title, content text, accent color or style is set on the builder in this branch.
        if (messageInfo.showBigText) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559163);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131755688);
            remoteViews.setImageViewBitmap(R.id.notification_image, bitmap);

            remoteViews.setTextViewText(R.id.notification_title, title);
            remoteViews.setTextViewText(R.id.notification_message, messageInfo.getMsg());

            builder.setSmallIcon(2131230909);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            builder.setContent(remoteViews);
            // Priority only governs display before Android O; from O on, the channel importance
            // decides.
            builder.setPriority(Notification.PRIORITY_HIGH);
        } else {
            //设置标题信息
            builder.setContentTitle(title);
            //设置通知图标
            builder.setSmallIcon(2131230909);
            //设置通知大图
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2131755688));
            //设置通知图标背景强调色，通知栏小图标会以该颜色显示
            builder.setColor(context.getResources().getColor(2131100773));
            //设置通知主体内容
            builder.setContentText(messageInfo.getMsg());
            //设置通知主体内点击行为
            builder.setContentIntent(pendingIntent);
            //设置点击该通知后通知是否消除，默认不消除
            builder.setAutoCancel(true);

            // BigTextStyle shows the full message when the notification is expanded, instead of
            // one truncated line.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(messageInfo.getMsg());
            builder.setStyle(bigTextStyle);

            //设置通知优先级别
            builder.setPriority(Notification.PRIORITY_HIGH);
        }

        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        // The id is read before the increment, so this notification and its PendingIntent share
        // one number. The next call posts the next id and does not replace this one, but after a
        // process restart the ids begin at 0 again and replace any notification still showing with
        // the same id.
        int notifyId = messageId;
        messageId++;
        nm.notify(notifyId, builder.build());
    }
}
