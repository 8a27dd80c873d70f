/*
 * Binds widget 9 to the 4x2 scene provider and opens the widget scene select screen for it. It
 * loads two scenes, drags both into the chosen group and saves. It then checks that the widget
 * database holds two rows for widget 9. It also checks that the drawn widget's scene grid carries
 * a click intent aimed at the provider.
 */
package cn.com.broadlink.unify.app.widget.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;

import com.mobeta.android.dslv.DragSortListView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.component.scene.WidgetScene4X2Provider;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetSceneSelectActivityTest {

    private static BLSceneInfo scene(String id, String name) {
        BLSceneInfo scene = new BLSceneInfo();
        scene.setSceneId(id);
        scene.setFriendlyName(name);
        scene.setFamilyId("f1");
        return scene;
    }

    /** Two scenes dragged into the chosen group and saved: the widget keeps both and its scene grid sends taps to its provider. */
    @Test
    public void twoScenesDroppedIntoTheChosenGroupSetTheWidgetUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetScene4X2Provider.class);
        // Widget 9 is registered with the provider's component; the last assertions read the view
        // the manager holds for this id.
        shadowOf(manager).addBoundWidget(9, info);
        WidgetSceneSelectActivity select = Robolectric.buildActivity(WidgetSceneSelectActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)).setup().get();
        // onLoadCompleted is called directly with the scenes, so the list shows exactly these two
        // and nothing is fetched.
        select.onLoadCompleted(Arrays.asList(scene("s1", "Leave home"), scene("s2", "Back home")));
        DragSortListView list = select.findViewById(R.id.swipe_target);

        // rows: chosen title, its empty row, unchosen title, scenes; each drop takes the first unchosen scene
        list.moveItem(3, 1);
        list.moveItem(3, 1);
        select.findViewById(R.id.btn_save).performClick();

        // Two rows for widget 9 means both dropped scenes were saved.
        assertEquals(2, DBWidgetHelper.getInstance().widgetDeviceList(9).size());
        // The grid's tag holds a PendingIntent, and the shadow returns the intent it was built
        // from, so that intent's action and target class can be checked.
        PendingIntent tap = (PendingIntent) shadowOf(manager).getViewFor(9).findViewById(R.id.gridViewScene4).getTag();
        Intent sent = shadowOf(tap).getSavedIntent();
        assertEquals("cn.com.broadlink.widget.ACTION_CLICK", sent.getAction());
        assertEquals(WidgetScene4X2Provider.class.getName(), sent.getComponent().getClassName());
    }
}
