package cn.com.broadlink.unify.app.device.shortcut;

/**
 * Posted on the EventBus when the launcher reports that a device shortcut was created.
 */
public class EventCreateShortcut {
}
