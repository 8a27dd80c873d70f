/*
 * Tests the diagnosis presenter's Wi-Fi check with a connected Wi-Fi network shadowed in, two
 * endpoints of family "f1" stored in the app database, and Rx schedulers made synchronous. It then
 * sends a probe reply from the second endpoint through the SDK's target probe listener. There is
 * no assertion, so the test passes as long as the check, the probe callback and the detach run
 * without throwing. The current family ID and the Rx plugin hooks are global state, so they are
 * set inside the test and cleared in tearDown.
 */
package cn.com.broadlink.unify.app.device.presenter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.device.view.IDeviceDiagnosisView;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.DevSDKInitPacker;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceDiagnosisPresenterTest {

    /**
     * Clears the static family ID and the Rx scheduler hooks so that "f1" and the trampoline
     * schedulers do not leak into later tests run in the same JVM.
     */
    @After
    public void tearDown() {
        BLFamilyCacheHelper.setCurtFamilyID(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theProbeStepHearsTheOtherDevicesOfTheFamily() {
        // Trampoline runs io and main-thread work on the calling thread, so work scheduled by
        // checkWiFiConnectStatus finishes before the next line runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the active network as a connected Wi-Fi network (subtype 0, available) so the
        // presenter's Wi-Fi step sees a live connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DeviceDiagnosisPresenter presenter = new DeviceDiagnosisPresenter();
        // Every view callback is empty, so the test records nothing the presenter reports.
        presenter.attachView(new IDeviceDiagnosisView() {
            public void onStep3Failed(int wiFiStatus) {
            }

            public void onStep3Success() {
            }

            public void onStep2Success() {
            }

            public void onStep2Failed() {
            }

            public void onStep1Success() {
            }

            public void onStep1Failed() {
            }

            public void showFailView() {
            }

            public void showSuccessView() {
            }
        });
        BLFamilyCacheHelper.setCurtFamilyID("f1");
        // Both endpoints get the same product id and no gateway id, and are stored under the
        // family that was just made current.
        BLEndpointInfo[] plugs = new BLEndpointInfo[2];
        for (int i = 0; i < 2; i++) {
            plugs[i] = new BLEndpointInfo();
            plugs[i].setEndpointId("plug" + i);
            plugs[i].setProductId("000000000000000000000000a1010000");
            new DBEndpointHelper(AppDBHelper.class).insert("f1", plugs[i]);
        }
        // Starts the check for the first plug, and the probe below answers from the second plug.
        presenter.checkWiFiConnectStatus(plugs[0]);

        // The family's other plug, which has no gateway either, answers the probe too.
        DevSDKInitPacker.getTargetProbeListener().onProbe("plug1");
        // Detaches only after the probe reply, so the reply reaches a presenter that still has its
        // view.
        presenter.detachView();
    }
}
