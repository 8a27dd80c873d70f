package cn.com.broadlink.unify.libs.data_logic.weather.service.data;

public class GetWeatherParam {
}
