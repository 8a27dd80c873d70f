/*
 * Keeps two in-memory maps of NFC tag private-data records, one for scene tags and one for device
 * tags, each keyed by an mkeyid of the form familyId + "/" + sn. It keeps them in step with the
 * private-data service reached through IPrivateDataService.Creater: query methods fetch records
 * and fill the matching map, while update and delete send a change and, on a successful result,
 * put or remove the same key locally. The synchronous getters and hasNfcTag read only the maps.
 * Wherever the code branches on mtag, values other than "nfc-scene" and "nfc-device" throw
 * IllegalArgumentException.
 */
package cn.com.broadlink.unify.app.nfc.model;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.private_data.IPrivateDataService;
import cn.com.broadlink.unify.libs.private_data.annotation.MTag;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;
import cn.com.broadlink.unify.libs.private_data.data.ParamQueryPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUpdatePrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;


import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NfcPrivateDataManager {
    private static final String TAG = NfcPrivateDataManager.class.getSimpleName();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile NfcPrivateDataManager INSTANCE;
    /**
     * Scene-tag records keyed by mkeyid; for family f1 and sn A1 the key is "f1/A1".
     */
    private final Map<String, DataPrivateDataInfo> mSceneCache  = new HashMap<>();
    private final Map<String, DataPrivateDataInfo> mDeviceCache = new HashMap<>();

    /**
     * Fallback for onErrorReturn in queryDeviceTagListByFamily: any request failure becomes a
     * result with status -49001 instead of an error, and the throwable is not read.
     */
    private static ResultPrivateDataInfo createDeviceQueryErrorInfo(Throwable throwable) {
        ResultPrivateDataInfo errInfo = new ResultPrivateDataInfo();
        errInfo.setStatus(-49001);
        return errInfo;
    }

    /**
     * Same fallback for querySceneTagListByFamily, with the same status -49001.
     */
    private static ResultPrivateDataInfo createSceneQueryErrorInfo(Throwable throwable) {
        ResultPrivateDataInfo errInfo = new ResultPrivateDataInfo();
        errInfo.setStatus(-49001);
        return errInfo;
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static NfcPrivateDataManager getInstance() {
        if (INSTANCE == null) {
            synchronized (NfcPrivateDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NfcPrivateDataManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Deletes the record for sn in the current family on the service from newService(true). On
     * success it removes the key from the map chosen by mtag and emits true; a failed result emits
     * false and leaves both maps unchanged.
     */
    public Observable<Boolean> deletePrivateData(String sn, @MTag String mtag) {
        final ParamUpdatePrivateData paramDelPrivateData = new ParamUpdatePrivateData();
        paramDelPrivateData.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
        final DataPrivateDataInfo dataInfo = new DataPrivateDataInfo();
        dataInfo.setMkeyid(BLFamilyCacheHelper.curtFamilyID() + "/" + sn);
        dataInfo.setMtag(mtag);
        paramDelPrivateData.getDatalist().add(dataInfo);
        return IPrivateDataService.Creater
                .newService(true)
                .privateDataDelete(paramDelPrivateData)
                .map(new Function<BaseResult, Boolean>() {
                    @Override
                    @NonNull
                    public Boolean apply(@NonNull BaseResult baseResult) {
                        if (baseResult.isSuccess()) {
                            if ("nfc-scene".equals(mtag)) {
                                mSceneCache.remove(dataInfo.getMkeyid());
                            } else if ("nfc-device".equals(mtag)) {
                                mDeviceCache.remove(dataInfo.getMkeyid());
                            } else {
                                // Reached only when the service reports success; the exception
                                // thrown inside map ends the stream with onError instead of
                                // emitting a value.
                                throw new IllegalArgumentException("mtag类型值错误!");
                            }
                            return true;
                        }

                        return false;
                    }
                });
    }

    /**
     * Reads the cache only and returns null when no query or update has stored this key; familyId
     * f1 and sn A1 look up "f1/A1".
     */
    public DataPrivateDataInfo getDevicePrivateData(String familyId, String sn) {
        String key = familyId + "/" + sn;
        return mDeviceCache.get(key);
    }

    public DataPrivateDataInfo getScenePrivateData(String familyId, String sn) {
        String key = familyId + "/" + sn;
        return mSceneCache.get(key);
    }

    /**
     * Answers from the cache without a network call, so it is false for a tag the server holds
     * until a query has loaded it; any other mtag throws before any lookup.
     */
    public boolean hasNfcTag(String familyId, String sn, @MTag String mtag) {
        String key = familyId + "/" + sn;
        if ("nfc-scene".equals(mtag)) {
            return mSceneCache.containsKey(key);
        }

        if ("nfc-device".equals(mtag)) {
            return mDeviceCache.containsKey(key);
        }

        throw new IllegalArgumentException("mtag类型值错误!");
    }

    /**
     * Loads all device tags of familyId and replaces mDeviceCache with them. onErrorReturn turns a
     * failed request into a status -49001 result, so request errors reach subscribers as that
     * result rather than as onError; concatMap then refreshes the cache and re-emits the same
     * result.
     */
    public Observable<ResultPrivateDataInfo> queryDeviceTagListByFamily(String familyId) {
        ParamQueryPrivateData param = new ParamQueryPrivateData();
        param.setFamilyid(familyId);
        // The key sent is the family id plus a trailing slash, the same prefix that every per-tag
        // key starts with.
        param.setMkeyid(familyId + "/");
        param.setMtag("nfc-device");
        return IPrivateDataService.Creater
                .newService()
                .privateDataQuery(familyId, param)
                .onErrorReturn(NfcPrivateDataManager::createDeviceQueryErrorInfo)
                .concatMap(new Function<ResultPrivateDataInfo, ObservableSource<ResultPrivateDataInfo>>() {
                    @Override
                    @NonNull
                    public ObservableSource<ResultPrivateDataInfo> apply(@NonNull ResultPrivateDataInfo resultPrivateDataInfo) {
                        if (resultPrivateDataInfo.isSuccess()) {
                            List<DataPrivateDataInfo> dataPrivateDataInfos = resultPrivateDataInfo.getData();
                            // Cleared only on success, so a failed query keeps the previous
                            // entries, while a success replaces them all, including with an empty
                            // map when the data list is null.
                            mDeviceCache.clear();
                            if (dataPrivateDataInfos != null) {
                                BLLogUtils.d(TAG, "NFC Device tag size -> " + dataPrivateDataInfos.size());
                                for (DataPrivateDataInfo dataPrivateDataInfo : dataPrivateDataInfos) {
                                    // Stored under the server's mkeyid, which must have the
                                    // familyId + "/" + sn form for getDevicePrivateData and
                                    // hasNfcTag to find it.
                                    mDeviceCache.put(dataPrivateDataInfo.getMkeyid(), dataPrivateDataInfo);
                                }
                            } else {
                                BLLogUtils.d(TAG, "NFC Device tag list empty.");
                            }
                        } else {
                            BLLogUtils.e(TAG, "query NFC Device tags fail, msg-> " + resultPrivateDataInfo.getMsg());
                        }

                        return Observable.just(resultPrivateDataInfo);
                    }
                });
    }

    /**
     * Scene-tag counterpart of queryDeviceTagListByFamily, with the same error fallback and the
     * same clear-then-fill of mSceneCache on success.
     */
    public Observable<ResultPrivateDataInfo> querySceneTagListByFamily(String familyId) {
        ParamQueryPrivateData param = new ParamQueryPrivateData();
        param.setFamilyid(familyId);
        param.setMkeyid(familyId + "/");
        param.setMtag("nfc-scene");
        return IPrivateDataService.Creater
                .newService()
                .privateDataQuery(familyId, param)
                .onErrorReturn(NfcPrivateDataManager::createSceneQueryErrorInfo)
                .concatMap(new Function<ResultPrivateDataInfo, ObservableSource<ResultPrivateDataInfo>>() {
                    @Override
                    @NonNull
                    public ObservableSource<ResultPrivateDataInfo> apply(@NonNull ResultPrivateDataInfo resultPrivateDataInfo) {
                        if (resultPrivateDataInfo.isSuccess()) {
                            List<DataPrivateDataInfo> dataPrivateDataInfos = resultPrivateDataInfo.getData();
                            mSceneCache.clear();
                            if (dataPrivateDataInfos != null) {
                                BLLogUtils.d(TAG, "NFC Scene tag size -> " + dataPrivateDataInfos.size());
                                for (DataPrivateDataInfo dataPrivateDataInfo : dataPrivateDataInfos) {
                                    mSceneCache.put(dataPrivateDataInfo.getMkeyid(), dataPrivateDataInfo);
                                }
                            } else {
                                BLLogUtils.d(TAG, "NFC Scene tag list empty.");
                            }
                        } else {
                            BLLogUtils.e(TAG, "query NFC Scene tags fail, msg-> " + resultPrivateDataInfo.getMsg());
                        }

                        return Observable.just(resultPrivateDataInfo);
                    }
                });
    }

    /**
     * Queries one tag in the current family by delegating to the three-argument overload.
     */
    public Observable<ResultPrivateDataInfo> queryTag(String sn, @MTag String mtag) {
        return queryTag(sn, mtag, BLFamilyCacheHelper.curtFamilyID());
    }

    /**
     * Writes content for sn under mtag in the current family. On success it puts the same
     * DataPrivateDataInfo object it sent into the matching cache, so later getters return it
     * without a query; a failed result emits false and changes nothing locally.
     */
    public Observable<Boolean> updatePrivateData(String sn, String content, @MTag String mtag) {
        final ParamUpdatePrivateData paramUpdatePrivateData = new ParamUpdatePrivateData();
        paramUpdatePrivateData.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
        final DataPrivateDataInfo dataInfo = new DataPrivateDataInfo();
        dataInfo.setMkeyid(BLFamilyCacheHelper.curtFamilyID() + "/" + sn);
        dataInfo.setContent(content);
        dataInfo.setMtag(mtag);
        paramUpdatePrivateData.getDatalist().add(dataInfo);
        return IPrivateDataService.Creater
                .newService(true)
                .privateDataUpdate(paramUpdatePrivateData)
                .map(new Function<BaseResult, Boolean>() {
                    @Override
                    @NonNull
                    public Boolean apply(@NonNull BaseResult baseResult) {
                        if (baseResult.isSuccess()) {
                            if ("nfc-scene".equals(mtag)) {
                                mSceneCache.put(dataInfo.getMkeyid(), dataInfo);
                            } else if ("nfc-device".equals(mtag)) {
                                mDeviceCache.put(dataInfo.getMkeyid(), dataInfo);
                            } else {
                                // As in deletePrivateData, the mtag check runs only on a
                                // successful result.
                                throw new IllegalArgumentException("mtag类型值错误!");
                            }
                            return true;
                        }

                        return false;
                    }
                });
    }

    /**
     * Queries the single key familyId + "/" + sn and merges the returned records into the cache
     * for mtag without clearing it, so entries for other tags stay. There is no onErrorReturn
     * here, so a request failure reaches subscribers as onError.
     */
    public Observable<ResultPrivateDataInfo> queryTag(String sn, @MTag String mtag, String familyId) {
        ParamQueryPrivateData param = new ParamQueryPrivateData();
        param.setFamilyid(familyId);
        param.setMkeyid(familyId + "/" + sn);
        param.setMtag(mtag);
        return IPrivateDataService.Creater
                .newService()
                .privateDataQuery(familyId, param)
                .concatMap(new Function<ResultPrivateDataInfo, ObservableSource<ResultPrivateDataInfo>>() {
                    @Override
                    @NonNull
                    public ObservableSource<ResultPrivateDataInfo> apply(@NonNull ResultPrivateDataInfo resultPrivateDataInfo) {
                        if (resultPrivateDataInfo.isSuccess()) {
                            List<DataPrivateDataInfo> dataPrivateDataInfos = resultPrivateDataInfo.getData();
                            // Null data only logs, so a success with no records leaves any
                            // existing cache entry for this key in place.
                            if (dataPrivateDataInfos != null) {
                                BLLogUtils.d(TAG, "NFC tag size -> " + dataPrivateDataInfos.size());
                                if ("nfc-scene".equals(mtag)) {
                                    for (DataPrivateDataInfo dataPrivateDataInfo : dataPrivateDataInfos) {
                                        mSceneCache.put(dataPrivateDataInfo.getMkeyid(), dataPrivateDataInfo);
                                    }
                                } else if ("nfc-device".equals(mtag)) {
                                    for (DataPrivateDataInfo dataPrivateDataInfo : dataPrivateDataInfos) {
                                        mDeviceCache.put(dataPrivateDataInfo.getMkeyid(), dataPrivateDataInfo);
                                    }
                                } else {
                                    // Checked only when records came back, so an unknown mtag with
                                    // a null list passes through without error.
                                    throw new IllegalArgumentException("MTAG参数值错误!");
                                }
                            } else {
                                BLLogUtils.d(TAG, "NFC tag list empty.");
                            }
                        } else {
                            BLLogUtils.e(TAG, "query NFC tags fail, msg-> " + resultPrivateDataInfo.getMsg());
                        }

                        return Observable.just(resultPrivateDataInfo);
                    }
                });
    }
}
