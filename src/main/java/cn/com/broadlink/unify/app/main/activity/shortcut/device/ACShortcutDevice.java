/*
 * Drives an air conditioner shortcut panel by turning button positions into full status commands
 * sent through HomeEndpointShortcutHelper. execute checks whether the temperature limits are
 * known. If either is not, queryDeviceStatus first fetches the panel_info string, parses the
 * limits, supported modes, speeds and swing directions, restores the last confirmed state saved
 * through H5PrivateDataProvider, and then calls controlDevice with the same position.
 * controlDevice builds a complete command from the current state plus the pressed button's change.
 * Once the device confirms success, setAirConditionControlData saves that state, updates the
 * button highlights and notifies the status listener.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ACShortcutDevice extends BaseShortcutDevice {
    /**
     * Key of the query result that holds a "|" separated panel description. Field 0 is the minimum
     * temperature, 1 the maximum, 3 the mode digits, 4 the speed digits, and the optional 5 and 6
     * are direction digits; field 2 is never read.
     */
    private static final String KEY_INFO = "panel_info";
    /**
     * Current state, with -1 meaning unknown. controlDevice then falls back to the minimum
     * temperature, the first supported mode or the first supported speed.
     */
    private int mCurTemp = -1;
    private int mCurMode = -1;
    private int mCurWindSpeed = -1;
    /**
     * One entry per character of panel_info field 4. controlDevice treats the first entry as the
     * lowest speed and the last as the highest.
     */
    private int[] mSupportSpeed;
    /**
     * Only element 0 of each direction array is ever sent. A null or empty array sends 0.
     */
    private int[] mUpDownDirect;
    private int[] mLeftRightDirect;
    /**
     * Both stay -1 until a query has parsed panel_info, and execute uses that to decide whether a
     * query is needed first.
     */
    private int mMaxTemp = -1;
    private int mMinTemp = -1;
    /**
     * Mode digits such as "14". Its first character gives the default mode, and contains() decides
     * whether the cool-style buttons at positions 2 and 3 are allowed.
     */
    private String mSupportMode;
    /**
     * Set only in setAirConditionControlData, from pwr == 1.
     */
    private boolean mAcOpen;

    /**
     * Static entry point so the anonymous observer in controlDevice can apply a confirmed state to
     * this instance.
     */
    public static void applyAirConditionData(ACShortcutDevice shortcutDevice, int pwr, int temp, int mode, int windSpeed) {
        shortcutDevice.setAirConditionControlData(pwr, temp, mode, windSpeed);
    }

    /**
     * Applies a state the device has accepted: it saves the state, mirrors it into the fields and
     * buttons, and tells the listener.
     */
    private void setAirConditionControlData(int pwr, int temp, int mode, int windSpeed) {
        JSONObject airConditionData = new JSONObject();
        airConditionData.put("ac_pwr", pwr);
        airConditionData.put("ac_temp", temp);
        airConditionData.put("ac_mode", mode);
        airConditionData.put("ac_wind_speed", windSpeed);
        // Stores the same four keys that queryDeviceStatus later reads back with optInt, so a
        // later query restores them. For example pwr 1, temp 26, mode 1, speed 2 is stored as
        // {"ac_pwr":1,"ac_temp":26,"ac_mode":1,"ac_wind_speed":2}.
        H5PrivateDataProvider.getInstance().writeData(mEndpointInfo.getEndpointId(), airConditionData.toJSONString());

        mAcOpen = pwr == 1;
        mCurTemp = temp;
        mCurMode = mode;
        mCurWindSpeed = windSpeed;

        // Highlights follow controlDevice's positions: 0 is on, 1 is off, 2 is mode 1 and 3 is
        // mode 4. The mode buttons light only while the unit is on. This needs at least four
        // buttons.
        mSourceData.get(0).setSelect(mAcOpen);
        mSourceData.get(1).setSelect(!mAcOpen);
        mSourceData.get(2).setSelect(mAcOpen && mCurMode == 1);
        mSourceData.get(3).setSelect(mAcOpen && mCurMode == 4);
        // Index 0, the power-on button, is skipped; every later button gets its learn flag set to
        // the current power state.
        for (int i = 1; i < mSourceData.size(); i++) {
            mSourceData.get(i).setLearn(mAcOpen);
        }

        if (mStatusListener != null) {
            mStatusListener.onDataChange();
            // The status string goes into a localized template. When the result contains a
            // newline, everything from the newline to the end is recoloured and sized to 16sp.
            String text = BLMultiResourceFactory.text(2131952624, getStatusText());
            int index = text.indexOf("\n");
            if (index > -1) {
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.setSpan(new ForegroundColorSpan(BLAppUtils.getApp().getResources().getColor(2131100768)), index, text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(new AbsoluteSizeSpan(BLConvertUtils.sp2px(BLAppUtils.getApp(), 16), false), index, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Only a SimpleDeviceListener receives the styled text, and only when a newline
                // was found. Other listeners just get onDataChange.
                if (mStatusListener instanceof SimpleDeviceListener) {
                    ((SimpleDeviceListener) mStatusListener).onParamCallback(style);
                }
            }
        }
    }

    @Override
    public void execute(int position) {
        // A limit of -1 means panel_info has not been parsed yet. The query then runs and calls
        // controlDevice itself.
        if (mMaxTemp == -1 || mMinTemp == -1) {
            queryDeviceStatus(position);
            return;
        }
        controlDevice(position);
    }

    @Override
    public void controlDevice(int position) {
        // Every command defaults to power on. Only position 1 sends off, and position 0 resends
        // the current state with pwr 1 and key 0.
        int pwr = 1;
        int temp = mCurTemp == -1 ? mMinTemp : mCurTemp;
        // Example: with supported modes "14" and no known mode, the default is 1.
        int mode = mCurMode == -1 ? Integer.parseInt(mSupportMode.substring(0, 1)) : mCurMode;
        int windSpeed = mCurWindSpeed == -1 ? mSupportSpeed[0] : mCurWindSpeed;
        int maxWindSpeed = mSupportSpeed[mSupportSpeed.length - 1];
        int minWindSpeed = mSupportSpeed[0];
        // ac_key is 0 for power, 1 for the mode buttons, 3 for temperature down, 2 for temperature
        // up and 4 for either speed button.
        int key = 0;

        switch (position) {
            case 1:
                pwr = 0;
                break;
            case 2:
                // If the device does not list the mode, a toast appears and no command is sent.
                if (mSupportMode.contains("1")) {
                    mode = 1;
                    key = 1;
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131952483));
                    return;
                }
                break;
            case 3:
                if (mSupportMode.contains("4")) {
                    mode = 4;
                    key = 1;
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131952483));
                    return;
                }
                break;
            case 4:
                // Steps down by one unless the temperature already equals mMinTemp. With min 16, a
                // current 17 becomes 16, and 16 stays 16.
                if (temp == mMinTemp) {
                    temp = mMinTemp;
                } else {
                    temp -= 1;
                }
                key = 3;
                break;
            case 5:
                // Same as above, upward against mMaxTemp.
                if (temp == mMaxTemp) {
                    temp = mMaxTemp;
                } else {
                    temp += 1;
                }
                key = 2;
                break;
            case 6:
                // Speed changes numerically by one, not by moving through the array. With speeds
                // [1,2,3], 2 becomes 3 and 3 stays 3.
                if (windSpeed == maxWindSpeed) {
                    windSpeed = maxWindSpeed;
                } else {
                    windSpeed += 1;
                }
                key = 4;
                break;
            case 7:
                // With speeds [1,2,3], 2 becomes 1 and 1 stays 1.
                if (windSpeed == minWindSpeed) {
                    windSpeed = minWindSpeed;
                } else {
                    windSpeed -= 1;
                }
                key = 4;
                break;
        }

        // The full state is sent on every press, not just the changed field, so unchanged values
        // travel with their last known settings.
        Map<String, Object> statusData = new HashMap<>();
        statusData.put("ac_pwr", pwr);
        statusData.put("ac_mode", mode);
        statusData.put("ac_wind_speed", windSpeed);
        statusData.put("ac_temp", temp);
        statusData.put("ac_key", key);
        // The same ac_freq value of 38 goes with every command.
        statusData.put("ac_freq", 38);
        statusData.put("ac_wdirect", (mUpDownDirect == null || mUpDownDirect.length == 0) ? 0 : mUpDownDirect[0]);
        statusData.put("ac_left_right_direct", (mLeftRightDirect == null || mLeftRightDirect.length == 0) ? 0 : mLeftRightDirect[0]);
        // The request runs on the io scheduler, and results come back on the main thread, where
        // the UI updates in the callbacks are made.
        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.setDevStatus(statusData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLStdControlResult value) {
                        // State is applied only after the device reports success. The values are
                        // read back from the sent map, so the panel shows what was sent.
                        if (value != null && value.succeed()) {
                            applyAirConditionData(ACShortcutDevice.this, (Integer) statusData.get("ac_pwr"),
                                    (Integer) statusData.get("ac_temp"), (Integer) statusData.get("ac_mode"),
                                    (Integer) statusData.get("ac_wind_speed"));
                        } else {
                            BLHttpErrCodeMsgUtils.errorMsgShow(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the generic error for a null result, and the
                        // state stays unchanged.
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Modes 1 to 4 each have their own label. Any other value, including -1, gets the fallback
     * text that getSpeedText also uses for speed 0.
     */
    private String getModeText() {
        switch (mCurMode) {
            case 1:
                return BLMultiResourceFactory.text(2131951802);
            case 2:
                return BLMultiResourceFactory.text(2131951803);
            case 3:
                return BLMultiResourceFactory.text(2131951805);
            case 4:
                return BLMultiResourceFactory.text(2131951804);
            default:
                return BLMultiResourceFactory.text(2131951801);
        }
    }

    private String getSpeedText() {
        // Speed 0 shows the fallback text. Any other value, including -1, shows a label followed
        // by the number, e.g. label plus " 2".
        return mCurWindSpeed != 0 ? BLMultiResourceFactory.text(2131952965) + " " + mCurWindSpeed : BLMultiResourceFactory.text(2131951801);
    }

    /**
     * While on, this gives the mode label, speed text and temperature, e.g. "... 26℃". mCurTemp is
     * Celsius; when the user prefers Fahrenheit it is converted with c2f and shown with the
     * localized unit.
     */
    private String getStatusText() {
        if (mAcOpen) {
            String tempUnitText = "℃";
            String curTempText = String.valueOf(mCurTemp);
            if (APPUserSetting.info().tempUnitIsF()) {
                tempUnitText = BLMultiResourceFactory.text(2131953561);
                curTempText = String.valueOf(APPUserSetting.info().c2f(mCurTemp));
            }
            return getModeText() + " " + getSpeedText() + " " + curTempText + tempUnitText;

        } else {
            return BLMultiResourceFactory.text(2131953972);
        }
    }

    /**
     * Loading starts in onSubscribe and ends in onError or onComplete. Because onComplete follows
     * onNext, loading also ends after the chained controlDevice call has been issued.
     */
    @Override
    public void queryDeviceStatus(int position) {
        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mStatusListener != null) {
                            mStatusListener.onLoading();
                        }
                    }

                    @Override
                    public void onNext(BLStdControlResult value) {
                        if (value != null && value.succeed()) {
                            // If panel_info is absent, nothing is parsed and controlDevice is not
                            // called.
                            String panelInfo = (String) EndpointControlDataUtils.checkOutItfValue(value.getData(), KEY_INFO);
                            if (panelInfo != null) {
                                // Example: "16|32|0|14|123|01" gives min 16, max 32, modes "14",
                                // speeds [1,2,3] and up-down directions [0,1].
                                String[] panelInfoArr = panelInfo.split("\\|");
                                setMinTemp(ACShortcutDevice.this, Integer.parseInt(panelInfoArr[0]));
                                setMaxTemp(ACShortcutDevice.this, Integer.parseInt(panelInfoArr[1]));
                                setSupportMode(ACShortcutDevice.this, panelInfoArr[3]);
                                setSupportSpeed(ACShortcutDevice.this, new int[panelInfoArr[4].length()]);
                                // Each character becomes one speed, and a character that fails to
                                // parse becomes 0.
                                for (int i = 0; i < panelInfoArr[4].length(); i++) {
                                    try {
                                        getSupportSpeed(ACShortcutDevice.this)[i] = Integer.parseInt(panelInfoArr[4].substring(i, i + 1));
                                    } catch (Exception e) {
                                        getSupportSpeed(ACShortcutDevice.this)[i] = 0;
                                    }
                                }

                                // The direction fields are optional. When a field is absent or
                                // empty, the array keeps its previous value, which is null before
                                // the first parse.
                                if (panelInfoArr.length >= 6 && panelInfoArr[5].length() > 0) {
                                    setUpDownDirect(ACShortcutDevice.this, new int[panelInfoArr[5].length()]);
                                    for (int i = 0; i < panelInfoArr[5].length(); i++) {
                                        try {
                                            getUpDownDirect(ACShortcutDevice.this)[i] = Integer.parseInt(panelInfoArr[5].substring(i, i + 1));
                                        } catch (Exception e) {
                                            getUpDownDirect(ACShortcutDevice.this)[i] = 0;
                                        }
                                    }
                                }
                                if (panelInfoArr.length >= 7 && panelInfoArr[6].length() > 0) {
                                    setLeftRightDirect(ACShortcutDevice.this, new int[panelInfoArr[6].length()]);
                                    for (int i = 0; i < panelInfoArr[6].length(); i++) {
                                        try {
                                            getLeftRightDirect(ACShortcutDevice.this)[i] = Integer.parseInt(panelInfoArr[6].substring(i, i + 1));
                                        } catch (Exception e) {
                                            getLeftRightDirect(ACShortcutDevice.this)[i] = 0;
                                        }
                                    }
                                }

                                try {
                                    // Restores the last confirmed state written by
                                    // setAirConditionControlData, and a missing key becomes -1.
                                    // Any exception, such as absent data or bad JSON, leaves the
                                    // current values untouched.
                                    String data = H5PrivateDataProvider.getInstance().readData(mEndpointInfo.getEndpointId());
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                                    setCurTemp(ACShortcutDevice.this, jsonObject.optInt("ac_temp", -1));
                                    setCurMode(ACShortcutDevice.this, jsonObject.optInt("ac_mode", -1));
                                    setCurWindSpeed(ACShortcutDevice.this, jsonObject.optInt("ac_wind_speed", -1));
                                } catch (Exception e) {
                                    // Ignore.
                                }
                                // Runs only after a successful query that returned panel_info. A
                                // failed result just ends the loading state.
                                controlDevice(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mStatusListener != null) {
                            mStatusListener.onLoadingComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mStatusListener != null) {
                            mStatusListener.onLoadingComplete();
                        }
                    }
                });
    }

    /**
     * Static accessors that the anonymous observers use to reach this instance's private fields.
     */
    public static void setMaxTemp(ACShortcutDevice shortcutDevice, int maxTemp) {
        shortcutDevice.mMaxTemp = maxTemp;
    }

    public static void setMinTemp(ACShortcutDevice shortcutDevice, int minTemp) {
        shortcutDevice.mMinTemp = minTemp;
    }

    public static void setSupportMode(ACShortcutDevice shortcutDevice, String supportMode) {
        shortcutDevice.mSupportMode = supportMode;
    }

    public static void setSupportSpeed(ACShortcutDevice shortcutDevice, int[] supportSpeed) {
        shortcutDevice.mSupportSpeed = supportSpeed;
    }

    public static void setCurTemp(ACShortcutDevice shortcutDevice, int curTemp) {
        shortcutDevice.mCurTemp = curTemp;
    }

    public static void setCurMode(ACShortcutDevice shortcutDevice, int curMode) {
        shortcutDevice.mCurMode = curMode;
    }

    public static void setCurWindSpeed(ACShortcutDevice shortcutDevice, int curWindSpeed) {
        shortcutDevice.mCurWindSpeed = curWindSpeed;
    }

    public static int[] getSupportSpeed(ACShortcutDevice shortcutDevice) {
        return shortcutDevice.mSupportSpeed;
    }

    public static void setUpDownDirect(ACShortcutDevice shortcutDevice, int[] mUpDownDirect) {
        shortcutDevice.mUpDownDirect = mUpDownDirect;
    }

    public static int[] getUpDownDirect(ACShortcutDevice shortcutDevice) {
        return shortcutDevice.mUpDownDirect;
    }

    public static void setLeftRightDirect(ACShortcutDevice shortcutDevice, int[] mLeftRightDirect) {
        shortcutDevice.mLeftRightDirect = mLeftRightDirect;
    }

    public static int[] getLeftRightDirect(ACShortcutDevice shortcutDevice) {
        return shortcutDevice.mLeftRightDirect;
    }


}
