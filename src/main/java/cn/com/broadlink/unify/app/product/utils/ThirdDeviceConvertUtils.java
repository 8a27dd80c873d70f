/*
 * Converts a RokuDeviceInfo into an IRDeviceInfo by copying its id, name, brand, model and host,
 * and maps the remote flag to a numeric type.
 */
package cn.com.broadlink.unify.app.product.utils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
public class ThirdDeviceConvertUtils {

    public IRDeviceInfo roku(RokuDeviceInfo rokuDeviceInfo) {
        IRDeviceInfo irDeviceInfo = new IRDeviceInfo();
        // Prefixes the device id with the current family id, so one device gets a separate
        // generated id in each family. For example, family "f1" with device "abc" gives "f1abc".
        irDeviceInfo.setGeneratedId(BLFamilyCacheHelper.curtFamilyID() + rokuDeviceInfo.deviceId);
        irDeviceInfo.setId(rokuDeviceInfo.deviceId);
        irDeviceInfo.setName(rokuDeviceInfo.name);
        // 1002 for a remote-capable device, 1001 otherwise
        irDeviceInfo.setType(rokuDeviceInfo.remote ? 1002 : 1001);
        irDeviceInfo.setBrand(rokuDeviceInfo.brand);
        irDeviceInfo.setModel(rokuDeviceInfo.model);
        irDeviceInfo.setHost(rokuDeviceInfo.host);
        return irDeviceInfo;
    }
}
