package cn.com.broadlink.unify.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.push.view.activity.PushMsgHandleActivity;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;

import com.alibaba.sdk.android.push.CloudPushService;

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
        BLPreferencesUtils.putBoolean(app, PricyDialogUtil.SHOW_PRICY_DIALOG, true);
        Robolectric.buildActivity(Activity.class).setup();

        CloudPushService.deliver(app, "Front door", "{\"msg\":\"The front door opened\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PushMsgHandleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Front door", opened.getStringExtra("INTENT_TITLE"));
        assertEquals("The front door opened",
                PushMessagePool.getInstance().getMessage(opened.getStringExtra("INTENT_MESSAGE_ID")).getMsg());
    }
}
