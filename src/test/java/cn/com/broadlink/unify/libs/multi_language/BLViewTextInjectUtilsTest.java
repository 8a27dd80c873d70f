/*
 * Uses Robolectric to check how BLViewTextInjectUtils fills a test activity. It expects
 * injectViews to put the view with the matching id into each @BLViewInject field, to set the
 * string named by textKey as text and by hintKey as hint, and to leave a field null when no view
 * has its id. It also expects setViewHint to change only the hint of a view that already shows
 * text.
 */
package cn.com.broadlink.unify.libs.multi_language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application instead of the one the manifest names, so only what this test
 * builds is set up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLViewTextInjectUtilsTest {

    public static class InjectActivity extends Activity {

        @BLViewInject(id = 1001, textKey = R.string.common_cancel)
        TextView mTitle;

        @BLViewInject(id = 1002, hintKey = R.string.common_confirm)
        EditText mInput;

        /**
         * onCreate adds no view with id 1003, so this field shows what injection does when its id
         * is missing.
         */
        @BLViewInject(id = 1003)
        TextView mMissing;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            TextView title = new TextView(this);
            // The layout is built in code, so the ids are set by hand to match the ids in the
            // annotations above.
            title.setId(1001);
            EditText input = new EditText(this);
            input.setId(1002);
            root.addView(title);
            root.addView(input);
            setContentView(root);
            // Injection runs after setContentView, once views with ids 1001 and 1002 are in the
            // activity.
            new BLViewTextInjectUtils().injectViews(this);
        }
    }

    @Test
    public void annotatedFieldsGetTheirViewAndLocalizedText() {
        // setup() takes the activity through create, start and resume, so onCreate and the
        // injection have already run.
        InjectActivity activity = Robolectric.buildActivity(InjectActivity.class).setup().get();

        assertEquals(activity.getString(R.string.common_cancel), activity.mTitle.getText().toString());
        assertEquals(activity.getString(R.string.common_confirm), activity.mInput.getHint().toString());
        assertNull(activity.mMissing);
    }

    @Test
    public void aHintSetOnAFieldThatHoldsTextKeepsTheText() {
        InjectActivity activity = Robolectric.buildActivity(InjectActivity.class).setup().get();
        // Text is set first so the test can tell whether applying the hint afterwards replaces it.
        activity.mInput.setText("Kitchen");

        BLViewTextInjectUtils.setViewHint(activity.mInput, R.string.common_cancel);

        assertEquals("Kitchen", activity.mInput.getText().toString());
        assertEquals(activity.getString(R.string.common_cancel), activity.mInput.getHint().toString());
    }
}
