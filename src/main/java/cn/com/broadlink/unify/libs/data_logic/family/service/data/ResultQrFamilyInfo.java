package cn.com.broadlink.unify.libs.data_logic.family.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultQrFamilyInfo extends BaseResult {
}
