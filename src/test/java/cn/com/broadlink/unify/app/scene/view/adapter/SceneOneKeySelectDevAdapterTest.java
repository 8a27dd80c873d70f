package cn.com.broadlink.unify.app.scene.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.model.data.SceneOneKeySelectData;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneOneKeySelectDevAdapterTest {

    @Test
    public void aRoomHeaderShowsTheRoomAndItsTapReachesTheScreen() {
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid("r1");
        room.setName("Bedroom");
        new DBRoomHelper(AppDBHelper.class).createRoom(room, "f1");
        SceneOneKeySelectData header = new SceneOneKeySelectData();
        header.setRoomId("r1");
        header.setCheckStatus("0");
        SceneOneKeySelectDevAdapter adapter = new SceneOneKeySelectDevAdapter(RuntimeEnvironment.getApplication(),
                Collections.singletonList(header), new BLRoomDataManager(), null);
        SceneOneKeySelectData[] tapped = new SceneOneKeySelectData[1];
        adapter.setOnItemClickListener((data, position) -> tapped[0] = data);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        assertEquals("Bedroom", ((TextView) row.findViewById(R.id.room_name)).getText().toString());
        row.findViewById(R.id.item_layout).performClick();
        assertSame(header, tapped[0]);
    }
}
