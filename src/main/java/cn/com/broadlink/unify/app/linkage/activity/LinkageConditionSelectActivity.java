/*
 * Shows five condition kinds as tappable rows (device, device continue, time, weather, weather
 * continue) and opens the matching setup screen for each. Labels come from BLViewInject text keys,
 * and all behaviour sits in setListener, where each row builds its own Intent. The two "continue"
 * rows differ from their plain counterparts only by adding "INTENT_SELECT_KEEPTIME" = true. Every
 * screen is opened with startActivity rather than for a result, so this activity gets nothing back
 * and stays open beneath them.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageConditionSelectActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_title, textKey = R.string.multi_condition_title)
    private TextView     mTVTitle;
    @BLViewInject(id = R.id.ll_device)
    private LinearLayout mLLDevice;
    @BLViewInject(id = R.id.tv_device_title, textKey = R.string.multi_condition_device_title)
    private TextView     mTVDevice;
    @BLViewInject(id = R.id.tv_device_desc, textKey = R.string.multi_condition_device_desc)
    private TextView     mTVDeviceDesc;
    @BLViewInject(id = R.id.ll_device_continue)
    private LinearLayout mLLDeviceContinue;
    @BLViewInject(id = R.id.tv_device_continue_title, textKey = R.string.multi_condition_device_continue_title)
    private TextView     mTVDeviceContinue;
    @BLViewInject(id = R.id.tv_device_continue_desc, textKey = R.string.multi_condition_device_continue_desc)
    private TextView     mTVDeviceContinueDesc;
    @BLViewInject(id = R.id.ll_time)
    private LinearLayout mLLTime;
    @BLViewInject(id = R.id.tv_time_title, textKey = R.string.multi_condition_time_tile)
    private TextView     mTVTime;
    @BLViewInject(id = R.id.tv_time_desc, textKey = R.string.multi_condition_time_desc)
    private TextView     mTVTimeDesc;
    @BLViewInject(id = R.id.ll_weather)
    private LinearLayout mLLWeather;
    @BLViewInject(id = R.id.tv_weather_title, textKey = R.string.multi_condition_weather_title)
    private TextView     mTVWeather;
    @BLViewInject(id = R.id.tv_weather_desc, textKey = R.string.multi_condition_weather_desc)
    private TextView     mTVWeatherDesc;
    @BLViewInject(id = R.id.ll_weather_continue)
    private LinearLayout mLLWeatherContinue;
    @BLViewInject(id = R.id.tv_weather_continue_title, textKey = R.string.multi_condition_weather_continue_title)
    private TextView     mTVWeatherContinue;
    @BLViewInject(id = R.id.tv_weather_continue_desc, textKey = R.string.multi_condition_weather_continue_desc)
    private TextView     mTVWeatherContinueDesc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_select);
        setBackBlackVisible();
        // The title bar background is set to white for this screen.
        setTitleBackgroundColor(getResources().getColor(R.color.white_ffffff));
        setListener();
    }

    private void setListener() {
        // The time row opens LinkageConditionTimeTypeActivity with no extras.
        mLLTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LinkageConditionSelectActivity.this, LinkageConditionTimeTypeActivity.class);
                startActivity(intent);
            }
        });
        // Both weather rows pass "INTENT_ACTION" = "ACTION_CONDITION" to
        // LinkageWeatherTypeActivity; this one omits the keep-time flag, so the target falls back
        // to its own default.
        mLLWeather.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_ACTION", "ACTION_CONDITION");
                intent.setClass(LinkageConditionSelectActivity.this, LinkageWeatherTypeActivity.class);
                startActivity(intent);
            }
        });
        // Same target and action as the weather row, plus "INTENT_SELECT_KEEPTIME" = true.
        mLLWeatherContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_ACTION", "ACTION_CONDITION");
                intent.putExtra("INTENT_SELECT_KEEPTIME", true);
                intent.setClass(LinkageConditionSelectActivity.this, LinkageWeatherTypeActivity.class);
                startActivity(intent);
            }
        });
        // Both device rows open LinkageSelectDeviceActivity with ConstantsLinkage.Type.CONDITION
        // as "INTENT_TYPE".
        mLLDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageConditionSelectActivity.this, LinkageSelectDeviceActivity.class);
                intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.CONDITION);
                startActivity(intent);
            }
        });
        // Differs from the device row only by the keep-time flag.
        mLLDeviceContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageConditionSelectActivity.this, LinkageSelectDeviceActivity.class);
                intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.CONDITION);
                intent.putExtra("INTENT_SELECT_KEEPTIME", true);
                startActivity(intent);
            }
        });
    }
}
