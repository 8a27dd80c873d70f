/*
 * Keeps a local database cache of a family's endpoints, and of the endpoints other users share
 * with the current user, in step with the cloud service, the device SDK registration and the BLE
 * light device set. Most network methods return an RxJava Observable that calls the server first.
 * Only when the result is non-null and successful does it update the cache inside concatMap, and
 * it then re-emits the server result unchanged, so callers always read the server's status. Calls
 * that take no family id use the current family from BLFamilySwitchHelper or BLFamilyCacheHelper,
 * so that family must be set before they run. addDeviceWhiteList uploads a merged white list and
 * yields a device version string; queryDeviceWhiteListResult polls a device once a second for a
 * matching version.
 */
package cn.com.broadlink.unify.libs.data_logic.device;

import android.text.TextUtils;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.blelight.BLSBleLight;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.ShareEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.pay.PayVoiceBroadcastServicer;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLGetwayEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.service.IShareDeviceService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataGetQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataGetVirtualId;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataShareDeviceList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataShareUserList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataWhiteList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamAddShare;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamDelShare;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQueryEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQuitShare;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamShareUserList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.QueryDevicePrivateDataResult;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state beyond the injected service API and its own DB helper. Every cache read goes
 * straight to the database, so it returns whatever the network methods here last wrote.
 */
public class BLEndpointDataManager {

    private static final String TAG = "BLEndpointDataManager";

    /**
     * Default number of polls for queryDeviceWhiteListResult. With its one-second period, 60 polls
     * cover ticks 0 through 59, roughly one minute from subscription.
     */
    public static final int WHITE_LIST_CHECK_COUNT = 60;

    /**
     * Injected by the caller and also handed out through getServerAPI; every family endpoint
     * request in this class goes through it.
     */
    private final EndpointServiceAPI mEndpointServiceAPI;
    private final DBEndpointHelper   mEndpointDBHelper;

    /**
     * The DB helper is built here against AppDBHelper rather than injected, so each manager
     * instance creates its own helper for the app database.
     */
    public BLEndpointDataManager(EndpointServiceAPI serviceAPI) {
        mEndpointServiceAPI = serviceAPI;
        mEndpointDBHelper = new DBEndpointHelper(AppDBHelper.class);
    }

    /**
     * Builds a 20-byte token and returns it as hex. Bytes 0 to 3 carry the id written as two
     * decimal digits, read back as hex and zero padded; bytes 4 to 19 are the MD5 of the did bytes
     * XORed byte by byte with the first 16 key bytes. For id 12, "%02d" gives "12", which decodes
     * to the single byte 0x12, so the token starts 12 00 00 00. The key must decode to at least 16
     * bytes, or the XOR loop indexes past its end.
     */
    private String getToken(String did, String key, int id) {
        byte[] d = BLConvertUtils.hexStr2Bytes(did);
        byte[] md5 = BLEncryptUtils.md5(d);
        byte[] key_b = BLConvertUtils.hexStr2Bytes(key);
        String id_s = String.format("%02d", id);
        byte[] temp = BLConvertUtils.hexStr2Bytes(id_s);
        byte[] ba = new byte[4];
        for (int j = 0; j < temp.length; j++) {
            ba[j] = temp[j];
        }

        byte[] token = new byte[20];

        for (int i = 0; i < 4; i++) {
            token[i] = ba[i];
        }

        // An MD5 digest is 16 bytes, which is why exactly positions 4 to 19 are filled from it.
        for (int i = 4; i < 20; i++) {
            token[i] = (byte) (md5[i - 4] ^ key_b[i - 4]);
        }
        return BLConvertUtils.bytes2HexStr(token);
    }


    /**
     * Uses the family currently selected in BLFamilySwitchHelper; the two-argument overload
     * carries the cache and SDK side effects.
     */
    public Observable<BaseDataResult<DataEndpointList>> endpointList(boolean isAutoRefresh) {
        return endpointList(BLFamilySwitchHelper.familyInfo(), isAutoRefresh);
    }

    /**
     * Requests the endpoint list with a query filtered by product ids. The filter is filled only
     * when the app's package name equals one fixed value. Otherwise, or when no product list can
     * be obtained, an empty ParamQueryEndpointList is sent. Unlike endpointList, this path maps no
     * errors and does not touch the cache.
     */
    private Observable<BaseDataResult<DataEndpointList>> supportEndpointList(final BLFamilyInfo familyInfo, final boolean isAutoRefresh) {

        return Observable.create(new ObservableOnSubscribe<ParamQueryEndpointList>() {
            @Override public void subscribe(ObservableEmitter<ParamQueryEndpointList> emitter) throws Exception {

                ParamQueryEndpointList paramQueryEndpointList = null;
                if (BLAppUtils.getApp().getPackageName().equals("cn.com.broadlink.econtrol.international")) {

                    // The cached product list is tried first. Only when it is empty is the product
                    // service queried, as a blocking call inside subscribe, and a successful
                    // non-null list is cached for later calls.
                    List<BLProductInfo> productInfoList = ProductDataCacheProvider.getInstance().productList();

                    if (productInfoList.isEmpty()) {

                        try {
                            GetProductListResult productListResult = IProductService.Creater.newService(false).productList(familyInfo.getCountryCode(), new ParamGetProductList()).blockingSingle();
                            if (productListResult != null && productListResult.isSuccess() &&
                                productListResult.getProductlist() != null) {
                                List<BLProductInfo> list = productListResult.getProductlist();
                                ProductDataCacheProvider.getInstance().cacheProductList(list);
                                productInfoList = productListResult.getProductlist();
                            }
                        } catch (Exception e) {
                            BLLogUtils.e("IProductServiceProductList", e.getMessage(), e);
                        }

                    }
                    // One pid per product in list order; for example, three cached products put
                    // three pids in the query.
                    if (!productInfoList.isEmpty()) {
                        paramQueryEndpointList = new ParamQueryEndpointList();
                        for (BLProductInfo pi : productInfoList) {

                            paramQueryEndpointList.getPids().add(pi.getPid());
                        }
                    }

                }
                // Exactly one query object is emitted, filtered or not, and flatMap turns it into
                // the single list request.
                if (paramQueryEndpointList != null) {
                    emitter.onNext(paramQueryEndpointList);
                } else {
                    emitter.onNext(new ParamQueryEndpointList());
                }


            }
        }).flatMap(new Function<ParamQueryEndpointList, ObservableSource<BaseDataResult<DataEndpointList>>>() {
            @Override public ObservableSource<BaseDataResult<DataEndpointList>> apply(ParamQueryEndpointList supportEndpointParam) throws Exception {
                return mEndpointServiceAPI.endpointList(familyInfo.getFamilyId(), supportEndpointParam, isAutoRefresh);
            }
        });

    }


