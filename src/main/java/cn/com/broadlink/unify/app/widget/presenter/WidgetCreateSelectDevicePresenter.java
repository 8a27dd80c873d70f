/*
 * Loads the locally stored families and picks the current one, either by the saved preference id
 * or else the first family. After that family's data is downloaded, it fills a list of the
 * family's endpoints for a widget device picker. initFamilyData feeds switchFamilyData, which
 * records the family, notifies the view, announces the switch and starts loadFamilyData. The load
 * callback sorts the cached endpoints by their extended order, drops any that an optional
 * WidgetDeviceSelectConditioner rejects, and hands the result to the view. The getters return the
 * same list objects that these loads refill.
 */
package cn.com.broadlink.unify.app.widget.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.app.widget.view.IWidgetCreateSelectDeviceMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WidgetCreateSelectDevicePresenter extends IBasePresenter<IWidgetCreateSelectDeviceMvpView> {

    private      BLFamilyDataManager       mFamilyDataManager;
    private      BLEndpointDataManager     mEndpointDataManager;
    private      AFamilyDataLoadHelper     mAFamilyDataLoadHelper;
    private      BLFamilyInfo              mCurtFamily;
    private      List<BLFamilyInfo>        mBLFamilyList    = new ArrayList<>();
    /**
     * This list is cleared and refilled only after a successful load, so a failed load leaves the
     * previous endpoints in place.
     */
    private      List<BLEndpointInfo>      mEndpointInfos   = new ArrayList<>();
    private WidgetDeviceSelectConditioner mWidgetDeviceSelectConditioner;

    public WidgetCreateSelectDevicePresenter(BLFamilyDataManager familyDataManager,
                                             BLRoomDataManager roomDataManager,
                                             BLEndpointDataManager endpointDataManager,
                                             BLSceneDataManager sceneDataManager,
                                             BLIFTTTManager bliftttManager) {
        mFamilyDataManager = familyDataManager;
        mEndpointDataManager = endpointDataManager;
        // The helper performs the family download; the room, scene and IFTTT managers are only
        // passed through to it.
        mAFamilyDataLoadHelper = new AFamilyDataLoadHelper(endpointDataManager, roomDataManager, sceneDataManager, bliftttManager);
    }

    private void loadFamilyData(final BLFamilyInfo familyInfo) {
        getMvpView().onStartLoadData();
        mAFamilyDataLoadHelper.dowanLoadFamilyData(familyInfo, true, new AFamilyDataLoadHelper.OnFamilyDataLoadListener() {

            @Override
            public void onResult(String s, BaseResult baseResult) {
                // The callback can arrive after the view has detached, and in that case it does
                // nothing.
                if (!isViewAttached()) return;
                if (baseResult != null && baseResult.isSuccess()) {
                    List<BLEndpointInfo> endpointInfos = allEndpointList(familyInfo.getFamilyId());
                    List<BLEndpointInfo> endpointInfoList = new ArrayList<>();
                    for (BLEndpointInfo bean : endpointInfos) {
                        // An endpoint is skipped only when a conditioner is set and rejects it.
                        // For example, if a conditioner accepts two of five endpoints, the view
                        // gets just those two, still in sorted order.
                        if (WidgetCreateSelectDevicePresenter.this.mWidgetDeviceSelectConditioner != null &&
                                !WidgetCreateSelectDevicePresenter.this.mWidgetDeviceSelectConditioner.meetConditions(bean)) {
                            continue;
                        }
                        endpointInfoList.add(bean);
                    }
                    // The contents are replaced rather than the field being reassigned, so callers
                    // holding the list from getEndpointInfos see the new data.
                    mEndpointInfos.clear();
                    mEndpointInfos.addAll(endpointInfoList);
                    getMvpView().onLoadCompleted(mEndpointInfos);
                } else {
                    // A failure or a null result reports null to the view and leaves
                    // mEndpointInfos unchanged.
                    getMvpView().onLoadCompleted(null);
                }
            }
        });
    }

    private List<BLEndpointInfo> allEndpointList(String familyId) {
        List<BLEndpointInfo> endpointInfos = mEndpointDataManager.endpointCacheList(familyId);
        // Sorts the list returned by the cache in place, in ascending extended order, so orders 3,
        // 1, 2 come back as 1, 2, 3. Integer.compare avoids the overflow that subtracting the two
        // orders could hit.
        Collections.sort(endpointInfos, new Comparator<BLEndpointInfo>() {
            @Override
            public int compare(BLEndpointInfo bean1, BLEndpointInfo bean2) {
                BLEndpointExtendInfo endpointExtendInfo1 = bean1.getExtendInfo();
                BLEndpointExtendInfo endpointExtendInfo2 = bean2.getExtendInfo();

                return (Integer.compare(endpointExtendInfo1.getOrder(), endpointExtendInfo2.getOrder()));
            }
        });
        return endpointInfos;
    }

    public BLFamilyInfo getCurtFamily() {
        return mCurtFamily;
    }

    public List<BLEndpointInfo> getEndpointInfos() {
        return mEndpointInfos;
    }

    public List<BLFamilyInfo> getFamilyList() {
        return mBLFamilyList;
    }

    public void initFamilyData() {
        List<BLFamilyInfo> familyList = mFamilyDataManager.getFamilyDBHelper().getFamilyList();
        mBLFamilyList.clear();
        mBLFamilyList.addAll(familyList);
        // With no families, nothing is selected, no load starts and the view gets no callback.
        if (!familyList.isEmpty()) {
            BLFamilyInfo curtFamilyInfo = familyList.get(0);
            String curtFamilyId = BLPreferencesUtils.getString(BLAppUtils.getApp(), "KEY_FAMILY_ID");
            // Falls back to the first family when no id is stored or none matches. With families
            // A, B, C and the stored id of B, B is chosen; with an unknown id, A is chosen.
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

    public void setWidgetDeviceSelectConditioner(WidgetDeviceSelectConditioner widgetDeviceSelectConditioner) {
        mWidgetDeviceSelectConditioner = widgetDeviceSelectConditioner;
    }

    public void switchFamilyData(BLFamilyInfo familyInfo) {
        // The call is ignored when the view is detached or the family is null, so mCurtFamily
        // keeps its old value.
        if (isViewAttached() && familyInfo != null) {
            mCurtFamily = familyInfo;
            getMvpView().onFamily(familyInfo);
            BLFamilySwitchMonitor.switchFamily(familyInfo.getFamilyId());
            loadFamilyData(familyInfo);
        }
    }

    public interface WidgetDeviceSelectConditioner {

        boolean meetConditions(BLEndpointInfo bean);

    }

}
