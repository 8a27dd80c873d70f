/*
 * Plain JUnit test of the static GroupTypePresenter.collectZipResult, fed an Object array of
 * DeviceGroupProductData in the way a zip of several loads delivers them.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;

import java.util.Arrays;

import org.junit.Test;

public class GroupTypePresenterTest {

    private static DeviceGroupProductData category(String state) {
        DeviceGroupProductData data = new DeviceGroupProductData();
        data.setProductState(state);
        return data;
    }

    @Test
    public void onlyMatchedCategoriesAreListedAndOneFailureDropsTheBatch() {
        DeviceGroupProductData first = category("success");
        DeviceGroupProductData second = category("success");

        // Only the "success" entries are returned, in their original order; "not_match" and "load"
        // entries are dropped.
        assertEquals(Arrays.asList(first, second), GroupTypePresenter.collectZipResult(
                new Object[]{first, category("not_match"), category("load"), second}));
        // A single "fail" entry empties the whole result, even though a success came before it.
        assertTrue(GroupTypePresenter.collectZipResult(
                new Object[]{category("success"), category("fail")}).isEmpty());
    }
}
