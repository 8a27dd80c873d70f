/*
 * Holds four discovery switches; isEnable reports whether any of them is effectively on. The AP
 * switch is gated by a pairing setting read from AppFunctionConfigs, so that result depends on
 * state outside this object.
 */
package cn.com.broadlink.unify.common.data;

import cn.com.broadlink.unify.common.AppFunctionConfigs;

public class ConfigDeviceAutoDiscover {

    /**
     * 白名单自动发现
     */
    private boolean whiteList;

    /**
     * 快连雷达自动发现
     */
    private boolean fastcon;

    /**
     * wifi设备雷达自动发现
     */
    private boolean wifi;

    /**
     * AP 设备发现，需同时开启AP配网
     */
    private boolean ap;

    public boolean isAp() {
        // Both must be true; ap set to true while AP pairing is off gives false.
        return ap && AppFunctionConfigs.deviceAdd.isApConfig();
    }

    public boolean isEnable() {
        // Goes through isAp, not the raw ap field, so ap alone with AP pairing off and the other
        // three false yields false.
        return isFastcon() || isAp() || isWhiteList() || isWifi();
    }

    public boolean isFastcon() {
        return fastcon;
    }

    public boolean isWhiteList() {
        return whiteList;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setAp(boolean ap) {
        this.ap = ap;
    }

    public void setFastcon(boolean fastcon) {
        this.fastcon = fastcon;
    }

    public void setWhiteList(boolean whiteList) {
        this.whiteList = whiteList;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }
}
