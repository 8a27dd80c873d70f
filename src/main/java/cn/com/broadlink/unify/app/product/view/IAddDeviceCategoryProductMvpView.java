/*
 * Add-device catalog view: supplies a Context, is told when the category query starts, and
 * receives the category list. It also receives the product list of one chosen category together
 * with that category.
 */
package cn.com.broadlink.unify.app.product.view;

import android.content.Context;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import java.util.List;

public interface IAddDeviceCategoryProductMvpView extends IBaseMvpView {

    void refreshCategoryList(List<AddDeviceCategoryInfo> categoryInfoList);

    void startQueryCategoryList();

    Context getContext();

    void onGetProductList(AddDeviceCategoryInfo categoryInfo, List<AddDeviceProductInfo> productInfoList);
}
