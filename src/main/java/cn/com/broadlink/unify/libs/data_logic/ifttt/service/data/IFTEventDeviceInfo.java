/*
 * Extends BaseEvent with two display strings for the device value and its reference value.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import java.io.Serializable;

/**
 * A device event or condition: a device value (ikey) compared with ref_value.
 */
public class IFTEventDeviceInfo extends BaseEvent implements Serializable {

    /**
     * A label kept beside ikey; nothing in these classes compares it.
     */
    private String ikey_name;

    private String ref_value_name;

    public String getIkey_name() {
        return ikey_name;
    }

    public void setIkey_name(String ikey_name) {
        this.ikey_name = ikey_name;
    }

    public String getRef_value_name() {
        return ref_value_name;
    }

    public void setRef_value_name(String ref_value_name) {
        this.ref_value_name = ref_value_name;
    }
}
