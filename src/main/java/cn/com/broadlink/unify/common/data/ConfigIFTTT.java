package cn.com.broadlink.unify.common.data;

/**
 * Switch of the IFTTT linkage feature; starts false.
 */
public class ConfigIFTTT {

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
