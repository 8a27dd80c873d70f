/*
 * Robolectric tests for the sign-up screen. Both tests start from the host set before each test
 * and the API setup that follows it, then build the activity and read its tab bar, view pager and
 * dial-prefix label. One test checks that each tab's title matches the fragment its pager page
 * holds. The other points the host at a server the list lacks before building, then switches to
 * the second page and expects the "+86" prefix.
 */
package cn.com.broadlink.unify.app.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.fragment.AccountEmailSignUpFragment;
import cn.com.broadlink.unify.app.account.fragment.AccountPhoneSignUpFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSignUpInputAccountActivityTest {

    /**
     * Sets the host and then calls initAPI, so every test starts from the same host. The second
     * test changes the host again afterwards, after initAPI has already run with this one.
     */
    @Before
    public void startOnTheDefaultServer() {
        // as the server screen and the consent leave it (SelectCountryServerActivity, LoadingActivity)
        APPSettingConfig.info().setHost("localhost:8443");
        ((UnifyApplication) RuntimeEnvironment.getApplication()).initAPI();
    }

    @Test
    public void eachSignUpTabIsNamedForThePageItHolds() {
        AccountSignUpInputAccountActivity signUp = Robolectric.buildActivity(AccountSignUpInputAccountActivity.class).setup().get();
        TabLayout tabs = signUp.findViewById(R.id.tl_top);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) signUp.findViewById(R.id.vp_cotent)).getAdapter();

        // Tab order and pager order are checked as pairs: index 0 must be the email title and
        // fragment, index 1 the phone ones. Reordering one without the other fails here.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Email", tabs.getTabAt(0).getText().toString());
        assertTrue(pages.getItem(0) instanceof AccountEmailSignUpFragment);
        assertEquals("Phone", tabs.getTabAt(1).getText().toString());
        assertTrue(pages.getItem(1) instanceof AccountPhoneSignUpFragment);
    }

    @Test
    public void phonePageOpensWhenTheSavedServerIsNoLongerListed() {
        // no country saved yet, and a host that the server list no longer has
        APPSettingConfig.info().setHost("retired.example:8443");
        // The activity is built after the host change, so it opens with that host already saved.
        AccountSignUpInputAccountActivity signUp = Robolectric.buildActivity(AccountSignUpInputAccountActivity.class).setup().get();

        ((ViewPager) signUp.findViewById(R.id.vp_cotent)).setCurrentItem(1);

        // "+86" is the prefix the phone page is expected to show when the saved host matches no
        // listed server.
        assertEquals("+86", ((TextView) signUp.findViewById(R.id.tv_tel_pre)).getText().toString());
    }
}
