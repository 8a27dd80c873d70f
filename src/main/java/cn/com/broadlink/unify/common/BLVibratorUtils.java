/*
 * Keeps the user's vibration on/off choice in a lazily created singleton, loading it once from
 * preferences and writing every change back. When the choice is on, it vibrates the device for a
 * fixed 100 ms.
 */
package cn.com.broadlink.unify.common;

import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;

public class BLVibratorUtils {

    /**
     * volatile lets the double-checked lock in instance publish a fully built object to other
     * threads.
     */
    private volatile static BLVibratorUtils mInstance;

    private static final String KEY_VIBRATE = "vibrate";
    private boolean vibrateStatus;
    private static final int VIBRATOR_TIME = 100;         //震动持续时间

    public static BLVibratorUtils instance(){
        if(mInstance == null){
            synchronized (BLVibratorUtils.class) {
                if(mInstance == null){
                    mInstance = new BLVibratorUtils();
                }
            }
        }
        return mInstance;
    }

    private BLVibratorUtils(){
        // Read only once, so preference writes made outside setVibrate are not seen.
        vibrateStatus = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), KEY_VIBRATE);
    }

    public boolean getVibrateStatus(){
        return vibrateStatus;
    }

    /**
     * 设置是否震动
     */
    public void setVibrate(boolean flag) {
        vibrateStatus = flag;
        BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), KEY_VIBRATE, vibrateStatus);
    }

    public void vibrator(Context context) {
        vibrator(context, vibrateStatus);
    }

    /**
     * Ignores the saved setting and vibrates only when flag is true; the one-argument overload
     * passes the saved setting.
     */
    public void vibrator(Context context, boolean flag) {
        if (flag){
            Vibrator vibrator = (Vibrator)context.getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATOR_TIME);
        }
    }

}
