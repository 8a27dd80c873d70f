/*
 * Reads everything from the launching intent's extras and loads nothing itself; missing int extras
 * fall back to 0 and a missing name to null. Views are bound through BLViewInject, the two hint
 * labels also taking their text from string keys. The temperature extra is treated as Celsius and
 * converted when the user's setting is not Celsius.
 */
package cn.com.broadlink.unify.app.main.activity.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

/**
 * Weather of the current family's place, as the home page's weather card handed it over: icon,
 * condition, temperature (in the unit the user set) and humidity. Change opens the family address.
 */
public class WeatherInfoActivity extends BaseActivity {

    @BLViewInject(id = R.id.iv_back)
    private ImageView mIVBack;

    @BLViewInject(id = R.id.iv_weather)
    private ImageView mIVWeather;

    @BLViewInject(id = R.id.tv_weather)
    private TextView mTVWeather;

    @BLViewInject(id = R.id.tv_temp)
    private TextView mTVTemp;

    @BLViewInject(id = R.id.tv_temp_hint, textKey = R.string.home_widget_temperature)
    private TextView mTVTempHint;

    @BLViewInject(id = R.id.tv_hum)
    private TextView mTVHum;

    @BLViewInject(id = R.id.tv_hum_hint, textKey = R.string.home_widget_humidity)
    private TextView mTVHumHint;

    @BLViewInject(id = R.id.tv_change)
    private TextView mTVChange;

    @Override
    public int provideLayout() {
        return R.layout.activity_weather_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mIVWeather.setImageResource(intent.getIntExtra("INTENT_WEATHER_ICON", 0));
        mTVWeather.setText(intent.getStringExtra("INTENT_WEATHER_NAME"));
        // Stored in Celsius; integer arithmetic below truncates toward zero.
        int temp = intent.getIntExtra("INTENT_TEMP", 0);
        if (APPUserSetting.info().tempUnitIsC()) {
            mTVTemp.setText(temp + BLMultiResourceFactory.text(R.string.common_me_setting_temperature_unit_c));
        } else {
            // Fahrenheit by integer arithmetic: 25 gives 25*9/5+32 = 45+32 = 77, while 21 gives
            // 189/5 = 37 (truncated) + 32 = 69.
            mTVTemp.setText((temp * 9 / 5 + 32) + BLMultiResourceFactory.text(R.string.common_me_setting_temperature_unit_f));
        }
        // Humidity is shown as a whole percent, e.g. 60 becomes "60%".
        mTVHum.setText(intent.getIntExtra("INTENT_HUM", 0) + "%");

        mIVBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });
        mTVChange.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent addressIntent = new Intent(WeatherInfoActivity.this, FamilyAddressModifyActivity.class);
                // Passes the current family so the address screen edits that family's address.
                addressIntent.putExtra("INTENT_FAMILY", BLFamilySwitchHelper.familyInfo());
                startActivity(addressIntent);
            }
        });
    }
}
