package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;
import cn.com.broadlink.unify.libs.data_logic.weather.data.MessageWeatherInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Weather of the places the app shows, kept in memory for the life of the process and keyed by
 * location (country, province, city), so a family's weather is found by its address.
 */
public class WeatherCacheHelper {

    /**
     * Statuses the weather service answers for a place it has no weather for.
     */
    private static final int STATUS_UNSUPPORTED_LOCATION = -14002;
    private static final int STATUS_UNSUPPORTED_CITY = -14013;

    private static volatile WeatherCacheHelper mInstance;

    private final Map<String, GetWeatherResult.WeatherInfo> mWeatherMap = new ConcurrentHashMap<>();

    private final BLWeatherManager mWeatherManager = new BLWeatherManager();

    private WeatherCacheHelper() {
    }

    public static WeatherCacheHelper getInstance() {
        if (mInstance == null) {
            synchronized (WeatherCacheHelper.class) {
                if (mInstance == null) {
                    mInstance = new WeatherCacheHelper();
                }
            }
        }
        return mInstance;
    }

    private static String locationKey(String countryCode, String provinceCode, String cityCode) {
        return countryCode + "/" + provinceCode + "/" + cityCode;
    }

    private static String locationKey(BLFamilyInfo familyInfo) {
        return locationKey(familyInfo.getCountryCode(), familyInfo.getProvinceCode(), familyInfo.getCityCode());
    }

    /**
     * A null weather clears the family's entry.
     */
    public void cacheWeather(BLFamilyInfo familyInfo, GetWeatherResult.WeatherInfo weatherInfo) {
        if (familyInfo == null) {
            return;
        }
        if (weatherInfo == null) {
            mWeatherMap.remove(locationKey(familyInfo));
        } else {
            mWeatherMap.put(locationKey(familyInfo), weatherInfo);
        }
    }

    public GetWeatherResult.WeatherInfo getCacheWeatherInfo(BLFamilyInfo familyInfo) {
        return familyInfo == null ? null : mWeatherMap.get(locationKey(familyInfo));
    }

    /**
     * Fetches the family's weather again and tells the weather views through MessageWeatherInfo.
     * A transport error keeps the old entry.
     */
    public void updateWeatherInfo(final BLFamilyInfo familyInfo) {
        if (familyInfo == null) {
            return;
        }
        mWeatherManager.getWeather(familyInfo.getCountryCode(), familyInfo.getProvinceCode(), familyInfo.getCityCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GetWeatherResult>() {
                    @Override
                    public void onNext(GetWeatherResult result) {
                        if (result != null && result.isSuccess()) {
                            cacheWeather(familyInfo, result.getWeather());
                        } else if (result != null && isUnsupported(result)) {
                            cacheWeather(familyInfo, null);
                        }
                        EventBus.getDefault().post(new MessageWeatherInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Answers from the cache when the place is there, else asks the weather service. A place the
     * service has no weather for is reported as unsupported, any other failure as a network error.
     */
    public void getCacheWeatherInfo(final String countryCode, final String provinceCode, final String cityCode,
                                    final OnWeatherCheckoutListener listener) {
        final String key = locationKey(countryCode, provinceCode, cityCode);
        GetWeatherResult.WeatherInfo cached = mWeatherMap.get(key);
        if (cached != null) {
            listener.onCheckout(true, cached);
            return;
        }
        mWeatherManager.getWeather(countryCode, provinceCode, cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GetWeatherResult>() {
                    @Override
                    public void onNext(GetWeatherResult result) {
                        if (result != null && result.isSuccess() && result.getWeather() != null) {
                            mWeatherMap.put(key, result.getWeather());
                            listener.onCheckout(true, result.getWeather());
                        } else if (result != null && isUnsupported(result)) {
                            listener.onCheckout(false, null);
                        } else {
                            listener.onNetworkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onNetworkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static boolean isUnsupported(GetWeatherResult result) {
        return result.getStatus() == STATUS_UNSUPPORTED_LOCATION || result.getStatus() == STATUS_UNSUPPORTED_CITY;
    }

    public interface OnWeatherCheckoutListener {

        void onCheckout(boolean isSupport, GetWeatherResult.WeatherInfo info);

        void onNetworkError();
    }
}
