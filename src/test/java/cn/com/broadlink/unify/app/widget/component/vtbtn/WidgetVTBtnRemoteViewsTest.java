package cn.com.broadlink.unify.app.widget.component.vtbtn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.WidgetVTBtnProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        for (int widget : new int[]{7, 8}) {
            shadowOf(manager).addBoundWidget(widget, info);
            WidgetVTBtnRemoteViews.getInstance().updateWidget(app, widget, null);
        }

        shadowOf(manager).getViewFor(8).findViewById(R.id.iv_device_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(8, sent.get(sent.size() - 1).getIntExtra("INTENT_WIDGET_ID", 0));
    }
}
