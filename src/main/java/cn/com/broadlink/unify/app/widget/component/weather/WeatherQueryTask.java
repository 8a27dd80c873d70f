/*
 * Periodic job that refreshes the weather for each weather widget. For each widget it looks up the
 * family stored with it and requests weather for that family's location from BLWeatherManager on
 * an io thread. On a successful result, delivered on the main thread, it caches the weather in
 * WeatherStatusBuffer and redraws that widget. WidgetTimerManager runs it, started from the
 * provider's onUpdate with intervalTime as the period. Errors and missing data are ignored, so a
 * widget keeps its last shown weather.
 */
package cn.com.broadlink.unify.app.widget.component.weather;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.app.widget.task.IWidgetStatusQueryTask;
import cn.com.broadlink.unify.libs.data_logic.family.db.DBFamilyHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WeatherQueryTask implements IWidgetStatusQueryTask {
    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile WeatherQueryTask mInstance;

    /**
     * 60 * 30 = 1800, handed to the timer through intervalTime.
     */
    private final int PERIOD_QUERY_WEATHER = 60 * 30;

    private WeatherQueryTask() {
    }

    public static WeatherQueryTask getInstance() {
        if (mInstance == null) {
            synchronized (WeatherQueryTask.class) {
                if (mInstance == null) {
                    mInstance = new WeatherQueryTask();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void run() {
        DBFamilyHelper dbFamilyHelper = new DBFamilyHelper(AppDBHelper.class);
        // Rows can repeat a widget id; only the first row of each id is used below, so its family
        // decides that widget's query.
        List<WidgetDeviceInfo> widgetDeviceInfos = DBWidgetHelper.getInstance().weatherWidgetList();
        List<Integer> updatedWidgetId = new ArrayList<>();

        for (WidgetDeviceInfo widgetDeviceInfo : widgetDeviceInfos) {
            if (!updatedWidgetId.contains(widgetDeviceInfo.getAppWidgetId())) {
                updatedWidgetId.add(widgetDeviceInfo.getAppWidgetId());

                BLFamilyInfo info = dbFamilyHelper.getFamily(widgetDeviceInfo.getFamilyId());
                // Queries are made per widget, so two widgets on the same family send two
                // requests.
                queryFamilyWeather(widgetDeviceInfo.getAppWidgetId(), info);
            }
        }
    }

    @Override
    public int intervalTime() {
        return PERIOD_QUERY_WEATHER;
    }

    private void queryFamilyWeather(final int widgetId, final BLFamilyInfo familyInfo) {
        if (familyInfo == null) {
            // invalid familyId
            return;
        }
        // The country, province and city come from the family's extended info; without a weather
        // entry no request is made.
        BLFamilyExtendInfo.Weather weather = familyInfo.getExtendInfo().getWeather();
        if (weather == null) {
            return;
        }

        BLWeatherManager blWeatherManager = new BLWeatherManager();
        // The network call runs on an io thread and results are observed on the main thread, where
        // the widget redraw happens.
        blWeatherManager.getWeather(weather.getCountry(), weather.getProvince(), weather.getCity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GetWeatherResult>() {
                    @Override
                    public void onComplete() {

                    }

                    // Errors are dropped; the next timed run is the only retry.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetWeatherResult getWeatherResult) {
                        if (getWeatherResult != null && getWeatherResult.isSuccess()) {
                            // Keyed by the family record's id, the same id
                            // WeatherDeviceListRemoteViews resolves before reading the buffer. The
                            // redraw uses the application context because the task holds none.
                            WeatherStatusBuffer.getInstance().set(familyInfo.getFamilyId(), getWeatherResult.getWeather());
                            WeatherDeviceListRemoteViews.getInstance().updateWidget(BLAppUtils.getApp(), widgetId);
                        }
                    }
                });
    }

}
