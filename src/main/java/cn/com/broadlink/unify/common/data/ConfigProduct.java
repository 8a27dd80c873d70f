/*
 * Stores two independent product switches, the installation guide entry and the Wi-Fi box mode,
 * each false until its setter runs; no method derives anything from them.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigProduct {


    /**
     * website 说明书入口
     */
    private boolean installationGuide;

    /**
     *  WI-FI box 方式是否开启
     */
    private boolean wifiBoxEnable;

    public boolean isInstallationGuide() {
        return installationGuide;
    }

    public boolean isWifiBoxEnable() {
        return wifiBoxEnable;
    }

    public void setInstallationGuide(boolean installationGuide) {
        this.installationGuide = installationGuide;
    }

    public void setWifiBoxEnable(boolean wifiBoxEnable) {
        this.wifiBoxEnable = wifiBoxEnable;
    }
}
