/*
 * Models the firmware upgrade query response: the BaseResult envelope plus a list of
 * BLFwVersionInfo read from the JSON data field.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataFwUpgrade extends BaseResult {

    /**
     * Gson maps the JSON key data to this field. The list stays null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<BLFwVersionInfo> data;

    public List<BLFwVersionInfo> getData() {
        return data;
    }

    public void setData(List<BLFwVersionInfo> data) {
        this.data = data;
    }
}
