/*
 * Reads the stored families and selects the current one by the saved family id, or else the first
 * entry. After downloading that family's data, it offers the family's cached scenes to a widget
 * scene picker. initFamilyData hands the choice to switchFamilyData, which records it, notifies
 * the view, reports the switch and calls loadFamilyData. The load callback copies the scene cache
 * into mSceneList and passes it on. Nothing happens while the view is detached.
 */
package cn.com.broadlink.unify.app.widget.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.app.widget.view.IWidgetSelectSceneMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.ArrayList;
import java.util.List;

public class WidgetSceneSelectPresenter extends IBasePresenter<IWidgetSelectSceneMvpView> {

    private BLFamilyDataManager mFamilyDataManager;
    private BLSceneDataManager  mSceneDataManager;

    private AFamilyDataLoadHelper mAFamilyDataLoadHelper;
    private BLFamilyInfo          mCurtFamily;
    private List<BLFamilyInfo>    mBLFamilyList = new ArrayList<>();
    /**
     * Refilled only on a successful load. getSceneList returns this same instance, so holders see
     * updates, and a failed load leaves the old scenes in place.
     */
    private List<BLSceneInfo>     mSceneList    = new ArrayList<>();

    public WidgetSceneSelectPresenter(BLFamilyDataManager familyDataManager,
                                      BLRoomDataManager roomDataManager,
                                      BLEndpointDataManager endpointDataManager,
                                      BLSceneDataManager sceneDataManager,
                                      BLIFTTTManager bliftttManager) {
        mFamilyDataManager = familyDataManager;
        mSceneDataManager = sceneDataManager;
        // The room, endpoint and IFTTT managers are needed only by this helper.
        mAFamilyDataLoadHelper = new AFamilyDataLoadHelper(endpointDataManager, roomDataManager, sceneDataManager, bliftttManager);
    }

    private void loadFamilyData(final BLFamilyInfo familyInfo) {
        getMvpView().onStartLoadData();
        mAFamilyDataLoadHelper.dowanLoadFamilyData(familyInfo, true, new AFamilyDataLoadHelper.OnFamilyDataLoadListener() {

            @Override
            public void onResult(String s, BaseResult baseResult) {
                // Callbacks that arrive after the view detaches are dropped.
                if (!isViewAttached()) return;
                if (baseResult != null && baseResult.isSuccess()) {
                    mSceneList.clear();
                    // Scenes are taken from the cache in the order it returns them, without any
                    // sorting or filtering.
                    mSceneList.addAll(mSceneDataManager.sceneCacheList(familyInfo.getFamilyId()));
                    getMvpView().onLoadCompleted(mSceneList);
                } else {
                    // A failed or null result reports null to the view.
                    getMvpView().onLoadCompleted(null);
                }
            }
        });
    }

    public BLFamilyInfo getCurtFamily() {
        return mCurtFamily;
    }

    public List<BLFamilyInfo> getFamilyList() {
        return mBLFamilyList;
    }

    public List<BLSceneInfo> getSceneList() {
        return mSceneList;
    }

    public void initFamilyData() {
        List<BLFamilyInfo> familyList = mFamilyDataManager.getFamilyDBHelper().getFamilyList();
        mBLFamilyList.clear();
        mBLFamilyList.addAll(familyList);
        // An empty family list selects nothing, starts no load and gives the view no callback.
        if (!familyList.isEmpty()) {
            BLFamilyInfo curtFamilyInfo = familyList.get(0);
            String curtFamilyId = BLPreferencesUtils.getString(BLAppUtils.getApp(), "KEY_FAMILY_ID");
            // A stored id of B among families A, B, C selects B; a missing or unmatched id leaves
            // the first family, A.
            if (!TextUtils.isEmpty(curtFamilyId)) {
                for (BLFamilyInfo bean : familyList) {
                    if (bean.getFamilyId().equals(curtFamilyId)) {
                        curtFamilyInfo = bean;
                        break;
                    }
                }
            }
            switchFamilyData(curtFamilyInfo);
        }
    }

    public void switchFamilyData(BLFamilyInfo familyInfo) {
        // Requires an attached view and a non-null family; otherwise the current family stays
        // unchanged and no load starts.
        if (isViewAttached() && familyInfo != null) {
            mCurtFamily = familyInfo;
            getMvpView().onFamily(familyInfo);
            BLFamilySwitchMonitor.switchFamily(familyInfo.getFamilyId());
            loadFamilyData(familyInfo);
        }
    }
}
