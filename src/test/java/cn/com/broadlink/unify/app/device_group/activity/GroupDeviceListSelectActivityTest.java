package cn.com.broadlink.unify.app.device_group.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_group.presenter.GroupDeviceListSelectPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupDeviceListSelectActivityTest {

    @Test
    public void nextIsOffBeforeAnyDeviceIsChosen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDeviceListSelectActivity.class)
                .putExtra("INTENT_NAME", "Lights").putParcelableArrayListExtra("INTENT_ARRAY", new ArrayList<>())
                .putStringArrayListExtra("INTENT_PIDS", new ArrayList<>());
        GroupDeviceListSelectActivity select = Robolectric.buildActivity(GroupDeviceListSelectActivity.class, intent).setup().get();
        assertFalse(select.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void theProgressDialogGoesAwayWhenSavingTheGroupFails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDeviceListSelectActivity.class)
                .putExtra("INTENT_NAME", "Lights").putParcelableArrayListExtra("INTENT_ARRAY", new ArrayList<>())
                .putStringArrayListExtra("INTENT_PIDS", new ArrayList<>());
        GroupDeviceListSelectActivity select = Robolectric.buildActivity(GroupDeviceListSelectActivity.class, intent).setup().get();
        GroupDeviceListSelectPresenter presenter = new GroupDeviceListSelectPresenter(new BLEndpointDataManager(null) {
            @Override
            public Observable<BaseDataResult> modifyEndpointAllAttrInfo(BLEndpointInfo endpointInfo) {
                return Observable.error(new IOException("network down"));
            }
        }, null);
        presenter.attachView(select);
        presenter.updateEndpoint(new BLEndpointInfo());
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
