/*
 * Response type that adds a list of private data records, held under the name dataList, to the
 * shared BaseResult fields.
 */
package cn.com.broadlink.unify.libs.private_data.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultPrivateDataList extends BaseResult {

    /**
     * Starts empty, so getDataList on a newly constructed instance returns an empty list rather
     * than null.
     */
    private List<DataPrivateDataInfo> dataList = new ArrayList<>();

    public List<DataPrivateDataInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataPrivateDataInfo> dataList) {
        this.dataList = dataList;
    }
}
