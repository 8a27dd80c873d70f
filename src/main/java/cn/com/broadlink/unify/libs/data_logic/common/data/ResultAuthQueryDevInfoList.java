package cn.com.broadlink.unify.libs.data_logic.common.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultAuthQueryDevInfoList extends BaseResult {
}
