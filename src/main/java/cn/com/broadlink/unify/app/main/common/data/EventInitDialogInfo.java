/*
 * Holds a single flag saying whether an init dialog is showing, set at construction and changeable
 * later through a setter.
 */
package cn.com.broadlink.unify.app.main.common.data;

public class EventInitDialogInfo {

    private boolean isShowing;

    public EventInitDialogInfo(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }
}
