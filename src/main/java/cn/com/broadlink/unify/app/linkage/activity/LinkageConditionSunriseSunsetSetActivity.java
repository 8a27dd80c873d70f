/*
 * Lets the user set a sunrise or sunset condition with a location and passes it on to
 * LinkageEditActivity. Location handling comes from LinkageWeatherCitySetActivity. This class
 * overrides its hooks to switch saving on and off, supply tip texts and give no default location,
 * and it reads the chosen place through getIFTLocate when saving. The sun state lives in
 * mTriggerKey as 1 or 2: it is taken from "INTENT_TRIGGER" or an edited condition, changed through
 * a two-item list alert, and shown in mSivSun. Save starts disabled and turns on only when
 * onSupportWeather(true) arrives.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventWeather;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTLocate;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageConditionSunriseSunsetSetActivity extends LinkageWeatherCitySetActivity {

    @BLViewInject(id = R.id.siv_condition_sun_type, textKey = R.string.multi_condition_sun_setting)
    private BLSingleItemView mSivSun;
    private Button           mBtnSave;
    // 1 = sunrise, 2 = sunset
    private int              mTriggerKey = 1;
    private IFTEventWeather  mEventWeather;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_sun_type);
        setTitle(R.string.multi_condition_sun_title);
        initData();
        setListener();
        initSunView();
    }

    private void initData() {
        // Falls back to 1 (sunrise) when the extra is absent.
        mTriggerKey = getIntent().getIntExtra("INTENT_TRIGGER", 1);
        // A condition being edited keeps its stored sun state.
        mEventWeather = (IFTEventWeather) getIntent().getSerializableExtra("INTENT_CONDITION");
        if (mEventWeather != null) {
            // The stored value is cast to int, e.g. a stored 2 selects sunset.
            mTriggerKey = (int) mEventWeather.getRef_value();
        }
    }

    /**
     * Hands the condition to LinkageEditActivity as the weather conditions do: ikey "sunstate",
     * trend_type 4, the sun state in ref_value and the chosen location.
     */
    private void saveCondition() {
        // Reusing an edited condition keeps its other fields; only the four set below are
        // overwritten.
        if (mEventWeather == null) {
            mEventWeather = new IFTEventWeather();
        }
        mEventWeather.setIkey("sunstate");
        mEventWeather.setTrend_type(4);
        mEventWeather.setRef_value(mTriggerKey);
        mEventWeather.setEventWeatherSet(new IFTEventWeather.EventWeatherSet(getIFTLocate()));
        Intent intent = new Intent();
        intent.putExtra("INTENT_CONDITION", mEventWeather);
        intent.setClass(this, LinkageEditActivity.class);
        // The edit screen is started with the condition and this screen then closes through back()
        // instead of returning a result.
        startActivity(intent);
        back();
    }

    private void initSunView() {
        // A value of 1 shows sunrise; any other value shows sunset.
        mSivSun.setValue(BLMultiResourceFactory.text((mTriggerKey == 1)?R.string.multi_condition_sunrise : R.string
                .multi_condition_sunset));
    }

    private void setListener() {
        mSivSun.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showSunListAlert();
            }
        });
        // mBtnSave is null until this line runs, and onSupportWeather depends on it.
        mBtnSave = addRightBtn(R.string.multi_common_save, getResources().getColorStateList(R.color.selector_save_btn), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                saveCondition();
            }
        });
        // Stays disabled until onSupportWeather(true) enables it.
        mBtnSave.setEnabled(false);
    }

    private void showSunListAlert() {
        String[] items = {BLMultiResourceFactory.text(R.string.multi_condition_sunrise), BLMultiResourceFactory.text(R.string.multi_condition_sunset)};
        BLListAlert.showAlert(this, items, BLMultiResourceFactory.text(R.string.multi_scene_select), new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int position) {
                // Positions follow the items array (0 sets 1, 1 sets 2); any other position keeps
                // the current value, and the label is refreshed in every case.
                switch (position) {
                    case 0:
                        mTriggerKey = 1;
                        break;
                    case 1:
                        mTriggerKey = 2;
                        break;
                    default:
                        break;
                }
                initSunView();
            }
        });
    }

    @Override
    public void onSupportWeather(boolean support) {
        if(support) {
            mBtnSave.setEnabled(true);
        } else {
            mBtnSave.setEnabled(false);
        }
    }

    @Override
    public String emptyTip() {
        // The tip is formatted with the localized name of the current sun state.
        return BLMultiResourceFactory.text(R.string.multi_condition_mono_unselect_tip, BLMultiResourceFactory.text((mTriggerKey == 1)?R.string.multi_condition_sunrise : R.string.multi_condition_sunset));
    }

    @Override
    public String networkErrorTip() {
        return BLMultiResourceFactory.text(R.string.multi_condition_mono_save_error_tip, BLMultiResourceFactory.text((mTriggerKey == 1)?R.string.multi_condition_sunrise : R.string.multi_condition_sunset));
    }

    @Override
    public IFTLocate defaultLocate() {
        return null;
    }

}
