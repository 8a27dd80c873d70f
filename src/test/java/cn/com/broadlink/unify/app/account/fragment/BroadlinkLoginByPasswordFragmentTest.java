/*
 * Starts a local cloud server, points the app host at its port and rebuilds the API, then logs in
 * on the account screen with an email that has no account there. The login call finishes on
 * another thread, so the test polls the main looper until a dialog with a message view appears. It
 * then compares the dialog's text, which names the server as Local.
 */
package cn.com.broadlink.unify.app.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BroadlinkLoginByPasswordFragmentTest {

    @Test
    public void anEmailWithNoAccountIsToldSoAndNamesTheServer() throws Exception {
        CloudServer cloud = CloudStandIn.start();
        // The finally block stops the server even when the wait or an assertion fails, so no
        // running server is left for later tests.
        try {
            APPSettingConfig.info().setHost("localhost:" + cloud.port());
            ((UnifyApplication) RuntimeEnvironment.getApplication()).initAPI();
            BroadlinkAccountLoginActivity login = Robolectric.buildActivity(BroadlinkAccountLoginActivity.class).setup().get();
            ((BLInputTextView) login.findViewById(R.id.et_input_account)).setText("nobody@example.com");
            ((BLInputTextView) login.findViewById(R.id.et_input_pwd)).setText("Secret123");
            // The click starts the login, but its outcome is not visible until the io thread's
            // result has been posted back and the main looper has run it.
            login.findViewById(R.id.btn_login_password).performClick();
            TextView message = null;
            // Up to 50 rounds of 100 ms, about five seconds. Each round idles the main looper so
            // the posted login result can run and open the dialog.
            for (int i = 0; i < 50 && message == null; i++) { // the login call runs on an io thread
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg);
            }
            assertEquals("This account does not exist on the Local server. Check it, or sign up.", message.getText().toString());
        } finally {
            CloudStandIn.stop(cloud);
        }
    }
}
