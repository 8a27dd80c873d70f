package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import java.util.List;

/**
 * Response of cloudBrandList and cloudProviderBrandList: the brands of a device type.
 */
public class DeviceCloudBrandResponse extends BaseResult {

    private List<IRBrandInfo> brand;

    public List<IRBrandInfo> getBrand() {
        return brand;
    }

    public void setBrand(List<IRBrandInfo> brand) {
        this.brand = brand;
    }
}
