package cn.com.broadlink.unify.app.nfc.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.nfc.view.INfcInductionView;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcInductionPresenterTest {

    /** The payload NfcExecutePresenter writes on a device tag is read back as that device's control. */
    @Test
    public void aTagWrittenForADeviceControlsThatDevice() {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        final List<String> looked = new ArrayList<>();
        final List<String> view = new ArrayList<>();
        NfcInductionPresenter presenter = new NfcInductionPresenter(new BLEndpointDataManager(null) {
            @Override
            public BLEndpointInfo endpointInfo(String endpointId) {
                looked.add(endpointId);
                return null;
            }
        }, null);
        presenter.attachView(new INfcInductionView() {
            public void onNotify() {
                view.add("notified");
            }

            public void onReadTagFailed() {
                view.add("failed");
            }
        });

        NfcInductionPresenter.executeTagData(presenter, app.getString(R.string.nfc_execute_tag, "fam1", "dev1", "1700"));
        // the device is not in this phone's list: the user is told the run failed
        assertEquals(Arrays.asList("dev1"), looked);
        assertEquals(Arrays.asList("notified"), view);

        NfcInductionPresenter.executeTagData(presenter, "fam1/dev1/1700");
        assertEquals(Arrays.asList("notified", "failed"), view);
    }
}
