/*
 * Robolectric tests of the button widget's tap path. The first test binds two widgets to
 * WidgetVTBtnProvider, renders each through WidgetVTBtnRemoteViews, clicks the device picture on
 * widget 8 and checks the newest broadcast for widget 8's id. The second builds a database holding
 * only the endpoint tables, caches a logged-in user, maps widget 7 to a device id with no endpoint
 * row, hands WidgetVTBtnBroadcaster a broadcast for widget 7 and waits for its toast.
 */
package cn.com.broadlink.unify.app.widget.component.vtbtn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBCreateHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.db.IDBExtendProvider;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.WidgetVTBtnProvider;
import cn.com.broadlink.unify.app.widget.db.BLWidgetVTBtnDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetVTBtnRemoteViewsTest {

    /** Two button widgets: a tap on the second one's picture tells the broadcaster the second widget's id. */
    @Test
    public void aTapOnEachButtonWidgetNamesThatWidget() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetVTBtnProvider.class);
        // Two widgets are rendered so that a tap on the second passes only if its click carries
        // its own id and not the id of the one set up first.
        for (int widget : new int[]{7, 8}) {
            shadowOf(manager).addBoundWidget(widget, info);
            WidgetVTBtnRemoteViews.getInstance().updateWidget(app, widget, null);
        }

        // getViewFor applies the views last pushed for widget 8, and performClick on the picture
        // fires the click that updateWidget set up.
        shadowOf(manager).getViewFor(8).findViewById(R.id.iv_device_pic).performClick();
        // Idling the main looper delivers what the click queued, so the broadcast is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The newest broadcast is read; the default 0 makes a missing extra fail instead of
        // passing.
        assertEquals(8, sent.get(sent.size() - 1).getIntExtra("INTENT_WIDGET_ID", 0));
    }

    /** A button widget whose device was deleted from the home: a tap tells the user the device is not found. */
    @Test
    public void aTapOnAWidgetWhoseDeviceIsGoneSaysTheDeviceIsNotFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        // Drops any open database helper so the one opened next is built from the provider given
        // below.
        BLDBOpenHelperManger.getInstance().releaseDBHelper();
        // The provider skips upgrades, creates only the endpoint tables and reports version 1, so
        // the endpoint table exists but is empty.
        BLDBCreateHelper.init(new IDBExtendProvider() {
            @Override
            public void clearDB(ConnectionSource connectionSource, int oldVersion, int newVersion) {
            }

            @Override
            public void dbs(ConnectionSource connectionSource) throws SQLException {
                DBEndpointHelper.init(connectionSource);
            }

            @Override
            public int dbVersion() {
                return 1;
            }
        });
        BLAccountCacheHelper.userInfo().login("user1", "ann@example.com", "Ann", null, null, null, "session1", 1, "1");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetVTBtnProvider.class);
        shadowOf(manager).addBoundWidget(7, info);
        // Widget 7 is mapped to a device id that no endpoint row holds, since the endpoint table
        // above was created empty.
        BLWidgetVTBtnDBHelper.getInstance().setWidgetDevice(7, "00000000000000000000a1b2c3d4e5f6");

        // onReceive is called directly with the widget id extra, skipping the click path of the
        // first test.
        new WidgetVTBtnBroadcaster().onReceive(app, new Intent().putExtra("INTENT_WIDGET_ID", 7));
        // Polls up to 50 times at 100 ms, about five seconds, idling the main looper each round so
        // a toast posted there is shown; if none appears the loop ends and the assertion below
        // fails.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The expected text is resolved through BLMultiResourceFactory rather than written out.
        assertEquals(BLMultiResourceFactory.text(R.string.local_tip_not_found_device), ShadowToast.getTextOfLatestToast());
    }
}
