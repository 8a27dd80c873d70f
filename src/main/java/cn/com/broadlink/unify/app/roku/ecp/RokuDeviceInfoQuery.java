/*
 * Fills a RokuDeviceInfo from the device-info XML root and marks it online; host is copied from
 * the field, so set it before parse.
 */
package cn.com.broadlink.unify.app.roku.ecp;

import org.w3c.dom.Element;

/**
 * Parses /query/device-info into a RokuDeviceInfo of the host that was asked.
 */
public class RokuDeviceInfoQuery implements RokuParser {
    public String host;

    @Override
    public Object parse(Element root) {
        RokuDeviceInfo info = new RokuDeviceInfo();
        info.deviceId = RequestExecutor.text(root, "device-id");
        info.name = RequestExecutor.text(root, "friendly-device-name");
        info.brand = RequestExecutor.text(root, "vendor-name");
        info.model = RequestExecutor.text(root, "model-name");
        // With no friendly name, the model name is used, so name stays null only when both tags
        // are absent.
        if (info.name == null) {
            info.name = info.model;
        }
        info.powerMode = RequestExecutor.text(root, "power-mode");
        // A missing is-tv tag, or any value other than exactly "true", gives false.
        info.remote = "true".equals(RequestExecutor.text(root, "is-tv"));
        info.host = host;
        info.online = true;
        return info;
    }
}
