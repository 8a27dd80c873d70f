package cn.com.broadlink.unify.libs.data_logic.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the table helpers. The open helper is fetched from the shared manager on every call, so
 * a helper object keeps no connection of its own.
 */
public class BaseDBHelper {

    private final Class<? extends AppDBHelper> mHelperClass;

    public BaseDBHelper(Class<? extends AppDBHelper> helperClass) {
        mHelperClass = helperClass;
    }

    protected AppDBHelper getHelper() {
        return BLDBOpenHelperManger.getInstance().getHelper(BLAppUtils.getApp(), mHelperClass);
    }

    /**
     * What a list query gives when it fails: the error is printed and an empty list returned.
     */
    protected static <T> List<T> listOnError(SQLException e) {
        e.printStackTrace();
        return new ArrayList<>();
    }
}
