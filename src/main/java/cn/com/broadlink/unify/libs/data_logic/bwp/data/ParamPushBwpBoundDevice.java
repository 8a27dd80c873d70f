/*
 * Request body that groups user, store, merchant and family ids, a license string, a
 * ParamBwpHeaders header and a list of BWPDeviceInfo. It is not Parcelable, and none of its fields
 * has a default, so each getter returns null until its setter is called.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import java.util.List;

public class ParamPushBwpBoundDevice {
    private String bluserid;
    private String storedid;
    private String merchantdid;
    private String familyid;
    private String familyname;
    private String license;
    /**
     * Holds the header object itself rather than a copy, so later setter calls on that object also
     * change this request.
     */
    private ParamBwpHeaders header;
    /**
     * Stored by reference, so later changes to the list passed to setDevices show through
     * getDevices.
     */
    private List<BWPDeviceInfo> devices;

    public String getBluserid() {
        return bluserid;
    }

    public List<BWPDeviceInfo> getDevices() {
        return devices;
    }

    public String getFamilyid() {
        return familyid;
    }

    public String getFamilyname() {
        return familyname;
    }

    public ParamBwpHeaders getHeader() {
        return header;
    }

    public String getLicense() {
        return license;
    }

    public String getMerchantdid() {
        return merchantdid;
    }

    public String getStoredid() {
        return storedid;
    }

    public void setBluserid(String bluserid) {
        this.bluserid = bluserid;
    }

    public void setDevices(List<BWPDeviceInfo> devices) {
        this.devices = devices;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    public void setHeader(ParamBwpHeaders header) {
        this.header = header;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setMerchantdid(String merchantdid) {
        this.merchantdid = merchantdid;
    }

    public void setStoredid(String storedid) {
        this.storedid = storedid;
    }
}
