/*
 * Reads the scene description JSON asset, parses it into SceneDescriptionInfo objects and hands
 * the list to the attached view through updateView.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.view.ISceneSelectTypeMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the scene templates, kept as a JSON list in the app's assets, to the type list.
 */
public class SceneSelectTypePresenter extends IBasePresenter<ISceneSelectTypeMvpView> {
    static final String SCENE_TYPE_ASSET = "config/scene/scene_description.json";

    public void initData() {
        String json = BLFileUtils.readAssetsFile(BLAppUtils.getApp(), SCENE_TYPE_ASSET);
        // An empty or null read gives an empty list instead of being parsed, so the view still
        // gets a list.
        List<SceneDescriptionInfo> list = TextUtils.isEmpty(json)
                ? new ArrayList<SceneDescriptionInfo>() : JSON.parseArray(json, SceneDescriptionInfo.class);
        // The list is dropped when no view is attached.
        if (isViewAttached()) {
            getMvpView().updateView(list);
        }
    }
}
