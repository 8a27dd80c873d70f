/*
 * Builds the 4x2 sensor widget. Unlike the 2x2 view it uses fixed slots: a temperature and
 * humidity row and a motion and light row, each slot shown only when its function is chosen for
 * the widget. updateWidget uses the same status and function-list sources as the 2x2 view. It also
 * applies the same rule of showing the no-sensor hint when temperature and humidity are both 0. An
 * offline device keeps its slots and shows "--" as each value.
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import static cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory.text;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import cn.com.broadlink.unify.app.widget.BaseWidgetRemoteViews;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;

import java.util.List;

public class Sensor4x2RemoteViews extends BaseWidgetRemoteViews {

    private static volatile Sensor4x2RemoteViews  mInstance;

    private Sensor4x2RemoteViews() {
    }

    public static Sensor4x2RemoteViews getInstance() {
        if (mInstance == null) {
            synchronized (Sensor4x2RemoteViews.class) {
                if (mInstance == null) {
                    mInstance = new Sensor4x2RemoteViews();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<?> appWidgetProviderClass() {
        return WidgetSensor4x2Provider.class;
    }

    private RemoteViews getRemoteView(Context context) {
        return new RemoteViews(context.getPackageName(), 2131559016);
    }

    /**
     * The sensor-style and env-style keys for temperature, and likewise for humidity, share one
     * label. An unknown function returns null.
     */
    private String getFunDesc(String func) {
        if ("envtemp".equals(func) || "tempsensor".equals(func)) {
            return text(2131952678);
        }
        if ("envhumid".equals(func) || "humsensor".equals(func)) {
            return text(2131952485);
        }
        if ("envlux".equals(func)) {
            return text(2131954553);
        }
        if ("pir_detected".equals(func)) {
            return text(2131954552);
        }
        return null;
    }

    /**
     * When isShow is false the whole slot is hidden. When shown, an online device gets the short
     * value text, which is null if there is no value, and an offline device gets "--".
     */
    private void setItemView(Context context, RemoteViews remoteViews, StatusWidgetSensor statusWidgetSensor, int textViewSensorValueId, String func, int layoutId, boolean isShow) {
        if (isShow) {
            remoteViews.setViewVisibility(layoutId, View.VISIBLE);
            if (statusWidgetSensor.isOnline()) {
                remoteViews.setTextViewText(textViewSensorValueId, getFuncShowText(statusWidgetSensor, func, true));
            } else {
                remoteViews.setTextViewText(textViewSensorValueId, "--");
            }
        } else {
            remoteViews.setViewVisibility(layoutId, View.GONE);
        }
    }

    private String getFuncShowText(StatusWidgetSensor statusWidgetSensor, String func, boolean isShort) {
        Object sensor = EndpointControlDataUtils.checkOutItfValue(statusWidgetSensor.getStatus(), func);
        if (sensor != null && statusWidgetSensor.getEndpointInfo() != null) {
            return SensorStatusTextHelper.getInstance().statusText(statusWidgetSensor.getEndpointInfo().getProductId(), func, (Integer) sensor, isShort);
        }
        return null;
    }

    private void showNoSensor(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(2131363902, View.VISIBLE);
        remoteViews.setTextViewText(2131363902, text(2131954570));
    }

    private void showNormal(Context context, RemoteViews remoteViews, StatusWidgetSensor statusWidgetSensor, List<String> deviceFuncList) {

        // Hides the hint that showNoSensor or the no-data branch may display; the view is built
        // fresh each update.
        remoteViews.setViewVisibility(2131363902, View.GONE);

        // The row appears when any temperature or humidity key is chosen, and each slot inside it
        // is then hidden on its own. For example, a list holding only envhumid shows the row with
        // the temperature slot hidden.
        boolean showTemp = deviceFuncList.contains("envhumid") || deviceFuncList.contains("humsensor") || deviceFuncList.contains("envtemp") || deviceFuncList.contains("tempsensor");
        if (showTemp) {
            remoteViews.setViewVisibility(2131362711, View.VISIBLE);
            // tempsensor is used in place of envtemp when it is chosen. The label uses envtemp's
            // text because both keys map to the same string.
            String keyTemp = "envtemp";
            if (deviceFuncList.contains("tempsensor")) {
                keyTemp = "tempsensor";
            }
            setItemView(context, remoteViews, statusWidgetSensor, 2131362688, keyTemp, 2131362764, deviceFuncList.contains(keyTemp));
            remoteViews.setTextViewText(2131362687, getFunDesc("envtemp"));

            String keyHumid = "envhumid";
            // humsensor is used in place of envhumid when it is chosen, just as for temperature.
            if (deviceFuncList.contains("humsensor")) {
                keyHumid = "humsensor";
            }
            setItemView(context, remoteViews, statusWidgetSensor, 2131362619, keyHumid, 2131362728, deviceFuncList.contains(keyHumid));
            remoteViews.setTextViewText(2131362618, getFunDesc("envhumid"));
        } else {
            remoteViews.setViewVisibility(2131362711, View.GONE);
        }

        // The motion and light row appears if either function is chosen, and each slot is hidden
        // on its own in the same way.
        boolean showLight = deviceFuncList.contains("pir_detected") || deviceFuncList.contains("envlux");
        if (showLight) {
            remoteViews.setViewVisibility(2131362712, View.VISIBLE);
            setItemView(context, remoteViews, statusWidgetSensor, 2131362652, "pir_detected", 2131362746, deviceFuncList.contains("pir_detected"));
            remoteViews.setTextViewText(2131362651, getFunDesc("pir_detected"));
            setItemView(context, remoteViews, statusWidgetSensor, 2131362634, "envlux", 2131362744, deviceFuncList.contains("envlux"));
            remoteViews.setTextViewText(2131362633, getFunDesc("envlux"));
        } else {
            remoteViews.setViewVisibility(2131362712, View.GONE);
        }
    }

    public void updateWidget(Context context, int widgetId) {
        RemoteViews remoteViews = getRemoteView(context);

        StatusWidgetSensor statusWidgetSensor = WidgetSensorStatusBuffer.getInstance().widgetStatus(widgetId);
        remoteViews.setTextViewText(2131364083, statusWidgetSensor.getRoom());

        List<String> deviceFuncList = SensorDeviceFuncSP.getInstance().getDeviceFunc(widgetId);
        // && binds tighter than ||, so this reads as (no status and online) or an empty function
        // list. An offline device with no status takes the else branch and shows its slots with
        // "--".
        if (statusWidgetSensor.getStatus() == null && statusWidgetSensor.isOnline() || deviceFuncList.isEmpty()) {
            remoteViews.setViewVisibility(2131362711, View.GONE);
            remoteViews.setViewVisibility(2131362712, View.GONE);
            remoteViews.setViewVisibility(2131363902, View.VISIBLE);
            remoteViews.setTextViewText(2131363902, text(2131954551));
        } else {
            // 多传感器 温湿传感器 温湿度都为0 显示无传感器提示
            if (deviceFuncList.contains("tempsensor") && deviceFuncList.contains("humsensor")) {
                Object tempSensor = EndpointControlDataUtils.checkOutItfValue(statusWidgetSensor.getStatus(), "tempsensor");
                Object humidSensor = EndpointControlDataUtils.checkOutItfValue(statusWidgetSensor.getStatus(), "humsensor");
                if (tempSensor == null || humidSensor == null || !(((Integer) tempSensor == 0) && ((Integer) humidSensor == 0))) {
                    showNormal(context, remoteViews, statusWidgetSensor, deviceFuncList);
                } else {
                    showNoSensor(remoteViews);
                }
            } else {
                showNormal(context, remoteViews, statusWidgetSensor, deviceFuncList);
            }
        }

        BLEndpointInfo endpointInfo = statusWidgetSensor.getEndpointInfo();
        // The click action is attached only when endpoint info exists, as in the 2x2 view.
        if (endpointInfo != null) {
            remoteViews.setOnClickPendingIntent(2131362715, getIntentDeviceMainPage(context, widgetId, endpointInfo.getFamilyId(), endpointInfo.getEndpointId()));
        }
        pushUpdate(context, widgetId, remoteViews);
    }

}
