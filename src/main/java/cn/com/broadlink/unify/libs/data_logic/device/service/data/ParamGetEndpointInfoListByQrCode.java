/*
 * Request holder carrying a single qrcode string.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamGetEndpointInfoListByQrCode {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
