/*
 * Inflates the Wi-Fi setup layout under the app theme, on an activity that is built but never set
 * up, and binds it through DataBindingUtil. It then inflates the failure ViewStub and checks the
 * stub's panel views and the binding's inflated flag.
 */
package cn.com.broadlink.unify.app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.com.broadlink.unify.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /** BaseKtActivity inflates the screen's layout and binds it through DataBindingUtil.bind. */
    @Test
    public void setWifiLayoutBindsAndItsFailureStubInflates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before inflating so the layout's theme attributes resolve.
        activity.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_set_wifi, null, false);
        ActivitySetWifiBinding binding = DataBindingUtil.bind(root);

        assertNotNull(binding);
        // SetWifiActivity inflates the stub and looks up the failure panel's views in it
        View failure = binding.viewStubFailure.getViewStub().inflate();
        assertNotNull(failure.findViewById(R.id.ll_failure_layout));
        assertNotNull(failure.findViewById(R.id.tv_try_again));
        assertTrue(binding.viewStubFailure.isInflated());
    }
}
