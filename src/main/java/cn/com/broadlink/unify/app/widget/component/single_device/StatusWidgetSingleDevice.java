/*
 * Mutable view state of one single-device widget: control state, last known power value, where
 * null means no reading yet, and an online value, starting as NONE and 0.
 */
package cn.com.broadlink.unify.app.widget.component.single_device;

import cn.com.broadlink.unify.app.widget.common.WidgetConstants;

/**
 * SWITCH_OFF and SWITCH_ON are the power values the tap handler sends and compares against.
 */
public class StatusWidgetSingleDevice {
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON  = 1;
    private WidgetConstants.ControlState controlState;
    private Integer                      pwr;
    private int                          online;

    public StatusWidgetSingleDevice() {
        controlState = WidgetConstants.ControlState.NONE;
        online = 0;
    }

    public WidgetConstants.ControlState getControlState() {
        return controlState;
    }

    public int getOnline() {
        return online;
    }

    public Integer getPwr() {
        return pwr;
    }

    public void setControlState(WidgetConstants.ControlState state) {
        controlState = state;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPwr(Integer pwr) {
        this.pwr = pwr;
    }
}
