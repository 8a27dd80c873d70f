/*
 * Backs a screen for entering a hidden Wi‑Fi network. It fills the form from the stored hidden
 * Wi‑Fi entry, saves the entry when asked, and polls the view so it can update its next-button
 * state.
 */
package cn.com.broadlink.unify.app.product.presenter.wifi;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.IInputHiddenWifiView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InputHiddenWifiPresenter extends IBasePresenter<IInputHiddenWifiView> {

    /**
     * Built on the application context rather than the view's.
     */
    private final WifiInfoModel mWifiInfoModel = new WifiInfoModel(BLAppUtils.getApp());
    private Disposable mDisposable;

    public void disposeCheckInterval() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            // The field is cleared after disposing so a later call is a no-op until
            // intervalCheckEnable runs again.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void intervalCheckEnable() {
        // The first tick comes after 1 ms, then one every 300 ms, delivered on the main thread so
        // refreshNextEnable can touch the view.
        mDisposable = Observable.interval(1, 300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        getMvpView().refreshNextEnable();
                    }
                });
        addDisposable(mDisposable);
    }

    public void queryHiddenWifi() {
        final BLWifiInfo info = mWifiInfoModel.getHiddenWifiInfo();
        // When nothing is stored the form is left as is.
        if (info != null) {
            getMvpView().autoFill(info);
        }
    }

    public void saveInfo(BLWifiInfo info, boolean isSave) {
        // 缓存
        if (isSave) {
            mWifiInfoModel.createOrUpdateHiddenWifi(info);
        }
    }
}
