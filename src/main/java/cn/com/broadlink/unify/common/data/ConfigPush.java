/*
 * Holds push channel switches and a notification center switch; isEnable reports whether at least
 * one channel is on.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigPush {

    /**
     * 阿里推送渠道
     */
    private boolean aliEnable;

    /**
     * 谷歌推送渠道
     */
    private boolean googleEnable;

    public boolean isAliEnable() {
        return aliEnable;
    }

    public boolean isEnable() {
        // Only the two channel flags count; notificationCenter true with both channels off still
        // gives false.
        return isAliEnable() || isGoogleEnable();
    }

    public boolean isGoogleEnable() {
        return googleEnable;
    }

    /**
     * @Description 通知中心
     */
    private boolean notificationCenter;

    /**
     * Read on its own and not part of isEnable.
     */
    public boolean isNotificationCenter() {
        return notificationCenter;
    }

    public void setAliEnable(boolean aliEnable) {
        this.aliEnable = aliEnable;
    }

    public void setGoogleEnable(boolean googleEnable) {
        this.googleEnable = googleEnable;
    }

    public void setNotificationCenter(boolean notificationCenter) {
        this.notificationCenter = notificationCenter;
    }
}
