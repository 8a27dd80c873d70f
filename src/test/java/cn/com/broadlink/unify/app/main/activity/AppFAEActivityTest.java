/*
 * Robolectric test that the customer-support screen, once set up, shows both its mail row and its
 * phone row.
 */
package cn.com.broadlink.unify.app.main.activity;

import static org.junit.Assert.assertTrue;

import cn.com.broadlink.unify.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFAEActivityTest {

    @Test
    public void customerSupportListsAnEmailAndANumber() {
        AppFAEActivity support = Robolectric.buildActivity(AppFAEActivity.class).setup().get();
        // isShown also requires every parent to be visible, so a hidden section fails here even if
        // the row itself is visible.
        assertTrue(support.findViewById(R.id.rl_mail).isShown());
        assertTrue(support.findViewById(R.id.rl_phone).isShown());
    }
}
