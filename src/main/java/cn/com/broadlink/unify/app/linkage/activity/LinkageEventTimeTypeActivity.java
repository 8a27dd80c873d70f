/*
 * Offers preset time triggers and opens the right setting screen with starting values in the
 * Intent; nothing is returned. Every day and work days both start at 8:00, with weekdays "1234567"
 * and "12345". Custom starts at the current time on every day. Sunrise and sunset go to
 * LinkageEventSunriseSunsetSetActivity with INTENT_TRIGGER set to 1 or 2.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.unit.LinkageTimeUnit;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.Calendar;

public class LinkageEventTimeTypeActivity extends TitleActivity {

    @BLViewInject(id = R.id.siv_everday, textKey = R.string.common_everyday)
    private BLSingleItemView mSivEverday;

    @BLViewInject(id = R.id.siv_work_day, textKey = R.string.common_work_day)
    private BLSingleItemView mSivWorkDay;

    @BLViewInject(id = R.id.siv_customize, textKey = R.string.common_custom)
    private BLSingleItemView mSivCustomize;

    @BLViewInject(id = R.id.siv_sunrise, textKey = R.string.linkage_time_type_sunrise)
    private BLSingleItemView mSivSunrise;

    @BLViewInject(id = R.id.siv_sunset, textKey = R.string.linkage_time_type_sunset)
    private BLSingleItemView mSivSunset;

    /**
     * @Description 设置点击事件
     */
    private void setListener() {
        mSivEverday.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Every-day preset: 8:00, formatted by tiggerTime, with all seven weekday digits.
                Intent intent = new Intent();
                intent.putExtra("INTENT_TIME", LinkageTimeUnit.tiggerTime(8, 0));
                intent.putExtra("INTENT_WEEKS", "1234567");
                intent.setClass(LinkageEventTimeTypeActivity.this, LinkageEventTimeSetActivity.class);
                startActivity(intent);
            }
        });

        mSivWorkDay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Work-day preset: the same 8:00 start but with weekdays "12345", which the time
                // screen can change.
                Intent intent = new Intent();
                intent.putExtra("INTENT_TIME", LinkageTimeUnit.tiggerTime(8, 0));
                intent.putExtra("INTENT_WEEKS", "12345");
                intent.setClass(LinkageEventTimeTypeActivity.this, LinkageEventTimeSetActivity.class);
                startActivity(intent);
            }
        });

        mSivCustomize.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The custom row starts from the device's current hour (24-hour HOUR_OF_DAY) and
                // minute on every day. For example, 14:35 now gives tiggerTime(14, 35).
                Intent intent = new Intent();
                Calendar calendar = Calendar.getInstance();
                intent.putExtra("INTENT_TIME", LinkageTimeUnit.tiggerTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                intent.putExtra("INTENT_WEEKS", "1234567");
                intent.setClass(LinkageEventTimeTypeActivity.this, LinkageEventTimeSetActivity.class);
                startActivity(intent);

            }
        });

        mSivSunrise.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // 1 selects sunrise on the sun screen, which shows any value other than 1 as
                // sunset.
                Intent intent = new Intent();
                intent.putExtra("INTENT_TRIGGER", 1/*日出*/);
                intent.setClass(LinkageEventTimeTypeActivity.this, LinkageEventSunriseSunsetSetActivity.class);
                startActivity(intent);
            }
        });

        mSivSunset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_TRIGGER", 2/*日落*/);
                intent.setClass(LinkageEventTimeTypeActivity.this, LinkageEventSunriseSunsetSetActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set before setContentView; the title bar is assumed to come from the
        // TitleActivity base.
        setTitle(R.string.linkage_select_trigger_time);
        setContentView(R.layout.ac_linkage_event_time_type);
        setBackBlackVisible();
        setListener();
    }
}
