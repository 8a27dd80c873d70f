/*
 * A Serializable bean with one getter and setter per field; IFTEventDeviceInfo extends it with
 * display names for these values.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import java.io.Serializable;

/**
 * Fields shared by linkage events and conditions, under the JSON keys the cloud uses.
 */
public class BaseEvent implements Serializable {

    private int type;

    /**
     * Like the other int fields, zero when unset; codes are stored as given and never
     * range-checked here.
     */
    private int trend_type;

    private String idev_did;

    private String ikey;

    /**
     * Stored as a float, so whole-number thresholds are exact but decimal ones such as 0.1 are
     * held approximately.
     */
    private float ref_value;

    /**
     * An int with no unit defined in this class; zero when unset.
     */
    private int keeptime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTrend_type() {
        return trend_type;
    }

    public void setTrend_type(int trend_type) {
        this.trend_type = trend_type;
    }

    public String getIdev_did() {
        return idev_did;
    }

    public void setIdev_did(String idev_did) {
        this.idev_did = idev_did;
    }

    public String getIkey() {
        return ikey;
    }

    public void setIkey(String ikey) {
        this.ikey = ikey;
    }

    public float getRef_value() {
        return ref_value;
    }

    public void setRef_value(float ref_value) {
        this.ref_value = ref_value;
    }

    public int getKeeptime() {
        return keeptime;
    }

    public void setKeeptime(int keeptime) {
        this.keeptime = keeptime;
    }
}
