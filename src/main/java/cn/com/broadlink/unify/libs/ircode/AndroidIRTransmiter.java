/*
 * Sends infrared codes through Android's ConsumerIrManager from a lazily built singleton. Both
 * sendIrCode overloads end in the string one, which may vibrate, converts the hex code to a
 * duration array and transmits it at 38000 Hz, returning false on empty input, failed conversion,
 * a missing IR service or a transmit exception.
 */
package cn.com.broadlink.unify.libs.ircode;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.util.ArrayList;

class AndroidIRTransmiter {

    private static volatile AndroidIRTransmiter mInstance = null;

    public static AndroidIRTransmiter getInstance(){
        if (mInstance == null){
            synchronized (AndroidIRTransmiter.class){
                if (mInstance == null ){
                    mInstance = new AndroidIRTransmiter();
                }
            }
        }
        return mInstance;
    }

    private ConsumerIrManager mConsumerIrManager;
    private Vibrator mVibrator;

    private AndroidIRTransmiter(){
        mVibrator = (Vibrator) BLAppUtils.getApp().getSystemService(Context.VIBRATOR_SERVICE);;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private ConsumerIrManager irManager(){
        if (mConsumerIrManager == null){
            // Cached after the first lookup; a null result is looked up again on a later call.
            mConsumerIrManager = (ConsumerIrManager) BLAppUtils.getApp().getSystemService(Context.CONSUMER_IR_SERVICE);
        }
        return mConsumerIrManager;
    }

    /**
     * 发送红外码
     * @param vibrate 是否震动
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean sendIrCode(String irCode, boolean vibrate){
        if(TextUtils.isEmpty(irCode)){ return false;}
        // The vibration happens before conversion, so it runs even when the code later fails to
        // convert or send.
        if(vibrate) { mVibrator.vibrate(100L);}
        int[] systemIrCode = blIrCode2SystemIrCode(irCode);
        if(systemIrCode != null){
            try {
                ConsumerIrManager consumerIrManager = irManager();
                if(consumerIrManager != null){
                    consumerIrManager.transmit(38000, systemIrCode);
                    return true;
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    /**
     * 发送红外码
     * @param vibrate 是否震动
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean sendIrCode(byte[] irCode , boolean vibrate){
        if(irCode != null){
            return sendIrCode(BLConvertUtils.bytes2HexStr(irCode), vibrate);
        }
        return false;
    }

    private int[] blIrCode2SystemIrCode(String irCode){
        try {
            BLLogUtils.i(" BRAND:"+ Build.MANUFACTURER);
            // The first 8 hex characters are a header and are skipped; a string of 8 or fewer has
            // no pulses.
            if(irCode.length() <= 8) {return null;}
            ArrayList<Integer> pulseArrayList = new ArrayList<>();
            for (int i = 8 ; i < irCode.length() ; i ++) {
                long byteValue = BLConvertUtils.hexto10(irCode.substring(i, i + 2));
                // A zero byte marks a long pulse whose 16-bit value sits in the next two bytes;
                // with the loop's own step, i advances 6 characters here and 2 for a plain byte.
                // Example: "12" gives 18 * 30.5 = 549, and "000123" gives 0x0123 = 291, times 30.5
                // = 8875.
                if (byteValue == 0) {
                    int time = Integer.parseInt(irCode.substring(i + 2, i + 4), 16);
                    time = time << 8;
                    time += Integer.parseInt(irCode.substring(i + 4, i + 6), 16);
                    if(time != 0) { pulseArrayList.add((int) (time * 30.5f)); }
                    i += 5;
                } else { i ++; pulseArrayList.add((int) (byteValue * 30.5f)); }
            }
            // Each duration is divided by 26.4 only when the lower-cased manufacturer name matches
            // one brand; otherwise the divisor 1 leaves it unchanged.
            float mul = Build.MANUFACTURER.toLowerCase().equals("gree") ? 26.4f :1f;
            int[] codeTimes = new int[pulseArrayList.size()];
            for (int j = 0; j < pulseArrayList.size(); j++) {
                codeTimes[j] = (int)(pulseArrayList.get(j) / mul);
            }
            return codeTimes;
        } catch (Exception e) {
            BLLogUtils.e("BLIRTransmiter", e.getMessage(), e);
        }
        return null;
    }
}
