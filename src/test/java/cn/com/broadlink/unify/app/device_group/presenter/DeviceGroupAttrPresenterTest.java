/*
 * Checks that DeviceGroupAttrPresenter.deleteEndpoint does not report success when the server
 * answers with a failure status. The stub returns a status -1 result at once. Because of the
 * trampolined schedulers the whole chain has run before the assertion, so a zero count means the
 * success callback was never reached, not that it was still pending.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device_group.view.IDeviceGroupAttrView;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceGroupAttrPresenterTest {

    /**
     * Counts onDeleteEndpointSucc calls; it starts at 0 in each test instance.
     */
    private int mDeleted;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aDeleteTheServerRefusesIsNotTakenAsDone() {
        BaseDataResult<Void> refused = new BaseDataResult<>();
        refused.setStatus(-1);
        // Only the data manager is given; the first collaborator is null and must not be needed on
        // this path.
        DeviceGroupAttrPresenter presenter = new DeviceGroupAttrPresenter(null, new BLEndpointDataManager(null) {
            @Override
            public Observable<BaseDataResult<Void>> deleteEndpoint(String endpointID) {
                return Observable.just(refused);
            }
        });
        presenter.attachView(new IDeviceGroupAttrView() {
            // No progress dialog is supplied, so the delete must run without one.
            public BLProgressDialog getProgressDialog() {
                return null;
            }

            public void onDeleteEndpointSucc() {
                mDeleted++;
            }

            public void toDeviceSelectPage(ArrayList<BLProductInfo> list, ArrayList<String> pids) {
            }
        });

        presenter.deleteEndpoint("group1");
        // Zero means the refused delete was not passed to the view as done.
        assertEquals(0, mDeleted);
    }
}
