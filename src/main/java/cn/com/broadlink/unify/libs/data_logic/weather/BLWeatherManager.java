package cn.com.broadlink.unify.libs.data_logic.weather;

public class BLWeatherManager {
}
