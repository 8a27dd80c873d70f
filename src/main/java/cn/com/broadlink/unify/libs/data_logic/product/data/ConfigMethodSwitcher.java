/*
 * Holds the state of one device-adding flow in a single shared instance: the product's add-device
 * info with its list of config methods, the method chosen first, and related device data. Callers
 * fill it through chained setters, then ask for the chosen method, the first alternative to it, or
 * whether any alternative exists. clear resets every field so that a new flow does not see the
 * previous one's data. Because the instance is global, every reader sees whatever value was set
 * last.
 */
package cn.com.broadlink.unify.libs.data_logic.product.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import java.util.List;

public class ConfigMethodSwitcher {

    private              AddDeviceProductInfo mAddProductInfo;
    /**
     * -1 means that no method has been chosen; isInit and clear both rely on this value.
     */
    private              int                  firstMethod = -1;
    private              String               mDeviceVersion;
    private              BLEndpointInfo       mGatewayDevice;
    private              BLProductInfo        mBLProductInfo;
    private              String               mSubDid;
    /**
     * Created eagerly, and the constructor is private, so this is the only instance.
     */
    public static final  ConfigMethodSwitcher INSTANCE = new ConfigMethodSwitcher();

    private ConfigMethodSwitcher() {
    }

    public ConfigMethodSwitcher clear() {
        setFirstMethod(-1);
        setAddProductInfo(null);
        setBLProductInfo(null);
        setGatewayDevice(null);
        setDeviceVersion(null);
        setSubDid(null);
        // Returns the shared instance so calls can be chained, for example
        // clear().setFirstMethod(2).
        return INSTANCE;
    }

    public AddDeviceProductInfo getAddProductInfo() {
        return mAddProductInfo;
    }

    public BLProductInfo getBLProductInfo() {
        return mBLProductInfo;
    }

    public String getDeviceVersion() {
        return mDeviceVersion;
    }


    public int getFirstMethod() {
        return firstMethod;
    }

    public BLEndpointInfo getGatewayDevice() {
        return mGatewayDevice;
    }

    /**
     * Returns the first config method whose name differs from firstMethod, or null. Example: with
     * methods named 2 then 1 and firstMethod 2, the entry named 1 is returned; with firstMethod
     * -1, the first entry is returned.
     */
    public AddDeviceConfigInfo getOtherMethod() {
        AddDeviceProductInfo info = getAddProductInfo();
        if (info != null) {
            List<AddDeviceConfigInfo> configmethod = info.getConfigmethod();
            if (configmethod != null) {
                for (AddDeviceConfigInfo addDeviceConfigInfo : configmethod) {
                    if (addDeviceConfigInfo.getConfigmethodname() != firstMethod) {
                        return addDeviceConfigInfo;
                    }
                }
            }
        }
        return null;
    }

    public String getSubDid() {
        return mSubDid;
    }

    /**
     * Returns the first entry whose name equals firstMethod, or null when no entry matches or no
     * product info is set.
     */
    public AddDeviceConfigInfo getTargetMethod() {
        AddDeviceProductInfo info = getAddProductInfo();
        if (info != null) {
            List<AddDeviceConfigInfo> configmethod = info.getConfigmethod();
            if (configmethod != null) {
                for (AddDeviceConfigInfo addDeviceConfigInfo : configmethod) {
                    if (addDeviceConfigInfo.getConfigmethodname() == firstMethod) {
                        return addDeviceConfigInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when two or more methods are listed; entries that share the same name still count
     * separately.
     */
    public boolean hasMultiMethod() {
        AddDeviceProductInfo info = getAddProductInfo();
        if (info != null) {
            List<AddDeviceConfigInfo> configmethod = info.getConfigmethod();
            if (configmethod != null && configmethod.size() >= 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both a chosen method and the product info must be set before getTargetMethod can find
     * anything.
     */
    public boolean isInit() {
        return firstMethod != -1 && mAddProductInfo != null;
    }

    public ConfigMethodSwitcher setAddProductInfo(AddDeviceProductInfo addProductInfo) {
        mAddProductInfo = addProductInfo;
        return INSTANCE;
    }

    public ConfigMethodSwitcher setBLProductInfo(BLProductInfo BLProductInfo) {
        mBLProductInfo = BLProductInfo;
        return INSTANCE;
    }

    public ConfigMethodSwitcher setDeviceVersion(String deviceVersion) {
        mDeviceVersion = deviceVersion;
        return INSTANCE;
    }

    public ConfigMethodSwitcher setFirstMethod(int firstMethod) {
        this.firstMethod = firstMethod;
        return INSTANCE;
    }

    public ConfigMethodSwitcher setGatewayDevice(BLEndpointInfo gatewayDevice) {
        mGatewayDevice = gatewayDevice;
        return INSTANCE;
    }

    public ConfigMethodSwitcher setSubDid(String subDid) {
        mSubDid = subDid;
        return INSTANCE;
    }
}
