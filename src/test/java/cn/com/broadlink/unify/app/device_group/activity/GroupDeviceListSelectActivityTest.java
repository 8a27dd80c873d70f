/*
 * Opens the group device selection screen through Robolectric, passing the group name, group types
 * and floor pids as intent extras. The tests check the next button's state, the dialog and toast
 * shown after failed presenter calls, and how the list is built from the stored rooms and
 * endpoints. Two tests attach a fresh GroupDeviceListSelectPresenter with a failing data manager
 * stub to the running screen. Because Rx schedulers are not trampolined here, those tests poll the
 * main looper for up to about one second until the UI reacts. The last test seeds the database and
 * product cache before opening the screen.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_group.presenter.GroupDeviceListSelectPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupDeviceListSelectActivityTest {

    @Test
    public void nextIsOffBeforeAnyDeviceIsChosen() {
        // With no group types and no pids, no device can be chosen.
        GroupDeviceListSelectActivity select = open("Lights", new ArrayList<>(), new ArrayList<>());
        assertFalse(select.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void theProgressDialogGoesAwayWhenSavingTheGroupFails() throws Exception {
        GroupDeviceListSelectActivity select = open("Lights", new ArrayList<>(), new ArrayList<>());
        GroupDeviceListSelectPresenter presenter = new GroupDeviceListSelectPresenter(new BLEndpointDataManager(null) {
            @Override
            public Observable<BaseDataResult> modifyEndpointAllAttrInfo(BLEndpointInfo endpointInfo) {
                // Fails the save with an IOException, which is delivered on an Rx thread rather
                // than inline.
                return Observable.error(new IOException("network down"));
            }
        }, null);
        presenter.attachView(select);
        presenter.updateEndpoint(new BLEndpointInfo());
        // Up to 50 rounds of a 20 ms sleep followed by running posted main-looper work, about one
        // second in all. The loop stops early once the latest dialog is gone or hidden.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Requires a dialog to have been shown; if none ever was, getLatestDialog() is null and
        // this line throws instead of passing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedVirtualDeviceRequestSaysSo() throws Exception {
        GroupDeviceListSelectActivity select = open("Lights", new ArrayList<>(), new ArrayList<>());
        GroupDeviceListSelectPresenter presenter = new GroupDeviceListSelectPresenter(new BLEndpointDataManager(null) {
            @Override
            public Observable<BLDNADevice> applyVDeviceInfo(int deviceTypeFlag, String pid) {
                return Observable.error(new IOException("network down"));
            }
        }, null);
        presenter.attachView(select);
        // Device type flag 2 with an empty product info reaches the stubbed applyVDeviceInfo,
        // which fails.
        presenter.getVirtualId(2, new BLProductInfo());
        // Polls in the same way until any toast has been shown, bounded at about one second.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast must carry the localized text that BLMultiResourceFactory resolves for this
        // resource id.
        assertEquals(BLMultiResourceFactory.text(2131953125), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupTypeWithoutAProfileLeavesTheOtherTypesDevicesListed() {
        String plug = "000000000000000000000000a1010000";
        // a helper left open by an earlier test in this JVM would hold a database without tables
        BLDBOpenHelperManger.getInstance().releaseDBHelper();
        // The current family matches the "f1" the rows are stored under.
        BLFamilyCacheHelper.setCurtFamilyID("f1");
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid("r1");
        room.setName("Bedroom");
        new DBRoomHelper(AppDBHelper.class).createRoom(room, "f1");
        BLEndpointInfo desk = new BLEndpointInfo();
        desk.setEndpointId("d1");
        desk.setFriendlyName("Desk plug");
        desk.setProductId(plug);
        desk.setRoomId("r1");
        // The same object is reused for the second row, which keeps room r1 and the plug pid. This
        // relies on insert having written the first row before the id and name change.
        new DBEndpointHelper(AppDBHelper.class).insert("f1", desk);
        desk.setEndpointId("d2");
        desk.setFriendlyName("Lamp plug");
        new DBEndpointHelper(AppDBHelper.class).insert("f1", desk);
        // A group type whose profile is empty, which must not remove the plug devices matched by
        // the other type.
        BLProductInfo blank = new BLProductInfo();
        blank.setPid("g0");
        blank.setProfile("");
        BLProductInfo plugs = new BLProductInfo();
        plugs.setPid("g1");
        // A profile whose desc pid is the plug's pid, so this group type covers the plug
        // endpoints.
        plugs.setProfile("{\"desc\":{\"pid\":\"" + plug + "\"},\"ver\":\"1\",\"issubdev\":0,\"srvs\":[\"2.1.50\"],"
                + "\"suids\":[{\"suid\":\"00000000000000000000000000000000\",\"intfs\":{\"pwr\":[{\"act\":3,\"idx\":1,\"in\":[1,0,1]}]}}]}");
        BLProductInfo plugProduct = new BLProductInfo();
        plugProduct.setPid(plug);
        plugProduct.setProfile(plugs.getProfile());
        // The plug's own product info, with the same profile, is cached before the screen opens so
        // it is there when the list is built.
        ProductDataCacheProvider.getInstance().cacheProductInfo(plugProduct);
        GroupDeviceListSelectActivity select = open("Plugs", new ArrayList<>(Arrays.asList(blank, plugs)), new ArrayList<>(Arrays.asList(plug)));
        RecyclerView list = select.findViewById(R.id.rv_device);
        // Three adapter items for the two plugs; the clicks below treat positions 1 and 2 as the
        // plugs, so position 0 is not a plug row.
        assertEquals(3, list.getAdapter().getItemCount());
        // Choosing both plugs and taking one back narrows and then rebuilds the group types.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        // Next is checked only once both plugs are chosen.
        assertTrue(select.findViewById(R.id.tv_next).isEnabled());
        list.getChildAt(1).performClick();
        // Taking d1 back leaves only d2 chosen, and next must turn off again.
        assertFalse(select.findViewById(R.id.tv_next).isEnabled());
    }

    /** Opens the screen as the group type screen does, with its name, group types and floor pids. */
    private static GroupDeviceListSelectActivity open(String name, ArrayList<BLProductInfo> groupTypes, ArrayList<String> pids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDeviceListSelectActivity.class)
                .putExtra("INTENT_NAME", name).putParcelableArrayListExtra("INTENT_ARRAY", groupTypes)
                .putStringArrayListExtra("INTENT_PIDS", pids);
        // setup() drives the activity through create, start and resume, so its views exist when it
        // is returned.
        return Robolectric.buildActivity(GroupDeviceListSelectActivity.class, intent).setup().get();
    }
}
