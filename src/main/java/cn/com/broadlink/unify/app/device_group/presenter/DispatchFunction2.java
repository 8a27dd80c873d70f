package cn.com.broadlink.unify.app.device_group.presenter;

import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;

import io.reactivex.functions.Function;

/**
 * Error mapping of a category's product list request: the category is marked failed, so one
 * category's error does not end the whole zip.
 */
public final class DispatchFunction2 implements Function {
    public final int kind;
    public final Object target;

    public DispatchFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 expects a DeviceGroupProductData target and a Throwable item.
        return GroupTypePresenter.onCategoryError((DeviceGroupProductData) this.target, (Throwable) obj);
    }
}
