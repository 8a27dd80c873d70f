/*
 * Checks that the scene edit presenter's change flag is false right after a command list is loaded
 * and turns true once a command is deleted from it.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneEditPresenterTest {

    /**
     * Builds a command that carries only an endpoint id, which is enough to tell the two loaded
     * entries apart.
     */
    private static SceneDevItemInfo command(String endpointId) {
        SceneDevItemInfo item = new SceneDevItemInfo();
        item.setEndpointId(endpointId);
        return item;
    }

    @Test
    public void theLoadedCommandListCountsAsChangedOnlyOnceItIsEdited() {
        SceneEditPresenter presenter = new SceneEditPresenter(null);
        // Wrapping the list in an ArrayList gives one that can shrink; a list from Arrays.asList
        // alone has a fixed size.
        presenter.initSceneData(new BLSceneInfo(),
                new ArrayList<>(Arrays.asList(command("lamp"), command("fan"))), null, true);
        assertFalse(presenter.isListDataChange());

        // Deleting index 0, the "lamp" command, leaves one of the two loaded entries, and that
        // difference is what the flag must report.
        presenter.deleteDeviceCmd(0);
        assertTrue(presenter.isListDataChange());
    }
}
