/*
 * Runs the lookup chain the first-start screen uses: a country name goes through
 * CountryZipCodeProvider to its code, and AppCountrySeversMapper turns that code into a server
 * host.
 */
package cn.com.broadlink.unify.app.main.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCountrySeversMapperTest {

    /**
     * The two countries are expected to give two different hosts, so a mapper that returned one
     * host for every code would fail.
     */
    @Test
    public void aCountryOfTheFirstStartListPicksTheServerItIsMappedTo() {
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        assertEquals("127.0.0.1:8443", serverFor("Germany"));
        assertEquals("localhost:8443", serverFor("Japan"));
    }

    /** As the first-start screen asks for the chosen country (SelectCountryServerActivity.saveService). */
    private static String serverFor(String country) {
        String code = CountryZipCodeProvider.getInstance().searchCountry(country).getCountryCode();
        return AppCountrySeversMapper.getInstance().serverInfo(code).getHost();
    }
}
