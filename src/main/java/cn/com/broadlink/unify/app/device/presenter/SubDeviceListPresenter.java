/*
 * Gives a view the endpoints that the data manager lists under a given gateway id, read
 * synchronously with no request or view callback.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public class SubDeviceListPresenter extends IBasePresenter<IBaseMvpView> {

    private BLEndpointDataManager mBLEndpointDataManager;

    public SubDeviceListPresenter(BLEndpointDataManager blEndpointDataManager) {
        mBLEndpointDataManager = blEndpointDataManager;
    }

    /**
     * Returns whatever the manager returns, without the null or empty checks applied to the same
     * lookup elsewhere.
     */
    public List<BLEndpointInfo> getSubEndpintInfos(String gatewayId) {
        List<BLEndpointInfo> blEndpointInfos =
                mBLEndpointDataManager.endpointListForGeteway(gatewayId);

        return blEndpointInfos;
    }
}
