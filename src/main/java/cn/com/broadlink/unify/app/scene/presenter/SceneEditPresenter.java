/*
 * Keeps the working copy of one scene and its ordered list of device command items while the scene
 * is edited, and saves it. initSceneData fills the scene and the list first. selectDeviceCmd
 * records which item a command page edits, and intentDeviceCmdData turns that page's JSON result
 * into an item that either replaces that entry or is appended. The list can be hashed at load time
 * so isListDataChange can later tell whether it changed. saveScene renumbers the items and hands
 * scene and items to the data manager on an IO thread, reporting back to the attached view on the
 * main thread.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.model.data.BLH5SceneCmdInfo;
import cn.com.broadlink.unify.app.scene.view.ISceneEditMvpView;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SceneEditPresenter extends IBasePresenter<ISceneEditMvpView> {

    private static final String TAG = SceneEditPresenter.class.getSimpleName();
    private BLSceneDataManager mSceneDataManager;
    /**
     * Index of the item being edited by the command page. -1, or any value outside the list, makes
     * the next returned command append instead of replace. It is not reset after use.
     */
    private int mEditPostion = -1;
    private BLSceneInfo       mSceneInfo;
    /**
     * Working list of command items shown by the view. Each item's position becomes its order once
     * saveScene renumbers the list.
     */
    private List<SceneDevItemInfo> mSceneItemList = new ArrayList<>();
    /**
     * MD5 of the list's JSON, taken by initSceneData when asked. It stays empty until then, so
     * isListDataChange reports a change for any list before a snapshot exists.
     */
    private String             mOriginalListMD5   = "";

    public SceneEditPresenter(BLSceneDataManager sceneDataManager) {
        this.mSceneDataManager = sceneDataManager;
    }

    public int getEditPosition() {
        return mEditPostion;
    }

    public void selectDeviceCmd(int editPosition) {
        mEditPostion = editPosition;
    }

    /**
     * Takes the command page's result. INTENT_DATA holds the command JSON, and INTENT_DEVICE holds
     * the device used when that JSON carries no did. A null intent does nothing.
     */
    public void intentDeviceCmdData(Intent data) {

        if(data != null)
        {
            String cmdData = data.getStringExtra("INTENT_DATA");
            BLEndpointInfo deviceInfo = data.getParcelableExtra("INTENT_DEVICE");
            SceneDevItemInfo stdDataInfo = parseSceneInfoFromH5(cmdData, deviceInfo);
            // 返回数据不为空
            int listSize = mSceneItemList.size();
            // In range means an existing item was edited: the new item keeps the old item's delay,
            // copied into its content JSON, and then takes that slot. Otherwise the item is
            // appended with order equal to the old size, e.g. a list of 3 items gives order 3.
            if(mEditPostion > -1 && mEditPostion < listSize){
                // 修改情景数据
                BLSceneContentInfo contentInfo = mSceneItemList.get(mEditPostion)
                        .getContentInfo();
                if(contentInfo != null)
                {
                    int delay = contentInfo.getDelay();
                    BLSceneContentInfo newContentInfo = stdDataInfo.getContentInfo();
                    if(newContentInfo != null) {
                        newContentInfo.setDelay(delay);
                        stdDataInfo.setContent(JSON.toJSONString(newContentInfo));
                    }
                }
                mSceneItemList.set(mEditPostion, stdDataInfo);
            } else {
                mSceneItemList.add(stdDataInfo);
                stdDataInfo.setOrder(listSize);
            }
            if(isViewAttached()) {
                getMvpView().refreshSceneData(mSceneInfo, mSceneItemList);
            }
        }
    }

    /**
     * Converts command-page JSON into a command item. If the JSON parses to null, the item is
     * returned with no content or endpoint. params and vals are read as parallel lists: params[i]
     * goes into the std data params, and vals[i] is wrapped alone as the i-th value list. For
     * example, params [a, b] with vals [1, 0] give vals [[1], [0]]. vals needs at least as many
     * entries as params.
     */
    private SceneDevItemInfo parseSceneInfoFromH5(String data, BLEndpointInfo deviceInfo) {
        SceneDevItemInfo stdDataInfo = new SceneDevItemInfo();
        BLSceneContentInfo contentInfo = new BLSceneContentInfo();
        BLH5SceneCmdInfo h5SceneInfo = JSON.parseObject(data, BLH5SceneCmdInfo.class);
        if(h5SceneInfo != null) {
            List<BLStdData> cmdParamList = new ArrayList<>();
            // Each cmd entry becomes one BLStdData, and all of them go into the same cmdParamList.
            // With no cmds, setCmdParamList is never called on the content.
            for(BLH5SceneCmdInfo.CmdsBean cmdsBean : h5SceneInfo.cmds) {
                BLStdData stdData = new BLStdData();
                for(int i = 0; i < cmdsBean.params.size(); i++) {
                    stdData.getParams().add(cmdsBean.params.get(i));
                    ArrayList<BLStdData.Value> valsData = new ArrayList<>();
                    BLStdData.Value value = new BLStdData.Value();
                    value.setVal(cmdsBean.vals.get(i));
                    valsData.add(value);
                    stdData.getVals().add(valsData);
                }
                cmdParamList.add(stdData);
                contentInfo.setCmdParamList(cmdParamList);
            }

            BLSceneContentExtendInfo extend = new BLSceneContentExtendInfo();
            extend.setH5Extend(h5SceneInfo.extend);
            contentInfo.setExtend(JSON.toJSONString(extend));
            contentInfo.setName(h5SceneInfo.name);
            // An endpoint in the JSON takes precedence over the device passed in. When neither is
            // present, the item has no endpoint or gateway.
            if(!TextUtils.isEmpty(h5SceneInfo.did))
            {
                // h5数据中包含did
                stdDataInfo.setEndpointId(h5SceneInfo.did);
                stdDataInfo.setGatewayId(h5SceneInfo.gatewayDid);
            }
            else {
                // 原生数据包含endpointId
                if(deviceInfo != null)
                {
                    stdDataInfo.setEndpointId(deviceInfo.getEndpointId());
                    stdDataInfo.setGatewayId(deviceInfo.getGatewayId());
                }
            }
            stdDataInfo.setContent(JSON.toJSONString(contentInfo));
        }
        return stdDataInfo;
    }

    /**
     * Builds command-page JSON for an existing item, the reverse of parseSceneInfoFromH5. All
     * BLStdData entries are flattened into a single cmd, and only the first value of each value
     * list is kept, so [[1], [0]] becomes vals [1, 0]. The content is expected to hold a command
     * list. If the content does not parse, the JSON carries only did, gatewayDid and the default
     * cmds.
     */
    public String parseSceneInfoToH5(SceneDevItemInfo devItemInfo)
    {
        BLH5SceneCmdInfo h5SceneInfo = new BLH5SceneCmdInfo();
        h5SceneInfo.did = devItemInfo.getEndpointId();
        h5SceneInfo.gatewayDid = devItemInfo.getGatewayId();
        BLSceneContentInfo contentInfo = JSON.parseObject(devItemInfo.getContent(), BLSceneContentInfo.class);
        if(contentInfo != null) {
            BLSceneContentExtendInfo extendInfo = contentInfo.getExtendInfo();
            if(extendInfo != null)
            {
                // 设置h5 extend数据
                h5SceneInfo.extend = extendInfo.getH5Extend();
            }
            BLH5SceneCmdInfo.CmdsBean cmdsBean = new BLH5SceneCmdInfo.CmdsBean();
            List<BLStdData> cmdParamList = contentInfo.getCmdParamList();
            cmdsBean.name = contentInfo.getName();
            for(BLStdData stdData : cmdParamList) {
                for(int i = 0; i < stdData.getParams().size(); i++) {
                    cmdsBean.params.add(stdData.getParams().get(i));
                }
                for(int i = 0; i < stdData.getVals().size(); i++) {
                    cmdsBean.vals.add(stdData.getVals().get(i).get(0).getVal());
                }
            }
            h5SceneInfo.cmds.add(cmdsBean);
        }
        return JSON.toJSONString(h5SceneInfo);
    }

    /**
     * Turns a 4-bit mask into text. 15 (all four bits set) maps to one dedicated string. Otherwise
     * bits 0 to 3 each add their own string, in that order, joined with '、'. For example, 5 (bits
     * 0 and 2) gives the bit-0 text, '、', then the bit-2 text. 0 gives an empty string.
     */
    public String parsePeriodTime2Str(int period) {
        if(period == 15) {
            return BLMultiResourceFactory.text(2131953974);
        }
        StringBuilder builder = new StringBuilder();
        if ((period & 0x1) == 1) {
            builder.append(BLMultiResourceFactory.text(2131953975));
        }

        if ((period >>> 0x1 & 0x1) == 1) {

            // The separator is added only when the builder already holds text, so the result never
            // starts with '、'.
            if (!TextUtils.isEmpty(builder)) {
                builder.append('、');
            }
            builder.append(BLMultiResourceFactory.text(2131953985));
        }

        if ((period >>> 0x2 & 0x1) == 1) {

            if (!TextUtils.isEmpty(builder)) {
                builder.append('、');
            }

            builder.append(BLMultiResourceFactory.text(2131953977));
        }

        if ((period >>> 0x3 & 0x1) == 1) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append('、');
            }

            builder.append(BLMultiResourceFactory.text(2131953976));
        }

        return builder.toString();
    }

    /**
     * Exact, case-sensitive match against the friendly names of the cached scenes. Each cached
     * scene must have a non-null name.
     */
    public boolean isNameAlreadUsed(String name) {
        List<BLSceneInfo> sceneInfoList = mSceneDataManager.sceneCacheList();
        boolean isUsed = false;
        for (BLSceneInfo info : sceneInfoList) {
            if(info.getFriendlyName().equals(name)) {
                isUsed = true;
                break;
            }
        }

        return isUsed;
    }

    /**
     * Removes by index, so the position must be in range. The remaining items keep their old order
     * values until saveScene renumbers them.
     */
    public void deleteDeviceCmd(int postion) {
        mSceneItemList.remove(postion);
        if(isViewAttached()){
            getMvpView().refreshSceneData(mSceneInfo, mSceneItemList);
        }
    }

    /**
     * Reports whether the cmds array in the returned INTENT_DATA differs from the one in
     * sceneData, comparing their serialized text. Empty input on either side yields false, and so
     * does any parse error or missing cmds array, since the catch below absorbs it. The intent
     * itself must not be null.
     */
    public boolean isCmdEditFromH5(Intent data, String sceneData) {
        String intentData = data.getStringExtra("INTENT_DATA");
        boolean isCmdEdit = false;
        if(!TextUtils.isEmpty(sceneData) && !TextUtils.isEmpty(intentData)) {
            try {
                JSONObject intentDataObj = JSON.parseObject(intentData);
                JSONArray h5CmdsData = intentDataObj.getJSONArray("cmds");
                JSONObject sceneObj = JSON.parseObject(sceneData);
                JSONArray sceneCmdsData = sceneObj.getJSONArray("cmds");
                String h5CmdsDataStr = h5CmdsData.toString();
                String sceneCmdsDataStr = sceneCmdsData.toString();
                if(!h5CmdsDataStr.equals(sceneCmdsDataStr)) {
                    isCmdEdit = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCmdEdit;
    }

    /**
     * Same as the three-argument form, then optionally hashes the resulting list as the baseline
     * for isListDataChange. A null hash is stored as empty so the later equals call has a non-null
     * receiver.
     */
    public void initSceneData(BLSceneInfo sceneInfo,
                              List<SceneDevItemInfo> devItemList, SceneDescriptionInfo defSceneInfo, boolean isSaveListMD5) {
        initSceneData(sceneInfo, devItemList, defSceneInfo);
        if(isSaveListMD5) {
            mOriginalListMD5 = BLEncryptUtils.md5HexStr(JSON.toJSONString(mSceneItemList));
            BLLogUtils.d(TAG, "mOriginalListMD5 -> " + mOriginalListMD5);
            if(mOriginalListMD5 == null){
                mOriginalListMD5 = "";
            }
        }
    }

    /**
     * Hashes the current list the same way as the baseline, so any field change, any added or
     * removed item, or a new order counts as a change.
     */
    public boolean isListDataChange() {
        String listMD5 = BLEncryptUtils.md5HexStr(JSON.toJSONString(mSceneItemList));
        BLLogUtils.d(TAG, "listMD5 -> " + listMD5);
        return !mOriginalListMD5.equals(listMD5);
    }

    /**
     * A null scene becomes a new one, filled with the default name and icon if those are given.
     * With no items passed, a scene without an id starts with an empty list, and one with an id
     * loads its items from the data manager. Otherwise the passed items are copied into the
     * working list rather than shared.
     */
    public void initSceneData(BLSceneInfo sceneInfo,
                              List<SceneDevItemInfo> devItemList, SceneDescriptionInfo defSceneInfo) {
        this.mSceneInfo = sceneInfo;
        if(mSceneInfo == null) {
            mSceneInfo = new BLSceneInfo();
            if (defSceneInfo != null) {
                mSceneInfo.setFriendlyName(defSceneInfo.getDefaultNameId());
                mSceneInfo.setIcon(defSceneInfo.getDefaultIconId());
            }
        }
        if(devItemList == null || devItemList.isEmpty())
        {
            if(TextUtils.isEmpty(mSceneInfo.getSceneId()))
            {
                mSceneItemList = new ArrayList<>();
            }
            else {
                mSceneItemList = mSceneDataManager.sceneDevCmdListList(mSceneInfo.getSceneId());
            }
        }
        else {
            mSceneItemList.clear();
            mSceneItemList.addAll(devItemList);
        }
        if(isViewAttached()) {
            getMvpView().refreshSceneData(mSceneInfo, mSceneItemList);
        }
    }

    /**
     * Entries other than EDIT reject a name already used by a cached scene: they show a toast and
     * save nothing. Items are numbered 0..n-1 by list position before saving. A scene without an
     * id gets the current cached scene count as its order, placing it after the others, or 0 if
     * the cache is null.
     */
    public void saveScene(final BLSceneInfo sceneInfo, List<SceneDevItemInfo> sceneItemList, SceneEditActivity.FROM_WHERE fromWhere) {

        if(fromWhere != SceneEditActivity.FROM_WHERE.EDIT && isNameAlreadUsed(sceneInfo.getFriendlyName())) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131953949));
            return;
        }

        for(int i = 0; i < sceneItemList.size(); i++) {
            SceneDevItemInfo info = sceneItemList.get(i);
            info.setOrder(i);
        }
        if(TextUtils.isEmpty(sceneInfo.getSceneId())) {
            List<BLSceneInfo> sceneCacheList = mSceneDataManager.sceneCacheList();
            if(sceneCacheList != null) {
                sceneInfo.setOrder(sceneCacheList.size());
            }
            else {
                sceneInfo.setOrder(0);
            }
        }
        mSceneDataManager.createOrUpdateScene(sceneInfo, sceneItemList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {

                    // Created along with the observer, before subscription, so onSubscribe can
                    // show it. It is null when no view is attached.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().saveSceneProgressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if(progressDialog != null)
                        {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult result) {
                        if(isViewAttached()) {
                            if(result != null && result.isSuccess())
                            {
                                // On success the scene widgets are told their data changed before
                                // the view is notified.
                                AppWidgetAttributeAdapter.getInstance().notifyDataChanged(AppWidgetAttribute.SCENE);
                                getMvpView().saveSceneSuccess();
                            }
                            else {
                                getMvpView().saveSceneFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()) {
                            getMvpView().saveSceneFail();
                            // RxJava does not call onComplete after onError, so it is called here
                            // to dismiss the dialog.
                            onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
}
