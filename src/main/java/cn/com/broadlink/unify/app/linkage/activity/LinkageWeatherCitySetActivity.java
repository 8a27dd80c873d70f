/*
 * Abstract base screen for a weather linkage rule: the user picks a country, province and city,
 * and the code checks whether weather data exists for that place before showing the subclass's
 * content. The base layout holds a city selector, a content frame and a "not supported" panel, and
 * subclass layouts are inflated into the frame. On resume, if no city is shown yet, initText picks
 * a starting location, asks the presenter to resolve its names for the label, and runs
 * checkSupportWeather. Subclasses supply the starting location, the tip texts and the reaction to
 * the support result, and read back the checked location through getIFTLocate.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.data.CurtFamilyInfo;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.family.activity.SelectCountryAndCityActivity;
import cn.com.broadlink.unify.app.family.presenter.FamilyAddressMatchPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyAddressMatchView;
import cn.com.broadlink.unify.app.main.presenter.WeatherCacheHelper;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTLocate;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public abstract class LinkageWeatherCitySetActivity extends TitleActivity implements IFamilyAddressMatchView {

    /**
     * Attached in onCreate and detached in onDestroy; onCountryFindSuccess receives its
     * address-match results.
     */
    protected FamilyAddressMatchPresenter mFamilyAddressMatchPresenter;

    private static final String KEY_CITY    = "LINKAGE_CITY";
    private static final String KEY_PROVINCE = "LINKAGE_PROVINCE";
    private static final String KEY_COUNTRY = "LINKAGE_COUNTRY";

    private static final int REQ_SELECT_COUNTRY = 5;

    /**
     * Holds the subclass layout and is visible only after a check reports the location as
     * supported.
     */
    private FrameLayout  mFYContent;
    /**
     * Shown instead of the content frame when weather is unsupported or the check fails with a
     * network error.
     */
    private LinearLayout mLLNotSuport;

    private BLSingleItemView mSivCity;
    private TextView         mTvEmptyTips;
    private ImageView        mIvTips;
    private Button           mBtnRetry;
    /**
     * Codes of the most recent location passed to checkSupportWeather; the retry button reuses
     * them and getIFTLocate exports them.
     */
    private String           mCountryCode;
    private String           mProvinceCode;
    private String           mCityCode;
    private GetWeatherResult.WeatherInfo mCityWeather;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the parent implementation directly, because the override below inflates into
        // mFYContent, which is still null until findView runs.
        super.setContentView(R.layout.linkage_weather_select_city_activity);
        setBackBlackVisible();
        mFamilyAddressMatchPresenter = new FamilyAddressMatchPresenter();
        mFamilyAddressMatchPresenter.attachView(this);
        findView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFamilyAddressMatchPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from the city picker, onActivityResult runs before onResume and has already
        // filled the label, so the user's choice is not replaced by the default location.
        if (TextUtils.isEmpty(mSivCity.getValue())) {
            initText();
        }
    }

    private void findView() {
        mFYContent = (FrameLayout) findViewById(R.id.fy_content);
        mLLNotSuport = (LinearLayout) findViewById(R.id.ll_not_suport);
        mSivCity = (BLSingleItemView) findViewById(R.id.siv_city);

        mTvEmptyTips = (TextView) findViewById(R.id.tv_empty_tips);
        mIvTips = (ImageView) findViewById(R.id.iv_tips);
        mBtnRetry = (Button) findViewById(R.id.btn_retry);
    }

    private void setListener() {
        mSivCity.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LinkageWeatherCitySetActivity.this, SelectCountryAndCityActivity.class);
                LinkageWeatherCitySetActivity.this.startActivityForResult(intent, REQ_SELECT_COUNTRY);
            }
        });

        mBtnRetry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkSupportWeather(mCountryCode, mProvinceCode, mCityCode);
            }
        });
    }

    // Subclass layouts are inflated into the content frame below the city selector
    @Override
    public void setContentView(int layoutResID) {
        this.getLayoutInflater().inflate(layoutResID, mFYContent, true);
        // Runs view injection again once the subclass layout is attached, so the subclass's
        // @BLViewInject fields can resolve their views.
        mBLViewTextInjectUtils.injectViews(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_COUNTRY && resultCode == RESULT_OK) {
            CountryInfo country = data.getParcelableExtra("INTENT_COUNTRY");
            ProvincesInfo provinces = data.getParcelableExtra("INTENT_PROVINCES");
            CityInfo city = data.getParcelableExtra("INTENT_CITY");

            if (country != null) {
                // The saved parts become the fallback location in initText when defaultLocate
                // returns null. A missing province or city is saved as null.
                BLPreferencesUtils.putString(this, KEY_COUNTRY, country.getCode());
            }
            // Province and city are written even when null, so a previously saved province or city
            // is not paired with a newly chosen country.
            BLPreferencesUtils.putString(this, KEY_PROVINCE, provinces != null ? provinces.getCode() : null);
            BLPreferencesUtils.putString(this, KEY_CITY, city != null ? city.getCode() : null);

            // The label is built from the picker's own objects, so no presenter lookup is needed
            // here.
            refreshCityView(country, provinces, city);

            checkSupportWeather(country.getCode(), provinces != null ? provinces.getCode() : null,
                    city != null ? city.getCode() : null);
        }
    }

    @Override
    public void onCountryFindSuccess(MatchCountryProvinceInfo info) {

        if (info != null) {
            refreshCityView(info.getCountryInfo(), info.getProvincesInfo(), info.getCityInfo());
        }
    }

    /**
     * Location priority is the subclass's defaultLocate, then the saved country with its saved
     * province and city, then the current family's address. If none of these exists, the empty
     * IFTLocate is still passed on.
     */
    private void initText() {
        mSivCity.setText(BLMultiResourceFactory.text(2131952170));
        mBtnRetry.setText(BLMultiResourceFactory.text(2131953413));
        IFTLocate iftLocate = defaultLocate();
        if (iftLocate == null) {
            iftLocate = new IFTLocate();
            String countryCode = BLPreferencesUtils.getString(this, KEY_COUNTRY);
            CurtFamilyInfo curtFamilyInfo = BLFamilyCacheHelper.curtFamilyInfo();
            // A saved country takes precedence over the family address even if its province or
            // city were saved as null.
            if (!TextUtils.isEmpty(countryCode)) {
                iftLocate.setCountrycode(countryCode);
                iftLocate.setProvincecode(BLPreferencesUtils.getString(this, KEY_PROVINCE));
                iftLocate.setCitycode(BLPreferencesUtils.getString(this, KEY_CITY));
            } else if (curtFamilyInfo != null) {
                iftLocate.setCountrycode(curtFamilyInfo.getCountryCode());
                iftLocate.setProvincecode(curtFamilyInfo.getProvinceCode());
                iftLocate.setCitycode(curtFamilyInfo.getCityCode());
            }
        }

        // The name lookup and the support check both start from the same codes; the presenter
        // fills the label through onCountryFindSuccess.
        mFamilyAddressMatchPresenter.queryFamilyAddress(iftLocate.getCountrycode(), iftLocate.getProvincecode(),
                iftLocate.getCitycode());
        checkSupportWeather(iftLocate.getCountrycode(), iftLocate.getProvincecode(), iftLocate.getCitycode());
    }


    private void checkSupportWeather(String countryCode, String provinceCode, String cityCode) {
        // The codes are stored before the request, so a retry after a network error repeats the
        // same location.
        mCountryCode = countryCode;
        mProvinceCode = provinceCode;
        mCityCode = cityCode;
        WeatherCacheHelper.getInstance().getCacheWeatherInfo(countryCode, provinceCode, cityCode,
                new WeatherCacheHelper.OnWeatherCheckoutListener() {

                    @Override
                    public void onCheckout(final boolean isSupport, GetWeatherResult.WeatherInfo info) {
                        // Any earlier network-error state is cleared, and either the content frame
                        // or the not-supported panel is shown.
                        mBtnRetry.setVisibility(View.GONE);
                        mFYContent.setVisibility(isSupport ? View.VISIBLE : View.GONE);
                        mLLNotSuport.setVisibility(!isSupport ? View.VISIBLE : View.GONE);
                        mCityWeather = info;
                        if (!isSupport) {
                            mIvTips.setImageResource(2131755662);
                            mTvEmptyTips.setText(emptyTip());
                        }
                        // The Handler is bound to the looper of the thread running this callback
                        // and calls the subclass hook 500 ms after the panels are updated.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onSupportWeather(isSupport);
                            }
                        }, 500L);
                    }

                    @Override
                    public void onNetworkError() {
                        // Unlike the unsupported case, the retry button is shown and
                        // onSupportWeather is not called.
                        mIvTips.setImageResource(2131755663);
                        mFYContent.setVisibility(View.GONE);
                        mLLNotSuport.setVisibility(View.VISIBLE);
                        mBtnRetry.setVisibility(View.VISIBLE);

                        mTvEmptyTips.setText(networkErrorTip());
                    }
                });
    }


    /**
     * Joins the names with single spaces and skips missing parts; for example country "Canada", no
     * province and city "Toronto" give "Canada Toronto".
     */
    private void refreshCityView(CountryInfo country, ProvincesInfo provinces, CityInfo city) {
        StringBuffer address = new StringBuffer(country.getCountry());
        if (provinces != null) {
            address.append(" ")
                   .append(provinces.getProvince());
        }
        if (city != null) {
            address.append(" ")
                   .append(city.getCity());
        }
        mSivCity.setValue(address.toString());
    }

    /**
     * Weather info from the last successful check, or null before any check has completed.
     */
    public GetWeatherResult.WeatherInfo getCityWeather() {
        return mCityWeather;
    }

    abstract public void onSupportWeather(boolean isSupport);

    abstract public String emptyTip();

    abstract public String networkErrorTip();

    abstract public IFTLocate defaultLocate();


    /**
     * Builds a new object on each call from the most recent checked codes; every code is null
     * before the first check.
     */
    public IFTLocate getIFTLocate() {
        IFTLocate iftLocate = new IFTLocate();
        iftLocate.setCountrycode(mCountryCode);
        iftLocate.setProvincecode(mProvinceCode);
        iftLocate.setCitycode(mCityCode);
        return iftLocate;
    }
}
