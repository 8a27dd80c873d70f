package cn.com.broadlink.unify.common.data;

/**
 * Switch of the smart-life articles feature; starts false.
 */
public class ConfigSmartLife {

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
