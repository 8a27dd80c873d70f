package cn.com.broadlink.unify.app.product.utils;

import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * One Function type serves several discovery steps, chosen by type. target and input must have the
 * classes that case casts to, or apply throws ClassCastException.
 */
public final class DiscoverResultMapper implements Function {
    public DiscoverResultMapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0: {
                return BaseDiscoverDevice.cacheOrIgnoreProductInfo((String) this.target,
                        (ProductInfoResult) input);
            }
            case 1: {
                return DiscoverDeviceAp.scanApList((DiscoverDeviceAp) this.target, ((Long) input));
            }
            case 2: {
                return DiscoverDeviceFastcon.queryFastconList((DiscoverDeviceFastcon) this.target, ((List) input));
            }
            case 3: {
                return DiscoverDeviceWhiteList.querySubDeviceList((DiscoverDeviceWhiteList) this.target, ((List) input));
            }
        }
        // Any type other than 0 to 3 falls through to the Wi-Fi probe.
        return DiscoverDeviceWiFi.probeWifiDevices((DiscoverDeviceWiFi) this.target, ((List) input));
    }

    public final int type;
    public final Object target;
}
