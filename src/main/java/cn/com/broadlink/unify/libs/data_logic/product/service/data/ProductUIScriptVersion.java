/*
 * Holds the UI and script URLs and versions returned for a product, plus a version id, verid.
 * correctVerId fills in verid when the response left it empty. Callers must invoke it themselves
 * before relying on getVerid.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;

public class ProductUIScriptVersion {

    private String scripturl;
    private String scriptversion;
    private String uiurl;
    private String uiversion;
    private String verid;

    /**
     * When verid is missing, derives it as the base64 of uiurl + scriptversion.
     */
    public void correctVerId() {
        // Runs only when verid is empty and both uiversion and scriptversion are non-empty. In
        // every other case an existing or missing verid is left as it is.
        if (TextUtils.isEmpty(verid) && !TextUtils.isEmpty(uiversion) && !TextUtils.isEmpty(scriptversion)) {
            setVerid(BLEncryptUtils.base64Encode(uiurl + scriptversion));
        }
    }

    public String getScripturl() {
        return scripturl;
    }

    public String getScriptversion() {
        return scriptversion;
    }

    public String getUiurl() {
        return uiurl;
    }

    public String getUiversion() {
        return uiversion;
    }

    public String getVerid() {
        return verid;
    }

    public void setScripturl(final String scripturl) {
        this.scripturl = scripturl;
    }

    public void setScriptversion(final String scriptversion) {
        this.scriptversion = scriptversion;
    }

    public void setUiurl(final String uiurl) {
        this.uiurl = uiurl;
    }

    public void setUiversion(final String uiversion) {
        this.uiversion = uiversion;
    }

    public void setVerid(final String verid) {
        this.verid = verid;
    }
}
