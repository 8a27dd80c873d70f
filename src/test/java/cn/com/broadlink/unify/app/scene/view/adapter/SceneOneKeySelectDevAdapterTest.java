/*
 * Builds a two-row select list from data stored in the app database: a room header followed by one
 * device in that room. It checks the text each row shows and that a tap on each row hands that
 * row's data to the adapter's listener. The header is clicked through its item layout. The device
 * row gets a real down and up touch pair, so the test also covers how that row turns touches into
 * a tap.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.model.data.SceneOneKeySelectData;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneOneKeySelectDevAdapterTest {

    @Test
    public void theRoomHeaderAndTheDeviceRowShowAndATapOnEitherReachesTheScreen() {
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid("r1");
        room.setName("Bedroom");
        new DBRoomHelper(AppDBHelper.class).createRoom(room, "f1");
        // The header data holds only the room id, so the "Bedroom" checked below can only come
        // from the room stored above.
        SceneOneKeySelectData header = new SceneOneKeySelectData();
        header.setRoomId("r1");
        header.setCheckStatus("0");
        BLEndpointInfo lamp = new BLEndpointInfo();
        lamp.setEndpointId("d1");
        lamp.setFriendlyName("Lamp");
        lamp.setProductId("000000000000000000000000fca90000");
        new DBEndpointHelper(AppDBHelper.class).insert("f1", lamp);
        // Likewise, the device data holds only the did, so the "Lamp" checked below comes from the
        // endpoint stored under family f1.
        SceneOneKeySelectData device = new SceneOneKeySelectData();
        device.setDid("d1");
        device.setRoomId("r1");
        device.setCheckStatus("0");
        SceneOneKeySelectDevAdapter adapter = new SceneOneKeySelectDevAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(header, device), new BLRoomDataManager(), new BLEndpointDataManager(null));
        // A one-slot array lets the lambda record the last tapped data, because a lambda may
        // capture only effectively final locals.
        SceneOneKeySelectData[] tapped = new SceneOneKeySelectData[1];
        adapter.setOnItemClickListener((data, position) -> tapped[0] = data);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        // Giving the list a window and then measuring and laying it out at 1080 by 1920 makes it
        // bind both rows at once. Without that, getChildAt would find no rows.
        host.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Child 0 is the header, because it comes first in the list given to the adapter.
        View row = list.getChildAt(0);
        assertEquals("Bedroom", ((TextView) row.findViewById(R.id.room_name)).getText().toString());
        row.findViewById(R.id.item_layout).performClick();
        assertSame(header, tapped[0]);

        // a finger on the middle of the device row lands on the row's tap area
        View deviceRow = list.getChildAt(1);
        assertEquals("Lamp", ((TextView) deviceRow.findViewById(R.id.tv_dev_name)).getText().toString());
        long now = SystemClock.uptimeMillis();
        // The touch lands at x 540, half of the 1080-pixel width, and at half the row's height,
        // which is the middle of the row.
        deviceRow.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, deviceRow.getHeight() / 2, 0));
        deviceRow.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 540, deviceRow.getHeight() / 2, 0));
        // On touch-up a view delivers its click through a runnable posted to the main looper, so
        // the looper is idled before the listener's result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(device, tapped[0]);
    }
}
