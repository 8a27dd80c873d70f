/*
 * Collects a repeat frequency and a set of weekdays for a recurring linkage event, and turns them
 * into an IFTEventTimer that is handed to LinkageEditActivity. Frequency and weekdays are each
 * picked on a separate screen started for a result, and each returned value updates a field, its
 * row text and a flag. The confirm button is enabled only once both flags are set, and saving
 * fills a timer spanning today with equal min and max intervals. An event passed in as
 * "INTENT_EVENT" preloads both values; listeners are attached before that because the refresh
 * methods use mConfirmBtn.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.linkage.unit.LinkageTimeUnit;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimer;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimerDetail;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageLoopEventActivity extends TitleActivity {

    @BLViewInject(id = 2131363447, textKey = 2131954171, hintKey = 2131953055)
    private BLSingleItemView mItemFrequency;

    @BLViewInject(id = 2131363443, textKey = 2131954169, hintKey = 2131953055)
    private BLSingleItemView mItemCycle;

    private static final int REQUEST_CODE_FREQUENCY = 0x100;
    private static final int REQUEST_CODE_CYCLE     = 0x101;

    public static final String INTENT_KEY_FROM_LOOP_EVENT = "intent_key_from_loop_event";

    /**
     * Interval in seconds, as returned by LinkageLoopFrequencyActivity, for example 1800 for 30
     * minutes.
     */
    private int mFrequency;
    /**
     * Weekday string passed to and from LinkageWeeksTypeActivity and formatted for display by
     * LinkageTimeUnit.weeksString.
     */
    private String mRepeatWeekDays;

    /**
     * Set once a non-empty weekday string arrives and never cleared; together with mSetFre it
     * gates the confirm button.
     */
    private boolean mSetWeek;
    private boolean mSetFre;

    private Button mConfirmBtn;

    private IFTEventTimer mIFTEventTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558618);
        setTitle(2131952209);
        setBackBlackVisible();

        setListener();
        initData();
    }

    private void initData(){
        // When editing an existing event, its timer's min interval and weekdays become the
        // starting values.
        mIFTEventTimer = (IFTEventTimer) getIntent().getSerializableExtra("INTENT_EVENT");
        if(mIFTEventTimer != null){
            mFrequency = mIFTEventTimer.eventTimeSet().getTimer_set().getTimer().getMininterval();
            mRepeatWeekDays = mIFTEventTimer.eventTimeSet().getTimer_set().getTimer().getWeekdays();
            refreshWeeksView();
            refreshFrequencyUI();
        }
    }

    private void refreshFrequencyUI() {
        // 刷新频率 UI
        if (mFrequency > 0) {
            mSetFre = true;
            // 频率
            int minutes = mFrequency / 60;
            String frequencyStr = String.valueOf(minutes).concat(BLMultiResourceFactory.text(2131954170));
            mItemFrequency.setValue(frequencyStr);
            mConfirmBtn.setEnabled(mSetFre && mSetWeek);
        }
    }

    private void refreshWeeksView(){
        if(!TextUtils.isEmpty(mRepeatWeekDays)){
            mSetWeek = true;
            mItemCycle.setValue(LinkageTimeUnit.weeksString(mRepeatWeekDays, " "));
            mConfirmBtn.setEnabled(mSetFre && mSetWeek);
        }
    }

    private void saveEventTime() {
        // A new event needs the whole nested chain built so that the getter calls below do not hit
        // null.
        if(mIFTEventTimer == null){
            mIFTEventTimer = new IFTEventTimer();
            IFTEventTimer.EventTimeSet es = new IFTEventTimer.EventTimeSet();
            IFTEventTimerDetail etd = new IFTEventTimerDetail();
            IFTEventTimerDetail.TimeInfo ti = new IFTEventTimerDetail.TimeInfo();
            etd.setTimer(ti);
            es.setTimer_set(etd);
            mIFTEventTimer.setEventTimeSet(es);
        }

        String mCurrentDate = BLDateUtils.getCurrentDate("yyyy-MM-dd");

        IFTEventTimer.EventTimeSet ets = mIFTEventTimer.eventTimeSet();
        // Type 4 is written with a window from 00:00:00 to 23:59:59 of the current local date, and
        // max and min interval are both set to the chosen frequency.
        ets.getTimer_set().setType(4);
        ets.getTimer_set().getTimer().setWeekdays(mRepeatWeekDays);
        ets.getTimer_set().getTimer().setTime(mCurrentDate.concat("T00:00:00"));
        ets.getTimer_set().getTimer().setEndtime(mCurrentDate.concat("T23:59:59"));
        ets.getTimer_set().getTimer().setMaxinterval(mFrequency);
        ets.getTimer_set().getTimer().setMininterval(mFrequency);
        ets.getTimer_set().getTimer().setTimezone(BLDateUtils.getCurrentTimeZoneInt());
        ets.getTimer_set().getTimer().setZoneinfo(BLDateUtils.getCurrentTimeZoneID());
        mIFTEventTimer.setEventTimeSet(ets);

        Intent intent = new Intent();
        intent.putExtra("INTENT_EVENT", mIFTEventTimer);
        intent.setClass(this, LinkageEditActivity.class);
        // The result goes forward to the edit screen instead of back through setResult, and this
        // screen finishes.
        startActivity(intent);
        finish();
    }

    private void setListener() {

        mConfirmBtn = addRightBtn(2131953011, getResources().getColorStateList(2131100744), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                saveEventTime();
            }
        });
        // Starts disabled until both a frequency and weekdays have been chosen.
        mConfirmBtn.setEnabled(false);

        mItemFrequency.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(LinkageLoopFrequencyActivity.INTENT_FREQUENCY_KEY, mFrequency);
                intent.setClass(LinkageLoopEventActivity.this, LinkageLoopFrequencyActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FREQUENCY);
            }
        });
        mItemCycle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // Tells the weekday picker it was opened from this screen.
                intent.putExtra(INTENT_KEY_FROM_LOOP_EVENT, true);
                intent.putExtra("INTENT_WEEKS", mRepeatWeekDays);
                intent.setClass(LinkageLoopEventActivity.this, LinkageWeeksTypeActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CYCLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results keep the current selection.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_FREQUENCY:
                mFrequency = data.getIntExtra(LinkageLoopFrequencyActivity.INTENT_FREQUENCY_KEY, 0);
                refreshFrequencyUI();
                break;
            case REQUEST_CODE_CYCLE:
                mRepeatWeekDays = data.getStringExtra("INTENT_WEEKS");
                refreshWeeksView();
                break;
            default:
                break;
        }
    }
}
