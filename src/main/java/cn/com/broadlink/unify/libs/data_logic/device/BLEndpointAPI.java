package cn.com.broadlink.unify.libs.data_logic.device;

public class BLEndpointAPI {
}
