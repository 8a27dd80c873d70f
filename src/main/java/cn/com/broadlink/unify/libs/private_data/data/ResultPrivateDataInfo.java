/*
 * Response for the private data query, adding a list of records to the shared BaseResult fields.
 */
package cn.com.broadlink.unify.libs.private_data.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultPrivateDataInfo extends BaseResult {

    /**
     * Starts empty, so getData on a newly constructed instance returns an empty list rather than
     * null.
     */
    private List<DataPrivateDataInfo> data = new ArrayList<>();

    public List<DataPrivateDataInfo> getData() {
        return data;
    }

    public void setData(List<DataPrivateDataInfo> data) {
        this.data = data;
    }
}
