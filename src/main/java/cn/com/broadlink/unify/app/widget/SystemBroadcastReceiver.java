package cn.com.broadlink.unify.app.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * Refreshes the widget status at once when the screen comes on, instead of at the next timer tick.
 * Registered once on the application context by the first widget update.
 */
public class SystemBroadcastReceiver extends BroadcastReceiver {

    private static SystemBroadcastReceiver sReceiver;

    public static synchronized void register() {
        if (sReceiver == null) {
            sReceiver = new SystemBroadcastReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            BLAppUtils.getApp().registerReceiver(sReceiver, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetTimerManager.getInstance().refreshAllWork(context);
    }
}
