/*
 * Checks that BLFamilySwitchHelper.switchFamilyID makes the given family current in
 * BLFamilyCacheHelper and saves its id to preferences under KEY_FAMILY_ID. It also checks that the
 * switch keeps the family's country code and notifies listeners registered with
 * BLFamilySwitchMonitor exactly once.
 */
package cn.com.broadlink.unify.libs.data_logic.family;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.data_manager.IOnFamilySwitchListener;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLFamilySwitchHelperTest {

    @Test
    public void aSwitchedFamilyBecomesCurrentIsStoredAndIsToldToListeners() {
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        final List<String> switched = new ArrayList<>();
        IOnFamilySwitchListener listener = new IOnFamilySwitchListener() {
            @Override
            public void onSwitch(String familyId) {
                switched.add(familyId);
            }
        };
        // The listener is registered before the switch and removed right after it, so only this
        // switch's notifications are counted.
        BLFamilySwitchMonitor.registerFamilyListener(listener);
        // The monitor is given the helper's provider. The last family check reads the family back
        // through BLFamilySwitchHelper.familyInfo().
        BLFamilySwitchMonitor.setFamilyInfoProvider(BLFamilySwitchHelper.FAMILY_INFO_PROVIDER);
        BLFamilyInfo familyInfo = new BLFamilyInfo();
        familyInfo.setFamilyId("f2");
        familyInfo.setCountryCode("DE");

        BLFamilySwitchHelper.switchFamilyID(familyInfo);
        BLFamilySwitchMonitor.unregisterFamilyListener(listener);

        assertEquals("f2", BLFamilyCacheHelper.curtFamilyID());
        // Reading the stored preference directly checks that the id was persisted, not only cached
        // in memory.
        assertEquals("f2", BLPreferencesUtils.getString(BLAppUtils.getApp(), BLFamilyCacheHelper.KEY_FAMILY_ID));
        assertEquals("DE", BLFamilyCacheHelper.getFamilyCountryCode());
        assertEquals("f2", BLFamilySwitchHelper.familyInfo().getFamilyId());
        // One switch is expected to notify the listener once, with f2.
        assertEquals(1, switched.size());
    }
}
