/*
 * Checks that AddProductTypeSelectPresenter can be detached after scanDevice without throwing.
 * Before the test runs scanDevice, it sets up three conditions: location is turned off,
 * HomePageService is reported as running, and unbindService throws for a connection that was never
 * bound. All of this setup has to happen before the activity and presenter are built.
 */
package cn.com.broadlink.unify.app.product.presenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.main.service.HomePageService;
import cn.com.broadlink.unify.app.product.view.IAddProductTypeSelectMvpView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddProductTypeSelectPresenterTest {

    /**
     * The home page keeps HomePageService bound. The device type screen opens with location off,
     * shows its location dialog and is left before it binds anything: leaving must not crash.
     */
    @Test
    public void leavingBeforeTheScanBindsDoesNotUnbindTheHomePagesService() {
        Application app = RuntimeEnvironment.getApplication();
        // BLAppUtils is handed the application before any app code runs.
        BLAppUtils.init(app);
        // HomePageService is listed among the running services by the ActivityManager shadow, so
        // code that checks whether the service runs finds it running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, HomePageService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // as Android does for a connection that is not bound
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        // With the GPS provider disabled, scanDevice takes its location-off path.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        // setup() moves the activity through create, start and resume, so the presenter's dialog
        // has a live window to show in.
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddProductTypeSelectPresenter presenter = new AddProductTypeSelectPresenter();
        presenter.attachView(new IAddProductTypeSelectMvpView() {
            public Context getContext() { return activity; }
        });
        presenter.scanDevice(activity);

        // This call is the step under test: an unbindService call here would throw
        // IllegalArgumentException and fail the test.
        presenter.detachView();
    }
}
