/*
 * One object implements three callback interfaces, and each entry point casts the stored target to
 * the type its handler needs before forwarding to a static method. Only onClick reads the action
 * code; subscribe and onProbed ignore it. The target therefore has to match the interface the
 * instance is registered under, or a ClassCastException is thrown at call time.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.app.Activity;
import android.widget.Button;

import androidx.fragment.app.M_2;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PresenterCallbackHub implements BLAlertDialog.OnBLDialogBtnListener, ObservableOnSubscribe, ProbeDeviceContainer.ProbeDeviceListener {
    public final int action;
    /**
     * Held as Object because the expected runtime type depends on the action code for onClick, and
     * is fixed per method for subscribe and onProbed.
     */
    public final Object target;

    public PresenterCallbackHub(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // cn.com.broadlink.uiwidget.dialog.BLAlertDialog.OnBLDialogBtnListener
    public void onClick(Button button) {
        // Code 0 expects an M_2 target, code 1 a PermissionCallback, and any other value an
        // Activity.
        switch (this.action) {
            case 0:
                AddProductTypeSelectPresenter.PermissionCallback.openAppDetailsSettings((M_2) this.target, button);
                return;
            case 1:
                AddProductTypeSelectPresenter.PermissionCallback.scanDeviceAfterDenied((AddProductTypeSelectPresenter.PermissionCallback) this.target, button);
                return;
            default:
                AddProductTypeSelectPresenter.openLocationSettings((Activity) this.target, button);
                return;
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        FastconDeviceConfigPresenter.emitFastconNoConfig((FastconDeviceConfigPresenter) this.target, observableEmitter);
    }

    @Override // cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer.ProbeDeviceListener
    public void onProbed() {
        FindDeviceListPresenter.notifyProbeDeviceChanged((FindDeviceListPresenter) this.target);
    }
}
