/*
 * Builds and pushes the 2x2 sensor widget view for one widget id. updateWidget reads the cached
 * sensor status from WidgetSensorStatusBuffer and the widget's chosen functions from
 * SensorDeviceFuncSP. It then picks one of four displays: offline, no data, no sensor attached, or
 * normal. In the normal display the first function is shown large with its unit and the rest are
 * joined into a subtitle. A tap opens the device page when endpoint info is known, and pushUpdate
 * sends the finished view.
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import static cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.widget.BaseWidgetRemoteViews;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class Sensor2x2RemoteViews extends BaseWidgetRemoteViews {

    private static volatile Sensor2x2RemoteViews mInstance;


    private Sensor2x2RemoteViews() {
    }

    public static Sensor2x2RemoteViews getInstance() {
        if (mInstance == null) {
            synchronized (Sensor2x2RemoteViews.class) {
                if (mInstance == null) {
                    mInstance = new Sensor2x2RemoteViews();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<?> appWidgetProviderClass() {
        return WidgetSensor2x2Provider.class;
    }


    /**
     * Each update builds a new RemoteViews, so nothing carries over from the previous render. The
     * background drawable becomes a bitmap with 18 dp corners converted to pixels, for example 54
     * px at density 3.
     */
    private RemoteViews getRemoteView(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559015);

        int cornerSize = BLConvertUtils.dip2px(context, 18);
        Bitmap source = BLBitmapUtils.drawableToBitmap(context.getDrawable(2131755730));
        Bitmap bitmap = BLBitmapUtils.toRoundCorner(source, cornerSize);
        remoteViews.setImageViewBitmap(2131362563, bitmap);
        return remoteViews;
    }

    /**
     * Used when the combined temperature and humidity sensor reports 0 for both. The main value
     * reads "N/A", the unit is hidden and the subtitle shows a hint.
     */
    private void showNoSensor(Context context, RemoteViews remoteViews) {
        remoteViews.setTextColor(2131363977, context.getColor(2131100768));
        remoteViews.setTextViewText(2131363977, "N/A");
        remoteViews.setViewVisibility(2131364225, View.GONE);
        remoteViews.setTextViewText(2131364165, text(2131954570));
    }

    /**
     * Requires a non-empty list; updateWidget checks this before calling. The first function's
     * text is null when its value is missing from the status.
     */
    private void showNormal(Context context, RemoteViews remoteViews, StatusWidgetSensor statusWidgetSensor, List<String> deviceFunc) {
        String firstFunc = deviceFunc.get(0);
        String firstFuncShowText = getFuncShowText(statusWidgetSensor, firstFunc, false);

        // Only temperature and humidity get a unit label. Any other first function leaves the unit
        // view as the layout defines it.
        if (WidgetConstants.isTemp(firstFunc)) {
            remoteViews.setViewVisibility(2131364225, View.VISIBLE);
            // The user setting tempUnitIsF chooses between the two temperature unit strings.
            remoteViews.setTextViewText(2131364225, BLMultiResourceFactory.text(APPUserSetting.info().tempUnitIsF() ? 2131953561 : 2131953560));
        } else if (WidgetConstants.isHumid(firstFunc)) {
            remoteViews.setViewVisibility(2131364225, View.VISIBLE);
            remoteViews.setTextViewText(2131364225, "%");
        }

        // Builds the subtitle from the short texts of the second and later functions. For example,
        // texts A and B give "A | B". A function with no value is skipped without leaving an empty
        // separator.
        StringBuffer sb = new StringBuffer();
        if (deviceFunc.size() > 1) {
            for (int i = 1; i < deviceFunc.size(); i++) {
                String func = deviceFunc.get(i);
                String funcDesc = getFuncShowText(statusWidgetSensor, func, true);
                if (!TextUtils.isEmpty(funcDesc)) {
                    if (sb.length() > 0) {
                        sb.append(" | ");
                    }
                    sb.append(funcDesc);
                }
            }
        }

        remoteViews.setTextColor(2131363977, context.getColor(2131100768));
        remoteViews.setTextViewText(2131363977, firstFuncShowText);
        remoteViews.setTextViewText(2131364165, sb);
    }

    public void updateWidget(Context context, int widgetId) {
        RemoteViews remoteViews = getRemoteView(context);

        StatusWidgetSensor statusWidgetSensor = WidgetSensorStatusBuffer.getInstance().widgetStatus(widgetId);
        remoteViews.setTextViewText(2131364083, statusWidgetSensor.getRoom());
        remoteViews.setTextColor(2131364083, context.getColor(2131100773));

        remoteViews.setTextColor(2131364225, context.getColor(2131100768));
        // Offline: the unit is hidden, the offline text is shown in its own color, and the
        // subtitle shows the device's friendly name when the endpoint is known.
        if (!statusWidgetSensor.isOnline()) {
            remoteViews.setViewVisibility(2131364225, View.GONE);
            remoteViews.setTextColor(2131363977, context.getColor(2131100769));
            remoteViews.setTextViewText(2131363977, text(2131953496));
            if (statusWidgetSensor.getEndpointInfo() != null) {
                remoteViews.setTextViewText(2131364165, statusWidgetSensor.getEndpointInfo().getFriendlyName());
            }
        } else {

            List<String> deviceFuncList = SensorDeviceFuncSP.getInstance().getDeviceFunc(widgetId);
            // Online but with no cached status or no chosen functions: the widget shows "--" and a
            // hint instead of values.
            if (statusWidgetSensor.getStatus() == null || deviceFuncList.isEmpty()) {
                remoteViews.setTextViewText(2131363977, "--");
                remoteViews.setTextViewText(2131364165, text(2131954551));
            } else {

                // 多传感器 温湿传感器 温湿度都为0 显示无传感器提示
                if (deviceFuncList.contains("tempsensor") && deviceFuncList.contains("humsensor")) {
                    Object tempSensor = EndpointControlDataUtils.checkOutItfValue(statusWidgetSensor.getStatus(), "tempsensor");
                    Object humidSensor = EndpointControlDataUtils.checkOutItfValue(statusWidgetSensor.getStatus(), "humsensor");
                    // The no-sensor display appears only when both values are present and both are
                    // 0. For example, temperature 0 with humidity 0 shows no sensor, while
                    // temperature 0 with humidity 45, or a missing value, shows the normal
                    // display. The casts expect Integer values.
                    if (tempSensor == null || humidSensor == null || !(((Integer) tempSensor == 0) && ((Integer) humidSensor == 0))) {
                        showNormal(context, remoteViews, statusWidgetSensor, deviceFuncList);
                    } else {
                        showNoSensor(context, remoteViews);
                    }
                } else {
                    showNormal(context, remoteViews, statusWidgetSensor, deviceFuncList);
                }

            }
        }

        BLEndpointInfo endpointInfo = statusWidgetSensor.getEndpointInfo();
        // The click action is attached only when endpoint info exists, because the device page
        // needs the family and endpoint ids.
        if (endpointInfo != null) {
            remoteViews.setOnClickPendingIntent(2131362715, getIntentDeviceMainPage(context, widgetId, endpointInfo.getFamilyId(), endpointInfo.getEndpointId()));
        }
        pushUpdate(context, widgetId, remoteViews);
    }

    /**
     * Returns null when the status has no value for the function or the endpoint is unknown.
     * Otherwise the text is formatted per product id by SensorStatusTextHelper.
     */
    private String getFuncShowText(StatusWidgetSensor statusWidgetSensor, String func, boolean isShort) {
        Object sensor = EndpointControlDataUtils.checkOutItfValue(statusWidgetSensor.getStatus(), func);
        if (sensor != null && statusWidgetSensor.getEndpointInfo() != null) {
            return SensorStatusTextHelper.getInstance().statusText(statusWidgetSensor.getEndpointInfo().getProductId(), func, (Integer) sensor, isShort);
        }
        return null;
    }
}
