/*
 * Groups the device-adding switches: which pairing methods are on, how the product list is shown,
 * and which pairing method takes priority. Most members store and return a field directly. Three
 * read paths do more: getSmartServices creates a default child on first access, isSmartPriority
 * combines the priority string with the smartConfig flag, and productListUIIsGrid tests the layout
 * string. The radar discovery child has no default and stays null until setRadarDiscover is
 * called.
 */
package cn.com.broadlink.unify.common.data;

import android.text.TextUtils;

public class ConfigDeviceAdd {

    /**
     * 失败重配入口
     */
    private boolean failRetry;

    /**
     * 是否显示特殊的默认文案
     */
    private boolean showSpecialText;

    /**
     * 是否纯NFC配网
     */
    private boolean nfcScan;

    /**
     * 是否开启快速配置子设备功能配置
     */
    private boolean fastconAddSubDevice;

    /**
     * 一键配网
     */
    private boolean smartConfig;

    /**
     * AP配网
     */
    private boolean apConfig;

    /**
     * 智能灯配网
     */
    private ConfigSmartServices smartServices;


    /**
     * 快连配网ssid输入入口
     */
    private boolean apConfigInputSSID;

    /**
     * 是否显示非当前详情设备的其他局域网设备
     */
    private boolean showAllFoundDevice;

    /**
     * 自动发现,雷达
     */
    private ConfigDeviceAutoDiscover radarDiscover;

    /**
     * 红外入口
     */
    private boolean irDeviceEntrance;

    /**
     * 正在查找设备界面
     */
    private boolean lookingDevicesPage;

    /**
     * 蓝牙配置
     */
    private boolean bleConfig;

    /**
     * 产品列表的显示形式，"grid" 为网格
     */
    private String productListUI;

    /**
     * 产品列表
     */
    private boolean productList;



    public static final String PRIORITY_AP = "ap";
    /**
     * isSmartPriority compares configPriority against this value with equals, so the match is
     * exact and case-sensitive.
     */
    public static final String PRIORITY_SMART  = "smart";
    /**
     * 已优先级为准 配网优先
     */
    private String configPriority;

    public String getConfigPriority() {
        return configPriority;
    }

    public String getProductListUI() {
        return productListUI;
    }

    /**
     * Returns null when no discovery settings were set, unlike getSmartServices, which never
     * returns null.
     */
    public ConfigDeviceAutoDiscover getRadarDiscover() {
        return radarDiscover;
    }

    public ConfigSmartServices getSmartServices() {
        // Lazily creates an all-false ConfigSmartServices and keeps it, so later calls return the
        // same object and changes made to it persist. Passing null to setSmartServices makes the
        // next call build a fresh default.
        if (smartServices == null) {
            smartServices = new ConfigSmartServices();
        }

        return smartServices;
    }

    public boolean isApConfig() {
        return apConfig;
    }

    public boolean isApConfigInputSSID() {
        return apConfigInputSSID;
    }

    public boolean isBleConfig() {
        return bleConfig;
    }

    public boolean isFailRetry() {
        return failRetry;
    }

    public boolean isFastconAddSubDevice() {
        return fastconAddSubDevice;
    }

    public boolean isIrDeviceEntrance() {
        return irDeviceEntrance;
    }

    public boolean isLookingDevicesPage() {
        return lookingDevicesPage;
    }

    public boolean isNfcScan() {
        return nfcScan;
    }

    public boolean isProductList() {
        return productList;
    }

    public boolean isShowAllFoundDevice() {
        return showAllFoundDevice;
    }

    public boolean isShowSpecialText() {
        return showSpecialText;
    }

    public boolean isSmartConfig() {
        return smartConfig;
    }

    public boolean isSmartPriority(){
        // Smart pairing wins when no priority is given or the priority is "smart", and only if
        // smartConfig is on. Examples: priority null or "" with smartConfig true gives true; "ap"
        // gives false; "smart" with smartConfig false gives false; an unrecognised value such as
        // "wifi" also gives false.
        return (TextUtils.isEmpty(configPriority) || PRIORITY_SMART.equals(configPriority)) && isSmartConfig();
    }

    public boolean productListUIIsGrid(){
        // Exact, case-sensitive match; null or "Grid" both give false.
        return "grid".equals(getProductListUI());
    }

    public void setApConfig(boolean apConfig) {
        this.apConfig = apConfig;
    }

    public void setApConfigInputSSID(boolean apConfigInputSSID) {
        this.apConfigInputSSID = apConfigInputSSID;
    }

    public void setBleConfig(boolean bleConfig) {
        this.bleConfig = bleConfig;
    }

    public void setConfigPriority(String configPriority) {
        this.configPriority = configPriority;
    }

    public void setFailRetry(boolean failRetry) {
        this.failRetry = failRetry;
    }

    public void setFastconAddSubDevice(boolean fastconAddSubDevice) {
        this.fastconAddSubDevice = fastconAddSubDevice;
    }

    public void setIrDeviceEntrance(boolean irDeviceEntrance) {
        this.irDeviceEntrance = irDeviceEntrance;
    }

    public void setLookingDevicesPage(boolean lookingDevicesPage) {
        this.lookingDevicesPage = lookingDevicesPage;
    }

    public void setNfcScan(boolean nfcScan) {
        this.nfcScan = nfcScan;
    }

    public void setProductList(boolean productList) {
        this.productList = productList;
    }

    public void setProductListUI(String productListUI) {
        this.productListUI = productListUI;
    }

    public void setRadarDiscover(ConfigDeviceAutoDiscover radarDiscover) {
        this.radarDiscover = radarDiscover;
    }

    public void setShowAllFoundDevice(boolean showAllFoundDevice) {
        this.showAllFoundDevice = showAllFoundDevice;
    }

    public void setShowSpecialText(boolean showSpecialText) {
        this.showSpecialText = showSpecialText;
    }

    public void setSmartConfig(boolean smartConfig) {
        this.smartConfig = smartConfig;
    }

    public void setSmartServices(ConfigSmartServices smartServices) {
        this.smartServices = smartServices;
    }


}
