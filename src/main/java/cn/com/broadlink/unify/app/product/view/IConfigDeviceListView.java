/*
 * Config device list view: receives adapter items and reports missing product info, a product info
 * timeout for a device, failure, or the end of configuration.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.app.product.view.adapter.ConfigDeviceListAdapter;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

import java.util.List;

public interface IConfigDeviceListView extends IProgressDialogMvpView {

    void updateList(List<ConfigDeviceListAdapter.Item> list);

    void onProductInfoNotExist();

    void onProductInfoTimeout(BLDNADevice device);

    void onFail();

    void configFinish();
}
