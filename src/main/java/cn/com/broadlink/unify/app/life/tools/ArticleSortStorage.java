/*
 * Holds the chosen article sort order as a singleton, saved as an int in its own private
 * SharedPreferences file; the constructor restores it, defaulting to SORT_RELEASE_TIME, and
 * setSort updates the cached value before queuing the write with apply().
 */
package cn.com.broadlink.unify.app.life.tools;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * 存储资讯中心排序方式
 */
public class ArticleSortStorage {

    public static final int SORT_RELEASE_TIME = 0;
    public static final int SORT_PAGEVIEW     = 1;

    private static final String KEY_SORT = "sort";
    private SharedPreferences mPreferences;
    private static volatile ArticleSortStorage mInstance;

    private int sort = SORT_RELEASE_TIME;

    private ArticleSortStorage() {
        mPreferences = BLAppUtils.getApp().getSharedPreferences("ArticleSortStorage", Context.MODE_PRIVATE);
        sort = mPreferences.getInt(KEY_SORT, SORT_RELEASE_TIME);
    }

    /**
     * Created lazily on first call; getSort reads only the cached field, never the preferences
     * file again.
     */
    public static ArticleSortStorage getInstance() {
        if (mInstance == null) {
            synchronized (ArticleSortStorage.class) {
                if (mInstance == null) {
                    mInstance = new ArticleSortStorage();
                }
            }
        }
        return mInstance;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(KEY_SORT, this.sort);
        editor.apply();
    }

}
