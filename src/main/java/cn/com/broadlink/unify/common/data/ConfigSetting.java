/*
 * Holds settings-page switches as independent booleans, each set and read unchanged and false by
 * default. No getter combines fields, so related pairs such as nightModeEnable and nightModeGate
 * must each be checked by callers that need both.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigSetting {


    /**
     * app 应用评分
     */
    private boolean appScore;

    /**
     * 云端和本地的缓存清理入口
     */
    private boolean cacheClear;

    /**
     * 是否国际化
     */
    private boolean i18nEnable;

    /**
     * 夜灯
     */
    private boolean nightModeEnable;

    /**
     * No description of its own; stored and returned only through setNightModeGate and
     * isNightModeGate.
     */
    private boolean nightModeGate;

    /**
     * No description of its own; only read by isSmartGroup.
     */
    private boolean smartGroup;

    /**
     * 全屋控制中心
     */
    private boolean roomControlCenter;

    /**
     * 显示所有功能入口
     */
    private boolean showAllFuction;

    public boolean isAppScore() {
        return appScore;
    }

    public boolean isCacheClear() {
        return cacheClear;
    }

    public boolean isI18nEnable() {
        return i18nEnable;
    }

    public boolean isNightModeEnable() {
        // Returns only nightModeEnable; nightModeGate is not consulted.
        return nightModeEnable;
    }

    public boolean isNightModeGate() {
        // Independent of isNightModeEnable; either can be true while the other is false.
        return nightModeGate;
    }

    public boolean isRoomControlCenter() {
        return roomControlCenter;
    }

    public boolean isShowAllFuction() {
        // Returns the stored field only; it does not turn on any other flag in this class.
        return showAllFuction;
    }

    public boolean isSmartGroup() {
        return smartGroup;
    }

    public void setAppScore(boolean appScore) {
        this.appScore = appScore;
    }

    public void setCacheClear(boolean cacheClear) {
        this.cacheClear = cacheClear;
    }

    public void setI18nEnable(boolean i18nEnable) {
        this.i18nEnable = i18nEnable;
    }

    public void setNightModeEnable(boolean nightModeEnable) {
        this.nightModeEnable = nightModeEnable;
    }

    public void setNightModeGate(boolean nightModeGate) {
        this.nightModeGate = nightModeGate;
    }

    public void setRoomControlCenter(boolean roomControlCenter) {
        this.roomControlCenter = roomControlCenter;
    }

    public void setShowAllFuction(boolean showAllFuction) {
        this.showAllFuction = showAllFuction;
    }

    public void setSmartGroup(boolean smartGroup) {
        this.smartGroup = smartGroup;
    }
}
