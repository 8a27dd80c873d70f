/*
 * Keeps the widget refresh interval in a private SharedPreferences file, both the seconds value
 * and the preset type it came from, behind a lazily built process-wide singleton. The constructor
 * loads the stored pair once. set updates the fields and persists them, and getText turns the pair
 * into display text.
 */
package cn.com.broadlink.unify.app.widget.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class WidgetRefreshFreqManager {
    private static final String        KEY_TYPE        = "refresh_type";
    private static final String        KEY_TIME        = "refresh_time";
    private volatile static WidgetRefreshFreqManager mInstance;

    public static final int            TYPE_5S         = 0;
    public static final int            TYPE_1M         = 1;
    public static final int            TYPE_5M         = 2;
    public static final int            TYPE_CUSTOM     = 3;

    private        int                 mRefreshFreqSec = 0;
    private        int                 mRefreshType = 0;
    private SharedPreferences mSharedPreferences;

    private WidgetRefreshFreqManager() {
        mSharedPreferences = BLAppUtils.getApp().getSharedPreferences("widget_refresh_freq", Context.MODE_PRIVATE);
        // With nothing stored, the defaults are 60 seconds and TYPE_1M.
        mRefreshFreqSec = mSharedPreferences.getInt(KEY_TIME, 60);
        mRefreshType = mSharedPreferences.getInt(KEY_TYPE, TYPE_1M);
    }

    public static WidgetRefreshFreqManager getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (mInstance == null) {
            synchronized (WidgetRefreshFreqManager.class) {
                if (mInstance == null) {
                    mInstance = new WidgetRefreshFreqManager();
                }
            }
        }
        return mInstance;
    }

    private String text(int resID) {
        return BLMultiResourceFactory.text(resID);
    }

    public int getRefreshFreq() {
        return mRefreshFreqSec;
    }

    /**
     * The three preset types map to fixed texts; TYPE_CUSTOM, or any other value, builds the text
     * from the seconds.
     */
    public String getText() {
        if (mRefreshType == TYPE_5S) {
            return text(2131953190);
        } else if (mRefreshType == TYPE_1M) {
            return text(2131953191);
        } else if (mRefreshType == TYPE_5M) {
            return text(2131953192);
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            // Splits the seconds into minutes and a remainder. For example, 150 gives 2 and 30 and
            // both parts are appended, 120 appends only the minute part, and 0 returns an empty
            // string.
            int minute = mRefreshFreqSec / 60;
            int mSec = mRefreshFreqSec % 60;
            if (minute != 0) {
                stringBuffer.append(BLMultiResourceFactory.text(2131954093, minute));
            }
            if (mSec != 0) {
                stringBuffer.append(BLMultiResourceFactory.text(2131954094, mSec));
            }

            return stringBuffer.toString();
        }
    }

    public int getType() {
        return mRefreshType;
    }

    /**
     * The fields change at once, while apply writes to disk asynchronously. The two values are
     * stored as given, without being checked against each other.
     */
    public void set(int refreshFreqSec, int refreshType) {
        mRefreshFreqSec = refreshFreqSec;
        mRefreshType = refreshType;
        Editor editor = mSharedPreferences.edit();
        editor.putInt(KEY_TIME, refreshFreqSec);
        editor.putInt(KEY_TYPE, refreshType);
        editor.apply();
    }
}
