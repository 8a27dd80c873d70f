/*
 * Builds the hot-code selection screen from a tree whose hot list has three code ids, then feeds
 * it two failed test results in a row. The first result is idled through, so the list shows the
 * next step and its retest view can be taken. The second is not idled, so the retest tap lands
 * before the list lays out again. The test passes if that tap neither crashes nor starts another
 * activity.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IrTreeHotSelectActivityTest {

    @Test
    public void retestTappedBeforeTheListIsLaidOutAgainDoesNotCrash() {
        // Only the hot code ids are filled in; every other part of the result keeps its default.
        IrTreeResult.IrCodeIds hot = new IrTreeResult.IrCodeIds();
        hot.setIrcodeid(Arrays.asList("a", "b", "c"));
        IrTreeResult.Respbody body = new IrTreeResult.Respbody();
        body.setHotircode(hot);
        IrTreeResult tree = new IrTreeResult();
        tree.setRespbody(body);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IrTreeHotSelectActivity.class)
                .putExtra("INTENT_IR_TREE", tree).putExtra("INTENT_BRAND_INFO", new IRBrandInfo())
                .putExtra("INTENT_DEVICE_TYPE", 1);
        IrTreeHotSelectActivity activity = Robolectric.buildActivity(IrTreeHotSelectActivity.class, intent).setup().get();
        RecyclerView plan = activity.findViewById(R.id.rv_plan);

        // the first test does not work: the second step comes up and the first can be tested again
        activity.onActivityResult(IrTreeHotSelectActivity.REQUEST_TEST, 2001, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The view is taken from row 0 while it is laid out, and is still held after the next
        // result changes the list.
        View retest = plan.getChildAt(0).findViewById(R.id.tv_re_test);

        // the second does not work either, and the retest is tapped before the list is laid out
        activity.onActivityResult(IrTreeHotSelectActivity.REQUEST_TEST, 2001, null);
        retest.performClick();

        // A null next activity means the tap started no test screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