    /**
     * Fetches the family's endpoints unfiltered. On success it replaces that family's cached rows,
     * registers the endpoints with the SDK when the family is the current one, and rebuilds the
     * BLE light device set. A request error becomes a result with status -3004 instead of an error
     * signal, so subscribers receive a failed result through onNext and the cache is left
     * untouched.
     */
    public Observable<BaseDataResult<DataEndpointList>> endpointList(final BLFamilyInfo familyInfo, final boolean isAutoRefresh) {

        return mEndpointServiceAPI.endpointList(familyInfo.getFamilyId(), new ParamQueryEndpointList(), isAutoRefresh).onErrorReturn(new Function<Throwable, BaseDataResult<DataEndpointList>>() {
            @NonNull @Override public BaseDataResult<DataEndpointList> apply(@NonNull Throwable throwable) throws Exception {
                BaseDataResult<DataEndpointList> result = new BaseDataResult<>();
                result.setStatus(-3004);
                return result;
            }
        }).concatMap(new Function<BaseDataResult<DataEndpointList>, ObservableSource<? extends BaseDataResult<DataEndpointList>>>() {
            @Override public ObservableSource<? extends BaseDataResult<DataEndpointList>> apply(BaseDataResult<DataEndpointList> result) throws Exception {
                String familyID = familyInfo.getFamilyId();
                if (result != null) {
                    if (result.isSuccess()) {
                        // Deleting before inserting keeps endpoints that the server no longer
                        // lists from lingering in this family's cache.
                        mEndpointDBHelper.deleteEndpointInfos(familyID);
                        List<BLEndpointInfo> endpointInfos = result.dataInfo(DataEndpointList.class).getEndpoints();
                        mEndpointDBHelper.insert(familyID, endpointInfos);
                        if (familyID.equals(BLFamilyCacheHelper.curtFamilyID())) {
                            //当前家庭 入网初始化,需要判断家庭
                            BLEndpointSDKHelper.addDevToNetWorkInit(endpointInfos);
                        }

                        // Every BLE light device is cleared, whichever family it came from. Then
                        // only endpoints matching PID_PANEL_LIST, or for which isRmPlus5OrRmMax is
                        // true, are added back from this list; other endpoints are skipped.
                        BLSBleLight.removeAllDevice();

                        for (BLEndpointInfo endpointInfo : endpointInfos) {
                            if (PidConstants.PID_PANEL_LIST.matches(endpointInfo.getProductId())) {

                                boolean addSuccess = BLSBleLight.addDevice(DeviceUtils.INSTANCE.convertBLEDeviceInfo(endpointInfo));

                                BLLogUtils.d("BlueConfigViewModel", "panel isAddSuccess" + addSuccess);

                            } else if (DeviceUtils.INSTANCE.isRmPlus5OrRmMax(endpointInfo.getProductId())) {

                                boolean addSuccess = BLSBleLight.addDevice(DeviceUtils.INSTANCE.convertBLEDeviceInfo(endpointInfo));

                                BLLogUtils.d("BlueConfigViewModel", "rm5 plus isAddSuccess" + addSuccess);
                            }
                        }

                    }

                }


                // The server result is re-emitted unchanged, so callers read success or failure
                // from it, not from the cache.
                return Observable.just(result);
            }
        });

    }

