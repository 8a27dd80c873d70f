/*
 * Offers preset time-condition types and opens the matching setup screen for the chosen one. The
 * period-based entries start LinkageConditionTimePeriodSetActivity with an INTENT_TIME period
 * string and an INTENT_WEEKS digit string, built here. The sun entries start
 * LinkageConditionSunriseSunsetSetActivity with an INTENT_TRIGGER number instead. This screen
 * stays on the back stack while the chosen screen runs.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * 条件时间时间类型
 */
public class LinkageConditionTimeTypeActivity extends TitleActivity {

    @BLViewInject(id = R.id.sivEverdayBefore, textKey = R.string.linkage_everyday_before)
    private BLSingleItemView mSivEverdayBefore;
    @BLViewInject(id = R.id.sivEverdayAfter, textKey = R.string.linkage_everyday_after)
    private BLSingleItemView mSivEverdayAfter;
    @BLViewInject(id = R.id.sivSaturday, textKey = R.string.linkage_saturday)
    private BLSingleItemView mSivSaturday;
    @BLViewInject(id = R.id.sivSunset, textKey = R.string.linkage_sunset)
    private BLSingleItemView mSivSunset;
    @BLViewInject(id = R.id.sivSunrise, textKey = R.string.linkage_sunrise)
    private BLSingleItemView mSivSunrise;
    @BLViewInject(id = R.id.sivWeekend, textKey = R.string.linkage_weekend)
    private BLSingleItemView mSivWeekend;
    @BLViewInject(id = R.id.sivWeekday, textKey = R.string.linkage_weekday)
    private BLSingleItemView mSivWeekday;
    @BLViewInject(id = R.id.sivCustomize, textKey = R.string.linkage_custom)
    private BLSingleItemView mSivCustomize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.linkage_time);
        setContentView(R.layout.activity_linkage_condition_time_type);
        setBackBlackVisible();
        // setListener wires each row to its own launch of the next screen.
        setListener();
    }

    /**
     * Each entry opens the period screen with a preset period and weeks string. The weekday entry
     * passes "12345", the weekend entry "67" and the daily entries "1234567". The sun entries open
     * the sunrise/sunset screen.
     */
    private void setListener() {
        mSivEverdayBefore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // The period ends at the current minute, so a tap at 14:35 sends
                // "00:00:00-14:35:00".
                intent.putExtra("INTENT_TIME", "00:00:00-" + BLDateUtils.getCurrentDate("HH:mm") + ":00");
                intent.putExtra("INTENT_WEEKS", "1234567");
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionTimePeriodSetActivity.class);
                startActivity(intent);
            }
        });
        mSivEverdayAfter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // The period starts at the current minute, so a tap at 14:35 sends
                // "14:35:00-24:00:00".
                intent.putExtra("INTENT_TIME", BLDateUtils.getCurrentDate("HH:mm") + ":00-24:00:00");
                intent.putExtra("INTENT_WEEKS", "1234567");
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionTimePeriodSetActivity.class);
                startActivity(intent);
            }
        });
        mSivWeekend.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // This is the exact all-day string, so the period screen opens with the all-day
                // row selected and the time rows hidden.
                intent.putExtra("INTENT_TIME", "00:00:00-24:00:00");
                intent.putExtra("INTENT_WEEKS", "67");
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionTimePeriodSetActivity.class);
                startActivity(intent);
            }
        });
        mSivWeekday.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // This entry sends the same all-day period as the weekend entry; only the weekday
                // digits differ.
                intent.putExtra("INTENT_TIME", "00:00:00-24:00:00");
                intent.putExtra("INTENT_WEEKS", "12345");
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionTimePeriodSetActivity.class);
                startActivity(intent);
            }
        });
        mSivSaturday.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // This matches the period screen's default specified period, 09:00 to 24:00,
                // limited to day "6".
                intent.putExtra("INTENT_TIME", "09:00:00-24:00:00");
                intent.putExtra("INTENT_WEEKS", "6");
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionTimePeriodSetActivity.class);
                startActivity(intent);
            }
        });
        mSivCustomize.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // No INTENT_TIME is sent, so the period screen starts with a null period: the
                // specified-period body is shown with empty times, and save stays disabled until
                // both ends are picked.
                intent.putExtra("INTENT_WEEKS", "1234567");
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionTimePeriodSetActivity.class);
                startActivity(intent);
            }
        });
        mSivSunrise.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // 1 for sunrise and 2 for sunset, as the sun screen reads INTENT_TRIGGER.
                intent.putExtra("INTENT_TRIGGER", 1);
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionSunriseSunsetSetActivity.class);
                startActivity(intent);
            }
        });
        mSivSunset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // Like the sunrise entry, this opens the sunrise/sunset screen, differing only in
                // the trigger value.
                intent.putExtra("INTENT_TRIGGER", 2);
                intent.setClass(LinkageConditionTimeTypeActivity.this, LinkageConditionSunriseSunsetSetActivity.class);
                startActivity(intent);
            }
        });
    }

}
