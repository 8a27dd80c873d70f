/*
 * Checks the two routes a push takes. With an activity in front, a delivered push should start
 * PushMsgHandleActivity with the title and a message id that PushMessagePool resolves to the
 * payload's "msg". With no running process, the notification should open LoadingActivity with its
 * message id, and each posted notification should keep its own id.
 */
package cn.com.broadlink.unify.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.push.tools.NotificationUtils;
import cn.com.broadlink.unify.app.push.view.activity.PushMsgHandleActivity;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPushMessageReceiverTest {

    @Test
    public void aPushReceivedInTheForegroundOpensItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // Both tests store this preference as true before any push arrives; the routes they expect
        // are the ones seen with it set.
        BLPreferencesUtils.putBoolean(app, PricyDialogUtil.SHOW_PRICY_DIALOG, true);
        // Starts and resumes a plain activity, so the app has an activity in front when the push
        // is delivered.
        Robolectric.buildActivity(Activity.class).setup();

        CloudPushService.deliver(app, "Front door", "{\"msg\":\"The front door opened\"}");
        // Runs the work posted to the main thread before the test looks for a started activity.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PushMsgHandleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Front door", opened.getStringExtra("INTENT_TITLE"));
        // The intent carries only the message id; the text is looked up in the PushMessagePool
        // singleton, and it should equal the "msg" field of the delivered JSON.
        assertEquals("The front door opened",
                PushMessagePool.getInstance().getMessage(opened.getStringExtra("INTENT_MESSAGE_ID")).getMsg());
    }

    @Test
    public void aPushForAnAppThatIsNotRunningPostsANotificationThatOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        BLPreferencesUtils.putBoolean(app, PricyDialogUtil.SHOW_PRICY_DIALOG, true);
        // An empty process list makes the app look as if it is not running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());

        // the background branch of PushMessageHandler.notification
        NotificationUtils.showNotification(app, "Front door", "message1", NotificationUtils.parseShowMsg("The front door opened"));

        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // Reads the intent wrapped inside the notification's PendingIntent.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("message1", opens.getStringExtra("INTENT_MESSAGE_ID"));

        // a second notification opens its own message, and the first still opens its own
        NotificationUtils.showNotification(app, "Back door", "message2", NotificationUtils.parseShowMsg("The back door opened"));
        // Collects the message id of every posted notification. If both notifications shared one
        // PendingIntent, both would give the same id and the set would hold only one.
        Set<String> opened = new HashSet<>();
        for (Notification each : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications()) {
            opened.add(shadowOf(each.contentIntent).getSavedIntent().getStringExtra("INTENT_MESSAGE_ID"));
        }
        assertEquals(new HashSet<>(Arrays.asList("message1", "message2")), opened);
    }
}
