/*
 * Holds scene feature switches: one master enable and several entry switches. Only isInDeviceFrame
 * is gated by the master switch; the other getters return their raw fields, so they can be true
 * while enable is false.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigScene {

    /**
     * Defaults to false, which hides the device-frame entry whatever inDeviceFrame holds.
     */
    private boolean enable;

    /**
     * 一键场景入口在设备控制面板列表里
     */
    private boolean inDeviceFrame;

    /**
     * 一键设置入口在TAB BAR布局
     */
    private boolean inTabBar;
    /**
     * siri入口
     */
    private boolean siri;

    /**
     * nfc修改入口
     */
    private boolean nfc;

    /**
     * 场景配置时的类型分类
     */
    private boolean categoryList;


    /**
     * 通过intent添加场景的支持入口
     */
    private boolean addByIntent;

    public boolean isAddByIntent() {
        return addByIntent;
    }

    public boolean isCategoryList() {
        return categoryList;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isInDeviceFrame() {
        // Example: enable false and inDeviceFrame true gives false; both true gives true.
        return enable && inDeviceFrame;
    }

    public boolean isInTabBar() {
        // Not gated by enable, unlike isInDeviceFrame.
        return inTabBar;
    }

    public boolean isNfc() {
        return nfc;
    }

    public boolean isSiri() {
        return siri;
    }

    public void setAddByIntent(boolean addByIntent) {
        this.addByIntent = addByIntent;
    }

    public void setCategoryList(boolean categoryList) {
        this.categoryList = categoryList;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setInDeviceFrame(boolean inDeviceFrame) {
        // Stores the raw value; what callers see through isInDeviceFrame still depends on enable.
        this.inDeviceFrame = inDeviceFrame;
    }

    public void setInTabBar(boolean inTabBar) {
        this.inTabBar = inTabBar;
    }

    public void setNfc(boolean nfc) {
        this.nfc = nfc;
    }

    public void setSiri(boolean siri) {
        this.siri = siri;
    }
}
