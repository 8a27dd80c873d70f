/*
 * Routes a firmware-upgrade result to one of two presenter handlers, chosen by kind. It is an
 * RxJava Function: apply casts its input to DataFwUpgrade and passes it, with the stored
 * upgradeFunction cast to the matching presenter's inner type, to that type's static applyUpgrade.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataFwUpgrade;

import io.reactivex.functions.Function;

/**
 * Forwards a firmware upgrade result to the presenter callback selected by kind.
 */
public final class DeviceFwUpgradeFunction implements Function {

    public final int kind;
    public final Function upgradeFunction;

    public DeviceFwUpgradeFunction(Function upgradeFunction, int kind) {
        this.kind = kind;
        this.upgradeFunction = upgradeFunction;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kind 0 selects the firmware-update presenter. Any other value selects the H5 presenter,
        // so upgradeFunction must be an instance of whichever type the kind picks, or the cast
        // fails.
        switch (kind) {
            case 0:
                return DeviceFirmwareUpdatePresenter.AnonymousClass4.applyUpgrade((DeviceFirmwareUpdatePresenter.AnonymousClass4) upgradeFunction, (DataFwUpgrade) obj);
            default:
                return DeviceH5Presenter.AnonymousClass5.applyUpgrade((DeviceH5Presenter.AnonymousClass5) upgradeFunction, (DataFwUpgrade) obj);
        }
    }
}
