/*
 * A singleton that shares one AppDBHelper-derived instance obtained through ORMLite's
 * OpenHelperManager. getHelper reuses the current helper, or replaces it when it is closed or when
 * a different subclass is requested. Both instance methods are synchronized, so a swap can't
 * interleave with a release.
 */
package cn.com.broadlink.tool.libs.common.db;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import com.j256.ormlite.android.apptools.OpenHelperManager;

public class BLDBOpenHelperManger {

    private static BLDBOpenHelperManger mDBHelperManger;
    private volatile   AppDBHelper               mHelper;

    /**
     * Takes the class lock on every call, not only at first creation.
     */
    public static BLDBOpenHelperManger getInstance() {
        synchronized (BLDBOpenHelperManger.class) {
            if (mDBHelperManger == null) {
                mDBHelperManger = new BLDBOpenHelperManger();
            }
        }
        return mDBHelperManger;
    }

    public synchronized <T extends AppDBHelper> T getHelper(Context context, Class<T> tClass) {

        if (mHelper == null) {
            mHelper = OpenHelperManager.getHelper(context, tClass);
            BLLogUtils.i("BLDBHelperManger", "init Helper:" + mHelper.getClass().getName());
        } else if(!mHelper.isOpen() || mHelper.getClass() != tClass) {
            BLLogUtils.i("BLDBHelperManger", "releaseDBHelper Last:" + mHelper.getClass().getName() + "Curt:" + tClass.getName());
            releaseDBHelper();
            mHelper = OpenHelperManager.getHelper(context, tClass);
        }

        // The cast holds because after either branch mHelper was created from tClass or already
        // had exactly that class.
        return (T) mHelper;
    }

    public synchronized void releaseDBHelper() {
        if (mHelper != null) {
            OpenHelperManager.releaseHelper();
            OpenHelperManager.setOpenHelperClass(null);
            mHelper = null;
        }
    }

}
