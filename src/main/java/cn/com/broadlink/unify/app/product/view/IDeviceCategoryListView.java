/*
 * Callbacks for a loading view that lists device categories and install guides. Each query reports
 * either a success carrying its result or a failure, and onLoadingDetail passes a boolean flag for
 * detail loading.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.libs.data_logic.product.cache.GuideCacheInfo;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;

public interface IDeviceCategoryListView extends IBaseLoadingMvpView {


    void onLoadingDetail(boolean b);

    void onQueryInstallGuideSuccess(InstallGuideResult result);

    void onQueryInstallGuideFailure(BaseDataResult result);

    void onQueryCategoryListSuccess(GuideCacheInfo result);

    void onQueryCategoryListFailure();
}
