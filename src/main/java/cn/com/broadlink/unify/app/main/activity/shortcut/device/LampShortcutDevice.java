/*
 * Drives a lamp shortcut panel, where position 0 toggles power and positions 1 and 2 lower and
 * raise brightness. putData reads the initial power state from button 0 and checks the product
 * profile for brightness support. When the lamp has brightness but its current value is unknown,
 * execute queries the device first, and the query's success path then runs controlDevice. Commands
 * go through HomeEndpointShortcutHelper. On success, the power state or stored brightness is
 * updated and the raw result is cached in EndpointPwrStatusQueryHelper.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LampShortcutDevice extends BaseShortcutDevice {
    /**
     * These keys are matched as substrings of the profile. Since "brightness+" contains
     * "brightness", a profile with the add and sub functions also counts as having brightness.
     */
    private static final String KEY_BRIGHTNESS = "brightness";
    private static final int MAX_BRIGHTNESS = 100;
    private static final int MIN_BRIGHTNESS = 0;
    public static final String FUCT_BRIGHTNESS_ADD = "brightness+";
    public static final String FUCT_BRIGHTNESS_SUB = "brightness-";
    /**
     * Starts as on; putData takes it from the power button the panel shows, which is on while no
     * power status is cached, so the brightness buttons then work before any change is confirmed.
     */
    private boolean mLampOpen = true;
    private boolean mHaveBrightness;
    private boolean mHaveBrightnessAddSub;
    /**
     * -1 until a query or an absolute brightness command sets it.
     */
    private int mCurBrightness = -1;

    @Override
    public void execute(int position) {
        // Only lamps whose profile has brightness need the current value, so power-only lamps go
        // straight to control.
        if (mHaveBrightness && mCurBrightness == -1) {
            queryDeviceStatus(position);
            return;
        }
        controlDevice(position);
    }

    @Override
    public void putData(List<RmShortcutBtnInfo> data, BLEndpointInfo endpointInfo) {
        super.putData(data, endpointInfo);
        // Button 0 is the power button, selected while the lamp counts as on.
        mLampOpen = data.get(0).isSelect();
        mHaveBrightness = hasBrightness();
        mHaveBrightnessAddSub = hasAddSubFunction();
    }

    private boolean hasAddSubFunction() {
        // The profile is looked up by product id. A null profile means neither feature is present.
        String profileStr = EndpointProfileTools.profileStrByPid(mEndpointInfo.getProductId());
        return profileStr != null && profileStr.contains(FUCT_BRIGHTNESS_ADD) && profileStr.contains(FUCT_BRIGHTNESS_SUB);
    }

    private boolean hasBrightness() {
        String profileStr = EndpointProfileTools.profileStrByPid(mEndpointInfo.getProductId());
        return profileStr != null && profileStr.contains(KEY_BRIGHTNESS);
    }

    @Override
    public void controlDevice(int position) {
        // While the lamp is off, only the power button acts, and the other positions return
        // without feedback.
        if (!mLampOpen && position != 0) {
            return;
        }
        // Device type flag 2 marks a group
        if (mEndpointInfo.getDevicetypeFlag() == 2) {
            // A group with no member devices shows a toast and sends nothing.
            if (mEndpointInfo.getGroupdevice().isEmpty()) {
                BLToastUtils.show(BLMultiResourceFactory.text(2131951880));
                return;
            }
        }
        Map<String, Object> statusData = new HashMap<>();
        switch (position) {
            case 0:
                // Toggles power: sends 0 while on and 1 while off.
                statusData.put("pwr", mLampOpen ? 0 : 1);
                break;
            case 1:
                // With add and sub support, a relative step of 10 is sent. Otherwise an absolute
                // value is computed and clamped, e.g. 5 becomes max(-5, 0) = 0.
                if (mHaveBrightnessAddSub) {
                    statusData.put(FUCT_BRIGHTNESS_SUB, 10);
                } else {
                    statusData.put(KEY_BRIGHTNESS, Math.max(mCurBrightness - 10, MIN_BRIGHTNESS));
                }
                break;
            case 2:
                if (mHaveBrightnessAddSub) {
                    statusData.put(FUCT_BRIGHTNESS_ADD, 10);
                } else {
                    // Clamped at 100, e.g. 95 becomes min(105, 100) = 100.
                    statusData.put(KEY_BRIGHTNESS, Math.min(mCurBrightness + 10, MAX_BRIGHTNESS));
                }
                break;
        }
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
                        if (value != null && value.succeed()) {
                            // The sent map decides what to update. A power command updates the
                            // flag and buttons, an absolute brightness command stores the new
                            // level, and add or sub commands leave mCurBrightness as it was.
                            if (statusData.get("pwr") != null) {
                                setLampOpen(LampShortcutDevice.this, (Integer) statusData.get("pwr") == 1);
                                mSourceData.get(0).setSelect(isLampOpen(LampShortcutDevice.this));
                                for (int i = 1; i < mSourceData.size(); i++) {
                                    mSourceData.get(i).setLearn(isLampOpen(LampShortcutDevice.this));
                                }
                                mStatusListener.onDataChange();
                            } else if (statusData.get(KEY_BRIGHTNESS) != null) {
                                setCurBrightness(LampShortcutDevice.this, (Integer) statusData.get(KEY_BRIGHTNESS));
                            }
                            // Every successful result's data is cached for this endpoint, whatever
                            // the command.
                            EndpointPwrStatusQueryHelper.getInstance().setEndpointStatus(mEndpointInfo.getEndpointId(), value.getData());
                        } else {
                            BLHttpErrCodeMsgUtils.errorMsgShow(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void queryDeviceStatus(int position) {
        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mStatusListener.onLoading();
                    }

                    @Override
                    public void onNext(BLStdControlResult value) {
                        if (value != null && value.succeed()) {
                            // Takes brightness from the query result, then runs the originally
                            // pressed position.
                            setCurBrightness(LampShortcutDevice.this, (Integer) EndpointControlDataUtils.checkOutItfValue(value.getData(), KEY_BRIGHTNESS));
                            controlDevice(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, loading ends and the generic message appears. controlDevice is
                        // not called.
                        mStatusListener.onLoadingComplete();
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                    }

                    @Override
                    public void onComplete() {
                        mStatusListener.onLoadingComplete();
                    }
                });
    }

    /**
     * Static accessors that the anonymous observers use to reach this instance's private fields.
     */
    public static void setCurBrightness(LampShortcutDevice shortcutDevice, int curBrightness) {
        shortcutDevice.mCurBrightness = curBrightness;
    }

    public static boolean isLampOpen(LampShortcutDevice shortcutDevice) {
        return shortcutDevice.mLampOpen;
    }

    public static void setLampOpen(LampShortcutDevice shortcutDevice, boolean lampOpen) {
        shortcutDevice.mLampOpen = lampOpen;
    }
}
