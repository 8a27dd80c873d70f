/*
 * Request body of twelve fields describing a device and its codes: the sender, brand, model,
 * device type, code set and module ids, picture files, and two free strings, extend and data.
 * Every field is a plain property with no checks; strings and the list start null, devtypeid
 * starts 0.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import java.util.List;

/**
 * Body for addWish and backup: a feedback entry about a device and its codes.
 */
public class IrAddWishParam {

    /**
     * A String here, while UserBrandCodeData.type is an int.
     */
    private String type;
    private String userid;
    private String brand;
    private String model;
    /**
     * The device type is held twice, as the int devtypeid and the string devtype; nothing in this
     * class keeps the two in step.
     */
    private int devtypeid;
    private String devtype;
    /**
     * A String here but a long in UserBrandInfo, so an id read back from userBrandList needs
     * converting, e.g. 42L becomes "42".
     */
    private String irid;
    private String moduleid;
    private String moduleName;
    /**
     * The getter and setter pass the list reference itself, so later changes to the caller's list
     * show in this body.
     */
    private List<String> picfile;
    private String extend;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getDevtypeid() {
        return devtypeid;
    }

    public void setDevtypeid(int devtypeid) {
        this.devtypeid = devtypeid;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public String getIrid() {
        return irid;
    }

    public void setIrid(String irid) {
        this.irid = irid;
    }

    public List<String> getPicfile() {
        return picfile;
    }

    public void setPicfile(List<String> picfile) {
        this.picfile = picfile;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
