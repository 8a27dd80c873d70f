/*
 * Shows the menu of trigger kinds for a linkage and opens the next screen for the row the user
 * taps. The text views only receive localized labels through @BLViewInject. The six tappable
 * layouts get their handlers in setListener, which onCreate calls last. Each handler builds an
 * Intent and starts the next activity without waiting for a result. Each "continue" row differs
 * from its plain weather or device row only in sending INTENT_SELECT_KEEPTIME as true.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageEventSelectActivity extends TitleActivity {

    /**
     * The text-view fields below only carry injected label and description text; no code in this
     * class reads or changes them after injection.
     */
    @BLViewInject(id = R.id.tv_device, textKey = R.string.linkage_select_trigger_device)
    private TextView mTVDevice;

    @BLViewInject(id = R.id.tv_device_continue, textKey = R.string.linkage_select_trigger_state)
    private TextView mTVDeviceContinue;

    @BLViewInject(id = R.id.tv_weather, textKey = R.string.linkage_select_trigger_weather)
    private TextView mTVWeather;

    @BLViewInject(id = R.id.tv_weather_continue, textKey = R.string.linkage_select_trigger_weather_climate)
    private TextView mTVWeatherContinue;

    @BLViewInject(id = R.id.tv_device_desc, textKey = R.string.linkage_select_trigger_device_desc)
    private TextView mTVDeviceDesc;

    @BLViewInject(id = R.id.tv_device_continue_desc, textKey = R.string.linkage_select_trigger_state_desc)
    private TextView mTVDeviceContinueDesc;


    @BLViewInject(id = R.id.tv_time, textKey = R.string.linkage_select_trigger_time)
    private TextView mTVTime;

    @BLViewInject(id = R.id.tv_time_desc, textKey = R.string.linkage_select_trigger_time_desc)
    private TextView mTVTimeDesc;


    @BLViewInject(id = R.id.tv_weather_desc, textKey = R.string.linkage_select_trigger_weather_desc)
    private TextView mTVWeatherDesc;

    @BLViewInject(id = R.id.tv_weather_continue_desc, textKey = R.string.linkage_select_trigger_weather_climate_desc)
    private TextView mTVWeatherContinueDesc;

    @BLViewInject(id = R.id.tv_loop_event, textKey = R.string.linkage_select_trigger_loop_event)
    private TextView mTVLoopEvent;

    @BLViewInject(id = R.id.tv_loop_event_desc, textKey = R.string.linkage_select_trigger_loop_event_desc)
    private TextView mTVLoopEventDesc;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.linkage_select_trigger_title)
    private TextView mTVTitle;

    /**
     * The layout fields below are the tap targets wired up in setListener; each one opens a
     * different trigger screen.
     */
    @BLViewInject(id = R.id.ll_time)
    private LinearLayout mLLTime;

    @BLViewInject(id = R.id.ll_weather)
    private LinearLayout mLLWeather;

    @BLViewInject(id = R.id.ll_weather_continue)
    private LinearLayout mLLWeatherContinue;

    @BLViewInject(id = R.id.ll_device)
    private LinearLayout mLLDevice;

    @BLViewInject(id = R.id.ll_device_continue)
    private LinearLayout mLLDeviceContinue;

    @BLViewInject(id = R.id.layout_group_loop_event)
    private LinearLayout mGroupLoopEvent;

    /**
     * Each row starts its target activity with startActivity rather than for a result, so this
     * menu stays underneath and gets nothing back.
     */
    private void setListener() {
        // The time row sends no extras; LinkageEventTimeTypeActivity supplies its own preset times
        // and weekdays for the screens after it.
        mLLTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                intent.setClass(LinkageEventSelectActivity.this, LinkageEventTimeTypeActivity.class);
                startActivity(intent);
            }
        });

        mLLWeather.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // "ACTION_TRIGGER" tells the weather type screen that it is choosing a trigger; no
                // keep-time flag is sent for this row.
                intent.putExtra("INTENT_ACTION", "ACTION_TRIGGER");
                intent.setClass(LinkageEventSelectActivity.this, LinkageWeatherTypeActivity.class);
                startActivity(intent);
            }
        });

        // This row sends the same extras as the plain weather row, plus INTENT_SELECT_KEEPTIME set
        // to true.
        mLLWeatherContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_ACTION", "ACTION_TRIGGER");
                intent.putExtra("INTENT_SELECT_KEEPTIME", true);
                intent.setClass(LinkageEventSelectActivity.this, LinkageWeatherTypeActivity.class);
                startActivity(intent);
            }
        });

        mLLDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Both device rows mark the selection as an event with ConstantsLinkage.Type.EVENT
                // under INTENT_TYPE.
                Intent intent = new Intent(LinkageEventSelectActivity.this, LinkageSelectDeviceActivity.class);
                intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.EVENT);
                startActivity(intent);
            }
        });

        mLLDeviceContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(LinkageEventSelectActivity.this, LinkageSelectDeviceActivity.class);
                intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.EVENT);
                // The keep-time flag is the only extra that separates this row from the plain
                // device row above.
                intent.putExtra("INTENT_SELECT_KEEPTIME", true);
                startActivity(intent);
            }
        });

        mGroupLoopEvent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The loop-event screen is opened with no extras.
                Intent intent = new Intent(LinkageEventSelectActivity.this, LinkageLoopEventActivity.class);
                startActivity(intent);
            }
        });


    }


    /**
     * setListener runs after setContentView and the title-bar setup because it calls
     * setOnClickListener on the injected layout fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_linkage_select_trigger);
        setBackBlackVisible();
        setTitleBackgroundColor(getResources().getColor(R.color.theme_titlebar_bg_color_default));
        setListener();
    }


}
