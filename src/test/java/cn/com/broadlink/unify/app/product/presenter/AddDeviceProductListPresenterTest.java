/*
 * Checks that AddDeviceProductListPresenter picks an add flow from the first entry of a product's
 * config method list. The product() helper builds products from method values. The attached view
 * records one label per callback it receives, so the routes list holds the outcome of each
 * addDevice call in call order. The test then reads the shared ConfigMethodSwitcher singleton.
 */
package cn.com.broadlink.unify.app.product.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.broadlink.unify.app.product.view.IAddDeviceProductListMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddDeviceProductListPresenterTest {

    /**
     * Builds a product with one AddDeviceConfigInfo per argument, kept in argument order; with no
     * arguments the config list is empty, not null.
     */
    private static AddDeviceProductInfo product(int... methods) {
        List<AddDeviceConfigInfo> configs = new ArrayList<>();
        for (int method : methods) {
            AddDeviceConfigInfo config = new AddDeviceConfigInfo();
            config.setConfigmethodname(method);
            configs.add(config);
        }
        AddDeviceProductInfo product = new AddDeviceProductInfo();
        product.setConfigmethod(configs);
        return product;
    }

    @Test
    public void theFirstConfigMethodPicksTheAddFlow() {
        // Each callback appends a single label, so any call that reached two routes, or none,
        // would change the list's length.
        final List<String> routes = new ArrayList<>();
        AddDeviceProductListPresenter presenter = new AddDeviceProductListPresenter();
        presenter.attachView(new IAddDeviceProductListMvpView() {
            public void unSupportedAdd(AddDeviceProductInfo info) { routes.add("unsupported"); }
            public void toAddWiFiDevice(AddDeviceProductInfo info) { routes.add("wifi"); }
            public void unSupportedGateway(AddDeviceProductInfo info) { routes.add("no gateway"); }
            public void toAddWhitList(AddDeviceProductInfo info) { routes.add("white list"); }
            public void toAddSubDevice(AddDeviceProductInfo info, List<BLEndpointInfo> gateways) { routes.add("sub device"); }
        });

        // An empty config list has no first method, and the presenter sends it to unSupportedAdd.
        presenter.addDevice(product());
        // A product whose only method is 5 also ends at unSupportedAdd.
        presenter.addDevice(product(5));
        // No gateway in the family can take the sub device.
        presenter.addDevice(product(3));
        // The list 2, 3 goes to wifi, while 3 alone went to the gateway check above, so only the
        // first entry decides the route.
        presenter.addDevice(product(2, 3));

        assertEquals(Arrays.asList("unsupported", "unsupported", "no gateway", "wifi"), routes);
        // The singleton still holds 2 after the calls return; 2 is the first method of the last
        // product added.
        assertEquals(2, ConfigMethodSwitcher.INSTANCE.getFirstMethod());
    }
}
