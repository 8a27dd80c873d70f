/*
 * Holds one process-wide article publish state, cached in a field and saved as an int in its own
 * private SharedPreferences file. The constructor loads the saved value, falling back to
 * STATE_ALL. setState updates the field before queuing the write with apply(), so getState shows
 * the change at once.
 */
package cn.com.broadlink.unify.app.life.tools;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * 存储资讯发布状态
 */
public class ArticlePublishStateStorage {

    public static final int STATE_ALL     = 0;
    public static final int STATE_PUB_ING = 1;
    public static final int STATE_PUB_FAIL= 3;
    public static final int STATE_PUB_SUC = 4;

    private static final String KEY_STATE = "state";
    private SharedPreferences mPreferences;
    private static volatile ArticlePublishStateStorage mInstance;

    private int state = STATE_ALL;

    private ArticlePublishStateStorage() {
        mPreferences = BLAppUtils.getApp().getSharedPreferences("ArticlePublishStateStorage", Context.MODE_PRIVATE);
        state = mPreferences.getInt(KEY_STATE, STATE_ALL);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static ArticlePublishStateStorage getInstance() {
        if (mInstance == null) {
            synchronized (ArticlePublishStateStorage.class) {
                if (mInstance == null) {
                    mInstance = new ArticlePublishStateStorage();
                }
            }
        }
        return mInstance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(KEY_STATE, this.state);
        editor.apply();
    }

}
