/*
 * Builds the shortcut device object for an endpoint from a shortcut template name, pairing each
 * name with a device class and a list of RmShortcutBtnInfo buttons. Fixed remote names map to
 * UniversalShortcutDevice, the AC and lamp names to their own device classes, and any name
 * containing EndpointResPathProvider.SHORTCUT_CONFIG to UIShortcutDevice. Button lists come from
 * the matching data builder and, except for AC and lamp, are stored in the static CACHE on first
 * use and reused afterwards. Callers get the shared instance through getInstance and call create,
 * which returns null for an unmatched name.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.ACDataBuilder;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.LampDataBuilder;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.PowerDataBuilder;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.STBDataBuilder;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.TVBoxDataBuilder;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.TVDataBuilder;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.UIDataBuilder;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortcutDeviceFactory {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ShortcutDeviceFactory INSTANCE;

    /**
     * Button lists are cached per template name for the life of the process. Every device created
     * from the same name gets the same list, except the AC and lamp lists, which are built from
     * each endpoint's own state.
     */
    private static Map<String, List<RmShortcutBtnInfo>> CACHE = new HashMap<>();

    public static ShortcutDeviceFactory getInstance() {
        // The first check avoids locking once the instance exists; the second, under the class
        // lock, stops two threads that both saw null from each creating one.
        if (INSTANCE == null) {
            synchronized (ShortcutDeviceFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShortcutDeviceFactory();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * templateName must not be null, as switching on a null String throws NullPointerException;
     * the device returned has already received its button list and the endpoint through putData.
     */
    public BaseShortcutDevice create(String templateName, BLEndpointInfo endpointInfo) {
        BaseShortcutDevice baseShortcutDevice;
        // Looked up before the switch, so for the AC and lamp cases this value is ignored and
        // overwritten.
        List<RmShortcutBtnInfo> dataList = CACHE.get(templateName);
        switch (templateName) {
            case "/shortcut/rm_tv":
                if (dataList == null) {
                    dataList = new TVDataBuilder().build();
                    CACHE.put(templateName, dataList);
                }
                baseShortcutDevice = new UniversalShortcutDevice();
                baseShortcutDevice.putData(dataList, endpointInfo);
                return baseShortcutDevice;
            case "/shortcut/rm_tvBox":
                if (dataList == null) {
                    dataList = new TVBoxDataBuilder().build();
                    CACHE.put(templateName, dataList);
                }
                baseShortcutDevice = new UniversalShortcutDevice();
                baseShortcutDevice.putData(dataList, endpointInfo);
                return baseShortcutDevice;
            case "/shortcut/rm_stb":
                if (dataList == null) {
                    dataList = new STBDataBuilder().build();
                    CACHE.put(templateName, dataList);
                }
                baseShortcutDevice = new UniversalShortcutDevice();
                baseShortcutDevice.putData(dataList, endpointInfo);
                return baseShortcutDevice;
            case "/shortcut/rm_ac":
                // The AC list is built from this endpoint's stored state, so it is not cached.
                dataList = new ACDataBuilder().build(endpointInfo);
                baseShortcutDevice = new ACShortcutDevice();
                baseShortcutDevice.putData(dataList, endpointInfo);
                return baseShortcutDevice;
            // These five names all use the power button list, but each name gets its own cache
            // entry, built separately the first time that name is seen.
            case "/shortcut/rm_fan":
            case "/shortcut/rm_humidifier":
            case "/shortcut/rm_wh":
            case "/shortcut/rm_sweeper":
            case "/shortcut/rm_deng":
                if (dataList == null) {
                    dataList = new PowerDataBuilder().build();
                    CACHE.put(templateName, dataList);
                }
                baseShortcutDevice = new UniversalShortcutDevice();
                baseShortcutDevice.putData(dataList, endpointInfo);
                return baseShortcutDevice;
            case "/shortcut/lamp":
                // As with AC, the lamp list comes from this endpoint's power status and product.
                dataList = new LampDataBuilder().build(endpointInfo);
                LampShortcutDevice lampShortcutDevice = new LampShortcutDevice();
                lampShortcutDevice.putData(dataList, endpointInfo);
                return lampShortcutDevice;
            default:
                // Any other name is treated as a shortcut configuration file path if it contains
                // the SHORTCUT_CONFIG fragment.
                if (templateName.contains(EndpointResPathProvider.SHORTCUT_CONFIG)) {
                    BLLogUtils.d("通过UI包下快捷控制配置文件生成快捷控制数据对象");
                    if (dataList == null) {
                        UIDataBuilder builder = new UIDataBuilder();
                        // The product id is used only when the list is first built; later
                        // endpoints with the same template name get that cached list whatever
                        // their own product id.
                        dataList = builder.build(templateName, endpointInfo.getProductId());
                        CACHE.put(templateName, dataList);
                    }
                    baseShortcutDevice = new UIShortcutDevice();
                    baseShortcutDevice.putData(dataList, endpointInfo);
                    return baseShortcutDevice;
                } else {
                    // Only logs the endpoint's name and product id; the caller must handle the
                    // null result.
                    BLLogUtils.e("未匹配的快捷控制设备类型, name = " + endpointInfo.getFriendlyName() + " , pid = " + endpointInfo.getProductId());
                    return null;
                }

        }
    }
}
