package cn.com.broadlink.unify.libs.data_logic.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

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
}
