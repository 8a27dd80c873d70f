/*
 * Thin proxy over a remote binder; binder, descriptor and code go unchanged to BaseProxy.
 */
package app.misc;

import android.os.IBinder;

import binder.BaseProxy;

public final class StatusBinderProxy extends BaseProxy {
    public StatusBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }


}
