/*
 * Builds and pushes the top-level layout of the weather device-list widget: a rounded logo, the
 * family name, the current temperature and humidity, and a list whose rows come from
 * WeatherWidgetService. updateWidget is the single entry point. It builds fresh RemoteViews, then
 * wires the list adapter and click intents from the widget's stored devices. The family id found
 * there is used to read cached weather from WeatherStatusBuffer, and the result goes to
 * pushUpdate. The shared instance keeps no state of its own; everything shown comes from the
 * widget database, the family database and the weather buffer.
 */
package cn.com.broadlink.unify.app.widget.component.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.widget.BaseWidgetRemoteViews;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.DBFamilyHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;

import java.util.List;

public class WeatherDeviceListRemoteViews extends BaseWidgetRemoteViews {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile WeatherDeviceListRemoteViews mInstance;

    private WeatherDeviceListRemoteViews() {
    }

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static WeatherDeviceListRemoteViews getInstance() {
        if (mInstance == null) {
            synchronized (WeatherDeviceListRemoteViews.class) {
                if (mInstance == null) {
                    mInstance = new WeatherDeviceListRemoteViews();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<?> appWidgetProviderClass() {
        // Serves as the target class of the list's click template intent, so row taps arrive in
        // WidgetWeatherDeviceProvider.onReceive.
        return WidgetWeatherDeviceProvider.class;
    }

    public void initRemote(Context context, int widgetId) {
        updateWidget(context, widgetId);
    }

    public void updateWidget(Context context, int widgetId) {
        // For an invalid id nothing is built or pushed.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return;
        }
        RemoteViews rv = getRemoteView(context);
        // Must run before initWeatherView because it yields the family id used for the weather
        // lookup; it returns null when the widget has no stored devices.
        String familyId = initDeviceView(context, rv, widgetId);
        initWeatherView(familyId, rv);
        pushUpdate(context, widgetId, rv);
    }

    private RemoteViews getRemoteView(Context context) {
        // A new RemoteViews is built on every update from the list layout.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_weather_list);
        Drawable weatherIcon = context.getResources().getDrawable(R.drawable.iiv_weather_logo);
        Bitmap bitMap = BLBitmapUtils.drawableToBitmap(weatherIcon);
        // The logo drawable is turned into a bitmap and passed to toRoundCorner with 18dp
        // converted to pixels for the screen density.
        rv.setImageViewBitmap(R.id.img_logo, BLBitmapUtils.toRoundCorner(bitMap, BLConvertUtils
                .dip2px(context, 18)));
        return rv;
    }

    private String initDeviceView(Context context, RemoteViews rv, int widgetId) {
        Intent intentService = new Intent(context, WeatherWidgetService.class);
        intentService.putExtra("INTENT_WIDGET_ID", widgetId);
        // Intent.filterEquals ignores extras, so copying the intent's own URI form, which includes
        // the widget id, into its data makes each widget's intent distinct. The system then binds
        // a separate list factory per widget instead of reusing one.
        intentService.setData(Uri.parse(intentService.toUri(Intent.URI_INTENT_SCHEME)));
        rv.setRemoteAdapter(R.id.lv_device, intentService);

        // The family is taken from the first stored device only.
        List<WidgetDeviceInfo> deviceInfoList = DBWidgetHelper.getInstance().widgetDeviceList(widgetId);
        if (!deviceInfoList.isEmpty()) {
            String familyId = deviceInfoList.get(0).getFamilyId();
            DBFamilyHelper dbFamilyHelper = new DBFamilyHelper(AppDBHelper.class);
            BLFamilyInfo familyInfo = dbFamilyHelper.getFamily(familyId);
            if (familyInfo != null) {
                // When the family record exists its id and name are used; otherwise the stored id
                // is kept and the name text is left as it was.
                familyId = familyInfo.getFamilyId();
                rv.setTextViewText(R.id.txt_name, familyInfo.getName());
            }

            Intent intentTemplate = new Intent(context, appWidgetProviderClass());
            intentTemplate.setAction("cn.com.broadlink.widget.ACTION_CLICK");
            intentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, R.id.lv_device);
            PendingIntent pendingIntentTemplate;
            // Request code 0 with FLAG_UPDATE_CURRENT means all widgets share one template
            // PendingIntent, updated in place. FLAG_MUTABLE lets each row's fill-in intent merge
            // its device and family extras into it.
            pendingIntentTemplate = PendingIntent.getBroadcast(context, 0, intentTemplate, PendingIntent
                    .FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            rv.setPendingIntentTemplate(R.id.lv_device, pendingIntentTemplate);

            // Tapping the header area opens the family's device main page with no device selected.
            PendingIntent pendingIntentFamily = getIntentDeviceMainPage(context, widgetId, familyId, null);
            rv.setOnClickPendingIntent(R.id.ll_click, pendingIntentFamily);

            return familyId;
        }
        return null;
    }

    private void initWeatherView(String familyId, RemoteViews rv) {
        GetWeatherResult.WeatherInfo weatherInfo = WeatherStatusBuffer.getInstance().get(familyId);
        if (weatherInfo != null) {
            // The int casts truncate toward zero, e.g. 23.8 becomes 23.
            int temp = (int) weatherInfo.getMain().getTemp();
            int humidity = (int) weatherInfo.getMain().getHumidity();
            String weatherString;
            // Fahrenheit is computed from the already truncated Celsius value; with 23 and 60 the
            // Celsius branch yields "23℃ | 60%".
            if (APPUserSetting.info().tempUnitIsC()) {
                weatherString = String.format("%1s℃ | %2s%%", temp, humidity);
            } else {
                weatherString = String.format("%1s℉ | %2s%%", APPUserSetting.info().c2f(temp), humidity);
            }
            rv.setTextViewText(R.id.txt_weather, weatherString);
        }
    }
}
