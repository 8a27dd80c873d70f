/*
 * Carries one network-enabled flag, set at construction and changeable later through setEnable.
 */
package cn.com.broadlink.unify.app.main.common.data;

public class EventNetworkStatus {
    private boolean enable;

    public EventNetworkStatus(boolean enable) {
        setEnable(enable);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
