package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

/**
 * version is the create time the cloud gives the added devices; the app stores it as theirs.
 */
public class ResultAddEndpoint extends BaseResult {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
