package cn.com.broadlink.unify.libs.data_logic.account.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultGetAuthCode extends BaseResult {
}
