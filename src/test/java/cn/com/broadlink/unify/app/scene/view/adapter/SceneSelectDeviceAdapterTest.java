/*
 * Stores one room in the app database and shows an endpoint assigned to that room in the device
 * select list. It then checks that the endpoint's row shows the room's name. The endpoint carries
 * only the room id, so the name can only come from the stored room.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.unify.R;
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
public class SceneSelectDeviceAdapterTest {

    @Test
    public void eachDeviceRowShowsItsRoomName() {
        // a helper left open by an earlier test in this JVM would hold a database without tables
        BLDBOpenHelperManger.getInstance().releaseDBHelper();
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid("r1");
        room.setName("Bedroom");
        new DBRoomHelper(AppDBHelper.class).createRoom(room, "f1");
        // The endpoint goes to the adapter directly and is never stored, so only the room lookup
        // goes through the database.
        BLEndpointInfo lamp = new BLEndpointInfo();
        lamp.setEndpointId("d1");
        lamp.setFriendlyName("Lamp");
        lamp.setProductId("000000000000000000000000fca90000");
        lamp.setRoomId("r1");
        // Setting the list as the activity's content, then measuring and laying it out, makes it
        // bind its first row at once. That is why getChildAt(0) already holds the lamp's row.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        host.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new SceneSelectDeviceAdapter(Arrays.asList(lamp), new BLRoomDataManager()));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Bedroom", ((TextView) list.getChildAt(0).findViewById(R.id.tv_room_name)).getText().toString());
    }
}
