/*
 * Adds two strings, the library version and its locate tag, to the BaseResult fields; both stay
 * null until a response fills them.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

/**
 * Response of getIrVersion: the code library version and its locate tag.
 */
public class GetIrVersionResult extends BaseResult {

    /**
     * Held as a String, not a number, so any ordering of versions is left to the caller.
     */
    private String version;
    private String locatetag;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLocatetag() {
        return locatetag;
    }

    public void setLocatetag(String locatetag) {
        this.locatetag = locatetag;
    }
}
