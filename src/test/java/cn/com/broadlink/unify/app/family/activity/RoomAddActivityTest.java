/*
 * Opens RoomAddActivity with no extras and checks that several room names are shown and that next
 * is enabled only after one of them is chosen.
 */
package cn.com.broadlink.unify.app.family.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomAddActivityTest {

    @Test
    public void theRoomNamesShowTogetherAndNextStaysOffUntilOneIsChosen() {
        RoomAddActivity add = Robolectric.buildActivity(RoomAddActivity.class).setup().get();
        View next = add.findViewById(R.id.btn_next);
        assertFalse(next.isEnabled());

        RecyclerView names = add.findViewById(R.id.lv_room);
        // More than one laid-out child shows that the names appear together in a single list.
        assertTrue(names.getChildCount() > 1);
        // Choosing the first name alone is enough to turn on next.
        names.getChildAt(0).performClick();
        assertTrue(next.isEnabled());
    }
}
