/*
 * Request body for the getFamilyQrCode overload that takes settings: a qrexpiretime value and a
 * needconfirm flag, which default to 604800 and false.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service.data;

public class DataFamilyQrcode {

    private long qrexpiretime = 604800L;

    private boolean needconfirm = false;

    public long getQrexpiretime() {
        return qrexpiretime;
    }

    public boolean isNeedconfirm() {
        return needconfirm;
    }

    public void setNeedconfirm(boolean needconfirm) {
        this.needconfirm = needconfirm;
    }

    public void setQrexpiretime(long qrexpiretime) {
        this.qrexpiretime = qrexpiretime;
    }
}
