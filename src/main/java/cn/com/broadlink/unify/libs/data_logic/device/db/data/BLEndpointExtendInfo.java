package cn.com.broadlink.unify.libs.data_logic.device.db.data;

public class BLEndpointExtendInfo {
}
