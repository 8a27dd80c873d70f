/*
 * Screen that sets a humidity weather rule, either as a trigger or as a condition, on top of the
 * city-selection base screen. initData reads an existing rule from the intent, and two pickers
 * then edit the trend and a 0–100 value. The save button is enabled only while the base screen
 * reports the location as supported. Saving may first go through a keep-time screen, then builds
 * the rule with the checked location and opens LinkageEditActivity.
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
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventWeather;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTLocate;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

public class LinkageWeatherHumiditySetActivity extends LinkageWeatherCitySetActivity {

    private static final int REQ_KEEPTIME = 100;
    private static final int STEP = 1;
    @BLViewInject(id = R.id.tv_hum_tip, textKey = 2131952184)
    private TextView mTvHumTip;

    @BLViewInject(id = R.id.value_picker)
    private NumberPickerView mValuePicker;
    @BLViewInject(id = R.id.trend_picker)
    private NumberPickerView mTrendPicker;

    private IFTEventWeather mIftWeather;
    private String          mAction    = "ACTION_TRIGGER";
    /**
     * Zero means no keep time has been set; a positive value sends saving through the keep-time
     * screen.
     */
    private int  mKeepTime = 0;
    private int  mHumValue = 50;
    /**
     * Trend codes are 0 and 1 for a trigger and 2 and 3 for a condition.
     */
    private int  mTrendValue = 0;
    private Button mBtnSave;
    private boolean mNeedSelectKeepTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.linkage_weather_set_activity);
        setTitle(2131952183);
        initData();
        initPickerView();
        setListener();
    }

    private void initData() {
        // The action extra is used only when the intent carries no rule; an event rule forces
        // trigger mode and a condition rule forces condition mode.
        mAction = getIntent().getStringExtra("INTENT_ACTION");
        mNeedSelectKeepTime = getIntent().getBooleanExtra("INTENT_SELECT_KEEPTIME", false);
        mIftWeather = (IFTEventWeather) getIntent().getSerializableExtra("INTENT_EVENT");
        if (mIftWeather == null) {
            mIftWeather = (IFTEventWeather) getIntent().getSerializableExtra("INTENT_CONDITION");
            if (mIftWeather != null) {
                mAction = "INTENT_CONDITION";
            }
        } else {
            mAction = "ACTION_TRIGGER";
        }
        // New conditions default to trend 3; this runs before the rule's own values, so an edited
        // rule keeps its stored trend.
        if (!isTrigger()) {
            mTrendValue = 3;
        }
        if (mIftWeather != null) {
            mHumValue = (int) mIftWeather.getRef_value();
            mKeepTime = mIftWeather.getKeeptime();
            mTrendValue = mIftWeather.getTrend_type();
        }
    }


    private boolean isTrigger() {
        return mAction.equals("ACTION_TRIGGER");
    }

    private String[] initHumValue() {
        // Produces the labels "0" to "100", so each picker index equals the humidity value it
        // shows.
        int initValue = 101;

        String[] valueList = new String[initValue];
        for (int i = 0; i < initValue; i++) {
            valueList[i] = String.valueOf(i);
        }
        return valueList;
    }

    private void initPickerView() {

        String[] trendArray;
        if (isTrigger()) {
            trendArray = new String[]{
                    BLMultiResourceFactory.text(2131952169),
                    BLMultiResourceFactory.text(2131952168)
            };
        } else {
            trendArray = new String[]{
                    BLMultiResourceFactory.text(2131952158),
                    BLMultiResourceFactory.text(2131952159)
            };
        }

        mTrendPicker.setDisplayedValues(trendArray);
        mTrendPicker.setMaxValue(trendArray.length - 1);
        mTrendPicker.setMinValue(0);
        // Maps trend codes to picker rows; for example, a new condition has trend 3, which maps to
        // row 1, and choosing row 0 sets trend 2 through the listener below.
        int defIndex = (isTrigger() ? (mTrendValue == 0 ? 0 : 1) : (mTrendValue == 2 ? 0 : 1));
        mTrendPicker.setValue(defIndex);

        mValuePicker.setDisplayedValues(initHumValue());
        mValuePicker.setMaxValue(100);
        mValuePicker.setMinValue(0);
        mValuePicker.setValue(mHumValue);
        mValuePicker.setHintText("%");
    }

    private void setListener() {
        mTrendPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldValue, int newValue) {
                if (isTrigger()) {
                    mTrendValue = newValue == 0 ? 0 : 1;
                } else {
                    mTrendValue = newValue == 0 ? 2 : 3;
                }
            }
        });
        mValuePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldValue, int newValue) {
                mHumValue = newValue;
            }
        });
        mBtnSave = addRightBtn(2131953011, getResources().getColorStateList(2131100744), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Saves directly only when keep time is neither required nor already set; editing
                // a rule with keep time 30 opens the keep-time screen, which starts from 30.
                if (!mNeedSelectKeepTime && mKeepTime <= 0) {
                    saveEventWeather();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_KEEPTIME", mKeepTime);
                    intent.setClass(LinkageWeatherHumiditySetActivity.this, LinkageKeepTimeSetActivity.class);
                    startActivityForResult(intent, REQ_KEEPTIME);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQ_KEEPTIME) {
            mKeepTime = data.getIntExtra("INTENT_KEEPTIME", 0);
            saveEventWeather();
        }
    }

    private void saveEventWeather() {
        // The trigger/condition mode chooses the extra key the editor reads the rule from.
        String action = "ACTION_TRIGGER".equals(mAction) ? "INTENT_EVENT" : "INTENT_CONDITION";
        // An edited rule object is reused, so any fields not set below keep their old values.
        if (mIftWeather == null) {
            mIftWeather = new IFTEventWeather();
        }
        mIftWeather.setIkey("humidity");
        mIftWeather.setTrend_type(mTrendValue);
        mIftWeather.setRef_value(mHumValue);
        mIftWeather.setKeeptime(mKeepTime);
        // The location comes from the base screen's last checked codes, not directly from the rule
        // that was passed in.
        mIftWeather.setEventWeatherSet(new IFTEventWeather.EventWeatherSet(getIFTLocate()));
        BLLogUtils.i("Weather:" + JSON.toJSONString(mIftWeather));
        Intent intent = new Intent();
        intent.putExtra(action, mIftWeather);
        intent.setClass(this, LinkageEditActivity.class);
        startActivity(intent);
        // The editor is started first, then this screen closes.
        back();
    }

    @Override
    public void onSupportWeather(boolean isSupport) {
        // mBtnSave is created in onCreate, before onResume starts the first support check.
        mBtnSave.setEnabled(isSupport);
    }

    @Override
    public IFTLocate defaultLocate() {
        // When editing, the stored rule's location becomes the starting city; a new rule returns
        // null so that the saved or family location is used.
        return mIftWeather != null ? mIftWeather.eventWeatherSet()
                                                .getLocate() : null;
    }

    @Override
    public String emptyTip() {
        // Both tips use the same text key as this screen's title as their format argument.
        return BLMultiResourceFactory.text(2131952181, BLMultiResourceFactory.text(2131952183));
    }

    @Override
    public String networkErrorTip() {
        return BLMultiResourceFactory.text(2131952182, BLMultiResourceFactory.text(2131952183));
    }
}
