package cn.com.broadlink.unify.app.android_ir.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.ircode.IrEmitterStandIn;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Builds the key-match screen from a match tree with one key and a list of candidate codes, marked
 * as the last step, and drives it by clicks. One test rejects the first candidate and uses the
 * cannot-recognize button to move to the second. It checks that the scheme number moved from 1 to
 * 2, then rejects again to reach the match-failure screen. The other test enables Android IR and
 * checks that tapping the key's icon sends one pattern, built from the candidate's bytes, to the
 * emitter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IrTreeKeyMatchActivityTest {

    /**
     * Wraps raw bytes as a candidate IR code; only the code field is set.
     */
    private static IrTreeResult.IrCode candidate(byte... code) {
        IrTreeResult.IrCode irCode = new IrTreeResult.IrCode();
        irCode.setCode(code);
        return irCode;
    }

    /**
     * The intent carries the tree, the last-step flag and an empty brand. setup() runs the full
     * create-to-resume lifecycle before the screen is returned.
     */
    private static IrTreeKeyMatchActivity open(IrTreeResult.IrCode... candidates) {
        IrTreeResult.MatchTree tree = new IrTreeResult.MatchTree();
        tree.setKey("one");
        tree.setCodeList(Arrays.asList(candidates));
        IrTreeResult.Respbody body = new IrTreeResult.Respbody();
        body.setMatchtree(tree);
        IrTreeResult result = new IrTreeResult();
        result.setRespbody(body);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IrTreeKeyMatchActivity.class)
                .putExtra("INTENT_IR_TREE", result).putExtra("INTENT_LAST_ONE", true)
                .putExtra("INTENT_BRAND_INFO", new IRBrandInfo());
        return Robolectric.buildActivity(IrTreeKeyMatchActivity.class, intent).setup().get();
    }

    /**
     * A second of main-looper time passes before each click, so anything the screen has posted
     * with a delay runs before the button is pressed.
     */
    private static void click(IrTreeKeyMatchActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    @Test
    public void aRejectedCandidateGivesWayToTheNextAndRejectingTheLastEndsTheMatch() {
        IrTreeKeyMatchActivity activity = open(candidate((byte) 1), candidate((byte) 2));
        TextView scheme = activity.findViewById(R.id.tv_scheme_num);
        String first = scheme.getText().toString();

        click(activity, R.id.btn_negative);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_cannot_recognize).getVisibility());
        click(activity, R.id.btn_cannot_recognize);
        // The expected label is made by swapping '1' for '2' in the first label. This holds only
        // while the scheme number is the only '1' in that text.
        assertEquals(first.replace('1', '2'), scheme.getText().toString());

        click(activity, R.id.btn_negative);
        assertEquals(IrMatchFailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theKeysIconSendsTheCandidateThroughThePhonesEmitter() {
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        AppFunctionConfigs.init();
        // Fails early if the function configs leave Android IR off, since the rest of the test
        // depends on it.
        assertTrue(AppFunctionConfigs.androidIREnable);
        // SENT is static and kept across tests, so it is cleared first for the count below.
        IrEmitterStandIn.SENT.clear();

        // a 4-byte header, then two pulses of 26 units of 30.5 µs
        IrTreeKeyMatchActivity activity = open(candidate((byte) 0x26, (byte) 0, (byte) 2, (byte) 0, (byte) 26, (byte) 26));
        click(activity, R.id.iv_icon);

        assertEquals(1, IrEmitterStandIn.SENT.size());
        // After the leading 38000, each 26-unit pulse becomes 26 × 30.5 = 793.
        assertArrayEquals(new int[]{38000, 793, 793}, IrEmitterStandIn.SENT.get(0));
    }
}
