/*
 * Weather answer. It carries the inherited BaseResult fields plus a nested object with a list of
 * conditions and a block holding temperature and humidity.
 */
package cn.com.broadlink.unify.libs.data_logic.weather.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

/**
 * The current weather of a place.
 */
public class GetWeatherResult extends BaseResult {

    /**
     * Null until set, so getWeather can return null.
     */
    private WeatherInfo weather;

    public WeatherInfo getWeather() {
        return weather;
    }

    public void setWeather(WeatherInfo weather) {
        this.weather = weather;
    }

    public static class WeatherInfo {

        /**
         * A list, so one place can report more than one condition at once.
         */
        private List<Weather> weather;

        private Main main;

        public List<Weather> getWeather() {
            return weather;
        }

        public void setWeather(List<Weather> weather) {
            this.weather = weather;
        }

        public Main getMain() {
            return main;
        }

        public void setMain(Main main) {
            this.main = main;
        }

        /**
         * A weather condition; id is its code.
         */
        public static class Weather {

            /**
             * A long; it reads 0 when the condition carried no id.
             */
            private long id;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }
        }

        public static class Main {

            /**
             * Doubles that read 0.0 when never set. No unit is fixed here; values are kept as
             * given.
             */
            private double temp;

            private double humidity;

            public double getTemp() {
                return temp;
            }

            public void setTemp(double temp) {
                this.temp = temp;
            }

            public double getHumidity() {
                return humidity;
            }

            public void setHumidity(double humidity) {
                this.humidity = humidity;
            }
        }
    }
}
