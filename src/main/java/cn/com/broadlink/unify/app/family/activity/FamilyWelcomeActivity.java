/*
 * Confirms a family to the user: it shows the family name and an address built from the country,
 * province and city passed in the intent. Its single button leaves for the home page of that
 * family. back opens "HomepageActivity" with the family id under "INTENT_ID" and then finishes
 * through the base class back.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

public class FamilyWelcomeActivity extends BaseActivity {

    @BLViewInject(id = R.id.btCommit, textKey = R.string.common15)
    private Button          mBtCommit;

    @BLViewInject(id = R.id.tvFamilyName)
    private TextView        mTvFamilyName;

    @BLViewInject(id = R.id.tvFamilyAddress)
    private TextView        mTvFamilyAddress;

    @BLViewInject(id = R.id.tvWelcome, textKey = R.string.family59)
    private TextView        mTvWelcome;

    private BLFamilyInfo    mFamilyInfo;

    /**
     * Required: initView reads its country with no null check, while province and city may be
     * absent.
     */
    private CountryInfo     mSelectCountryInfo;

    private ProvincesInfo   mSelectProvincesInfo;

    private CityInfo        mSelectCityInfo;

    /**
     * The address reads "country province city" with single spaces, each missing part skipped;
     * e.g. country "X", no province and city "Z" gives "X Z".
     */
    private void initView() {

        mTvFamilyName.setText(mFamilyInfo.getName());
        mTvFamilyAddress.setText(mSelectCountryInfo.getCountry());
        if (mSelectProvincesInfo != null) {
            mTvFamilyAddress.append(" " + mSelectProvincesInfo.getProvince());
        }
        if (mSelectCityInfo != null) {
            mTvFamilyAddress.append(" " + mSelectCityInfo.getCity());
        }

    }

    private void setLisntener() {
        mBtCommit.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                back();
            }
        });
    }

    @Override
    public void back() {
        // The home page is requested before super.back closes this screen, so the family id
        // travels with it.
        Pair[] pairs = {new Pair<>("INTENT_ID", mFamilyInfo.getFamilyId())};
        Router.INSTANCE.navigateTo(this, "HomepageActivity", pairs);
        super.back();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be present: both initView and back read it without a null check.
        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");
        mSelectCountryInfo = getIntent().getParcelableExtra("INTENT_COUNTRY");
        mSelectProvincesInfo = getIntent().getParcelableExtra("INTENT_PROVINCES");
        mSelectCityInfo = getIntent().getParcelableExtra("INTENT_CITY");
        setLisntener();
        initView();
    }

    @Override
    public int provideLayout() {
        return R.layout.activity_family_welcome;
    }

}
