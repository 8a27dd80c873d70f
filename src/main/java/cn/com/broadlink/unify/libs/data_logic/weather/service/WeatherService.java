/*
 * Declares the Retrofit endpoint that posts a GetWeatherParam body and emits the GetWeatherResult
 * as an RxJava Observable; Creater.newService builds the implementation from a new
 * AppServiceRetrofitFactory.
 */
package cn.com.broadlink.unify.libs.data_logic.weather.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherParam;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;

import io.reactivex.Observable;

/**
 * 天气信息
 */
public interface WeatherService {

    class Creater {
        public static WeatherService newService(Boolean... showError) {
            final AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // Error toasts are on only when a first argument is passed and is true; calling
            // newService() with no arguments leaves them off.
            factory.showToastError(showError != null && showError.length > 0 && showError[0]);
            return factory.get().create(WeatherService.class);
        }
    }

    /**
     * 获取天气
     */
    @POST("/base/weather/v1/query?tok=WEATHER_TOKEN_PLACEHOLDER")
    Observable<GetWeatherResult> getWeather(@Body GetWeatherParam param);
}
