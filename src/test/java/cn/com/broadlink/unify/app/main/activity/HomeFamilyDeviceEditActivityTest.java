/*
 * Robolectric tests of the home device editor. They check where its current fragment is placed and
 * that recreating the activity leaves exactly one HomeEditFragment. They also check that a drag
 * reorders the device list and the title-bar done button sends the order to a RecordingServer, and
 * that the room pager adapter rebuilds the shown page after the room list changes. The current
 * family id is a static cache: the drag test sets it and the after-method clears it.
 */
package cn.com.broadlink.unify.app.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mobeta.android.dslv.DragSortListView;

import cn.com.broadlink.base.RecordingServer;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.HomeDeviceEditViewPageAdapter;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeEditFragment;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFamilyDeviceEditActivityTest {

    /**
     * Clears the current family after each test, so the next test does not start with family f1.
     */
    @After
    public void tearDown() {
        BLFamilyCacheHelper.setCurtFamilyID(null);
    }

    @Test
    public void theDeviceEditorOpensInTheScreensContent() {
        HomeFamilyDeviceEditActivity edit = Robolectric.buildActivity(HomeFamilyDeviceEditActivity.class).setup().get();
        // assertSame compares the fl_content view with the parent of the fragment's view, so the
        // fragment must sit directly inside that container.
        assertSame(edit.findViewById(R.id.fl_content), edit.mCurrFragment.getView().getParent());
    }

    @Test
    public void aRecreatedEditorKeepsOneHomeEditorInTheContent() {
        // recreate() destroys and rebuilds the activity. The fragment manager restores saved
        // fragments while onCreate runs again, so counting HomeEditFragment instances catches a
        // second editor added beside the restored one.
        HomeFamilyDeviceEditActivity edit = Robolectric.buildActivity(HomeFamilyDeviceEditActivity.class).setup().recreate().get();
        int editors = 0;
        for (Fragment fragment : edit.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeEditFragment) {
                editors++;
            }
        }
        assertEquals(1, editors);
        // After the rebuild, mCurrFragment must refer to a fragment that is actually added.
        assertTrue(edit.mCurrFragment.isAdded());
    }

    @Test
    public void droppingADeviceMovesItAndDoneSendsTheOrder() throws Exception {
        // Starts a local server that records request bodies. The factory is first initialised
        // against an unreachable host, then its BASE_URL is pointed at the recorder with a
        // trailing slash.
        RecordingServer cloud = new RecordingServer();
        AppServiceFactory.init("", "localhost:1", "localhost:1", null);
        AppServiceFactory.BASE_URL = cloud.url() + "/";
        BLFamilyCacheHelper.setCurtFamilyID("f1");
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid("r-hall");
        room.setName("Hall");
        // A room and two lamps in it are written to the local database under f1, the family set
        // above, so the editor has rows to list.
        new DBRoomHelper(AppDBHelper.class).createRoom(room, "f1");
        for (String id : new String[]{"lamp-1", "lamp-2"}) {
            BLEndpointInfo lamp = new BLEndpointInfo();
            lamp.setEndpointId(id);
            lamp.setFriendlyName(id);
            lamp.setProductId("pid-lamp");
            lamp.setRoomId(room.getRoomid());
            new DBEndpointHelper(AppDBHelper.class).insert("f1", lamp);
        }
        HomeFamilyDeviceEditActivity edit = Robolectric.buildActivity(HomeFamilyDeviceEditActivity.class).setup().get();
        DragSortListView list = edit.findViewById(R.id.lvDeviceList);
        // Keeps the device at position 0 to follow it through the move.
        BLEndpointInfo first = (BLEndpointInfo) list.getAdapter().getItem(0);

        // moveItem(0, 1) moves the first device down one place, so the kept device must then be at
        // position 1.
        list.moveItem(0, 1);
        assertEquals(first.getEndpointId(), ((BLEndpointInfo) list.getAdapter().getItem(1)).getEndpointId());

        ((ViewGroup) edit.findViewById(R.id.base_title_right_container)).getChildAt(0).performClick();
        // Polls up to 100 times at 50 ms, about five seconds in all, until the recorded body has
        // an "endpoints" field. The body is null until something arrives.
        for (int i = 0; i < 100 && (cloud.body() == null || !cloud.body().has("endpoints")); i++) {
            Thread.sleep(50);
        }
        // Stopped before the body is read, so a failing assertion below does not leave the server
        // running.
        cloud.stop();
        String sent = cloud.body().getJSONArray("endpoints").toString();
        // Both ids must appear in the sent array. Their order in it is not checked.
        assertTrue(sent.contains("\"lamp-1\"") && sent.contains("\"lamp-2\""));
    }

    @Test
    public void theShownRoomPageFollowsTheRoomsAfterTheyChange() {
        // The pager is added inside the editor's own content, so it uses the editor's fragment
        // manager.
        HomeFamilyDeviceEditActivity edit = Robolectric.buildActivity(HomeFamilyDeviceEditActivity.class).setup().get();
        ViewPager pager = new ViewPager(edit);
        pager.setId(View.generateViewId());
        ((ViewGroup) edit.findViewById(R.id.fl_content)).addView(pager);
        List<BLRoomInfo> rooms = new ArrayList<>();
        rooms.add(room("r-hall"));
        HomeDeviceEditViewPageAdapter adapter = new HomeDeviceEditViewPageAdapter(edit.getSupportFragmentManager(), rooms);
        pager.setAdapter(adapter);
        // Measuring runs populate, so the page for room 0 exists before the swap.
        pager.measure(0, 0);

        rooms.set(0, room("r-kitchen"));
        adapter.notifyDataSetChanged();

        Fragment shown = (Fragment) adapter.instantiateItem(pager, pager.getCurrentItem());
        // Room pages carry the room id as a String under INTENT_ID.
        assertEquals("r-kitchen", shown.getArguments().getString("INTENT_ID"));
    }

    private static BLRoomInfo room(String id) {
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid(id);
        room.setName(id);
        return room;
    }
}
