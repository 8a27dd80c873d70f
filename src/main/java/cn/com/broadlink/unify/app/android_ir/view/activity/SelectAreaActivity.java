/*
 * Walks the user through a three-step region pick (country, then province, then city), each step a
 * fragment in one container. The country fragment is added once without a back-stack entry, while
 * each province or city step replaces it and pushes an entry, which back() pops while fixing the
 * title. onLocation records a chosen triple so that a later city step for the same country and
 * province can start with that city. selectLocation returns the final triple as a RESULT_OK result
 * and closes.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.unify.app.android_ir.view.fragment.SelectCityFragment;
import cn.com.broadlink.unify.app.android_ir.view.fragment.SelectCountryFragment;
import cn.com.broadlink.unify.app.android_ir.view.fragment.SelectProvinceFragment;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

/**
 * @Title SelectAreaActivity
 */
public class SelectAreaActivity extends TitleActivity {

    /**
     * Last triple passed to onLocation; toSelectCityFragment reads it to preset the city.
     */
    private CountryInfo mSelectCountryInfo;
    private ProvincesInfo mSelectProvincesInfo;
    private CityInfo mSelectCityInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_select_area);
        setBackBlackVisible();
        setSwipeBackEnable(false);
        setTitle(BLMultiResourceFactory.text(R.string.a1_label_device_region));
        initView();
    }

    private void initView() {
        // The first fragment gets no back-stack entry, so back() from it falls through to
        // super.back().
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = new SelectCountryFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fl_ir_select_area_container, f);
        transaction.commit();
    }

    @Override
    public void back() {
        // With an empty back stack the default back runs. With exactly one entry, the region title
        // from onCreate is restored before popping, since the later steps changed it.
        if (getSupportFragmentManager().getBackStackEntryCount()<=0) {
            super.back();
        }else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                setTitle(BLMultiResourceFactory.text(R.string.a1_label_device_region));
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    public void onLocation(CountryInfo countryInfo, ProvincesInfo provincesInfo, CityInfo cityInfo){
        mSelectCountryInfo = countryInfo;
        mSelectProvincesInfo = provincesInfo;
        mSelectCityInfo = cityInfo;
    }

    /**
     * Returns the pick as three Parcelable extras under the same keys used for the fragment
     * arguments, then finishes.
     */
    public void selectLocation(CountryInfo countryInfo, ProvincesInfo provincesInfo, CityInfo cityInfo){
        Intent intent = new Intent();
        intent.putExtra("INTENT_COUNTRY", countryInfo);
        intent.putExtra("INTENT_PROVINCES", provincesInfo);
        intent.putExtra("INTENT_CITY", cityInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each step pushes one back-stack entry and switches the title to the province-city label;
     * back() restores the region title when popping the last entry.
     */
    public void toSelectProvinceFragment(CountryInfo countryInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INTENT_COUNTRY", countryInfo);
        Fragment selectAreaFragment = new SelectProvinceFragment();
        selectAreaFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.fl_ir_select_area_container, selectAreaFragment);
        transaction.commit();
        setTitle(BLMultiResourceFactory.text(R.string.a1_label_choose_province_city));
    }

    public void toSelectCityFragment(CountryInfo countryInfo, ProvincesInfo provincesInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INTENT_COUNTRY", countryInfo);
        bundle.putParcelable("INTENT_PROVINCES", provincesInfo);
        // The stored city is passed only when both the country and province codes match. With
        // stored country code "A" and province code "P1", choosing "A" and "P1" again presets the
        // city, while any mismatch sends no city. Stored codes must be non-null, since equals is
        // called on them.
        if (mSelectCountryInfo!= null && mSelectCountryInfo.getCode().equals(countryInfo.getCode())) {
            if (mSelectProvincesInfo!= null && mSelectProvincesInfo.getCode().equals(provincesInfo.getCode())) {
                bundle.putParcelable("INTENT_CITY", mSelectCityInfo);
            }
        }
        Fragment selectAreaFragment = new SelectCityFragment();
        selectAreaFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.fl_ir_select_area_container, selectAreaFragment);
        transaction.commit();
        setTitle(BLMultiResourceFactory.text(R.string.a1_label_choose_province_city));
    }

}
