/*
 * Lets the user choose sunrise or sunset as a trigger and sends the result to LinkageEditActivity
 * as an IFTEventWeather that also holds a location. mSunState holds the choice: 1 is sunrise and 2
 * is sunset. It starts from INTENT_TRIGGER, and the ref_value of an INTENT_EVENT replaces it when
 * an existing event is being edited. LinkageWeatherCitySetActivity handles the location and calls
 * back through defaultLocate, onSupportWeather and onCountryFindSuccess. The save button starts
 * disabled and is enabled only when the location lookup has finished and weather is supported.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventWeather;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTLocate;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageEventSunriseSunsetSetActivity extends LinkageWeatherCitySetActivity {

    @BLViewInject(id = R.id.siv_sun, textKey = R.string.sm_device_sun_type)
    private BLSingleItemView mSivSun;

    /**
     * Created in setListener; the two support callbacks at the end of the class enable or disable
     * it.
     */
    private Button mBtnSave;

    /**
     * The view and tip texts test only for 1, so any other value is shown as sunset.
     */
    private int mSunState = 1 /*日出*/;

    private IFTEventWeather mEventWeather;

    /**
     * Set by onCountryFindSuccess. Together with mWeatherSupport it decides whether saving is
     * allowed.
     */
    private boolean mLocationInitFinish;

    private boolean mWeatherSupport;


    /**
     * When editing, the event's ref_value, cast to int, replaces the intent value. For example, a
     * stored value of 2 opens the screen showing sunset even if INTENT_TRIGGER was 1.
     */
    private void initData() {
        mSunState = getIntent().getIntExtra("INTENT_TRIGGER", 1);
        mEventWeather = (IFTEventWeather) getIntent().getSerializableExtra("INTENT_EVENT");
        if (mEventWeather != null) {
            mSunState = (int) mEventWeather.getRef_value();
        }
    }

    private void initSunView() {
        mSivSun.setValue(BLMultiResourceFactory.text(mSunState == 1 ? R.string.linkage_select_trigger_sunrise : R.string.linkage_select_trigger_sunset));
    }

    /**
     * An existing event is reused, so any fields not set here keep their values. The key
     * "sunstate", trend type 4, the sun state and the superclass's current locate are written, the
     * event is handed to LinkageEditActivity, and this screen is closed with back().
     */
    private void saveEventWeather() {
        if (mEventWeather == null) {
            mEventWeather = new IFTEventWeather();
        }
        mEventWeather.setIkey("sunstate");
        mEventWeather.setTrend_type(4);
        mEventWeather.setRef_value(mSunState);
        mEventWeather.setEventWeatherSet(new IFTEventWeather.EventWeatherSet(getIFTLocate()));

        Intent intent = new Intent();
        intent.putExtra("INTENT_EVENT", mEventWeather);
        intent.setClass(this, LinkageEditActivity.class);
        startActivity(intent);
        back();
    }

    private void setListener() {
        mSivSun.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showSunListAlert();
            }
        });
        mBtnSave = addRightBtn(R.string.ra_save, getResources().getColorStateList(R.color.theme_font_color_default), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                saveEventWeather();
            }
        });
        // Saving stays off until both the location and the weather-support callbacks have
        // reported.
        mBtnSave.setEnabled(false);
    }

    private void showSunListAlert() {
        BLListAlert.showAlert(this, new String[]{
                BLMultiResourceFactory.text(R.string.linkage_select_trigger_sunrise),
                BLMultiResourceFactory.text(R.string.linkage_select_trigger_sunset)
        }, BLMultiResourceFactory.text(R.string.common_select_action), new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int position) {
                // List positions match the order of the array above: 0 gives 1 (sunrise) and 1
                // gives 2 (sunset). Any other position leaves the state as it was, but the label
                // is refreshed anyway.
                switch (position) {
                    case 0:
                        mSunState = 1;
                        break;
                    case 1:
                        mSunState = 2;
                        break;
                    default:
                        break;
                }
                initSunView();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_linkage_sun);
        setTitle(R.string.linkage_set_sun);
        initData();
        setListener();
        initSunView();
    }

    /**
     * Both tip texts name the sun event chosen at the moment they are requested.
     */
    @Override
    public String networkErrorTip() {
        return BLMultiResourceFactory.text(R.string.linkage_set_sun_load_error, BLMultiResourceFactory.text(mSunState == 1 ? R.string.linkage_select_trigger_sunrise : R.string.linkage_select_trigger_sunset));
    }

    @Override
    public String emptyTip() {
        return BLMultiResourceFactory.text(R.string.linkage_set_sun_no_data, BLMultiResourceFactory.text(mSunState == 1 ? R.string.linkage_select_trigger_sunrise : R.string.linkage_select_trigger_sunset));
    }

    @Override
    public IFTLocate defaultLocate() {
        // Only an edited event gives a starting location; for a new event null is returned to the
        // superclass.
        if (mEventWeather != null) {
            return mEventWeather.eventWeatherSet().getLocate();
        }
        return null;
    }

    @Override
    public void onSupportWeather(boolean support) {
        mWeatherSupport = support;
        // The button is enabled only if the location lookup has also finished; otherwise it is
        // disabled.
        mBtnSave.setEnabled(mLocationInitFinish && support);
    }

    @Override
    public void onCountryFindSuccess(MatchCountryProvinceInfo locate) {
        super.onCountryFindSuccess(locate);
        // Once the location has been found, the result depends only on whether weather is
        // supported, which gives the same both-flags rule as onSupportWeather.
        mLocationInitFinish = true;
        mBtnSave.setEnabled(mWeatherSupport);
    }
}
