/*
 * Request body for a code download, naming the code id and an optional tag.
 */
package cn.com.broadlink.unify.libs.ircode.data;

public class IrCodeDownloadParam {
    private String ircodeid;
    /**
     * Starts as an empty string rather than null, so a request built without setMtag still holds a
     * value.
     */
    private String mtag = "";

    public String getIrcodeid() {
        return ircodeid;
    }

    public String getMtag() {
        return mtag;
    }

    public void setIrcodeid(String ircodeid) {
        this.ircodeid = ircodeid;
    }

    public void setMtag(String mtag) {
        this.mtag = mtag;
    }
}
