/*
 * Opens the share screen for a device while no cloud is reachable, waits about two seconds for the
 * user-list load to fail, and checks that the reload button shows and the list does not. It then
 * passes one user to loadUserInfoSuccess. It checks that the error text is hidden, the list shows,
 * and the three header texts match the multi-language strings.
 */
package cn.com.broadlink.unify.app.device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceShareActivityTest {

    /**
     * Reads a TextView's text as a String, found by id.
     */
    private static String text(DeviceShareActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aFailedLoadShowsOnlyTheErrorPanelAndALoadedListNoErrorText() throws Exception {
        // no cloud answers here, so the first load fails
        AppServiceFactory.init("", "localhost:1", "localhost:1", null);
        BLEndpointInfo lamp = new BLEndpointInfo();
        lamp.setEndpointId("lamp1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceShareActivity.class).putExtra("INTENT_DEVICE", lamp);
        DeviceShareActivity share = Robolectric.buildActivity(DeviceShareActivity.class, intent).setup().get();
        // Ten rounds, each a 200 ms real sleep plus 200 ms of looper time, so the failed request
        // can return and its result be posted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // isShown is true only when the view and every one of its ancestors are visible, so a
        // hidden parent panel also fails these checks.
        assertTrue(share.findViewById(R.id.btn_reload).isShown());
        assertFalse(share.findViewById(R.id.rv_data).isShown());

        BLGetUserInfoResult.UserInfo bob = new BLGetUserInfoResult.UserInfo();
        bob.setUserid("u2");
        bob.setNickname("Bob");
        // Called directly on the same screen that failed the load, this covers the switch from the
        // error state to the list.
        share.loadUserInfoSuccess(Collections.singletonList(bob));
        assertFalse(share.findViewById(R.id.tv_error).isShown());
        assertTrue(share.findViewById(R.id.rv_data).isShown());
        assertEquals(BLMultiResourceFactory.text(R.string.device_share_tvsharetitle), text(share, R.id.tvShareTitle));
        assertEquals(BLMultiResourceFactory.text(R.string.device_share_tvsharehint), text(share, R.id.tvShareHint));
        assertEquals(BLMultiResourceFactory.text(R.string.device_share_tvsharedatahint), text(share, R.id.tvShareDataHint));
    }
}
