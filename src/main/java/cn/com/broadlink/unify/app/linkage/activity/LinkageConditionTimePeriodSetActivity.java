/*
 * Lets the user edit the time window, weekdays and effective date of a time condition, then passes
 * the resulting IFTConditionTimeInfo to LinkageEditActivity. The screen's state lives in
 * mSpecifiedPeriod, a "HH:mm:ss-HH:mm:ss" string, and in mTriggerWeeks. initData seeds these from
 * intent extras, or from a condition being edited. The all-day row, the specified-period row and
 * the two time pickers rewrite the period string, and each of them then calls
 * refreshSpecifiedPeiodView to redraw the rows and enable or disable the save button. Weekdays and
 * effective date come back through onActivityResult, and saveConditionTimer copies the fields into
 * the condition object.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.linkage.unit.LinkageTimeUnit;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionTimeInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.BLTimeSelectAlert;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 条件时间时间段设置
 */
public class LinkageConditionTimePeriodSetActivity extends TitleActivity {

    /**
     * refreshSpecifiedPeiodView marks the all-day row selected only when the period is exactly
     * this string.
     */
    public static final String DEFAULT_ALL_DAY      = "00:00:00-24:00:00";
    /**
     * saveConditionTimer rewrites this reversed form to DEFAULT_ALL_DAY before storing it.
     */
    public static final String DEFAULT_ALL_DAY_TURN = "24:00:00-00:00:00";
    /**
     * Tapping the specified-period row resets the period to this value and discards any custom
     * times.
     */
    private static final String DEFAULT_SPECIFIED_PERIOD = "09:00:00-24:00:00";

    @BLViewInject(id = R.id.llPeriodBody)
    private LinearLayout mLLPeriodBody;

    @BLViewInject(id = R.id.sivAllDay, textKey = R.string.linkage_all_day)
    private BLSingleItemView mSivAllDay;

    @BLViewInject(id = R.id.sivSpecifiedPeriod, textKey = R.string.linkage_all_day_turn)
    private BLSingleItemView mSivSpecifiedPeriod;

    @BLViewInject(id = R.id.sivStartTime)
    private LinearLayout mSivStartTime;

    @BLViewInject(id = R.id.sivEndTime)
    private LinearLayout mSivEndTime;

    @BLViewInject(id = R.id.valueStartTime)
    private TextView mValueStartTime;

    @BLViewInject(id = R.id.valueEndTime)
    private TextView mValueEndTime;

    @BLViewInject(id = R.id.sivRepeat, textKey = R.string.linkage_recurring)
    private BLSingleItemView mSivRepeat;

    @BLViewInject(id = R.id.sivEffectiveDate, textKey = R.string.linkage_effective_date)
    private BLSingleItemView mSivEffectiveDate;

    /**
     * Repeat请求码
     */
    private static final int RQ_SELECT_WEEK   = 100;
    /**
     * EffectiveDate请求码
     */
    private static final int RQ_SELECT_EFFECTIVE = 101;

    /**
     * 指定区间
     */
    private String mSpecifiedPeriod;
    /**
     * 重复的星期
     */
    private String mTriggerWeeks;

    /**
     * This field is assigned in setListener, and refreshSpecifiedPeiodView dereferences it.
     */
    private Button mSaveBtn;

    /**
     * 时间条件信息
     */
    private IFTConditionTimeInfo mConditionTimeInfo;

