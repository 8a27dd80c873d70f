/*
 * Holds four independent boolean switches for the "more" section, each only stored by its setter
 * and returned by its getter, all false until set.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigMore {


    /**
     * 投放面板
     */
    private boolean fae;

    /**
     * 日志配置
     */
    private boolean logEvent;

    /**
     * 官网模块
     */
    private boolean officicalWebsite;

    /**
     *  隐私条例，GDPR
     */
    private boolean privacyTerm;

    /**
     * No getter here combines flags, so turning one entry on has no effect on the others.
     */
    public boolean isFae() {
        return fae;
    }

    public boolean isLogEvent() {
        return logEvent;
    }

    public boolean isOfficicalWebsite() {
        return officicalWebsite;
    }

    public boolean isPrivacyTerm() {
        return privacyTerm;
    }

    public void setFae(boolean fae) {
        this.fae = fae;
    }

    public void setLogEvent(boolean logEvent) {
        this.logEvent = logEvent;
    }

    public void setOfficicalWebsite(boolean officicalWebsite) {
        this.officicalWebsite = officicalWebsite;
    }

    public void setPrivacyTerm(boolean privacyTerm) {
        this.privacyTerm = privacyTerm;
    }
}
