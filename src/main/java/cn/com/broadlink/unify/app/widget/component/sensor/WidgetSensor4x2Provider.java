package cn.com.broadlink.unify.app.widget.component.sensor;

import android.content.Context;

/**
 * The 4x2 sensor widget: the same data as the 2x2 one, drawn larger.
 */
public class WidgetSensor4x2Provider extends WidgetSensor2x2Provider {

    @Override
    public void updateWidget(Context context, int appWidgetId) {
        Sensor4x2RemoteViews.getInstance().updateWidget(context, appWidgetId);
    }
}
