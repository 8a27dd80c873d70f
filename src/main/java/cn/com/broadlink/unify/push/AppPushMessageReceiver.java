/*
 * Receives cloud push broadcasts and passes their title and content extras to the shared
 * PushMessageHandler.
 */
package cn.com.broadlink.unify.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.unify.app.push.tools.PushMessageHandler;

import com.alibaba.sdk.android.push.CloudPushService;

/**
 * Hands each message of the cloud push to the app's push handling.
 */
public class AppPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra gives null for a missing extra, so either text may be null here. The last
        // argument is true for every message.
        PushMessageHandler.getInstance().notification(context,
                intent.getStringExtra(CloudPushService.EXTRA_TITLE),
                intent.getStringExtra(CloudPushService.EXTRA_CONTENT), true);
    }
}
