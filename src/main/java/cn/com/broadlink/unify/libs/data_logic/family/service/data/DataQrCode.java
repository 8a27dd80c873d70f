/*
 * Holds one QR code string, which is null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service.data;

public class DataQrCode {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
