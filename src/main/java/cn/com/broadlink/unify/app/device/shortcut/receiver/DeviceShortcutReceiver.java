/*
 * Handles the broadcast that arrives once a pinned device shortcut is created: it records the
 * addition in ShortcutHelper, then posts an EventCreateShortcut on the default EventBus so that
 * registered screens can react.
 */
package cn.com.broadlink.unify.app.device.shortcut.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.unify.app.device.shortcut.EventCreateShortcut;
import cn.com.broadlink.unify.app.device.shortcut.ShortcutHelper;

import org.greenrobot.eventbus.EventBus;

public class DeviceShortcutReceiver extends BroadcastReceiver {
    public DeviceShortcutReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ShortcutHelper.INSTANCE.markShortcutAdded();
        // 发送创建快捷方式的成功信息
        EventBus.getDefault().post(new EventCreateShortcut());
    }
}
