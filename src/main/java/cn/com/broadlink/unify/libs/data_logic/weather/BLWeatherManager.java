/*
 * Turns a country, province and city code into a weather request to the cloud and hands back the
 * service's Observable.
 */
package cn.com.broadlink.unify.libs.data_logic.weather;

import cn.com.broadlink.unify.libs.data_logic.weather.service.WeatherService;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherParam;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;

import io.reactivex.Observable;

/**
 * Asks the cloud for the current weather of a place.
 */
public class BLWeatherManager {

    /**
     * Copies the three codes into a GetWeatherParam as given, including null or empty values, and
     * passes it to the service.
     */
    public Observable<GetWeatherResult> getWeather(String countryCode, String provinceCode, String cityCode) {
        GetWeatherParam param = new GetWeatherParam();
        param.setCountrycode(countryCode);
        param.setProvincecode(provinceCode);
        param.setCitycode(cityCode);
        // A new service is created on every call; no instance is kept between calls.
        return WeatherService.Creater.newService().getWeather(param);
    }
}
