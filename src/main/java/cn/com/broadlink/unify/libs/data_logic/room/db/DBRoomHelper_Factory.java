/*
 * Provider that builds a new DBRoomHelper on every get, asking the wrapped provider for the helper
 * class each time and casting it to Class.
 */
package cn.com.broadlink.unify.libs.data_logic.room.db;

import javax.inject.Provider;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

public final class DBRoomHelper_Factory implements Provider {
    private final Provider helperClassProvider;

    public DBRoomHelper_Factory(Provider helperClassProvider) {
        this.helperClassProvider = helperClassProvider;
    }

    @Override
    public DBRoomHelper get() {
        return newDBRoomHelper((Class) helperClassProvider.get());
    }

    public static DBRoomHelper_Factory create(Provider helperClassProvider) {
        return new DBRoomHelper_Factory(helperClassProvider);
    }

    /**
     * get uses this static method, and callers that already hold a helper class can call it
     * without the provider.
     */
    public static DBRoomHelper newDBRoomHelper(Class<? extends AppDBHelper> helperClass) {
        return new DBRoomHelper(helperClass);
    }
}
