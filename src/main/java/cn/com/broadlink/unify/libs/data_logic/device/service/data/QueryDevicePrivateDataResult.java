package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class QueryDevicePrivateDataResult extends BaseResult {
}
