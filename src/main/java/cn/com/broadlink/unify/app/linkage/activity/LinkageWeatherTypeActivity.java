/*
 * Shows a menu of three weather kinds: weather, temperature and humidity. Each tap opens the
 * matching setting screen and forwards the INTENT_ACTION and INTENT_SELECT_KEEPTIME extras this
 * screen received. The mode and keep-time requirement therefore pass through unchanged to
 * LinkageWeatherTempSetActivity and its siblings. No event extra is forwarded, so those screens
 * always start with a new event.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageWeatherTypeActivity extends TitleActivity {

    @BLViewInject(
            id = R.id.siv_weather,
            textKey = R.string.home_widget_weather)
    private BLSingleItemView mSivWeather;

    @BLViewInject(
            id = R.id.siv_temp,
            textKey = R.string.home_widget_temperature)
    private BLSingleItemView mSivTemp;

    @BLViewInject(
            id = R.id.siv_humidity,
            textKey = R.string.home_widget_humidity)
    private BLSingleItemView mSivHumidity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_weather_type);
        setTitle(R.string.linkage_weather_type);
        this.setBackBlackVisible();
        setListener();
    }

    private void setListener() {
        mSivWeather.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                selectWeathActivity(LinkageWeatherWeatherSetActivity.class);
            }
        });

        mSivTemp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                selectWeathActivity(LinkageWeatherTempSetActivity.class);
            }
        });

        mSivHumidity.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                selectWeathActivity(LinkageWeatherHumiditySetActivity.class);
            }
        });
    }

    /**
     * Copies only the two mode extras. A missing INTENT_SELECT_KEEPTIME is forwarded as false, and
     * this screen stays on the back stack.
     */
    public void selectWeathActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_ACTION", getIntent().getStringExtra("INTENT_ACTION"));
        intent.putExtra("INTENT_SELECT_KEEPTIME",
                getIntent().getBooleanExtra("INTENT_SELECT_KEEPTIME", false));
        intent.setClass(this, cls);
        startActivity(intent);
    }
}
