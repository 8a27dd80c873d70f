/*
 * Keeps the latest weather per family id in memory; WeatherQueryTask writes it and
 * WeatherDeviceListRemoteViews reads it when drawing. Entries are only overwritten, never removed,
 * and are lost when the process ends.
 */
package cn.com.broadlink.unify.app.widget.component.weather;

import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;

import java.util.HashMap;

public class WeatherStatusBuffer {
    private static volatile WeatherStatusBuffer mInstance;
    private HashMap<String, GetWeatherResult.WeatherInfo> mFamilyWeatherMap = new HashMap<>();

    private WeatherStatusBuffer() {
    }

    public static WeatherStatusBuffer getInstance() {
        if (mInstance == null) {
            synchronized (WeatherStatusBuffer.class) {
                if (mInstance == null) {
                    mInstance = new WeatherStatusBuffer();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns null when no weather has been stored for the family, and the widget then leaves its
     * weather text unchanged.
     */
    public GetWeatherResult.WeatherInfo get(String familyId) {
        return mFamilyWeatherMap.get(familyId);
    }

    public void set(String familyId, GetWeatherResult.WeatherInfo weatherInfo) {
        mFamilyWeatherMap.put(familyId, weatherInfo);
    }
}
