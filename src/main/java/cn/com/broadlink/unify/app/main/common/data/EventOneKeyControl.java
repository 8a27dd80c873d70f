package cn.com.broadlink.unify.app.main.common.data;

/**
 * Posted on the EventBus when a one-key (all on / all off) control has been answered, so the
 * device lists redraw their states.
 */
public class EventOneKeyControl {
}
