package cn.com.broadlink.unify.libs.data_logic.device.sdk;

/**
 * Who adds the device during AP config: company, family, user and session, plus extend JSON.
 */
public class BLAPDeviceInfo {
    public String cid;
    public String fid;
    public String uid;
    public String session;
    public String extend;
}
