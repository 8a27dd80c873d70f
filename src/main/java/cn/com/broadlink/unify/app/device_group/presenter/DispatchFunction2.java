/*
 * Adapts three presenter callbacks to a single RxJava Function. The constructor captures a
 * selector and a value, and each call to apply passes that captured value, with the emitted item,
 * to one of three static presenter methods.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;
import cn.com.broadlink.unify.app.main.presenter.ProductInfoPresenter;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.functions.Function;

public final class DispatchFunction2 implements Function {
    public final int kind;
    public final Object target;

    public DispatchFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which presenter callback receives the captured value and the emitted item
    @Override
    public final Object apply(Object item) {
        switch (this.kind) {
            case 0:
                return GroupTypePresenter.onCategoryError((DeviceGroupProductData) this.target, (Throwable) item);
            case 1:
                return ProductInfoPresenter.combineProductInfo((ProductInfoResult) this.target, (BaseDataArrayResult) item);
            // Any kind other than 0 or 1 lands here. The casts throw ClassCastException if the
            // captured target or the item does not match the type the chosen branch expects.
            default:
                return ProductInfoPresenter.mapProductInfo((String) this.target, (ProductInfoResult) item);
        }
    }
}
