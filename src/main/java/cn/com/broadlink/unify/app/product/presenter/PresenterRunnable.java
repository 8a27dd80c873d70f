/*
 * Runnable that runs one of two presenter static actions. Code 0 calls scanDeviceAfterBleAlert on
 * an AddProductTypeSelectPresenter, and every other code calls notifyConfigSuccess on a
 * BLEConfigProbePresenter, so the stored presenter must be of the class the code selects.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.unify.base.mvp.IBasePresenter;

public final class PresenterRunnable implements Runnable {
    public final int action;
    public final IBasePresenter presenter;

    public PresenterRunnable(IBasePresenter iBasePresenter, int i) {
        this.action = i;
        this.presenter = iBasePresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                AddProductTypeSelectPresenter.scanDeviceAfterBleAlert((AddProductTypeSelectPresenter) this.presenter);
                return;
            default:
                BLEConfigProbePresenter.notifyConfigSuccess((BLEConfigProbePresenter) this.presenter);
                return;
        }
    }
}
