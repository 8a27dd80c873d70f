/*
 * Shows an eight-button shortcut grid that sets an air conditioner's power, mode, temperature and
 * wind speed by sending one full state map per press. The last confirmed state is read from the H5
 * private data store for this endpoint and used to preselect buttons and fill the status line. The
 * first press that needs limits sends a status query, parses the temperature range and the
 * supported modes and speeds, then replays that press. A successful set writes the new state back
 * to the store, updates the fields, the button flags and the status text.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.RmShortcutBtnAdapter;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/shortcut/rm_ac")
public class ShortcutRmAcActivity extends BaseShortcutActivity {

    /**
     * Key in the query result whose value is a '|' separated capability string: index 0 is the
     * minimum temperature, 1 the maximum, 3 the supported modes and 4 the supported speeds; index
     * 2 is not read.
     */
    private static final String KEY_INFO  = "panel_info";
    private RecyclerView mRecyclerView;
    private List<RmShortcutBtnInfo>   mBtnList;
    private RmShortcutBtnAdapter      mRmShortcutBtnAdapter;
    /**
     * Upper bound on grid columns; a shorter list uses one column per button.
     */
    private static final int          SPAN_COUNT            = 4;
    /**
     * -1 marks a value not yet known from the store or from a confirmed command;
     * controlDeviceStatus then substitutes a default.
     */
    private int                       mCurTemp              = -1;
    private int                       mCurMode              = -1;
    private int                       mCurWindSpeed         = -1;
    /**
     * Besides the limit, mMaxTemp staying -1 is what tells controlDeviceStatus that the capability
     * query has not run yet.
     */
    private int                       mMaxTemp              = -1;
    private int                       mMinTemp              = -1;
    /**
     * Strings of single-digit codes: contains() tests support for one code, and the first
     * character is the fallback when the current value is unknown.
     */
    private String                    mSupportMode;
    private String                    mSupportSpeed;
    /**
     * Wind speed limits are fixed at 0..3 and are not taken from the capability string.
     */
    private int                       mMaxWindSpeed         = 3;
    private int                       mMinWindSpeed         = 0;
    private boolean                   mAcOpen;
    private TextView mTvStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_rm_shortcut);
        // Views must be found before initData, because initData may call setStatutText, which
        // writes to mTvStatus; initView then needs the list that initData builds.
        findView();
        initData();
        initView();
        setListener();
    }

    private void initData() {
        // The stored JSON uses the same four keys that setAirConditionControlData writes; when
        // nothing parses to an object, every field keeps -1 and the AC counts as off.
        JSONObject jsonObject = JSON.parseObject(H5PrivateDataProvider.getInstance().readData(mEndpointInfo.getEndpointId()));
        if (jsonObject != null) {
            mAcOpen = jsonObject.getInteger("ac_pwr") == 1;
            mCurTemp = jsonObject.getInteger("ac_temp");
            mCurMode = jsonObject.getInteger("ac_mode");
            mCurWindSpeed = jsonObject.getInteger("ac_wind_speed");
            setStatutText();
        }
        // List indices 0..7 are the positions that controlDeviceStatus switches on and that
        // setAirConditionControlData updates by index, so the order must stay in step with both.
        mBtnList = new ArrayList<>();
        RmShortcutBtnInfo btnInfo1 = new RmShortcutBtnInfo();
        btnInfo1.setNameResId(R.string.common_scene_switch_on_display);
        btnInfo1.setIconResId(R.mipmap.icon_quick_switch_s);
        btnInfo1.setSelectIcon(R.mipmap.icon_quick_switch_s);
        btnInfo1.setSelect(mAcOpen);
        mBtnList.add(btnInfo1);

        RmShortcutBtnInfo btnInfo2 = new RmShortcutBtnInfo();
        btnInfo2.setNameResId(R.string.common_scene_switch_off_display);
        btnInfo2.setIconResId(R.mipmap.icon_quick_switch);
        btnInfo2.setSelectIcon(R.mipmap.icon_quick_switch);
        btnInfo2.setSelect(!mAcOpen);
        mBtnList.add(btnInfo2);

        RmShortcutBtnInfo btnInfo3 = new RmShortcutBtnInfo();
        btnInfo3.setNameResId(R.string.common_device_quick_control_cooling);
        btnInfo3.setIconResId(R.mipmap.icon_quick_ac_cold);
        btnInfo3.setUnLearnIcon(R.mipmap.icon_quick_ac_cold_u);
        btnInfo3.setSelectIcon(R.mipmap.icon_quick_ac_cold_s);
        // Mode and adjust buttons get a learn flag equal to the power state, paired with an
        // unlearned icon, so they look different while the AC is off.
        btnInfo3.setLearn(mAcOpen);
        btnInfo3.setSelect(mAcOpen && mCurMode == 1);
        mBtnList.add(btnInfo3);

        RmShortcutBtnInfo btnInfo4 = new RmShortcutBtnInfo();
        btnInfo4.setNameResId(R.string.common_device_quick_control_heating);
        btnInfo4.setIconResId(R.mipmap.icon_quick_ac_heat);
        btnInfo4.setUnLearnIcon(R.mipmap.icon_quick_ac_heat_u);
        btnInfo4.setSelectIcon(R.mipmap.icon_quick_ac_heat_s);
        btnInfo4.setLearn(mAcOpen);
        btnInfo4.setSelect(mAcOpen && mCurMode == 4);
        mBtnList.add(btnInfo4);

        // Temperature and wind buttons have no select icon and are never marked selected; only
        // power and mode buttons show a selection.
        RmShortcutBtnInfo btnInfo5 = new RmShortcutBtnInfo();
        btnInfo5.setNameResId(R.string.common_device_quick_control_temperature_less);
        btnInfo5.setIconResId(R.mipmap.icon_quick_temp_reduce);
        btnInfo5.setUnLearnIcon(R.mipmap.icon_quick_temp_reduce_u);
        btnInfo5.setLearn(mAcOpen);
        mBtnList.add(btnInfo5);

        RmShortcutBtnInfo btnInfo6 = new RmShortcutBtnInfo();
        btnInfo6.setNameResId(R.string.common_device_quick_control_temperature_plus);
        btnInfo6.setIconResId(R.mipmap.icon_quick_temp_plus);
        btnInfo6.setUnLearnIcon(R.mipmap.icon_quick_temp_plus_u);
        btnInfo6.setLearn(mAcOpen);
        mBtnList.add(btnInfo6);

        RmShortcutBtnInfo btnInfo7 = new RmShortcutBtnInfo();
        btnInfo7.setNameResId(R.string.common_device_quick_control_wind_speed_plus);
        btnInfo7.setIconResId(R.mipmap.icon_quick_ac_wind_plus);
        btnInfo7.setUnLearnIcon(R.mipmap.icon_quick_ac_wind_plus_u);
        btnInfo7.setLearn(mAcOpen);
        mBtnList.add(btnInfo7);

        RmShortcutBtnInfo btnInfo8 = new RmShortcutBtnInfo();
        btnInfo8.setNameResId(R.string.common_device_quick_control_wind_speed_less);
        btnInfo8.setIconResId(R.mipmap.icon_quick_ac_wind_reduce);
        btnInfo8.setUnLearnIcon(R.mipmap.icon_quick_ac_wind_reduce_u);
        btnInfo8.setLearn(mAcOpen);
        mBtnList.add(btnInfo8);

    }

    private void findView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rcv_rm_btn);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(
                new GridLayoutManager(this, mBtnList.size() < SPAN_COUNT ? mBtnList.size() : SPAN_COUNT));
        mRmShortcutBtnAdapter = new RmShortcutBtnAdapter(mBtnList);
        mRecyclerView.setAdapter(mRmShortcutBtnAdapter);
    }

    private void setListener() {
        mRmShortcutBtnAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final int position) {
                // Vibration feedback only when the user's vibrate setting is on; the command is
                // sent either way.
                if (BLVibratorUtils.instance().getVibrateStatus()) {
                    BLVibratorUtils.instance().vibrator(ShortcutRmAcActivity.this);
                }
                controlDeviceStatus(position);
            }
        });
    }

    /**
     * Queries the capability string; a non-null position shows a progress dialog and replays that
     * press once the limits are parsed, while a null position does neither.
     */
    private void queryDeviceStatus(final Integer position) {
        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    // The dialog is created when the observer is built, so it exists before
                    // onSubscribe decides whether to show it.
                    BLProgressDialog progressDialog = controlProgressDialog();

                    @Override
                    public void onSubscribe(final Disposable d) {
                        if (position != null && progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(final BLStdControlResult blStdControlResult) {
                        if (blStdControlResult != null && blStdControlResult.succeed()) {
                            String data = (String) EndpointControlDataUtils.checkOutItfValue(
                                    blStdControlResult.getData(), KEY_INFO);
                            if (data != null) {
                                // For example "16|30|x|014|0123" gives min 16, max 30, modes "014"
                                // and speeds "0123".
                                String[] result = data.split("\\|");
                                mMinTemp = Integer.parseInt(result[0]);
                                mMaxTemp = Integer.parseInt(result[1]);
                                mSupportMode = result[3];
                                mSupportSpeed = result[4];
                                // Replays the press once the capability string has set the range.
                                if (position != null) {
                                    controlDeviceStatus(position);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // An error leads to the same dialog dismissal as a normal completion.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Skips dismissal once the activity is finishing.
                        if (progressDialog != null && !isFinishing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    private void controlDeviceStatus(int position) {
        // While the AC is off, every button except power-on (position 0) is ignored, including
        // power-off.
        if (!mAcOpen && position != 0) {
            return;
        }
        // No limits yet: query first; the query replays this position when it succeeds.
        if (mMaxTemp == -1) {
            queryDeviceStatus(position);
            return;
        }
        // Power-on and power-off send acKey 0; every other button sends power 1 along with its
        // key.
        int onOff = 1;
        int acKey = 0;
        // work on copies; the fields are only updated once the device confirms
        int curTemp = mCurTemp;
        // Unknown temperature falls back to the minimum, and unknown mode and speed fall back to
        // the first code in their support strings.
        if (curTemp == -1) {
            curTemp = mMinTemp;
        }
        int curMode = mCurMode;
        if (curMode == -1) {
            curMode = Integer.parseInt(mSupportMode.substring(0, 1));
        }
        int curWindSpeed = mCurWindSpeed;
        if (curWindSpeed == -1) {
            curWindSpeed = Integer.parseInt(mSupportSpeed.substring(0, 1));
        }
        switch (position) {
            case 0:
                onOff = 1;
                break;
                case 1:
                onOff = 0;
                break;
            case 2:
                // Cooling is mode 1 and heating mode 4, each sent only when the support string
                // contains that digit; otherwise a toast is shown and nothing is sent.
                if (mSupportMode.contains("1")) {
                    acKey = 1;
                    curMode = 1;
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_device_function_no_support));
                    return;
                }
                break;
                case 3:
                if (mSupportMode.contains("4")) {
                    acKey = 1;
                    curMode = 4;
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_device_function_no_support));
                    return;
                }
                break;
            case 4:
                // Clamped at the minimum: with min 16, 16 stays 16 while 20 becomes 19; decrease
                // sends acKey 3 and increase (below) sends acKey 2.
                if (curTemp == mMinTemp) {
                    curTemp = mMinTemp;
                } else {
                    curTemp--;
                }
                acKey = 3;
                break;
            case 5:
                if (curTemp == mMaxTemp) {
                    curTemp = mMaxTemp;
                } else {
                    curTemp++;
                }
                acKey = 2;
                break;
            case 6:
                // Wind speed steps by one within 0..3 and stays put at either end; both directions
                // send acKey 4.
                if (curWindSpeed == mMaxWindSpeed) {
                    curWindSpeed = mMaxWindSpeed;
                } else {
                    curWindSpeed++;
                }
                acKey = 4;
                break;
            case 7:
                if (curWindSpeed == mMinWindSpeed) {
                    curWindSpeed = mMinWindSpeed;
                } else {
                    curWindSpeed--;
                }
                acKey = 4;
                break;
            default:
        }
        // The map always carries the full state, with direction fixed at 0 and ac_freq fixed at
        // 38, so one press sets every value rather than only the changed one.
        final HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("ac_pwr", onOff);
        dataMap.put("ac_mode", curMode);
        dataMap.put("ac_wind_speed", curWindSpeed);
        dataMap.put("ac_wdirect", 0);
        dataMap.put("ac_temp", curTemp);
        dataMap.put("ac_key", acKey);
        dataMap.put("ac_freq", 38);
        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.setDevStatus(dataMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final BLStdControlResult blStdControlResult) {
                        if (blStdControlResult != null && blStdControlResult.succeed()) {
                            // The stored state and fields take the values read back from the sent
                            // map, so they change only after the device reports success.
                            setAirConditionControlData((int) dataMap.get("ac_pwr"), (int) dataMap.get("ac_temp"), (int) dataMap.get("ac_mode"), (int) dataMap.get("ac_wind_speed"));
                        } else {
                            // A null or failed result both go to the shared error message helper.
                            BLHttpErrCodeMsgUtils.errorMsgShow(blStdControlResult);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Errors show the same message as a null result, without a state change.
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Persists the confirmed state so the next launch restores it, then mirrors it into the
     * fields, the button flags and the status line.
     */
    private void setAirConditionControlData(int powerStatus, int temperature, int mode, int speed) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ac_pwr", powerStatus);
        jsonObject.put("ac_temp", temperature);
        jsonObject.put("ac_mode", mode);
        jsonObject.put("ac_wind_speed", speed);
        H5PrivateDataProvider.getInstance().writeData(mEndpointInfo.getEndpointId(), jsonObject.toJSONString());
        mAcOpen = powerStatus == 1;
        mCurTemp = temperature;
        mCurMode = mode;
        mCurWindSpeed = speed;
        // Selection: power-on marks button 0, power-off button 1, and cooling or heating mark
        // button 2 or 3 only while powered on.
        mBtnList.get(0).setSelect(mAcOpen);
        mBtnList.get(1).setSelect(!mAcOpen);
        mBtnList.get(2).setSelect(mAcOpen && mCurMode == 1);
        mBtnList.get(3).setSelect(mAcOpen && mCurMode == 4);
        // Starts at 1, so the learn flag follows power for every button except power-on.
        for (int i = 1; i < mBtnList.size(); i++) {
            mBtnList.get(i).setLearn(mAcOpen);
        }
        mRmShortcutBtnAdapter.notifyDataSetChanged();
        setStatutText();
    }

    /**
     * For example mode 1, speed 2 and 26 gives the cooling text, the medium text and "26℃"
     * separated by spaces.
     */
    private String getStatusText() {
        if (!mAcOpen) {
            return BLMultiResourceFactory.text(R.string.common_scene_switch_off_display);
        } else {
            return getModeText() + " " + getSpeedText() + " " + mCurTemp + "℃";
        }
    }

    /**
     * Unknown codes, including -1, show the auto mode text.
     */
    private String getModeText() {
        switch (mCurMode) {
            case 0:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_auto);
            case 1:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_cold);
            case 2:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_dehum);
            case 3:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_ventilate);
            case 4:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_heat);
            default:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_auto);
        }
    }

    private String getSpeedText() {
        // Speed 0 and any unknown speed both reuse the auto mode text.
        switch (mCurWindSpeed) {
            case 0:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_auto);
            case 1:
                return BLMultiResourceFactory.text(R.string.common_ac_wind_low);
            case 2:
                return BLMultiResourceFactory.text(R.string.common_ac_wind_medium);
            case 3:
                return BLMultiResourceFactory.text(R.string.common_ac_wind_high);
            default:
                return BLMultiResourceFactory.text(R.string.common_ac_mode_auto);
        }
    }

    /**
     * @return 设备控制进动态
     */
    private BLProgressDialog controlProgressDialog() {
        // The dialog is created with null as its second argument.
        return BLProgressDialog.createDialog(this, null);
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * Inserts the status into a localized template; text after the first newline gets the emphasis
     * color and 16sp size, and with no newline the plain text stays as set.
     */
    private void setStatutText() {
        mTvStatus.setVisibility(View.VISIBLE);
        String text = BLMultiResourceFactory.text(R.string.common_device_quick_control_air_condition_status,
                getStatusText());
        mTvStatus.setText(text);
        int start = text.indexOf("\n");
        if (start >= 0) {
            SpannableStringBuilder spanStr = new SpannableStringBuilder(text);
            spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_emphasis)), start,
                    text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new AbsoluteSizeSpan(BLConvertUtils.sp2px(this, 16.0F), false), start,
                    text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvStatus.setText(spanStr);
        }
    }
}
