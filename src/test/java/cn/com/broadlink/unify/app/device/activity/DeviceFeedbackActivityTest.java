/*
 * Points the app service at a local RecordingServer, opens the feedback screen and shows the
 * issue-type list with two entries. It picks the second entry and checks the chosen label, then
 * fills in the description and mail and taps the first view in the title bar's right-hand
 * container. It waits for the server to record a body carrying problemdesc, then checks that
 * body's path and issuetype.
 */
package cn.com.broadlink.unify.app.device.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.RecordingServer;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.uiwidget.dialog.BLCommonListDialog;
import cn.com.broadlink.unify.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceFeedbackActivityTest {

    @Test
    public void theIssueTypeChosenInTheListDialogIsShownAndSent() throws Exception {
        // init sets up the factory first. BASE_URL is overwritten right after, so requests go to
        // the recording server instead.
        AppServiceFactory.init("", "localhost:1", "localhost:1", null);
        RecordingServer cloud = new RecordingServer();
        AppServiceFactory.BASE_URL = cloud.url() + "/";
        DeviceFeedbackActivity feedback = Robolectric.buildActivity(DeviceFeedbackActivity.class).setup().get();
        // A LinkedHashMap keeps insertion order, so row 1 of the list is "Other" with key "2".
        Map<String, String> types = new LinkedHashMap<>();
        types.put("1", "Cannot connect");
        types.put("2", "Other");
        feedback.showIssueTypeList(types);
        shadowOf(Looper.getMainLooper()).idle();

        BLCommonListDialog dialog = (BLCommonListDialog) feedback.getSupportFragmentManager().findFragmentByTag("BLCommonListDialog");
        RecyclerView list = dialog.getDialog().findViewById(cn.com.broadlink.uiwidget.R.id.rv_list);
        // The dialog's list is measured and laid out by hand at 1080×1920, so its rows exist as
        // children that can be read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Other", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals("Other", ((TextView) feedback.findViewById(R.id.tv_type_sel)).getText().toString());

        ((TextView) feedback.findViewById(R.id.et_desc)).setText("The plug does not switch off.");
        ((TextView) feedback.findViewById(R.id.et_mail)).setText("owner@example.com");
        ((ViewGroup) feedback.findViewById(R.id.base_title_right_container)).getChildAt(0).performClick();
        // Up to 100 waits of 50 ms, about five seconds, until the recorded body has the
        // problemdesc field.
        for (int i = 0; i < 100 && (cloud.body() == null || !cloud.body().has("problemdesc")); i++) {
            Thread.sleep(50);
        }
        cloud.stop();
        assertEquals("/appfront/blappproxy/v1/diagnosereport", cloud.path());
        // The key "2" of the picked entry arrives as the integer 2.
        assertEquals(2, cloud.body().getInt("issuetype"));
    }
}
