/*
 * Lets the user pick one weather type for a linkage trigger or condition, then hands the finished
 * IFTEventWeather to LinkageEditActivity. An event passed in through the intent sets the starting
 * mode, selection and keep time, and each option row's tag holds the weather code it stands for.
 * The save button is enabled only when three things are true: the inherited location lookup has
 * succeeded, the weather service has reported support, and a weather is chosen. Saving either goes
 * through LinkageKeepTimeSetActivity first, whose result then triggers the save, or saves at once.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventWeather;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTLocate;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

public class LinkageWeatherWeatherSetActivity extends LinkageWeatherCitySetActivity {

    @BLViewInject(id = 2131363476, textKey = 2131952141)
    private BLSingleItemView mSivSunny;

    @BLViewInject(id = 2131363456, textKey = 2131952143)
    private BLSingleItemView mSivRain;

    @BLViewInject(id = 2131363469, textKey = 2131952145)
    private BLSingleItemView mSivSnow;

    @BLViewInject(id = 2131363467, textKey = 2131952144)
    private BLSingleItemView mSivSmoke;

    @BLViewInject(id = 2131363471, textKey = 2131952146)
    private BLSingleItemView mSivSquall;

    @BLViewInject(id = 2131363419, textKey = 2131952142)
    private BLSingleItemView mSivDust;

    @BLViewInject(id = 2131363386, textKey = 2131954121)
    private BLSingleItemView mSivCloudy;

    @BLViewInject(id = 2131364245, textKey = 2131952188)
    private TextView         mTvWeatherSetTip;

    private Button           mBtnSave;
    /**
     * Mode flag, ACTION_TRIGGER or ACTION_CONDITION; it picks the extra key used on save and the
     * tip text.
     */
    private String           mAction         = "ACTION_TRIGGER";
    /**
     * Weather code of the checked row; -1 means nothing is chosen and keeps save disabled.
     */
    private int              mSelectWeather  = -1;
    private boolean          mLocationInitFinish;
    private boolean          mWeatherSupport;
    private IFTEventWeather  mEventWeather;
    private boolean          mNeedSelectKeepTime;
    private int              mKeepTime       = 0;
    private static final int REQ_KEEPTIME    = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558708);
        this.setTitle(2131952187);
        this.initData();
        // setListener must run before initView because it creates mBtnSave, which initView reads
        // through refreshSaveButton.
        this.setListener();
        this.initView();
    }

    private void initData() {
        // The extra replaces the field's default, and a passed event then overrides it: one under
        // INTENT_EVENT forces trigger mode, and one under INTENT_CONDITION forces condition mode.
        this.mAction = this.getIntent().getStringExtra("INTENT_ACTION");
        this.mNeedSelectKeepTime = this.getIntent().getBooleanExtra("INTENT_SELECT_KEEPTIME", false);
        this.mEventWeather = (IFTEventWeather) this.getIntent().getSerializableExtra("INTENT_EVENT");
        if (this.mEventWeather == null) {
            this.mEventWeather = (IFTEventWeather) this.getIntent().getSerializableExtra("INTENT_CONDITION");
            if (this.mEventWeather != null) {
                this.mAction = "ACTION_CONDITION";
            }

        } else {
            this.mAction = "ACTION_TRIGGER";
        }
        if (this.mEventWeather != null) {
            // Restore the chosen weather code and keep time so that an edited event reopens in its
            // previous state.
            this.mSelectWeather = (int) this.mEventWeather.getRef_value();
            this.mKeepTime = this.mEventWeather.getKeeptime();
        }
    }

    private void initView() {
        // Each row's tag is parsed as its weather code. Only the row that matches mSelectWeather
        // gets the check image, and the rest get 0 to clear it, so calling this again after a
        // click moves the check.
        this.mSivSunny.setRightImg(Integer.parseInt(String.valueOf(this.mSivSunny.getTag())) == this.mSelectWeather ? 2131755127 : 0);
        this.mSivRain.setRightImg(Integer.parseInt(String.valueOf(this.mSivRain.getTag())) == this.mSelectWeather ? 2131755127 : 0);
        this.mSivSnow.setRightImg(Integer.parseInt(String.valueOf(this.mSivSnow.getTag())) == this.mSelectWeather ? 2131755127 : 0);
        this.mSivSmoke.setRightImg(Integer.parseInt(String.valueOf(this.mSivSmoke.getTag())) == this.mSelectWeather ? 2131755127 : 0);
        this.mSivSquall.setRightImg(Integer.parseInt(String.valueOf(this.mSivSquall.getTag())) == this.mSelectWeather ? 2131755127 : 0);
        this.mSivDust.setRightImg(Integer.parseInt(String.valueOf(this.mSivDust.getTag())) == this.mSelectWeather ? 2131755127 : 0);
        this.mSivCloudy.setRightImg(Integer.parseInt(String.valueOf(this.mSivCloudy.getTag())) == this.mSelectWeather ? 2131755127 : 0);
        this.refreshSaveButton();
        // Condition mode swaps in a different tip text; trigger mode keeps the layout's own text.
        if (this.mAction.equals("ACTION_CONDITION")) {
            this.mTvWeatherSetTip.setText(BLMultiResourceFactory.text(2131952157));
        }

    }

    @Override
    public void onSupportWeather(boolean isSupport) {
        this.mWeatherSupport = isSupport;
        this.refreshSaveButton();
    }

    @Override
    public IFTLocate defaultLocate() {
        // The existing event's location, or null for a new event.
        IFTLocate locate = null;
        if (this.mEventWeather != null) {
            locate = this.mEventWeather.eventWeatherSet().getLocate();
        }
        return locate;
    }

    private void refreshSaveButton() {
        // Example: with the location found and weather supported but mSelectWeather still -1, the
        // button stays disabled.
        this.mBtnSave.setEnabled(this.mLocationInitFinish && this.mWeatherSupport && this.mSelectWeather > -1);
    }

    @Override
    public String emptyTip() {

        // The localized weather title is inserted into the empty-state message; networkErrorTip
        // builds its message the same way.
        String strWeather = BLMultiResourceFactory.text(2131952187);
        return BLMultiResourceFactory.text(2131952181, strWeather);
    }

    @Override
    public String networkErrorTip() {
        String strWeather = BLMultiResourceFactory.text(2131952187);
        return BLMultiResourceFactory.text(2131952182, strWeather);
    }

    private void setListener() {
        this.mSivSunny.setOnClickListener(this.mOnSingleClickListener);
        this.mSivRain.setOnClickListener(this.mOnSingleClickListener);
        this.mSivSnow.setOnClickListener(this.mOnSingleClickListener);
        this.mSivSmoke.setOnClickListener(this.mOnSingleClickListener);
        this.mSivSquall.setOnClickListener(this.mOnSingleClickListener);
        this.mSivDust.setOnClickListener(this.mOnSingleClickListener);
        this.mSivCloudy.setOnClickListener(this.mOnSingleClickListener);
        this.mBtnSave = this.addRightBtn(2131953011, this.getResources().getColorStateList(2131100744), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // A keep time is asked for when the caller requested one or the event already has
                // one. The chosen value comes back through onActivityResult, which then saves.
                if (mNeedSelectKeepTime || mKeepTime > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_KEEPTIME", mKeepTime);
                    intent.setClass(LinkageWeatherWeatherSetActivity.this, LinkageKeepTimeSetActivity.class);
                    LinkageWeatherWeatherSetActivity.this.startActivityForResult(intent, REQ_KEEPTIME);
                } else {
                    saveEventWeather();
                }

            }
        });
    }

    View.OnClickListener mOnSingleClickListener = new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // The clicked row's tag becomes the selection, and
                                                   // initView then redraws all checks and re-evaluates
                                                   // the save button.
                                                   mSelectWeather = Integer.parseInt(String.valueOf(v.getTag()));
                                                   initView();
                                               }
                                           };

    @Override
    public void onCountryFindSuccess(MatchCountryProvinceInfo info) {
        super.onCountryFindSuccess(info);
        // The location is ready once the country lookup succeeds, which meets one of the three
        // save conditions.
        this.mLocationInitFinish = true;
        this.refreshSaveButton();
    }

    private void saveEventWeather() {

        // Only ACTION_TRIGGER uses INTENT_EVENT; every other mode value falls to INTENT_CONDITION.
        String intentKey = "ACTION_TRIGGER".equals(this.mAction) ? "INTENT_EVENT" : "INTENT_CONDITION";
        // An incoming event is updated in place, so fields not set here keep their values.
        if (this.mEventWeather == null) {
            this.mEventWeather = new IFTEventWeather();
        }
        this.mEventWeather.setIkey("weather");
        this.mEventWeather.setTrend_type(4);
        this.mEventWeather.setRef_value(this.mSelectWeather);
        this.mEventWeather.setKeeptime(this.mKeepTime);
        // The location comes from the inherited getIFTLocate and replaces any location the event
        // had.
        IFTEventWeather.EventWeatherSet weatherSet = new IFTEventWeather.EventWeatherSet(this.getIFTLocate());
        this.mEventWeather.setEventWeatherSet(weatherSet);
        BLLogUtils.i("Weather:" + JSON.toJSONString(this.mEventWeather));
        Intent intent = new Intent();
        intent.putExtra(intentKey, this.mEventWeather);
        intent.setClass(this, LinkageEditActivity.class);
        // LinkageEditActivity is started with the event before this screen closes.
        this.startActivity(intent);
        this.back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves this screen open with nothing saved; a missing
        // keep-time extra reads as 0.
        if (resultCode == RESULT_OK && requestCode == REQ_KEEPTIME) {
            this.mKeepTime = data.getIntExtra("INTENT_KEEPTIME", 0);
            this.saveEventWeather();
        }
    }
}