    /**
     * Deletes an endpoint of the current family on the server. On success it removes every local
     * trace: the multi-control cookie for panels, the gateway sub-device entry, the SDK reset and
     * registrations, the cache row, the BLE light entry, group membership and the pay voice
     * setting. The endpoint is read from the cache when the method is called, so the panel check
     * uses the row as it was before the request.
     */
    public Observable<BaseDataResult<Void>> deleteEndpoint(final String endpointID) {
        final BLEndpointInfo endpointInfo = mEndpointDBHelper.endpointInfo(endpointID);
        return mEndpointServiceAPI.deleteEndpoint(BLFamilyCacheHelper.curtFamilyID(), endpointID).
                concatMap(new Function<BaseDataResult<Void>, ObservableSource<? extends BaseDataResult<Void>>>() {
                    @Override public ObservableSource<? extends BaseDataResult<Void>> apply(BaseDataResult<Void> baseDataResult) throws Exception {
                        if (baseDataResult != null) {
                            if (baseDataResult.isSuccess()) {

                                if (endpointInfo != null && PidConstants.PID_PANEL_LIST.matches(endpointInfo.getProductId())) {

                                    DeviceUtils.INSTANCE.updateMultiControlDeviceCookie(endpointInfo);
                                }
                                // A second lookup after the server call shadows the earlier one.
                                // It must run before deleteEndpointInfo below, which removes the
                                // row it reads.
                                BLEndpointInfo endpointInfo = mEndpointDBHelper.endpointInfo(endpointID);

                                if (endpointInfo != null && !TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                                    // A sub-device is removed from its gateway in up to three
                                    // attempts, stopping at the first success. If all three fail,
                                    // the local cleanup still goes on.
                                    for (int i = 0; i < 3; i++) {
                                        BLBaseResult result = BLGetwayEndpointHelper.getInstance().deleteSubDev(endpointInfo.getGatewayId(), endpointID);
                                        if (result != null && result.succeed()) {
                                            break;
                                        }
                                    }
                                }


                                // An endpoint with no gateway id is treated as a top-level device.
                                // It is reset through the SDK, and each cached endpoint listed
                                // under it as gateway is dropped from network registration; those
                                // child rows stay in the cache here.
                                if (endpointInfo != null && TextUtils.isEmpty(endpointInfo.getGatewayId())) {

                                    BLEndpointSDKHelper.resetDevice(endpointID);

                                    List<BLEndpointInfo> endpointInfoList = mEndpointDBHelper.endpointInfoListForGeteway(endpointInfo.getEndpointId(), endpointInfo.getFamilyId());
                                    if (endpointInfoList != null) {
                                        for (BLEndpointInfo e : endpointInfoList) {
                                            BLEndpointSDKHelper.removeDevToNetWorkInit(e.getEndpointId());
                                        }
                                    }

                                }
                                // The cache row and SDK registration are removed for both kinds of
                                // endpoint, whether or not the gateway removal succeeded.
                                mEndpointDBHelper.deleteEndpointInfo(endpointID);
                                BLEndpointSDKHelper.removeDevToNetWorkInit(endpointID);

                                // if this endpoint is blelight
                                BLSBleLight.removeDevice(endpointID);

                                // Also clears the endpoint from any cached group device and turns
                                // off its pay voice broadcast, so no stored setting refers to the
                                // deleted endpoint.
                                mEndpointDBHelper.deleteGroupDeviceInSideDevice(endpointID);
                                PayVoiceBroadcastServicer.getInstance().setPayEnable(BLAppUtils.getApp(), endpointID, false);

                            }
                        }
                        return Observable.just(baseDataResult);
                    }
                });

    }

    /**
     * Looks up the gateway in the cache to learn its family, then returns the cached endpoints
     * under that gateway in that family. An unknown gateway gives an empty list rather than a
     * query.
     */
    public List<BLEndpointInfo> endpointListForGeteway(String gatewayID) {
        List<BLEndpointInfo> endpointInfoList = new ArrayList<>();
        BLEndpointInfo endpoint = mEndpointDBHelper.endpointInfo(gatewayID);
        if (endpoint != null) {
            endpointInfoList = mEndpointDBHelper.endpointInfoListForGeteway(gatewayID, endpoint.getFamilyId());
        }
        return endpointInfoList;
    }
    

    /**
     * Cache-only read with no server call; it returns what the network methods last stored for
     * that family.
     */
    public List<BLEndpointInfo> endpointCacheList(String familyID) {
        return mEndpointDBHelper.endpointInfoListForFamily(familyID);
    }

    /**
     * Same read, using the family id from BLFamilyCacheHelper.
     */
    public List<BLEndpointInfo> endpointCacheList() {
        return endpointCacheList(BLFamilyCacheHelper.curtFamilyID());
    }

    /**
     * Filters by room only; the family is not part of this query.
     */
    public List<BLEndpointInfo> endpointCacheListByRoom(String roomID){
        return mEndpointDBHelper.endpointInfoListForRoom(roomID);
    }

    /**
     * Scoped to the current family as well as the pid, unlike the room query.
     */
    public List<BLEndpointInfo> endpointCacheListForPid(String pid) {
        return mEndpointDBHelper.endpointInfoListForPid(BLFamilyCacheHelper.curtFamilyID(), pid);
    }

    public BLEndpointInfo endpointInfo(String endpointId) {
        return mEndpointDBHelper.endpointInfo(endpointId);
    }

    /**
     * Resolves the endpoints behind a share QR code on the server; nothing is cached. The boolean
     * given to newService is the same flag that getShareDeviceList forwards as isAutoRefresh.
     */
    public Observable<ResultGetEndpointInfoListByQrCode> getEndpointInfoListByQrCode(final String qrCode) {
        ParamGetEndpointInfoListByQrCode getEndpointInfoListByQrCode = new ParamGetEndpointInfoListByQrCode();
        getEndpointInfoListByQrCode.setQrcode(qrCode);
        return IShareDeviceService.Creater.newService(true).getEndpointInfoListByQrCode(getEndpointInfoListByQrCode);
    }

    /**
     * Adds to the family from BLFamilyCacheHelper.curtFamilyID().
     */
    public Observable<ResultAddEndpoint> addEndpointList(final List<BLEndpointInfo> addEndpointParamList) {

        return addEndpointList(BLFamilyCacheHelper.curtFamilyID(), addEndpointParamList);

    }

