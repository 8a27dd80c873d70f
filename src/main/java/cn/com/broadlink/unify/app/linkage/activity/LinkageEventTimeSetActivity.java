/*
 * Edits a timed trigger as an hour and minute plus a repeat-weekday string, and sends the result
 * to LinkageEditActivity as an IFTEventTimer. The starting values come from INTENT_TIME and
 * INTENT_WEEKS, or from the INTENT_EVENT being edited, which takes priority. onCreate sets the
 * picker ranges first and then loads the trigger time into them. The repeat row gets new weekdays
 * back from LinkageWeeksTypeActivity through onActivityResult. Saving builds or updates the timer,
 * stamps it with the device's time zone, and closes this screen.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.linkage.unit.LinkageTimeUnit;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimer;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimerDetail;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageEventTimeSetActivity extends TitleActivity {

    /**
     * 时
     */
    @BLViewInject(id = R.id.picker_h)
    private NumberPickerView mHPicker;

    /**
     * 分
     */
    @BLViewInject(id = R.id.picker_m)
    private NumberPickerView mMPicker;

    /**
     * 重复
     */
    @BLViewInject(id = R.id.siv_repeat, textKey = R.string.bl_ifttt_time_repeat)
    private BLSingleItemView mSivRepeat;


    /**
     * Request code for the weekday picker; onActivityResult reads a result only when this code
     * comes back.
     */
    private static final int RQ_SELECT_WEEK = 100;

    private IFTEventTimer mIFTEventTimer;

    /**
     * Built by LinkageTimeUnit.tiggerTime and split again by timeYTDHMSSpilt, whose indexes 0 and
     * 1 are read as the hour and the minute.
     */
    private String mTriggerTime;

    /**
     * A string of weekday digits, such as "12345" from the work-day preset.
     */
    private String mTriggerWeeks;

    /**
     * For an edited event, the stored time replaces the intent time. It is then replaced by
     * getDSTTime's value only when the family has extend info and that value is not null;
     * otherwise the stored time is kept.
     */
    private void initData() {
        mTriggerTime = getIntent().getStringExtra("INTENT_TIME");
        mTriggerWeeks = getIntent().getStringExtra("INTENT_WEEKS");
        mIFTEventTimer = (IFTEventTimer) getIntent().getSerializableExtra("INTENT_EVENT");
        if (mIFTEventTimer != null) {
            mTriggerTime = mIFTEventTimer.eventTimeSet().getTimer_set().getTimer().getTime();
            mTriggerWeeks = mIFTEventTimer.eventTimeSet().getTimer_set().getTimer().getWeekdays();
            if (BLFamilySwitchHelper.familyInfo().getExtendInfo() != null) {
                if (BLLinkageDataManger.getInstance().getDSTTime(mTriggerTime) != null) {
                    mTriggerTime = BLLinkageDataManger.getInstance().getDSTTime(mTriggerTime);
                }
            }
        }
    }

    /**
     * The hour range is 0–23 and the minute range is 0–59. The default of 8:00 is overwritten
     * straight away by initView.
     */
    private void initPickerView() {
        mHPicker.setMaxValue(23);
        mHPicker.setMinValue(0);
        mHPicker.setValue(8);
        mHPicker.setHintText(BLMultiResourceFactory.text(R.string.linkage_set_time_h));
        mMPicker.setMaxValue(59);
        mMPicker.setMinValue(0);
        mMPicker.setValue(0);
        mMPicker.setHintText(BLMultiResourceFactory.text(R.string.linkage_set_time_m));
    }

    /**
     * mTriggerTime must already be loaded. For example, a preset time of tiggerTime(8, 0) sets the
     * pickers to 8 and 0, and the repeat label joins the weekday names with spaces.
     */
    private void initView() {
        int[] array = LinkageTimeUnit.timeYTDHMSSpilt(mTriggerTime);
        mHPicker.setValue(array[0]);
        mMPicker.setValue(array[1]);
        mSivRepeat.setValue(LinkageTimeUnit.weeksString(mTriggerWeeks, " "));
    }

    private void saveEventTime() {

        //保存的
        if (mIFTEventTimer == null) {
            // A new timer gets the whole nested chain (IFTEventTimer, EventTimeSet,
            // IFTEventTimerDetail, TimeInfo), so the getter calls below do not reach a null link.
            IFTEventTimerDetail eventTimerDetail = new IFTEventTimerDetail();
            eventTimerDetail.setTimer(new IFTEventTimerDetail.TimeInfo());
            IFTEventTimer.EventTimeSet timeSet = new IFTEventTimer.EventTimeSet();
            timeSet.setTimer_set(eventTimerDetail);
            mIFTEventTimer = new IFTEventTimer();
            mIFTEventTimer.setEventTimeSet(timeSet);
        }
        // The time is rebuilt from the pickers, so only the values shown when save is tapped are
        // kept.
        mTriggerTime = LinkageTimeUnit.tiggerTime(mHPicker.getValue(), mMPicker.getValue());
        IFTEventTimer.EventTimeSet timeSet = mIFTEventTimer.eventTimeSet();
        // Type 2 is written on every save. The weekdays, time, time-zone offset and zone ID
        // overwrite whatever an edited event held before.
        timeSet.getTimer_set().setType(2);
        timeSet.getTimer_set().getTimer().setWeekdays(mTriggerWeeks);
        timeSet.getTimer_set().getTimer().setTime(mTriggerTime);
        timeSet.getTimer_set().getTimer().setTimezone(BLDateUtils.getCurrentTimeZoneInt());
        timeSet.getTimer_set().getTimer().setZoneinfo(BLDateUtils.getCurrentTimeZoneID());
        mIFTEventTimer.setEventTimeSet(timeSet);
        Intent intent = new Intent();
        intent.putExtra("INTENT_EVENT", mIFTEventTimer);
        intent.setClass(this, LinkageEditActivity.class);
        startActivity(intent);
        back();
    }

    private void setListener() {
        mSivRepeat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_WEEKS", mTriggerWeeks);
                intent.putExtra("INTENT_ACTION", "ACTION_TRIGGER");
                intent.setClass(LinkageEventTimeSetActivity.this, LinkageWeeksTypeActivity.class);
                // Sends the current weekdays so the picker can start from them; the result comes
                // back with RQ_SELECT_WEEK.
                startActivityForResult(intent, RQ_SELECT_WEEK);
            }
        });

        addRightBtn(R.string.ra_save, getResources().getColor(R.color.theme_titlebar_font_color_default), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                saveEventTime();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves the previous weekdays and label unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == RQ_SELECT_WEEK) {
            mTriggerWeeks = data.getStringExtra("INTENT_WEEKS");
            mSivRepeat.setValue(LinkageTimeUnit.weeksString(mTriggerWeeks, " "));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_linkage_event_time);
        setTitle(BLMultiResourceFactory.text(R.string.linkage_set_time_title));
        setBackBlackVisible();
        // initData must run before initView, which reads mTriggerTime. initPickerView must also
        // run before it, so the loaded values fall inside the picker ranges that have been set.
        initData();
        initPickerView();
        initView();
        setListener();
    }

}
