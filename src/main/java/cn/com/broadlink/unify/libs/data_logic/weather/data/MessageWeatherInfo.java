/*
 * Carries one public flag, hasAdd, which is false until something sets it.
 */
package cn.com.broadlink.unify.libs.data_logic.weather.data;

public class MessageWeatherInfo {
    public boolean hasAdd;
}
