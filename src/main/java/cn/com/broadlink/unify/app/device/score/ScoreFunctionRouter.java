package cn.com.broadlink.unify.app.device.score;

import cn.com.broadlink.unify.app.device_group.presenter.GroupTypePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;

import io.reactivex.functions.Function;

/**
 * Shared Rx function that dispatches to the static handler selected by kind.
 */
public final class ScoreFunctionRouter implements Function {
    /**
     * kind selects the handler in apply(). The object passed in must match that handler's
     * parameter type, or the cast throws ClassCastException.
     */
    public final int kind;

    public ScoreFunctionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object source) {
        Object result;
        switch (this.kind) {
            // kind 0 is the zip combiner for ProductMarkStateRecorder, and the array holds one
            // BaseResult per zipped source.
            case 0:
                result = ProductMarkStateRecorder.combineResults((Object[]) source);
                break;
            case 1:
                result = GroupTypePresenter.collectZipResult((Object[]) source);
                break;
            // Any other kind goes to the firmware version handler. A wrong kind therefore
            // fails at the cast instead of being rejected here.
            default:
                result = BLEndpointFwVersionHelper.toVersionObservable((BLFwVersionInfo) source);
                break;
        }

        return result;
    }
}
