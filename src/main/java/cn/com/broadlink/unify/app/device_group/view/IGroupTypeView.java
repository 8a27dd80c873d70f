/*
 * Callbacks for the group type list: loading shown and hidden, and the full category list. For
 * each category they report whether its product list loaded, failed or matched nothing, passing
 * the DeviceGroupProductData concerned.
 */
package cn.com.broadlink.unify.app.device_group.view;

import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.List;

public interface IGroupTypeView extends IBaseMvpView {

    void showLoading();

    void updateView(List<DeviceGroupProductData> deviceGroupProductDataList);

    void dismissLoading();

    void getProductListSuccess(DeviceGroupProductData mDeviceGroupProductData);

    void getProductListError(DeviceGroupProductData mDeviceGroupProductData);

    void getProductNoMatch(DeviceGroupProductData mDeviceGroupProductData);
}