    /**
     * Adds endpoints to the given family on the server. On success it writes them to that family's
     * cache and registers them with the SDK. The caller's BLEndpointInfo objects are changed in
     * place: each gets the server's version string as its create time whenever one is returned.
     */
    public Observable<ResultAddEndpoint> addEndpointList(final String familyID, final List<BLEndpointInfo> addEndpointParamList) {

        return mEndpointServiceAPI.addEndpointList(familyID, addEndpointParamList).concatMap(new Function<ResultAddEndpoint, ObservableSource<? extends ResultAddEndpoint>>() {
            @Override public ObservableSource<? extends ResultAddEndpoint> apply(ResultAddEndpoint resultAddEndpoint) throws Exception {
                if (resultAddEndpoint != null) {
                    if (resultAddEndpoint.isSuccess()) {
                        for (BLEndpointInfo endpointInfo : addEndpointParamList) {
                            if (!TextUtils.isEmpty(resultAddEndpoint.getVersion())) {
                                endpointInfo.setCreateTime(resultAddEndpoint.getVersion());
                            }

                            if (TextUtils.isEmpty(endpointInfo.getGatewayId())) {// 不是子设备  删除对应的缓存
                                mEndpointDBHelper.deleteEndpointInfo(endpointInfo.getEndpointId());
                            }
                        }
                        // Sub-devices are not deleted first, so for them insert alone decides how
                        // an existing row is treated. A top-level endpoint cached under another
                        // family ends up under familyID, because its old row was just removed.
                        mEndpointDBHelper.insert(familyID, addEndpointParamList);

                        // Registration covers the whole list, sub-devices included, after the
                        // cache write.
                        BLEndpointSDKHelper.addDevToNetWorkInit(addEndpointParamList);
                    }

                }

                return Observable.just(resultAddEndpoint);
            }
        });
    }

    /**
     * Wraps one endpoint in a one-element list and adds it to the current family.
     */
    public Observable<ResultAddEndpoint> addEndpoint(final BLEndpointInfo addEndpointParamList) {
        List<BLEndpointInfo> endpointList = new ArrayList<>();
        endpointList.add(addEndpointParamList);
        return addEndpointList(endpointList);

    }

    /**
     * Same one-element wrapping, for an explicit family.
     */
    public Observable<ResultAddEndpoint> addEndpoint(final String familyID, final BLEndpointInfo addEndpointParamList) {
        List<BLEndpointInfo> endpointList = new ArrayList<>();
        endpointList.add(addEndpointParamList);
        return addEndpointList(familyID, endpointList);

    }

