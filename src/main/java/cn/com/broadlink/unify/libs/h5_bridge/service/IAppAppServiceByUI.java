package cn.com.broadlink.unify.libs.h5_bridge.service;

import cn.com.broadlink.unify.libs.h5_bridge.INativePageCallbacker;
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App screens and page chrome that H5 pages use.
 */
public interface IAppAppServiceByUI {

    /**
     * Opens the native page named by path with these parameters; its answer goes to callback.
     */
    void openNativePage(String path, HashMap<String, Object> param, INativePageCallbacker callback);

    void deviceLinkageParamsSet(String param, String did, ArrayList<String> productIdList,
                                ArrayList<String> productTypeList, INativePageCallbacker callbacker);

    void selectPicture(List<String> pictureSources, int[] outPxs, INativePageCallbacker callbacker);

    void onH5PageLoadingListener(boolean loadCompleted);

    void onNavBarRefresh(NativeTitleInfo info);

    void setSupportNightMode(boolean support);
}
