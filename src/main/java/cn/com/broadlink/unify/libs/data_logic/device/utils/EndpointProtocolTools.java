package cn.com.broadlink.unify.libs.data_logic.device.utils;

import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import java.util.List;

/**
 * Protocol checks on a product profile. A device's own protocols are the middle parts of its srvs
 * entries; the protocols a gateway offers to sub-devices are listed under protocol. A null
 * profile matches nothing.
 */
public class EndpointProtocolTools {

    private EndpointProtocolTools() {
    }

    /**
     * Whether the device itself speaks protocol.
     */
    public static boolean containsProtocols(BLProductProfileInfo profileInfo, String protocol) {
        if (profileInfo == null || profileInfo.getSrvs() == null || profileInfo.getSrvs().isEmpty()) {
            return false;
        }
        return EndpointProfileTools.getDevProtocols(profileInfo.getSrvs()).contains(protocol);
    }

    public static boolean isGateway(BLProductProfileInfo profileInfo) {
        return EndpointProfileTools.isGetway(profileInfo);
    }

    /**
     * Whether the gateway takes sub-devices of protocol.
     */
    public static boolean gatewayContainsProtocols(BLProductProfileInfo profileInfo, String protocol) {
        return isGateway(profileInfo) && profileInfo.getProtocol().contains(protocol);
    }

    /**
     * Whether the gateway takes sub-devices of every protocol given; an empty list matches every
     * gateway.
     */
    public static boolean gatewayContainsProtocols(BLProductProfileInfo profileInfo, List<String> protocols) {
        return isGateway(profileInfo) && profileInfo.getProtocol().containsAll(protocols);
    }

    /**
     * Only Wi-Fi devices can be locked against discovery on the local network.
     */
    public static boolean supportLock(BLProductProfileInfo profileInfo) {
        return containsProtocols(profileInfo, EndpointProfileTools.Protocol.WIFI);
    }
}
