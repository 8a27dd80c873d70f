package cn.com.broadlink.unify.libs.data_logic.room.db;

import b4.a_2;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

/**
 * Builds a new DBRoomHelper on every get(), never a shared one.
 */
public final class DBRoomHelper_Factory implements a_2 {
    private final a_2 helperClassProvider;

    public DBRoomHelper_Factory(a_2 helperClassProvider) {
        this.helperClassProvider = helperClassProvider;
    }

    @Override
    public DBRoomHelper get() {
        // Unchecked cast: the provider must supply an AppDBHelper subclass.
        return newDBRoomHelper((Class) helperClassProvider.get());
    }

    public static DBRoomHelper_Factory create(a_2 helperClassProvider) {
        return new DBRoomHelper_Factory(helperClassProvider);
    }

    public static DBRoomHelper newDBRoomHelper(Class<? extends AppDBHelper> helperClass) {
        return new DBRoomHelper(helperClass);
    }
}
