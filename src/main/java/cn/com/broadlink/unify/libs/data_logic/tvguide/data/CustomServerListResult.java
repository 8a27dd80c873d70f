/*
 * Response wrapper that adds a list of CustomServerInfo under data to BaseResult; data starts as
 * an empty ArrayList, so it is null only after setData(null).
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CustomServerListResult extends BaseResult {

    private List<CustomServerInfo> data = new ArrayList<>();

    public List<CustomServerInfo> getData() {
        return data;
    }

    public void setData(List<CustomServerInfo> data) {
        this.data = data;
    }
}
