/*
 * Checks RMDeviceListAdapter with an item list holding a title string followed by an RM endpoint.
 * The string becomes a title row. The endpoint becomes a device row that shows its name, its
 * room's name looked up through BLRoomDataManager, and an offline marker. Tapping that row reports
 * position 1 as offline. The room is written to the database before the adapter is built so the
 * lookup can find it.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RMDeviceListAdapterTest {

    @Test
    public void anOfflineRmIsListedWithItsRoomUnderTheOfflineTitleAndItsTapSaysOffline() {
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid("r1");
        room.setName("Kitchen");
        // Stores room r1, named Kitchen, under family id "f1"; the endpoint's room id r1 links to
        // it.
        new DBRoomHelper(AppDBHelper.class).createRoom(room, "f1");
        BLEndpointInfo rm = new BLEndpointInfo();
        rm.setEndpointId("rm1");
        rm.setFriendlyName("RM mini");
        rm.setRoomId("r1");
        // The items list mixes a String and a BLEndpointInfo; the same rm also appears in the last
        // list argument.
        RMDeviceListAdapter adapter = new RMDeviceListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("Offline", rm)), new BLRoomDataManager(), Collections.singletonList(rm));
        // A one-element array lets the lambda store a result that the test reads afterwards, since
        // a captured local variable must be effectively final.
        boolean[] offlineTap = new boolean[1];
        // Set to true only when the click reports offline at position 1, the row after the title.
        adapter.setOnItemClickListener((position, offline) -> offlineTap[0] = offline && position == 1);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Exact 1080 by 1920 specs give the list room for both rows, so child 0 and child 1 both
        // exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Offline", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_title)).getText().toString());
        View row = list.getChildAt(1);
        assertEquals("RM mini", ((TextView) row.findViewById(R.id.tv_dev_name)).getText().toString());
        assertEquals("Kitchen", ((TextView) row.findViewById(R.id.tv_device_room)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_device_offline).getVisibility());
        // The click is sent to the row's bl_card_view.
        row.findViewById(R.id.bl_card_view).performClick();
        assertTrue(offlineTap[0]);
    }
}
