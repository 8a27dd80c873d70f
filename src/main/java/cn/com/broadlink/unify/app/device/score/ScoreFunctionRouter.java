package cn.com.broadlink.unify.app.device.score;

import cn.com.broadlink.unify.app.device_group.presenter.GroupTypePresenter;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.product.presenter.BLEConfigProbePresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceAddProductPresenter;
import cn.com.broadlink.unify.app.widget.WidgetStatusQueryExecuter;
import cn.com.broadlink.unify.app.widget.task.IWidgetStatusQueryTask;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;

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
                result = GroupTypePresenter.collectSuccessfulResults((Object[]) source);
                break;
            case 2:
                result = NfcPrivateDataManager.createDeviceQueryErrorInfo((Throwable) source);
                break;
            case 3:
                result = NfcPrivateDataManager.createSceneQueryErrorInfo((Throwable) source);
                break;
            case 4:
                result = BLEConfigProbePresenter.toFailedResult((Throwable) source);
                break;
            case 5:
                result = FindDeviceAddProductPresenter.invokeFetchProductList((Boolean) source);
                break;
            case 6:
                result = FindDeviceAddProductPresenter.cacheProductListResult((GetProductListResult) source);
                break;
            case 7:
                result = FindDeviceAddProductPresenter.toErrorResult((Throwable) source);
                break;
            case 8:
                result = WidgetStatusQueryExecuter.runTask((IWidgetStatusQueryTask) source);
                break;
            // Any kind outside 0 to 8 goes to the firmware version handler. A wrong kind therefore
            // fails at the cast instead of being rejected here.
            default:
                result = BLEndpointFwVersionHelper.toVersionObservable((BLFwVersionInfo) source);
                break;
        }

        return result;
    }
}
