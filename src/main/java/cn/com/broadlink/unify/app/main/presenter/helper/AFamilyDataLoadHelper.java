/*
 * Loads all of one family's data in parallel and reduces it to a single BaseResult. Rooms and
 * endpoints are always loaded; scenes, IFTTT linkages, IR devices, shared devices, article
 * categories and NFC tags are added only when their feature flags are on, with NFC also needing
 * NFC hardware. loadData builds the list of sources, each subscribed on the io scheduler, and zips
 * them. dowanLoadFamilyData subscribes to that zip, switches to the main thread and passes the
 * family id and the reduced result to the listener. The IR and smart-life managers are created by
 * the constructor; the other four collaborators are passed in.
 */
package cn.com.broadlink.unify.app.main.presenter.helper;

import android.nfc.NfcAdapter;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.linkage.common.LinkageDataSelector;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;
import cn.com.broadlink.unify.libs.data_logic.life.SmartLifeServiceManager;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleCategoryList;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ResultSupportTVGuide;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AFamilyDataLoadHelper {

    private BLEndpointDataManager       mEndpointDataManager;
    private BLRoomDataManager           mRoomDataManager;
    private BLSceneDataManager          mSceneDataManager;
    private BLIFTTTManager              mBLIFTTTManger;
    private BLAndroidIRDeviceManager    mIrDeviceAccesser;
    private SmartLifeServiceManager     mSmartLifeServiceManager;

    public AFamilyDataLoadHelper(
            BLEndpointDataManager endpointDataManager,
            BLRoomDataManager roomDataManager,
            BLSceneDataManager BLSceneDataManager,
            BLIFTTTManager bliftttManager) {

        mEndpointDataManager = endpointDataManager;
        mRoomDataManager = roomDataManager;
        mSceneDataManager = BLSceneDataManager;
        mBLIFTTTManger = bliftttManager;
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        mSmartLifeServiceManager = new SmartLifeServiceManager();
    }

    /**
     * A null family returns at once and the listener is never called. Otherwise the listener runs
     * on the main thread after the zip terminates, whether it completes or fails.
     */
    public void dowanLoadFamilyData(BLFamilyInfo familyInfo, boolean needUpdate, final OnFamilyDataLoadListener onFamilyDataLoadListener) {
        if (familyInfo == null) {
            return;
        }
        final BLFamilyInfo finalFamilyInfo = familyInfo;
        loadData(familyInfo, needUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResult>() {
                // Holds the last zipped result so that onComplete can report it; it stays null if
                // the zip fails before emitting anything.
                private BaseResult getResult = null;
                @Override
                public void onSubscribe(Disposable d) {
                }
    
                @Override
                public void onNext(BaseResult result) {
                    getResult = result;
                }
    
                @Override
                public void onError(Throwable e) {
                    // Errors go through the same path as completion, so the listener is still
                    // called, in that case with a null result unless an earlier item arrived.
                    onComplete();
                }
          
                @Override
                public void onComplete() {
                    if (onFamilyDataLoadListener != null) {
                        onFamilyDataLoadListener.onResult(finalFamilyInfo.getFamilyId(), getResult);
                    }
                }
            });
    }

    public interface OnFamilyDataLoadListener {
        void onResult(String familyId, BaseResult result);
    }

    /**
     * Sources are added in a fixed order: rooms, endpoints, then each optional source. The order
     * matters because the zip function checks results in that order. zip waits for one item from
     * every source, and an error from any source fails the whole zip.
     */
    public Observable<BaseResult> loadData(final BLFamilyInfo familyInfo, boolean needUpdate) {
        String familyId = familyInfo.getFamilyId();
        List<Observable<?>> observables = new ArrayList<>();
        observables.add(this.mRoomDataManager.roomList(familyId, needUpdate).subscribeOn(Schedulers.io()));
        observables.add(this.mEndpointDataManager.endpointList(familyInfo, needUpdate).subscribeOn(Schedulers.io()));
        if (AppFunctionConfigs.scene.isEnable()) {
            observables.add(this.mSceneDataManager.sceneList(familyId, needUpdate).subscribeOn(Schedulers.io()));
        }
        if (AppFunctionConfigs.ifttt.isEnable()) {
            observables.add(this.mBLIFTTTManger.getIFTTTList().subscribeOn(Schedulers.io()));
        }
        if (AppFunctionConfigs.androidIREnable || AppFunctionConfigs.product.isWifiBoxEnable()) {
            observables.add(this.mIrDeviceAccesser.irDeviceList(familyId, needUpdate).subscribeOn(Schedulers.io()));
        }
        if (AppFunctionConfigs.device.isDeviceShare()) {
            observables.add(this.mEndpointDataManager.getShareDeviceList(false).subscribeOn(Schedulers.io()));
        }
        if (AppFunctionConfigs.smartLife.isEnable()) {
            observables.add(this.mSmartLifeServiceManager.queryArticleCategoryList(familyInfo.getCountryCode(), false).subscribeOn(Schedulers.io()));
        }
        // NFC tag lists are queried only when the device reports an NFC adapter and the matching
        // scene or device NFC flag is on.
        if (NfcAdapter.getDefaultAdapter(BLAppUtils.getApp()) != null) {
            if (AppFunctionConfigs.scene.isNfc()) {
                observables.add(NfcPrivateDataManager.getInstance().querySceneTagListByFamily(familyId).subscribeOn(Schedulers.io()));
            }
            if (AppFunctionConfigs.device.isNfc()) {
                observables.add(NfcPrivateDataManager.getInstance().queryDeviceTagListByFamily(familyId).subscribeOn(Schedulers.io()));
            }
        }
        // Walks the results in source order and skips article-category and TV-guide results, so
        // their outcome never decides the result. Every other result is cast to BaseResult, and
        // the first one that is not successful is returned at once. For example, if rooms succeed
        // and endpoints fail, the endpoint result is returned, and a later IFTTT list is not
        // masked.
        return Observable.zip(observables,
        new Function<Object[], BaseResult>() {
            @Override
            public BaseResult apply(Object[] results) {
                BaseResult baseResult = null;
                for (int i = 0; i < results.length; i++) {
                    Object object = results[i];
                    if (!(object instanceof ResultArticleCategoryList || object instanceof ResultSupportTVGuide)) {
                        baseResult = (BaseResult) results[i];
                        if (!baseResult.isSuccess()) {
                            return baseResult;
                        } else if (baseResult instanceof ResultIFTTTList) {
                            ResultIFTTTList resultIFTTTList = (ResultIFTTTList) baseResult;
                            // A successful IFTTT list has its linkages passed to
                            // LinkageDataSelector.maskCacheData before the walk continues.
                            LinkageDataSelector.maskCacheData(resultIFTTTList.getLinkages());
                        }
                    }
                }
                // When every checked result succeeds, this is the last non-skipped one. For
                // example, with device sharing on and no NFC, it is the shared-device result
                // rather than the article-category result that follows it.
                return baseResult;
            }
        });
    }
}
