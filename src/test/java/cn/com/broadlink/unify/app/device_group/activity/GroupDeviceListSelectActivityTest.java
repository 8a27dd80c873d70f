package cn.com.broadlink.unify.app.device_group.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.com.broadlink.unify.app.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupDeviceListSelectActivityTest {

    @Test
    public void nextIsOffBeforeAnyDeviceIsChosen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDeviceListSelectActivity.class)
                .putExtra("INTENT_NAME", "Lights").putParcelableArrayListExtra("INTENT_ARRAY", new ArrayList<>())
                .putStringArrayListExtra("INTENT_PIDS", new ArrayList<>());
        GroupDeviceListSelectActivity select = Robolectric.buildActivity(GroupDeviceListSelectActivity.class, intent).setup().get();
        assertFalse(select.findViewById(R.id.tv_next).isEnabled());
    }
}
