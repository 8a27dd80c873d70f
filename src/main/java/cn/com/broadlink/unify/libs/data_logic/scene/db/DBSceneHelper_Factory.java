/*
 * Supplies DBSceneHelper instances through javax.inject.Provider: get() asks the wrapped provider
 * for a helper class and builds a new DBSceneHelper from it on every call, with no caching.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db;

import javax.inject.Provider;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

public final class DBSceneHelper_Factory implements Provider {
    private final Provider helperClassProvider;

    public DBSceneHelper_Factory(Provider helperClassProvider) {
        this.helperClassProvider = helperClassProvider;
    }

    public static DBSceneHelper_Factory create(Provider helperClassProvider) {
        return new DBSceneHelper_Factory(helperClassProvider);
    }

    public static DBSceneHelper newDBSceneHelper(Class<? extends AppDBHelper> cls) {
        return new DBSceneHelper(cls);
    }

    @Override
    public DBSceneHelper get() {
        // Raw cast: a provider that yields anything other than a Class fails here with
        // ClassCastException.
        return newDBSceneHelper((Class) helperClassProvider.get());
    }
}
