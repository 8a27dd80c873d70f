package cn.com.broadlink.unify.libs.h5_bridge;

import java.util.List;

/**
 * Device data and control for H5 pages; every answer is the JSON string handed to the page.
 */
public interface IDeviceJSBridger {

    String deviceControl(String productId, String protocol, String fun1, String fun2, String data);

    String deviceInfo(String did);

    String deivceList();

    String subDeivceList(String did, List<String> protocols);

    String deviceVGroupInfo(String did);
}
