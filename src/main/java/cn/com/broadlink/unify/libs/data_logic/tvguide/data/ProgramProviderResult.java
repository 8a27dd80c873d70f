/*
 * Response wrapper that adds a list of ProgramProviderInfo under data to BaseResult; data starts
 * as an empty ArrayList, so it is null only after setData(null).
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ProgramProviderResult extends BaseResult {

    private List<ProgramProviderInfo> data = new ArrayList<>();

    public List<ProgramProviderInfo> getData() {
        return data;
    }

    public void setData(List<ProgramProviderInfo> data) {
        this.data = data;
    }
}
