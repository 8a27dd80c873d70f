/*
 * Builds request bodies and passes them to the service obtained from
 * IUserPrivateDataService.Creater on every call. Add and update both wrap the given data string
 * with the cached user's id, so a user must be cached in BLAccountCacheHelper before either is
 * called. Query sends the given ids as they are. Each method returns an Observable for the caller
 * to subscribe to.
 */
package cn.com.broadlink.unify.libs.data_logic.account;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.private_data.IUserPrivateDataService;
import cn.com.broadlink.unify.libs.private_data.data.ParamUserPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUserPrivateDataQuery;
import cn.com.broadlink.unify.libs.private_data.data.ResultQueryUserPrivateData;

import io.reactivex.Observable;

import java.util.List;

/**
 * The private settings of a user (e.g. {"weather": true}), kept in the cloud under the user's id
 * as mtag.
 */
public class BLUserPrivateDataManager {

    public Observable<BaseResult> addUserPrivateDataManager(String data) {
        return IUserPrivateDataService.Creater.newService().userPrivateDataAdd(userPrivateData(data));
    }

    /**
     * Uses the same body as add; only the service method differs.
     */
    public Observable<BaseResult> updateUserPrivateDataManger(String data) {
        return IUserPrivateDataService.Creater.newService().userPrivateDataUpdate(userPrivateData(data));
    }

    /**
     * The settings of each of the given users.
     */
    public Observable<ResultQueryUserPrivateData> queryUserPrivateDataManager(List<String> userIds) {
        ParamUserPrivateDataQuery param = new ParamUserPrivateDataQuery();
        param.setMtagList(userIds);
        return IUserPrivateDataService.Creater.newService().userPrivateDataQuery(param);
    }

    private ParamUserPrivateData userPrivateData(String data) {
        ParamUserPrivateData param = new ParamUserPrivateData();
        // The mtag is always the cached user's own id, so data is written only under the current
        // user.
        param.setMtag(BLAccountCacheHelper.userInfo().getUserId());
        param.setData(data);
        return param;
    }
}
