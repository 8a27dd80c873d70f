/*
 * Starts FamilyWelcomeActivity with the family and its country, province and city as intent extras
 * and checks the text of the address line.
 */
package cn.com.broadlink.unify.app.family.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FamilyWelcomeActivityTest {

    @Test
    public void theAddressShowsCountryProvinceAndCityOnce() {
        BLFamilyInfo family = new BLFamilyInfo();
        family.setFamilyId("f1");
        family.setName("Home");
        CountryInfo country = new CountryInfo();
        country.setCountry("China");
        ProvincesInfo province = new ProvincesInfo();
        province.setProvince("Guangdong");
        CityInfo city = new CityInfo();
        city.setCity("Shenzhen");
        // The extra keys must match the ones the activity reads; any key it does not find leaves
        // that part out of the address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyWelcomeActivity.class)
                .putExtra("INTENT_FAMILY", family).putExtra("INTENT_COUNTRY", country)
                .putExtra("INTENT_PROVINCES", province).putExtra("INTENT_CITY", city);

        // setup() runs the lifecycle through resume, so the address has been bound before it is
        // read.
        FamilyWelcomeActivity welcome = Robolectric.buildActivity(FamilyWelcomeActivity.class, intent).setup().get();
        TextView address = welcome.findViewById(R.id.tvFamilyAddress);
        // The three names are joined by single spaces, with each appearing exactly once: "China
        // Guangdong Shenzhen".
        assertEquals("China Guangdong Shenzhen", address.getText().toString());
    }
}