    /**
     * Sends the new order for the current family. The cached order changes only after the server
     * accepts it, so a failed request leaves the local order as it was.
     */
    public Observable<BaseDataResult> modifyEndpointOrder(final List<BLEndpointInfo> endpointList) {
        return mEndpointServiceAPI.modifyEndpointOrder(BLFamilyCacheHelper.curtFamilyID(), endpointList).concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
            @Override public ObservableSource<? extends BaseDataResult> apply(BaseDataResult voidBaseDataResult) throws Exception {
                if (voidBaseDataResult != null) {
                    if (voidBaseDataResult.isSuccess()) {
                        mEndpointDBHelper.updateEndpointInfosOrder(endpointList);
                    }
                }
                return Observable.just(voidBaseDataResult);
            }
        });
    }

    /**
     * Pushes every attribute of the endpoint to the server for the current family and, on success,
     * overwrites the cached row. Endpoints whose devicetypeFlag is 2 are also registered with the
     * SDK; other flags skip registration.
     */
    public Observable<BaseDataResult> modifyEndpointAllAttrInfo(final BLEndpointInfo endpointInfo) {

        return mEndpointServiceAPI.modifyEndpointAllAttributeInfo(BLFamilyCacheHelper.curtFamilyID(), endpointInfo)
                .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
                    @Override public ObservableSource<? extends BaseDataResult> apply(BaseDataResult baseDataResult) throws Exception {
                        if (baseDataResult != null) {
                            if (baseDataResult.isSuccess()) {

                                if (endpointInfo.getDevicetypeFlag() == 2) {
                                    List<BLEndpointInfo> endpoints = new ArrayList<>();
                                    endpoints.add(endpointInfo);
                                    BLEndpointSDKHelper.addDevToNetWorkInit(endpoints);
                                }
                                mEndpointDBHelper.updateEndpointInfo(endpointInfo);
                            }
                        }
                        return Observable.just(baseDataResult);
                    }
                });
    }

    /**
     * Renames on the server, then in the cache only on success. A null or failed result passes
     * through with the cache unchanged.
     */
    public Observable<BaseDataResult> modifyEndpointName(final String endointId, final String newName) {
        return mEndpointServiceAPI.modifyEndpointName(BLFamilyCacheHelper.curtFamilyID(), endointId, newName)
                .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
                    @Override public ObservableSource<? extends BaseDataResult> apply(BaseDataResult baseDataResult) throws Exception {

                        if (baseDataResult != null) {
                            if (baseDataResult.isSuccess()) {
                                mEndpointDBHelper.updateEndpointName(endointId, newName);
                            }
                        }
                        return Observable.just(baseDataResult);
                    }
                });
    }

    /**
     * Same server-then-cache pattern as modifyEndpointName, applied to the room id.
     */
    public Observable<BaseDataResult> modifyEndpointRoom(final String endointId, final String newRoomId) {
        return mEndpointServiceAPI.modifyEndpointRoom(BLFamilyCacheHelper.curtFamilyID(), endointId, newRoomId)
                .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
                    @Override public ObservableSource<? extends BaseDataResult> apply(BaseDataResult baseDataResult) throws Exception {
                        if (baseDataResult != null) {
                            if (baseDataResult.isSuccess()) {
                                mEndpointDBHelper.updateEndpointRoom(endointId, newRoomId);
                            }
                        }
                        return Observable.just(baseDataResult);
                    }
                });
    }

    /**
     * Same server-then-cache pattern as modifyEndpointName, applied to the group id.
     */
    public Observable<BaseDataResult> modifyEndpointGroup(final String endointId, final String newGroupId) {
        return mEndpointServiceAPI.modifyEndpointGroup(BLFamilyCacheHelper.curtFamilyID(), endointId, newGroupId)
                .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
                    @Override public ObservableSource<? extends BaseDataResult> apply(BaseDataResult baseDataResult) throws Exception {

                        if (baseDataResult != null) {
                            if (baseDataResult.isSuccess()) {
                                mEndpointDBHelper.updateEndpointGroup(endointId, newGroupId);
                            }
                        }
                        return Observable.just(baseDataResult);
                    }
                });
    }

    /**
     * Lists the users an endpoint is shared with and returns their account info, ordered by share
     * time from oldest to newest. Status and message are first copied from the share-list
     * response. When that response succeeds with at least one share, the result is replaced by the
     * one from BLAccount.getUserInfo, a synchronous call made inside map.
     */
    public Observable<BLGetUserInfoResult> queryShareUserInfo(String endpointID){

        ParamShareUserList paramShareUserList = new ParamShareUserList();
        paramShareUserList.setEndpointId(endpointID);
        return IShareDeviceService.Creater.newService().shareUserList(paramShareUserList).map(new Function<BaseDataResult<DataShareUserList>, BLGetUserInfoResult>() {
            @Override public BLGetUserInfoResult apply(BaseDataResult<DataShareUserList> shareUserListBaseDataResult) throws Exception {

               if(shareUserListBaseDataResult != null){
                   BLGetUserInfoResult result = new BLGetUserInfoResult();
                   result.setStatus(shareUserListBaseDataResult.getStatus());
                   result.setMsg(shareUserListBaseDataResult.getMsg());
                   if(shareUserListBaseDataResult.isSuccess()){
                       List<DataShareUserList.ShareUserInfo> shareUserInfoList = shareUserListBaseDataResult.dataInfo(DataShareUserList.class).getShareToOther();

                       // Sorts the share records in ascending share time, parsed with
                       // strToYearDate. The ids collected next keep this order.
                       if (shareUserInfoList != null) Collections.sort(shareUserInfoList, new Comparator<DataShareUserList.ShareUserInfo>() {
                           @Override public int compare(DataShareUserList.ShareUserInfo o1, DataShareUserList.ShareUserInfo o2) {
                               Date time1 = BLDateUtils.strToYearDate(o1.getShareTime());
                               Date time2 = BLDateUtils.strToYearDate(o2.getShareTime());
                               return Long.compare(time1.getTime(), time2.getTime());
                           }
                       });

                       if(shareUserInfoList != null && !shareUserInfoList.isEmpty()){
                           ArrayList<String> userIds = new ArrayList<>();
                           // A final alias of userIds, so the anonymous comparator below can
                           // capture the list.
                           final List<String> userIdList = userIds;
                           for(DataShareUserList.ShareUserInfo shareUserInfo  : shareUserInfoList){
                               userIds.add(shareUserInfo.getShareTo());

                           }
                           // From here on the result carries the account call's status, not the
                           // share list's.
                           result = BLAccount.getUserInfo(userIdList);

                           if(result != null && result.succeed()){

                               // Infos are reordered by each user id's position in userIdList
                               // rather than by the account service's order. Example: shares to B,
                               // then A, give userIdList [B, A]; infos [A, B] get keys 1 and 0 and
                               // end as [B, A]. An id absent from the list gets -1 and sorts
                               // first.
                               Collections.sort(result.getInfo(), new Comparator<BLGetUserInfoResult.UserInfo>() {
                                   @Override public int compare(BLGetUserInfoResult.UserInfo o1, BLGetUserInfoResult.UserInfo o2) {
                                       return userIdList.indexOf(o1.getUserid()) - userIdList.indexOf(o2.getUserid());
                                   }
                               });
                           }
                           return result;
                       }


                   }
                   // Reached for a failed share list or one with no shares: the copied status and
                   // message are returned without user info.
                   return result;
               }
                return null;
            }
        });

    }

    /**
     * Fetches the endpoints other users share with the current user. On success it updates that
     * user's share cache and registers the shared endpoints with the SDK. The request carries an
     * empty endpoint id.
     */
    public Observable<BaseDataResult<DataShareDeviceList>> getShareDeviceList(final boolean isAutoRefresh) {
        ParamShareUserList paramGetShareDeviceList = new ParamShareUserList();
        paramGetShareDeviceList.setEndpointId("");
        return IShareDeviceService.Creater.newService(isAutoRefresh).getShareDeviceList(paramGetShareDeviceList)
                .onErrorReturn(new Function<Throwable, BaseDataResult<DataShareDeviceList>>() {
                    @NonNull @Override public BaseDataResult<DataShareDeviceList> apply(@NonNull Throwable throwable) throws Exception {

                        BaseDataResult<DataShareDeviceList> result = new BaseDataResult<>();
                        result.setStatus(-3004);
                        return result;

                    }
                })
                .concatMap(new Function<BaseDataResult<DataShareDeviceList>, ObservableSource<? extends BaseDataResult<DataShareDeviceList>>>() {
                    @Override public ObservableSource<? extends BaseDataResult<DataShareDeviceList>> apply(BaseDataResult<DataShareDeviceList> dataShareDeviceListBaseDataResult)
                            throws Exception {

                        if (dataShareDeviceListBaseDataResult != null) {
                            if (dataShareDeviceListBaseDataResult.isSuccess()) {

                                // Each share record's device info is collected, so the SDK can be
                                // given plain BLEndpointInfo objects.
                                List<DataShareDeviceList.ShareDeviceInfo> shareEndpointInfoList = dataShareDeviceListBaseDataResult.dataInfo(DataShareDeviceList.class).getShareFromOther();
                                List<BLEndpointInfo> blEndpointInfoList = null;
                                if (shareEndpointInfoList != null && !shareEndpointInfoList.isEmpty()) {
                                    blEndpointInfoList = new ArrayList<>();
                                    for (DataShareDeviceList.ShareDeviceInfo shareDeviceInfo : shareEndpointInfoList) {
                                        BLEndpointInfo endpointInfo = shareDeviceInfo.getDevinfo();
                                        blEndpointInfoList.add(endpointInfo);
                                    }
                                }


                                // Keyed by the user id from BLAccountCacheHelper. It is called
                                // even when the share list is null or empty; only the SDK step
                                // below is skipped in that case.
                                mEndpointDBHelper.updateShareEndpointInfo(BLAccountCacheHelper.userInfo().getUserId(), shareEndpointInfoList);

                                if (blEndpointInfoList != null && !blEndpointInfoList.isEmpty()) {
                                    BLEndpointSDKHelper.addDevToNetWorkInit(blEndpointInfoList);
                                }


                            }

                        }


                        return Observable.just(dataShareDeviceListBaseDataResult);
                    }
                }).onErrorReturn(new Function<Throwable, BaseDataResult<DataShareDeviceList>>() {
                    @NonNull @Override public BaseDataResult<DataShareDeviceList> apply(@NonNull Throwable throwable) throws Exception {

                        BaseDataResult<DataShareDeviceList> result = new BaseDataResult<>();
                        result.setStatus(-3004);
                        return result;

                    }
                });

    }

    /**
     * Cached share records for a family, read without a server call.
     */
    public List<ShareEndpointInfo> getShareDeviceList(String familyId) {
        return mEndpointDBHelper.getShareEndpointInfo(familyId);
    }

    /**
     * Cached shared endpoints for the given user, read without a server call.
     */
    public List<BLEndpointInfo> getCacheShareDeviceList(String userId) {
        return mEndpointDBHelper.getUserShareEndpointInfo(userId);
    }

    //获取分享设备本地缓存信息
    public ShareEndpointInfo getCacheShareDeviceInfo(String userId, String endpointID) {
        return mEndpointDBHelper.getUserShareEndpointInfoWithShareInfo(userId, endpointID);
    }

    //获取网关下面的分享设备和子设备
    public List<BLEndpointInfo> shareEndpointListForGateway(String gateWayID) {
        // Uses the user id from BLAccountCacheHelper, the same key getShareDeviceList writes
        // under.
        return mEndpointDBHelper.getUserShareEndpointInfo(BLAccountCacheHelper.userInfo().getUserId(), gateWayID);
    }

    /**
     * Accepts a share from a QR code. On success the stream switches to getShareDeviceList(true),
     * so the subscriber receives the refreshed share-list result, with its cache and SDK updates,
     * instead of the addShare response. On failure the original response passes through.
     */
    public Observable<BaseResult> addShare(final String qrCode) {

        ParamAddShare paramAddShare = new ParamAddShare();
        paramAddShare.setQrcode(qrCode);
        return IShareDeviceService.Creater.newService(true).addShare(paramAddShare).concatMap(new Function<BaseResult, ObservableSource<? extends BaseResult>>() {
            @Override public ObservableSource<? extends BaseResult> apply(BaseResult baseResultBaseDataResult) throws Exception {
                if (baseResultBaseDataResult != null) {
                    if (baseResultBaseDataResult.isSuccess()) {
                        return getShareDeviceList(true);
                    }
                }
                return Observable.just(baseResultBaseDataResult);
            }
        });
    }

    /**
     * Requests share QR codes from the server; no cache is involved.
     */
    public Observable<BaseDataResult<DataGetQrCode>> getQrCode(List<ParamGetQrCode> paramGetQrCode) {
        return IShareDeviceService.Creater.newService(true).getQrCode(paramGetQrCode);
    }

    /**
     * Returns the same API instance used here; requests made directly through it skip this class's
     * cache updates.
     */
    public EndpointServiceAPI getServerAPI() {
        return mEndpointServiceAPI;
    }


    /**
     * Leaves a share received from shareFrom. The gateway id is sent only when non-empty. On
     * success only the current user's cached share entry for the endpoint is removed; SDK
     * registration is left as it is.
     */
    public Observable<BaseResult> quitShare(final String endPointId, String gatewayId, final String shareFrom) {

        ParamQuitShare paramQuitShare = new ParamQuitShare();
        paramQuitShare.setEndpointId(endPointId);
        if (!TextUtils.isEmpty(gatewayId)) {
            paramQuitShare.setGatewayId(gatewayId);
        }
        paramQuitShare.setShareFrom(shareFrom);
        return IShareDeviceService.Creater.newService(true).quitShare(paramQuitShare).concatMap(new Function<BaseResult, ObservableSource<? extends BaseResult>>() {
            @Override public ObservableSource<? extends BaseResult> apply(BaseResult baseResultBaseDataResult) throws Exception {
                if (baseResultBaseDataResult != null) {
                    if (baseResultBaseDataResult.isSuccess()) {
                        mEndpointDBHelper.removeUserShareEndpointInfo(BLAccountCacheHelper.userInfo().getUserId(), endPointId);
                    }
                }

                return Observable.just(baseResultBaseDataResult);
            }
        });
    }

    /**
     * Revokes the share granted to one user, wrapped as a one-element shareTo list. The server
     * response is returned directly, with no cache change.
     */
    public Observable<BaseResult> delShare(String endPointId, String gatewayId, String shareTo) {

        ParamDelShare paramDelShare = new ParamDelShare();
        paramDelShare.setEndpointId(endPointId);
        if (!TextUtils.isEmpty(gatewayId)) {
            paramDelShare.setGatewayId(gatewayId);
        }

        List<String> shareToList = new ArrayList<>();
        shareToList.add(shareTo);
        paramDelShare.setShareTo(shareToList);

        return IShareDeviceService.Creater.newService(true).delShare(paramDelShare);
    }

    /**
     * Like modifyEndpointAllAttrInfo, but for an explicit family and for every devicetypeFlag. On
     * success the endpoint is removed from SDK registration and added back, so the SDK holds the
     * new attributes, and then the cached row is overwritten.
     */
    public Observable<BaseDataResult> updateEndpoint(String familyId, final BLEndpointInfo endpointInfo) {
        return mEndpointServiceAPI.modifyEndpointAllAttributeInfo(familyId, endpointInfo).concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
            @Override public ObservableSource<? extends BaseDataResult> apply(BaseDataResult baseDataResult) throws Exception {
                if (baseDataResult != null && baseDataResult.isSuccess()) {
                    BLEndpointSDKHelper.removeDevToNetWorkInit(endpointInfo.getEndpointId());
                    BLEndpointSDKHelper.addDevToNetWorkInit(endpointInfo);
                    mEndpointDBHelper.updateEndpointInfo(endpointInfo);
                }
                return Observable.just(baseDataResult);
            }
        });
    }


    /**
     * Asks the server for a virtual endpoint id and builds an SDK device object for it locally.
     * The did is the returned id, the mac is derived from that did, the type comes from the pid,
     * and the flag is passed through. A failed or null response gives an empty Observable, which
     * completes without emitting anything.
     */
    public Observable<BLDNADevice> applyVDeviceInfo(final int deviceTypeFlag, final String pid) {
        return mEndpointServiceAPI.getVirtualid(deviceTypeFlag, pid).concatMap(new Function<BaseDataResult<DataGetVirtualId>, ObservableSource<? extends BLDNADevice>>() {
            @Override public ObservableSource<? extends BLDNADevice> apply(BaseDataResult<DataGetVirtualId> dataGetVirtualIdBaseDataResult) throws Exception {

                if (dataGetVirtualIdBaseDataResult != null) {
                    if (dataGetVirtualIdBaseDataResult.isSuccess()) {
                        DataGetVirtualId getVirtualId = dataGetVirtualIdBaseDataResult.dataInfo(DataGetVirtualId.class);

                        if (getVirtualId != null) {
                            BLDNADevice vdevice = new BLDNADevice();
                            vdevice.setDid(getVirtualId.getEndpointId());
                            vdevice.setPid(pid);
                            vdevice.setMac(EndpointUtils.did2mac(getVirtualId.getEndpointId()));
                            vdevice.setKey("00000000000000000000000000000000");
                            vdevice.setType((int) EndpointUtils.pid2type(pid));
                            vdevice.setDeviceFlag(deviceTypeFlag);

                            return Observable.just(vdevice);
                        }
                    }
                }

                return Observable.<BLDNADevice>empty();
            }
        });
    }

    /**
     * Polls with the default count, WHITE_LIST_CHECK_COUNT.
     */
    public Observable<Boolean> queryDeviceWhiteListResult(final String did, final String devVersion) {
        return queryDeviceWhiteListResult(did, devVersion, WHITE_LIST_CHECK_COUNT);
    }

    /**
     * Polls the device once per second, starting at once, with a dev_private_sync command. It
     * emits true when the devVersion the device reports equals devVersion, otherwise false. One
     * Boolean is emitted per tick, and polling does not stop on true; the subscriber must dispose,
     * or use an operator such as takeUntil, to end early. With checkCount 60 the ticks run 0 to
     * 59, the last about 59 seconds after subscribing.
     */
    public Observable<Boolean> queryDeviceWhiteListResult(final String did, final String devVersion, int checkCount) {

        // intervalRange runs on the computation scheduler by default. concatMap handles one tick
        // at a time, so the blocking SDK call runs there in tick order.
        return Observable.intervalRange(0, checkCount, 0, 1, TimeUnit.SECONDS).concatMap(new Function<Long, ObservableSource<Boolean>>() {
            @Override public ObservableSource<Boolean> apply(@NonNull Long count) throws Exception {
                String dnaCMD = "dev_private_sync";
                JSONObject json = new JSONObject();
                // The command carries an empty JSON object as its payload.
                String result = BLEndpointSDKHelper.dnaCtrl(did, null, json.toString(), dnaCMD, null);


                BLLogUtils.d(TAG, "dnaCtrl -> [cmd.." + dnaCMD + "] , result = " + result + " , count = " + count);

                // A null reply, a missing data object, a parse failure or a null devVersion
                // argument all land in the catch and count as false for that tick.
                try {
                    json = JSON.parseObject(result);

                    JSONObject data = json.getJSONObject("data");
                    String version = data.getString("devVersion");
                    if (devVersion.equals(version)) {
                        return Observable.just(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return Observable.just(false);
            }
        });

    }

    /**
     * Exposes the helper directly; writes made through it never reach the server.
     */
    public DBEndpointHelper getDBHelper() {

        return mEndpointDBHelper;
    }

    /**
     * Removes only the cached row. Server, SDK and BLE state are untouched, unlike in
     * deleteEndpoint.
     */
    public void deleteDBEndpoint(String endpointID) {
        mEndpointDBHelper.deleteEndpointInfo(endpointID);
    }


    /**
     * Clears every cached endpoint in every family.
     */
    public void deleteAllDBEndpoints() {
        mEndpointDBHelper.deleteAllEndpoints();
    }

    /**
     * Adds whiteListDid to the white list kept as private data for device did on the server, and
     * emits the device version the server returns. The device must already be in the SDK's added
     * list, since its key and id are needed for the token. Otherwise "" is emitted without any
     * request.
     */
    public Observable<String> addDeviceWhiteList(final String did, final String whiteListDid, final String whiteListPid) {

        ArrayList<BLDNADevice> deviceList = BLLet.Controller.queryDeviceAddedList();
        BLDNADevice currentDevice = null;
        Iterator<BLDNADevice> iterator = deviceList.iterator();
        // Linear scan for the first SDK device whose did matches.
        while (iterator.hasNext()) {
            BLDNADevice device = iterator.next();
            if (device.getDid().equals(did)) {
                currentDevice = device;
                break;
            }
        }

        if (currentDevice != null) {

            // One token authorizes both the query and the later upload.
            final String token = getToken(currentDevice.getDid(), currentDevice.getKey(), currentDevice.getId());
            final BLDNADevice finalCurrentDevice = currentDevice;
            return mEndpointServiceAPI.queryDevicePrivateData(currentDevice.getDid(), currentDevice.getPid(), token).flatMap(new Function<QueryDevicePrivateDataResult, ObservableSource<ResultAddDevicePrivateData>>() {
                @Override public ObservableSource<ResultAddDevicePrivateData> apply(@NonNull QueryDevicePrivateDataResult queryDevicePrivateDataResult) throws Exception {

                    if (queryDevicePrivateDataResult != null && queryDevicePrivateDataResult.isSuccess()) {

                        ArrayList<DataWhiteList.DeviceInfo> whiteList = new ArrayList<DataWhiteList.DeviceInfo>();
                        // Only the first private-data record and its first data entry are read. A
                        // missing record, an empty entry or a failed base64 or JSON parse leaves
                        // whiteList empty, so the upload carries just the new entry.
                        if (queryDevicePrivateDataResult.getData() != null && queryDevicePrivateDataResult.getData().size() > 0) {
                            QueryDevicePrivateDataResult.DevicePrivateData data = queryDevicePrivateDataResult.getData().get(0);
                            if (data.getDataList() != null && data.getDataList().size() > 0) {
                                QueryDevicePrivateDataResult.DeviceData deviceData = data.getDataList().get(0);
                                String privateData = deviceData.getData();

                                if (!TextUtils.isEmpty(privateData)) {
                                    try {
                                        DataWhiteList result = JSON.parseObject(BLEncryptUtils.base64decode(privateData), DataWhiteList.class);
                                        if (result != null) {  //add to whitelist
                                            whiteList.addAll(result.getWhitelist());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }


                            }
                        }


                        Iterator<DataWhiteList.DeviceInfo> iterator = whiteList.iterator();
                        boolean shouldAddWhiteList = true;
                        // The new entry is added only if no existing entry has the same did, so
                        // repeating the call for one device does not duplicate it; the list is
                        // uploaded either way.
                        while (iterator.hasNext()) {

                            DataWhiteList.DeviceInfo deviceInfo = iterator.next();

                            if (deviceInfo.getDid().equals(whiteListDid)) {
                                shouldAddWhiteList = false;
                                break;
                            }
                        }

                        if (shouldAddWhiteList) {
                            DataWhiteList.DeviceInfo deviceInfo = new DataWhiteList.DeviceInfo();
                            deviceInfo.setDid(whiteListDid);
                            deviceInfo.setPid(whiteListPid);

                            // New entries get delAfterCfg set to 1, and existing entries keep
                            // their values.
                            deviceInfo.setDelAfterCfg(1);
                            whiteList.add(deviceInfo);
                        }

                        DataWhiteList deviceWhiteList = new DataWhiteList();
                        deviceWhiteList.setWhitelist(whiteList);

                        // The merged list is serialized as JSON for the upload.
                        String privateData = JSON.toJSONString(deviceWhiteList);

                        return mEndpointServiceAPI.addDevicePrivateData(finalCurrentDevice.getDid(), finalCurrentDevice.getPid(), token, privateData);

                    }

                    // A failed query yields an empty stream, which defaultIfEmpty below turns into
                    // "".
                    return Observable.<ResultAddDevicePrivateData>empty();

                }
            }).flatMap(new Function<ResultAddDevicePrivateData, ObservableSource<String>>() {
                // Emits the devVersion of the first entry of a successful upload response; this is
                // the kind of value queryDeviceWhiteListResult compares against the device's
                // report. Any other outcome emits "".
                @Override public ObservableSource<String> apply(@NonNull ResultAddDevicePrivateData resultAddDevicePrivateData) throws Exception {

                    if (resultAddDevicePrivateData != null) {
                        if (resultAddDevicePrivateData.isSuccess()) {
                            List<ResultAddDevicePrivateData.PrivateVersion> list = resultAddDevicePrivateData.getData();
                            if (list != null && !list.isEmpty()) {
                                return Observable.just(list.get(0).getDevVersion());

                            }

                        }
                    }

                    return Observable.just("");
                }
            }).defaultIfEmpty("");
        }
        // Unknown device: "" is emitted with no network call.
        return Observable.just("");


    }


}
