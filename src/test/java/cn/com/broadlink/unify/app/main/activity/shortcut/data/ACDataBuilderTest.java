package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.broadlink.unify.app.main.activity.shortcut.device.ShortcutDeviceFactory;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ACDataBuilderTest {

    @Test
    public void storedStateWithoutPowerKeyShowsTheAcAsOff() {
        BLEndpointInfo ac = new BLEndpointInfo();
        ac.setEndpointId("ac-1");
        // the device page saved only a temperature for this AC
        H5PrivateDataProvider.getInstance().writeData("ac-1", "{\"ac_temp\":26}");

        List<RmShortcutBtnInfo> buttons = new ACDataBuilder().build(ac);

        assertFalse(buttons.get(0).isSelect());
        assertTrue(buttons.get(1).isSelect());
    }

    /** An AC that is off, opened after one that is on, shows as off. */
    @Test
    public void aSecondAcThatIsOffShowsItsOwnOffState() {
        BLEndpointInfo first = new BLEndpointInfo();
        first.setEndpointId("ac-on");
        H5PrivateDataProvider.getInstance().writeData("ac-on", "{\"ac_pwr\":1}");
        BLEndpointInfo second = new BLEndpointInfo();
        second.setEndpointId("ac-off");
        H5PrivateDataProvider.getInstance().writeData("ac-off", "{\"ac_pwr\":0}");

        ShortcutDeviceFactory.getInstance().create("/shortcut/rm_ac", first);
        List<RmShortcutBtnInfo> buttons = ShortcutDeviceFactory.getInstance().create("/shortcut/rm_ac", second).getData();

        assertFalse(buttons.get(0).isSelect());
        assertTrue(buttons.get(1).isSelect());
    }
}
