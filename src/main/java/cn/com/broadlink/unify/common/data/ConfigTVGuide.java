package cn.com.broadlink.unify.common.data;

/**
 * Switch of the TV guide feature; starts false.
 */
public class ConfigTVGuide {

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
