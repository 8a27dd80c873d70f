/*
 * Seeds three rooms, each holding one lamp endpoint, for family "f1", then opens
 * RoomOrderActivity. The test moves the first row of its DragSortListView to the last position and
 * expects that room to appear there in the adapter. The current family is set inside the test and
 * cleared in tearDown.
 */
package cn.com.broadlink.unify.app.family.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import com.mobeta.android.dslv.DragSortListView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomOrderActivityTest {

    @After
    public void tearDown() {
        // Clears the static current family so "f1" does not carry over to later tests in the same
        // JVM.
        BLFamilyCacheHelper.setCurtFamilyID(null);
    }

    @Test
    public void droppingARoomMovesItInTheList() {
        BLFamilyCacheHelper.setCurtFamilyID("f1");
        // Each room gets one endpoint, linked by room id, so every room has a device in it.
        for (String name : new String[]{"Hall", "Study", "Attic"}) {
            BLRoomInfo room = new BLRoomInfo();
            room.setRoomid("r-" + name);
            room.setName(name);
            new DBRoomHelper(AppDBHelper.class).createRoom(room, "f1");
            BLEndpointInfo lamp = new BLEndpointInfo();
            lamp.setEndpointId("lamp-" + name);
            lamp.setProductId("pid-lamp");
            lamp.setRoomId(room.getRoomid());
            new DBEndpointHelper(AppDBHelper.class).insert("f1", lamp);
        }
        RoomOrderActivity order = Robolectric.buildActivity(RoomOrderActivity.class).setup().get();
        DragSortListView list = order.findViewById(R.id.id_lv_room);
        ListAdapter rooms = list.getAdapter();
        // The first name is read rather than assumed, because the order in which the screen lists
        // the rooms is its own.
        String first = ((BLRoomInfo) rooms.getItem(0)).getName();

        // Moves the row at position 0 to position 2; with three rooms, an order such as Hall,
        // Study, Attic becomes Study, Attic, Hall.
        list.moveItem(0, 2);
        // Reads through the adapter reference taken before the move, so that adapter must reflect
        // the new order.
        assertEquals(first, ((BLRoomInfo) rooms.getItem(2)).getName());
    }
}
