package cn.com.broadlink.unify.libs.data_logic.common.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

/**
 * The authorized devices of the user with their tickets.
 */
public class ResultAuthQueryDevInfoList extends BaseResult {

    private List<DataDevAuthInfo> data;

    public List<DataDevAuthInfo> getData() {
        return data;
    }

    public void setData(List<DataDevAuthInfo> data) {
        this.data = data;
    }
}
