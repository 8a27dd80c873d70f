/*
 * Provider that makes DBEndpointHelper instances, taking the AppDBHelper subclass from another
 * provider.
 */
package cn.com.broadlink.unify.libs.data_logic.device.db;

import javax.inject.Provider;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

public final class DBEndpointHelper_Factory implements Provider<DBEndpointHelper> {
    private final Provider<Class<? extends AppDBHelper>> helperClassProvider;

    public DBEndpointHelper_Factory(Provider<Class<? extends AppDBHelper>> helperClassProvider) {
        this.helperClassProvider = helperClassProvider;
    }

    public static DBEndpointHelper_Factory create(Provider<Class<? extends AppDBHelper>> helperClassProvider) {
        return new DBEndpointHelper_Factory(helperClassProvider);
    }

    /**
     * Static path for code that already holds the helper class and needs no provider.
     */
    public static DBEndpointHelper newDBEndpointHelper(Class<? extends AppDBHelper> helperClass) {
        return new DBEndpointHelper(helperClass);
    }

    @Override
    public DBEndpointHelper get() {
        return newDBEndpointHelper(helperClassProvider.get());
    }
}
