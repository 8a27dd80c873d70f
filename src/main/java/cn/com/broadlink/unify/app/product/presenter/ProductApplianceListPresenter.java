package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.unify.app.product.view.IProductApplianceListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;

/**
 * Presenter of the appliance naming screen; the screen only attaches and detaches it.
 */
public class ProductApplianceListPresenter extends IBasePresenter<IProductApplianceListMvpView> {
}
