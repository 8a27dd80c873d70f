package cn.com.broadlink.unify.libs.data_logic.device.utils;

public class EndpointProtocolTools {
}
