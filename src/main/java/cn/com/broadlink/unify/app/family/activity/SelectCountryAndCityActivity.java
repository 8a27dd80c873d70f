/*
 * Runs a step-by-step address picker (country, then province, then city), with each step shown as
 * a fragment in one container, and returns the chosen values to its caller as a result Intent.
 * initView reads the launching Intent's extras to decide which step opens first.
 * toSelectProvincePageFragment and toSelectCityPageFragment move the flow forward and push each
 * step on the back stack, so back() returns one step at a time. A search screen started with
 * REQ_SELECT_COUNTRY hands its result to onAddressSelected, which sets RESULT_OK and finishes.
 * When INTENT_COUNTRY_ONLY is true, choosing a country ends the flow without a province step.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.family.fragment.CitySelectFragment;
import cn.com.broadlink.unify.app.family.fragment.CountrySelectFragment;
import cn.com.broadlink.unify.app.family.fragment.ProvinceSelectFragment;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class SelectCountryAndCityActivity extends TitleActivity {

    /**
     * Request code for the search screen; onActivityResult acts only on results that carry this
     * code.
     */
    protected static final int REQ_SELECT_COUNTRY = 100;

    protected Button mBackBtn;
    /**
     * Read from the launching Intent in initView, then passed on to the search screen and checked
     * in toSelectProvincePageFragment.
     */
    private boolean  mCountryOnly;

    private void initView() {
        // A title supplied by the caller wins; an empty or missing one falls back to the localized
        // default text.
        String title = getIntent().getStringExtra("intent_title_text");
        if (TextUtils.isEmpty(title)) {
            setTitle(BLMultiResourceFactory.text(2131953268));
        } else {
            setTitle(title);
        }

        FragmentManager            fragmentManager    = getSupportFragmentManager();
        Bundle                     bundle             = new Bundle();
        CountryInfo                countryInfo        = getIntent().getParcelableExtra("INTENT_COUNTRY");
        // Set before any step can run, because onSearchCountryActivity and
        // toSelectProvincePageFragment both read it.
        mCountryOnly = getIntent().getBooleanExtra("INTENT_COUNTRY_ONLY", false);
        ProvincesInfo              provincesInfo      = getIntent().getParcelableExtra("INTENT_PROVINCES");
        Fragment                   fragment           = null;
        // The first step depends on what the caller already passed in: no country starts at
        // country selection, a country without a province starts at province selection, and both
        // start at city selection. These first fragments are added without addToBackStack, so
        // back() on the first step falls through to super.back().
        if (countryInfo == null) {
            fragment = new CountrySelectFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131361929, fragment);
            // commitAllowingStateLoss does not throw if the activity state was already saved; the
            // catch is that the transaction can be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        } else {
            if (provincesInfo == null) {
                // The province step takes the country under INTENT_ADDRESS, the same key
                // toSelectProvincePageFragment uses. The city step takes it under INTENT_COUNTRY
                // instead.
                bundle.putParcelable("INTENT_ADDRESS", countryInfo);
                fragment = new ProvinceSelectFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(2131361929, fragment);
                transaction.commitAllowingStateLoss();
            } else {
                bundle.putParcelable("INTENT_COUNTRY", countryInfo);
                bundle.putParcelable("INTENT_PROVINCES", provincesInfo);
                fragment = new CitySelectFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(2131361929, fragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void back() {
        // Each step pushed by the two to...Fragment methods adds one back-stack entry, so back
        // pops to the previous step. The activity's own back handling runs only when the stack is
        // empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.back();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                // data is read only on RESULT_OK. A missing province or city extra comes back as
                // null and is forwarded as null.
                onAddressSelected((CountryInfo) data.getParcelableExtra("INTENT_COUNTRY"),
                        (ProvincesInfo) data.getParcelableExtra("INTENT_PROVINCES"),
                        (CityInfo) data.getParcelableExtra("INTENT_CITY"));
            }
        }
    }

    /**
     * Ends the flow by putting whatever is known into the result Intent, under the same keys used
     * elsewhere, then finishing. Null values are allowed; country-only mode passes null for both
     * province and city.
     */
    public void onAddressSelected(CountryInfo country, ProvincesInfo province, CityInfo city) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_COUNTRY", country);
        intent.putExtra("INTENT_PROVINCES", province);
        intent.putExtra("INTENT_CITY", city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView adds the first fragment into
        // this layout's container.
        setContentView(R.layout.activity_select_country_and_city);
        // Kept so that each pushed step can make the back button visible.
        mBackBtn = setBackBlackVisible();
        setSwipeBackEnable(false);
        initView();
    }

    /**
     * Passes the country-only flag on to the search screen; its result arrives in onActivityResult
     * under REQ_SELECT_COUNTRY.
     */
    public void onSearchCountryActivity() {
        Intent intent = new Intent(this, SearchCountryActivity.class);
        intent.putExtra("INTENT_COUNTRY_ONLY", mCountryOnly);
        startActivityForResult(intent, REQ_SELECT_COUNTRY);
    }

    public void toSelectCityPageFragment(CountryInfo mCountryInfo, ProvincesInfo provincesInfo) {
        FragmentManager fragmentManager;
        Bundle          bundle = new Bundle();
        bundle.putParcelable("INTENT_COUNTRY", mCountryInfo);
        bundle.putParcelable("INTENT_PROVINCES", provincesInfo);
        Fragment itemFragment = new CitySelectFragment();
        itemFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added to the back stack before the replace so that back() can undo this step and bring
        // back the previous fragment.
        transaction.addToBackStack(null);
        transaction.replace(2131361929, itemFragment);
        transaction.commitAllowingStateLoss();
        mBackBtn.setVisibility(View.VISIBLE);
    }

    public void toSelectProvincePageFragment(CountryInfo countryInfo) {
        // In country-only mode the province step is skipped and the country alone is returned.
        if(mCountryOnly){
            onAddressSelected(countryInfo, null, null);
            return;
        }
        FragmentManager fragmentManager;
        Bundle          bundle = new Bundle();
        bundle.putParcelable("INTENT_ADDRESS", countryInfo);
        Fragment itemFragment = new ProvinceSelectFragment();
        itemFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(2131361929, itemFragment);
        transaction.commitAllowingStateLoss();
        mBackBtn.setVisibility(View.VISIBLE);
    }
}
