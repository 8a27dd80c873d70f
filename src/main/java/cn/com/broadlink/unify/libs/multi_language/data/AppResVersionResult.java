package cn.com.broadlink.unify.libs.multi_language.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

/**
 * The server's current version of a language's resource package.
 */
public class AppResVersionResult extends BaseResult {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
