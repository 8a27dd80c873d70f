/*
 * Stand-in for Aliyun push's Meizu channel (not served by any registry here): that vendor's push
 * service is not on this device, so registration is refused.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MeizuRegister {

    public static boolean register(Context context, String appId, String appKey) {
        return false;
    }
}
