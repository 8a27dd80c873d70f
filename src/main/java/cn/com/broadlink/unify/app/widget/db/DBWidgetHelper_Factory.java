/*
 * Injection Provider that builds a new DBWidgetHelper on every get(), using the AppDBHelper
 * subclass from an injected provider. Unlike DBWidgetHelper.getInstance, it shares no instance
 * between calls.
 */
package cn.com.broadlink.unify.app.widget.db;

import javax.inject.Provider;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

public final class DBWidgetHelper_Factory implements Provider<DBWidgetHelper> {
    private final Provider<Class<? extends AppDBHelper>> helperClassProvider;

    public DBWidgetHelper_Factory(Provider<Class<? extends AppDBHelper>> helperClassProvider) {
        this.helperClassProvider = helperClassProvider;
    }

    public static DBWidgetHelper_Factory create(Provider<Class<? extends AppDBHelper>> helperClassProvider) {
        return new DBWidgetHelper_Factory(helperClassProvider);
    }

    public static DBWidgetHelper newDBWidgetHelper(Class<? extends AppDBHelper> helperClass) {
        return new DBWidgetHelper(helperClass);
    }

    @Override
    public DBWidgetHelper get() {
        // The class provider is read again on each call, so every helper uses the provider's
        // current value.
        return newDBWidgetHelper(helperClassProvider.get());
    }
}
