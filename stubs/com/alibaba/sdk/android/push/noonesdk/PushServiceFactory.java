/*
 * Stand-in for Aliyun cloud push (not served by any registry here): holds the one
 * CloudPushService of the process.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static CloudPushService sCloudPushService;

    public static synchronized void init(Context context) {
        if (sCloudPushService == null) {
            sCloudPushService = new CloudPushService(context.getApplicationContext());
        }
    }

    /**
     * Null before init.
     */
    public static synchronized CloudPushService getCloudPushService() {
        return sCloudPushService;
    }
}
