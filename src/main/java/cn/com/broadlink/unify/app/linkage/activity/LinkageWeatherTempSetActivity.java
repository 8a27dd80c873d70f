/*
 * Lets the user pick a temperature threshold and trend for a weather linkage, as either a trigger
 * or a condition, and passes the result to LinkageEditActivity. onCreate runs initData, which
 * reads the intent and splits any stored value into whole degrees and tenths. It then runs
 * initPickerView, which positions the pickers, and setListener, which keeps the shared fields
 * mTrendValue, mTempValue and mTempPointValue in step with them. Saving either goes through
 * LinkageKeepTimeSetActivity and resumes in onActivityResult, or calls saveEventWeather directly.
 * saveEventWeather rebuilds the IFTEventWeather with the inherited getIFTLocate location.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventWeather;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTLocate;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;

public class LinkageWeatherTempSetActivity extends LinkageWeatherCitySetActivity {
    private static final String TAG = "LinkageWeatherTempSetActivity";

    @BLViewInject(
            id = R.id.trendPicker)
    private NumberPickerView mTrendPicker;
    @BLViewInject(
            id = R.id.valuePicker)
    private NumberPickerView mValuePicker;
    @BLViewInject(
            id = R.id.valuePointPicker)
    private NumberPickerView mValuePointPicker;

    @BLViewInject(
            id = R.id.pointView)
    private View             mPointView;

    @BLViewInject(
            id = R.id.temp_tip,
            textKey = R.string.collection_range)
    private TextView         mTempTip;

    /**
     * Only the exact value ACTION_TRIGGER counts as trigger mode. initData replaces this default
     * with the intent's INTENT_ACTION and may then override it.
     */
    private String                  mAction             = "ACTION_TRIGGER";
    private IFTEventWeather mIftWeather;

    /**
     * Set from an existing event or returned by LinkageKeepTimeSetActivity. Any value above zero
     * sends the save button through the keep-time screen.
     */
    private int             mKeepTime           = 0;

    /**
     * In Celsius mode this holds the signed whole-degree part. In Fahrenheit mode it holds the
     * full Celsius value converted from the picked Fahrenheit degree.
     */
    private float           mTempValue          = 26;
    /**
     * Tenths of a degree from 0 to 0.9, always stored unsigned. saveEventWeather applies the sign
     * of mTempValue to it.
     */
    private float           mTempPointValue     = 0;

    /**
     * Trend code is 0 or 1 in trigger mode and 2 or 3 in condition mode, matching trend picker
     * index 0 or 1.
     */
    private int             mTrendValue         = 1;

    private static final int REQ_KEEPTIME       = 100;
    private boolean                             mNeedSelectKeepTime = false;

    private Button                              mBtnSave;

    /**
     * The Celsius range -50 to 80 gives 131 picker entries. The Fahrenheit range -58 to 176 gives
     * 235 entries and covers the same span.
     */
    private static final int MAX_TEMP = 80;
    private static final int MIN_TEMP = -50;

    private static final int MAX_TEMP_F = 176;
    private static final int MIN_TEMP_F = -58;

    private void initData() {
        mAction = this.getIntent().getStringExtra("INTENT_ACTION");
        mNeedSelectKeepTime = this.getIntent().getBooleanExtra("INTENT_SELECT_KEEPTIME", false);
        mIftWeather = (IFTEventWeather) this.getIntent().getSerializableExtra("INTENT_EVENT");
        // An INTENT_EVENT extra forces trigger mode, and otherwise an INTENT_CONDITION extra
        // forces condition mode. With neither extra, the passed INTENT_ACTION stays.
        if (mIftWeather == null) {
            mIftWeather = (IFTEventWeather) this.getIntent().getSerializableExtra(
                    "INTENT_CONDITION");
            if (mIftWeather != null) {
                mAction = "INTENT_CONDITION";
            }
        } else {
            mAction = "ACTION_TRIGGER";
        }
        // A new condition defaults to trend 3, which is picker index 1.
        if (!isTrigger()) {
            mTrendValue = 3;
        }
        if (mIftWeather != null) {
            float value = mIftWeather.getRef_value();
            if (APPUserSetting.info().tempUnitIsC()) {
                // BigDecimal of the float's string avoids binary noise. For -12.3, intValue is -12
                // and the tenths are 0.3. For -0.5, copySign keeps -0.0 as the whole part, so the
                // sign survives for saveEventWeather to restore -0.5.
                BigDecimal b1 = new BigDecimal(Float.toString(value));
                mTempValue = Math.copySign(b1.intValue(), value);
                BigDecimal b2 = new BigDecimal(Float.toString(mTempValue));
                mTempPointValue = Math.abs(b1.subtract(b2).floatValue());

            } else {
                // The stored value is treated as Celsius here, and initPickerView converts it for
                // display.
                mTempValue = value;
            }
            mKeepTime = mIftWeather.getKeeptime();
            mTrendValue = mIftWeather.getTrend_type();
        }
    }

    private void initPickerView() {
        String[] values;
        if (isTrigger()) {
            values = new String[] {BLMultiResourceFactory.text(R.string.linkage_leave_above),
                    BLMultiResourceFactory.text(R.string.linkage_be_above)};
        } else {
            values = new String[] {BLMultiResourceFactory.text(R.string.linkage_leave_less_than),
                    BLMultiResourceFactory.text(R.string.linkage_less_than)};
        }

        mTrendPicker.setDisplayedValues(values);
        mTrendPicker.setMaxValue(1);
        mTrendPicker.setMinValue(0);
        // Index 0 stands for trend 0 in trigger mode or trend 2 in condition mode, and every other
        // trend selects index 1.
        mTrendPicker.setValue((isTrigger() ? mTrendValue == 0
                : mTrendValue == 2) ? 0 : 1);

        boolean isC = APPUserSetting.info().tempUnitIsC();

        mValuePicker.setDisplayedValues(initTempValue());
        if (isC) {
            mValuePicker.setMaxValue(130);
            mValuePicker.setMinValue(0);
            // The index is the offset from -50, so 26 gives 76 and -12 gives 38, which displays as
            // "-12". -0.0 gives 50, which displays as "0".
            int tempValueIndex = (int) Math.ceil(mTempValue - MIN_TEMP);
            mValuePicker.setValue(tempValueIndex);
			mPointView.setVisibility(View.VISIBLE);
			mValuePointPicker.setVisibility(View.VISIBLE);
            mValuePointPicker.setDisplayedValues(initTempPointValue());
            mValuePointPicker.setMinValue(0);
            mValuePointPicker.setMaxValue(9);
            // 0.3 gives index 3.
            int pointIndex = (int) (mTempPointValue * 10);
            mValuePointPicker.setValue(pointIndex);
            mValuePointPicker.setHintText(BLMultiResourceFactory.text(R.string.global_degrees_centigrade_));
        } else {
            mValuePicker.setMaxValue(234);
            mValuePicker.setMinValue(0);
			// A new event at the default 26 °C is moved to 26.1 before conversion. That is about
			// 78.98 °F, giving index ceil(136.98) = 137, shown as 79.
			if (mIftWeather == null && mTempValue == 26.0f) {
				mTempValue = 26.1f;
			}
            int tempValueIndex = (int) Math.ceil(getFTemp(mTempValue) - MIN_TEMP_F);
			mValuePicker.setValue(tempValueIndex);
            mValuePicker.setHintText(BLMultiResourceFactory.text(R.string.global_degrees_fahrenheit_f));
        }
    }

    private String[] initTempPointValue() {
        String[] pointValues = new String[10];
        for (int i = 0; i < pointValues.length; i++) {
            pointValues[i] = String.valueOf(i);
        }
        return pointValues;
    }

    private String[] initTempValue() {
        boolean isC = APPUserSetting.info().tempUnitIsC();

        int maxTemp = isC ?  MAX_TEMP : MAX_TEMP_F;
        int minTemp = isC ? MIN_TEMP : MIN_TEMP_F;

        // Each whole degree from minTemp to maxTemp inclusive gets one entry, and entry i -
        // minTemp holds degree i.
        String[] values = new String[maxTemp - minTemp + 1];

        for (int i = minTemp; i <= maxTemp; i++) {
            values[i - minTemp] = String.valueOf(i);
        }
        return values;
    }

    private boolean isTrigger() {
        return mAction.equals("ACTION_TRIGGER");
    }

    private void saveEventWeather() {
        // The extra key mirrors the mode, so LinkageEditActivity receives the event under the same
        // key this screen was opened with.
        String key = "ACTION_TRIGGER".equals(mAction) ? "INTENT_EVENT"
                : "INTENT_CONDITION";
        if (mIftWeather == null) {
            mIftWeather = new IFTEventWeather();
        }
        mIftWeather.setIkey("temp");
        mIftWeather.setTrend_type(mTrendValue);

        // Adding the parts as decimals gives exact sums such as 26 + 0.3 = 26.3 before the result
        // goes back to float.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(mTempValue));
        BigDecimal bigDecimalPoint = new BigDecimal(String.valueOf(mTempPointValue));

        // copySign also sees -0.0 as negative, so a whole part of -0.0 with tenths 0.5 saves -0.5.
        if (Math.copySign(1f, mTempValue) < 0) {
            mIftWeather.setRef_value(bigDecimal.subtract(bigDecimalPoint).floatValue());
        } else {
            mIftWeather.setRef_value(bigDecimal.add(bigDecimalPoint).floatValue());
        }

        mIftWeather.setKeeptime(mKeepTime);

        mIftWeather.setEventWeatherSet(new IFTEventWeather.EventWeatherSet(getIFTLocate()));

        BLLogUtils.i(TAG, "Weather event Json -> " + JSON.toJSONString(mIftWeather));

        Intent intent = new Intent();
        intent.putExtra(key, mIftWeather);
        intent.setClass(this, LinkageEditActivity.class);
        startActivity(intent);
        // This screen closes after LinkageEditActivity is started, so going back does not return
        // here.
        back();
    }

    private void setListener() {
        mTrendPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (isTrigger()) {
                    mTrendValue = newVal == 0 ? 0 : 1;
                } else {
                    mTrendValue = newVal == 0 ? 2 : 3;
                }
            }
        });
        mValuePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                boolean isC = APPUserSetting.info().tempUnitIsC();
                // In Fahrenheit mode the index is turned back into Celsius. Index 137 is 79 °F,
                // which gives (79 - 32) * 5 / 9 ≈ 26.11 °C.
                mTempValue = isC ? newVal + MIN_TEMP : getCTemp(newVal + MIN_TEMP_F);
                BLLogUtils.i(TAG, "Weather Select Temp:" + mTempValue);
            }
        });
        mValuePointPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Index 7 becomes 0.7.
                mTempPointValue = (float) newVal / 10;
                BLLogUtils.i(TAG, "Weather point Select Temp:" + mTempPointValue);
            }
        });
        mBtnSave = addRightBtn(R.string.user_save, getResources().getColorStateList(R.color.white),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // The keep-time screen is required when the caller asked for it or when
                        // the event already has a keep time.
                        if (mNeedSelectKeepTime || mKeepTime > 0) {
                            Intent intent = new Intent();
                            intent.putExtra("INTENT_KEEPTIME", mKeepTime);
                            intent.setClass(LinkageWeatherTempSetActivity.this, LinkageKeepTimeSetActivity.class);
                            startActivityForResult(intent, REQ_KEEPTIME);
                        } else {
                            saveEventWeather();
                        }
                    }
                });

    }

    /**
     * Converts Fahrenheit to Celsius, so 212 gives 100. getFTemp is its inverse.
     */
    private float getCTemp(float temp) {

        return (temp - 32f) * 5f / 9f;

    }

    private float getFTemp(float temp) {

        return temp * 9f / 5f  + 32f;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_KEEPTIME) {
                // Only an OK result saves the event. A cancelled keep-time screen leaves this one
                // open with nothing saved.
                mKeepTime = data.getIntExtra("INTENT_KEEPTIME", 0);
                saveEventWeather();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_weather_temp);
        setTitle(R.string.linkage_weather_temperature);
        // initData must run first because initPickerView reads the mode, trend and temperature it
        // sets. setListener also creates mBtnSave.
        initData();
        initPickerView();
        setListener();
    }

    @Override
    public String emptyTip() {
        return BLMultiResourceFactory.text(R.string.linkage_emptyTip, BLMultiResourceFactory.text(R.string.home_widget_temperature));
    }

    @Override
    public String networkErrorTip() {
        return BLMultiResourceFactory.text(R.string.linkage_networkErrorTip, BLMultiResourceFactory.text(R.string.home_widget_temperature));
    }

    @Override
    public IFTLocate defaultLocate() {
        // An edited event reuses its saved location, while a new one returns null and leaves the
        // choice to the parent class.
        if (mIftWeather != null) {
            return mIftWeather.eventWeatherSet().getLocate();
        }
        return null;
    }

    @Override
    public void onSupportWeather(boolean isSupport) {
        // Saving is allowed only while the chosen location supports weather.
        mBtnSave.setEnabled(isSupport);
    }

}