    @BLViewInject(id = R.id.tvStartTime, textKey = R.string.linkage_start_time)
    private TextView         mTvStartTime;
    @BLViewInject(id = R.id.tvEndTime, textKey = R.string.linkage_end_time)
    private TextView         mTvEndTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_condition_timer_set);
        setTitle(R.string.linkage_when);
        setBackBlackVisible();
        initData();
        // setListener must run before initView, because initView reaches
        // refreshSpecifiedPeiodView, which uses mSaveBtn and would fail on null.
        setListener();
        initView();
    }

    private void initData() {

        // These extras seed a new condition; when an INTENT_CONDITION extra is present it
        // overrides both values below.
        mSpecifiedPeriod = getIntent().getStringExtra("INTENT_TIME");
        mTriggerWeeks = getIntent().getStringExtra("INTENT_WEEKS");

        // 用于编辑: 获取已有的条件数据
        mConditionTimeInfo = getIntent().getParcelableExtra("INTENT_CONDITION");
        if (mConditionTimeInfo != null) {
            // Only the first entry of the stored period list is edited, and saving writes back a
            // list with that single entry.
            mSpecifiedPeriod = mConditionTimeInfo.getValidperiod().get(0);
            mTriggerWeeks    = mConditionTimeInfo.getWeekdays();

            // ====处理时间====
            if (BLFamilySwitchHelper.familyInfo().getExtendInfo() != null) {
                // When the family has extend info, the stored period is replaced by the manager's
                // getDSTTime result; a null result keeps the stored value.
                String DSTTime = BLLinkageDataManger.getInstance().getDSTTime(mSpecifiedPeriod);
                if (DSTTime != null) {
                    mSpecifiedPeriod = DSTTime;
                }
            }

            // ====处理日期====
            List<Long> validtime = mConditionTimeInfo.getValidtime();
            // Stored times are in seconds and are multiplied by 1000 for the formatter; any list
            // not holding exactly two entries leaves the effective-date row untouched.
            if (validtime != null && validtime.size() == 2) {
                Long starTime = validtime.get(0);
                Long EndTime  = validtime.get(1);
                // 将时间戳转成时间
                String startDate = BLDateUtils.getStringByFormat(starTime * 1000L, "yyyy/MM/dd");
                String endDate = BLDateUtils.getStringByFormat(EndTime * 1000L, "yyyy/MM/dd");
                refreshEffectView(startDate + "-" + endDate);
            }

        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        refreshWeeksView();
        refreshSpecifiedPeiodView();
    }

    private void refreshEffectView(String date) {
        mSivEffectiveDate.setValue(date);
    }

    /**
     * 刷新指定时段条件视图
     */
    private void refreshSpecifiedPeiodView() {
        // Any value other than the exact all-day string, null included, shows the specified-period
        // body with its start and end rows.
        boolean allDay = DEFAULT_ALL_DAY.equals(mSpecifiedPeriod);
        if (allDay) {
            mSivAllDay.setRightImg(R.drawable.br_phone_ic_succeed);
            mSivSpecifiedPeriod.setRightImg(R.drawable.unselected);
            mLLPeriodBody.setVisibility(View.GONE);
        } else {
            mSivAllDay.setRightImg(R.drawable.unselected);
            mSivSpecifiedPeriod.setRightImg(R.drawable.br_phone_ic_succeed);
            mLLPeriodBody.setVisibility(View.VISIBLE);
        }

        // Only hours and minutes are displayed, so "09:00:00-24:00:00" shows 09:00 and 24:00; a
        // missing half leaves that row's previous text as it was.
        int[] periodStartTime = startTime();
        int[] periodEndTime = endTime();
        if (periodStartTime != null) {
            mValueStartTime.setText(String.format("%02d:%02d", periodStartTime[0], periodStartTime[1]));
        }
        if (periodEndTime != null) {
            mValueEndTime.setText(String.format("%02d:%02d", periodEndTime[0], periodEndTime[1]));
        }
        // 开始和结束时间都已设置才能保存
        mSaveBtn.setEnabled(periodStartTime != null && periodEndTime != null);
    }

    private void refreshWeeksView() {
        mSivRepeat.setValue(LinkageTimeUnit.weeksString(mTriggerWeeks, " "));
    }

    /**
     * 保存按钮回调
     */
    private void saveConditionTimer() {
        // Save is enabled only when both halves parse, so the split yields two elements here. A
        // period whose start equals its end is rejected with a toast and nothing is saved.
        String[] splitArray = mSpecifiedPeriod.split("-");
        if (splitArray[0].equals(splitArray[1])) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.linkage_a_period_of_0_2));
            return;
        }

        if (mSpecifiedPeriod.equals(DEFAULT_ALL_DAY_TURN)) {
            mSpecifiedPeriod = DEFAULT_ALL_DAY;
        }

        // A new object is made only for a fresh condition; an edited or date-returned object keeps
        // its other fields, such as validtime.
        if (mConditionTimeInfo == null) {
            mConditionTimeInfo = new IFTConditionTimeInfo();
        }

        ArrayList<String> mSelectedTime = new ArrayList<>();
        mSelectedTime.add(mSpecifiedPeriod);

        // The device's current time zone ID and offset are recorded on every save, next to the
        // weekdays and the single-entry period list.
        mConditionTimeInfo.setZoneinfo(BLDateUtils.getCurrentTimeZoneID());
        mConditionTimeInfo.setTimezone(BLDateUtils.getCurrentTimeZoneInt());
        mConditionTimeInfo.setWeekdays(mTriggerWeeks);
        mConditionTimeInfo.setValidperiod(mSelectedTime);

        Intent intent = new Intent();
        intent.putExtra("INTENT_CONDITION", mConditionTimeInfo);
        intent.setClass(this, LinkageEditActivity.class);
        // The edit screen receives the finished condition, and back() then closes this screen.
        startActivity(intent);
        back();
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void setListener() {
        mSivAllDay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mSpecifiedPeriod = DEFAULT_ALL_DAY;
                refreshSpecifiedPeiodView();
            }
        });

        mSivSpecifiedPeriod.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mSpecifiedPeriod = DEFAULT_SPECIFIED_PERIOD;
                refreshSpecifiedPeiodView();
            }
        });

        mSivStartTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showStartTimeAlert();
            }
        });

        mSivEndTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showEndTimeAlert();
            }
        });

        mSivRepeat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The current weekdays go to the picker, and its result arrives in
                // onActivityResult under RQ_SELECT_WEEK.
                Intent intent = new Intent();
                intent.putExtra("INTENT_ACTION", "ACTION_CONDITION");
                intent.putExtra("INTENT_WEEKS", mTriggerWeeks);
                intent.setClass(LinkageConditionTimePeriodSetActivity.this, LinkageWeeksTypeActivity.class);
                startActivityForResult(intent, RQ_SELECT_WEEK);
            }
        });

        mSivEffectiveDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // The condition passed here is null for a new condition; on return the whole
                // object is replaced.
                intent.putExtra("INTENT_CONDITION", mConditionTimeInfo);
                intent.setClass(LinkageConditionTimePeriodSetActivity.this, LinkageEffectiveDateActivity.class);
                startActivityForResult(intent, RQ_SELECT_EFFECTIVE);
            }
        });

        // The save button is created here, so no refresh may run before setListener.
        mSaveBtn = addRightBtn(R.string.common_give_valid, getResources().getColorStateList(R.color.colorSelector2),
                new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                saveConditionTimer();
            }
        });
    }

    private void showEndTimeAlert() {
        int[] endTime = endTime();
        if (endTime == null) {
            // With no end time set, the picker opens at 24:00.
            endTime = new int[]{24, 0};
        }

        BLTimeSelectAlert.show(this, endTime[0], endTime[1], new BLTimeSelectAlert.OnTimeSelectListener() {
            @Override
            public void onSelected(int hour, int minute, int second) {
                int[] startTime = startTime();
                if (startTime == null) {
                    // With no start, the result is "-HH:mm:59"; startTime() then returns null and
                    // save stays disabled until a start is picked.
                    mSpecifiedPeriod = String.format("-%02d:%02d:%02d", hour, minute, 59);
                } else {
                    // The start seconds are reset to 0 and the end seconds are always 59, so start
                    // 09:00 with a new end of 18:30 gives "09:00:00-18:30:59".
                    mSpecifiedPeriod = String.format("%02d:%02d:%02d-%02d:%02d:%02d", startTime[0], startTime[1],
                            0, hour, minute, 59);
                }
                refreshSpecifiedPeiodView();
            }
        });
    }

    private void showStartTimeAlert() {

        int[] startTime = startTime();
        if (startTime == null) {
            // With no start time set, the picker opens at 00:00.
            startTime = new int[]{0, 0};
        }

        BLTimeSelectAlert.show(this, startTime[0], startTime[1], new BLTimeSelectAlert.OnTimeSelectListener() {
            @Override
            public void onSelected(int hour, int minute, int second) {
                int[] endTime = endTime();
                if (endTime == null) {
                    // With no end, this leaves a trailing dash such as "10:00:00-", which
                    // endTime() reads as having no end.
                    mSpecifiedPeriod = String.format("%02d:%02d:%02d-", hour, minute, 0);
                } else {
                    // Rewriting the start keeps the end seconds as they are. "09:00:00-24:00:00"
                    // with a new start of 10:00 becomes "10:00:00-24:00:00".
                    mSpecifiedPeriod = String.format("%02d:%02d:%02d-%02d:%02d:%02d", hour, minute, 0, endTime[0],
                            endTime[1], endTime[2]);
                }
                refreshSpecifiedPeiodView();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == RQ_SELECT_WEEK) {
                mTriggerWeeks = data.getStringExtra("INTENT_WEEKS");
                refreshWeeksView();
            }
            if (requestCode == RQ_SELECT_EFFECTIVE) {
                // The returned object carries the date range; period and weekdays stay in their
                // own fields and are written onto it at save, so they are not lost.
                mConditionTimeInfo = data.getParcelableExtra("INTENT_CONDITION");
                refreshEffectView(data.getStringExtra("INTENT_KEY_EFFECT_DATE_STRING"));
            }
        }
    }

    /**
     * 计算开始时间
     *
     * @return 时分秒数组。示例 { hour, minute, seconds}
     */
    private int[] startTime() {
        // "-18:30:59" splits to ["", "18:30:59"], so an empty first part yields null.
        if (mSpecifiedPeriod != null) {
            String[] splitArray = mSpecifiedPeriod.split("-");
            if (!TextUtils.isEmpty(splitArray[0])) {
                // 时间不为空
                return LinkageTimeUnit.timeSpilt(splitArray[0]);
            }
        }
        return null;
    }

    /**
     * 计算终止时间
     *
     * @return 时分秒数组。示例 { hour, minute, seconds}
     */
    private int[] endTime() {
        if (mSpecifiedPeriod != null) {
            String[] splitArray = mSpecifiedPeriod.split("-");
            // String.split drops trailing empty strings, so "10:00:00-" yields a single element;
            // the length check covers that.
            if (splitArray.length > 1 && !TextUtils.isEmpty(splitArray[1])) {
                // 时间不为空
                return LinkageTimeUnit.timeSpilt(splitArray[1]);
            }
        }
        return null;
    }

    /**
     * 获取utc标准时间
     *
     * @param time 00:00:00-24:00:00
     */
    private String getUTCPeriod(String time) {

        if (time.equals(DEFAULT_ALL_DAY)) {
            return time;
        }

        String[] splitArray = time.split("-");
        int[] startTime = LinkageTimeUnit.timeSpilt(splitArray[0]);
        int[] endTime = LinkageTimeUnit.timeSpilt(splitArray[1]);

        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, startTime[0]);
        start.set(Calendar.MINUTE, startTime[1]);
        start.set(Calendar.SECOND, startTime[2]);
        int startZoneOffset = start.get(Calendar.ZONE_OFFSET);
        start.setTimeInMillis(start.getTimeInMillis() - startZoneOffset);

        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, endTime[0]);
        end.set(Calendar.MINUTE, endTime[1]);
        end.set(Calendar.SECOND, endTime[2]);
        int endZoneOffset = end.get(Calendar.ZONE_OFFSET);
        end.setTimeInMillis(end.getTimeInMillis() - endZoneOffset);

        boolean is24 = endTime[0] - endZoneOffset / (3600 * 1000) == 0 || endTime[0] - endZoneOffset / (3600 * 1000) == 24;
        is24 = is24 && endTime[1] == 0 && endTime[2] == 0;

        return String.format("%02d:%02d:%02d-%02d:%02d:%02d", start.get(Calendar.HOUR_OF_DAY),
                start.get(Calendar.MINUTE), start.get(Calendar.SECOND), is24 ? 24 : end.get(Calendar.HOUR_OF_DAY),
                end.get(Calendar.MINUTE), end.get(Calendar.SECOND));
    }

}
