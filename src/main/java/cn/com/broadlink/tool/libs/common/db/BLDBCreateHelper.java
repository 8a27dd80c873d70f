/*
 * A static holder for the single IDBExtendProvider that AppDBHelper reads in its constructor; a
 * later init call replaces the earlier one.
 */
package cn.com.broadlink.tool.libs.common.db;

public class BLDBCreateHelper {

    private BLDBCreateHelper(){
        // 私有化构造函数
    }

    private static IDBExtendProvider mIDBExtendProvider;

    public static IDBExtendProvider getDBExtendProvider() {
        return mIDBExtendProvider;
    }

    /**
     * 注册数据库扩展提供者
     */
    public static void init(IDBExtendProvider iDBExtendProvider){
        mIDBExtendProvider = iDBExtendProvider;
    }
}
