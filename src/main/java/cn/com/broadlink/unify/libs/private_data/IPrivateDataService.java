package cn.com.broadlink.unify.libs.private_data;

import D5.a_2;
import D5.i_2;
import D5.o_2;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.private_data.data.ParamQueryPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUpdatePrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;

import io.reactivex.Observable;

/**
 * Private data kept per family. Query passes the family id twice: in its own annotated "familyid"
 * parameter and as a field of the body.
 */
public interface IPrivateDataService {

    @o_2("/appsync/group/privatedata/del")
    Observable<BaseResult> privateDataDelete(@a_2 ParamUpdatePrivateData paramUpdatePrivateData);

    @o_2("/appsync/group/privatedata/query")
    Observable<ResultPrivateDataInfo> privateDataQuery(@i_2("familyid") String familyId,
            @a_2 ParamQueryPrivateData param);

    @o_2("/appsync/group/privatedata/update")
    Observable<BaseResult> privateDataUpdate(@a_2 ParamUpdatePrivateData privateData);

    class Creater {
        /**
         * Only the first flag is read. With no argument, a null array or an empty array, toast
         * errors stay off.
         */
        public static IPrivateDataService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            factory.showToastError(showToastError != null && showToastError.length > 0 ? showToastError[0] : false);

            return (IPrivateDataService) factory.get().b(IPrivateDataService.class);
        }
    }
}
