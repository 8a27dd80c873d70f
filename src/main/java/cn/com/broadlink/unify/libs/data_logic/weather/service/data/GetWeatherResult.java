package cn.com.broadlink.unify.libs.data_logic.weather.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class GetWeatherResult extends BaseResult {
}
