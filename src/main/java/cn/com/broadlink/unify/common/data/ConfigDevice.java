/*
 * Carries device-page feature switches as independent boolean fields, each with a getter and
 * setter that only store and return it. No method combines or checks fields against one another,
 * and every flag starts false until its setter is called.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigDevice {


    /**
     * SN 功能
     */
    private boolean snCode;
    /**
     *锁定开关功能
     */
    private boolean lock;

    /**
     * 设备属性图标入口
     */
    private boolean devAttributeIcon;

    /**
     * 固件升级
     */
    private boolean firmwareUpdate;

    /**
     * 设备枚举支持
     */
    private boolean profileUpdate;

    /**
     * 手动固件升级
     */
    private boolean manualFirmwareUpdate;

    /**
     * nfc 控制
     */
    private boolean nfc;

    /**
     * 设备共享
     */
    private boolean deviceShare;

    /**
     * 快捷方式
     */
    private boolean shortcut;

    /**
     * 组配置
     */
    private boolean group;

    /**
     * siri入口
     */
    private boolean siri;

    /**
     * 消息中心的快捷开关入口
     */
    private boolean notificationShortcuts;

    /**
     * 设备诊断
     */
    private boolean deviceDiagnosis;

    public boolean isDevAttributeIcon() {
        return devAttributeIcon;
    }

    public boolean isDeviceDiagnosis() {
        return deviceDiagnosis;
    }

    public boolean isDeviceShare() {
        return deviceShare;
    }

    /**
     * Reads only its own flag; it does not take manualFirmwareUpdate into account.
     */
    public boolean isFirmwareUpdate() {
        return firmwareUpdate;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Independent of isFirmwareUpdate, so a caller that needs both automatic and manual upgrade
     * must test each getter.
     */
    public boolean isManualFirmwareUpdate() {
        return manualFirmwareUpdate;
    }

    /**
     * Returns only this field; the nfc flag kept in ConfigScene is a separate field and is not
     * consulted.
     */
    public boolean isNfc() {
        return nfc;
    }

    /**
     * Returns only this field and does not consult the notification center flag held by
     * ConfigPush.
     */
    public boolean isNotificationShortcuts() {
        return notificationShortcuts;
    }

    /**
     * Returns the stored flag with no link to either firmware upgrade flag.
     */
    public boolean isProfileUpdate() {
        return profileUpdate;
    }

    public boolean isShortcut() {
        return shortcut;
    }

    /**
     * Like isNfc, separate from the siri flag kept in ConfigScene; setting one leaves the other
     * unchanged.
     */
    public boolean isSiri() {
        return siri;
    }

    public boolean isSnCode() {
        return snCode;
    }

    public void setDevAttributeIcon(boolean devAttributeIcon) {
        this.devAttributeIcon = devAttributeIcon;
    }

    public void setDeviceDiagnosis(boolean deviceDiagnosis) {
        this.deviceDiagnosis = deviceDiagnosis;
    }

    public void setDeviceShare(boolean deviceShare) {
        this.deviceShare = deviceShare;
    }

    public void setFirmwareUpdate(boolean firmwareUpdate) {
        this.firmwareUpdate = firmwareUpdate;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setManualFirmwareUpdate(boolean manualFirmwareUpdate) {
        this.manualFirmwareUpdate = manualFirmwareUpdate;
    }

    public void setNfc(boolean nfc) {
        this.nfc = nfc;
    }

    public void setNotificationShortcuts(boolean notificationShortcuts) {
        this.notificationShortcuts = notificationShortcuts;
    }

    public void setProfileUpdate(boolean profileUpdate) {
        this.profileUpdate = profileUpdate;
    }

    public void setShortcut(boolean shortcut) {
        this.shortcut = shortcut;
    }

    public void setSiri(boolean siri) {
        this.siri = siri;
    }

    public void setSnCode(boolean snCode) {
        this.snCode = snCode;
    }
}
