/*
 * Wraps the family endpoints of FamilyService as RxJava Observables and keeps a local family table
 * in step with the server. Each method builds a service through FamilyService.Creater and sends
 * one request. Calls that change family state add a concatMap step that writes to mDBFamilyHelper
 * only when the response reports success, then re-emits the response, so a failed response leaves
 * the local data untouched. getFamilyInfoByQrCode chains two requests in order. The logged-in
 * user's id from BLAccountCacheHelper marks the owner in createFamily and decides the endpoint in
 * quitFamily.
 */
package cn.com.broadlink.unify.libs.data_logic.family;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.unify.libs.data_logic.family.db.DBFamilyHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.FamilyService;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataCreatFamily;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyImg;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyQrcode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataQrCode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ParamDeleteFamilyMember;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ParamFamilyAdminTransfer;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ResultQrFamilyInfo;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Family manage class
 */
public class BLFamilyDataManager {


    /**
     * Local store that every method of this instance reads and writes, and that getFamilyDBHelper
     * exposes. Each manager builds its own helper, so two managers do not share this field.
     */
    private final DBFamilyHelper mDBFamilyHelper = new DBFamilyHelper(AppDBHelper.class);


    /**
     * 获取用户家庭列表
     *
     * @return
     */
    public Observable<BaseDataResult<DataFamilyList>> familyList() {

        // The service is built with the no-argument newService, unlike the other calls here, which
        // pass a Boolean.
        return FamilyService.Creater.newService()
                .familyList()
                .concatMap(new Function<BaseDataResult<DataFamilyList>, ObservableSource<? extends BaseDataResult<DataFamilyList>>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult<DataFamilyList>> apply(BaseDataResult<DataFamilyList> result) {

                        // On success the whole local family list is replaced by the server's list,
                        // so families missing from the response are dropped locally by
                        // updateAllFamilyList. A null or failed result skips the write and is
                        // still emitted.
                        if (result != null && result.isSuccess()) {
                            DataFamilyList familyListInfo = result.dataInfo(DataFamilyList.class);
                            List<BLFamilyInfo> familyInfos = familyListInfo.getFamilyList();
                            mDBFamilyHelper.updateAllFamilyList(familyInfos);
                        }

                        return Observable.just(result);
                    }
                });
    }


    /**
     * 使用二维码加入家庭
     *
     * @param qrcode
     * @return
     */
    public Observable<BaseDataResult<DataCreatFamily>> joinFamilyByQrCode(String qrcode) {
        // Only the qrcode field of the request body is set. Nothing is written locally here, so
        // the joined family appears in the local store only after a later familyList call.
        DataQrCode paramQrCode = new DataQrCode();
        paramQrCode.setQrcode(qrcode);

        return FamilyService.Creater.newService(Boolean.TRUE)
                .joinFamilyByQrCode(paramQrCode);
    }

    /**
     * 二维码获取家庭信息
     *
     * @param qrcode
     * @return
     */
    public Observable<ResultQrFamilyInfo> getFamilyInfoByQrCode(final String qrcode) {
        DataQrCode paramQrCode = new DataQrCode();
        paramQrCode.setQrcode(qrcode);

        // Two requests run in order: the QR code is first resolved to a family, then that family's
        // full record is fetched with familyInfo, and the two are merged into one
        // ResultQrFamilyInfo.
        return FamilyService.Creater.newService(Boolean.FALSE)
                .getFamilyInfoByQrCode(paramQrCode)
                .flatMap(new Function<BaseDataResult<BLFamilyInfo>, ObservableSource<ResultQrFamilyInfo>>() {
                    @Override
                    @NonNull
                    public ObservableSource<ResultQrFamilyInfo> apply(@NonNull BaseDataResult<BLFamilyInfo> result) throws Exception {
                        // If the first lookup fails, the second request is skipped and execution
                        // falls through to emit a result that carries only the first response's
                        // status and no family info.
                        if (result.isSuccess()) {
                            final BLFamilyInfo tmpFamilyInfo = result.dataInfo(BLFamilyInfo.class);
                            return familyInfo(tmpFamilyInfo.getFamilyId())
                                    .map(new Function<BaseDataResult<DataFamilyInfo>, ResultQrFamilyInfo>() {
                                        @Override
                                        @NonNull
                                        public ResultQrFamilyInfo apply(@NonNull BaseDataResult<DataFamilyInfo> resultInfo) throws Exception {
                                            ResultQrFamilyInfo qrFamilyInfo = new ResultQrFamilyInfo();
                                            // The status comes from the second request. A valid QR
                                            // code can therefore still give a failed result when
                                            // the detail fetch fails, and the QR-side family info
                                            // set next remains in the result in that case.
                                            qrFamilyInfo.setStatus(resultInfo.getStatus());
                                            qrFamilyInfo.setFamilyInfo(tmpFamilyInfo);
                                            if (resultInfo.isSuccess()) {
                                                BLFamilyInfo currentFamilyInfo = resultInfo.dataInfo(DataFamilyInfo.class).getFamilyInfo();
                                                // The QR-side record is parsed afresh, then its
                                                // name, province, country and city codes, family
                                                // limit and extend fields are overwritten from the
                                                // detailed record. Every other field, such as the
                                                // family id, keeps its QR-side value.
                                                qrFamilyInfo.setFamilyInfo(result.dataInfo(BLFamilyInfo.class));
                                                qrFamilyInfo.getFamilyInfo().setName(currentFamilyInfo.getName());
                                                qrFamilyInfo.getFamilyInfo().setProvinceCode(currentFamilyInfo.getProvinceCode());
                                                qrFamilyInfo.getFamilyInfo().setCountryCode(currentFamilyInfo.getCountryCode());
                                                qrFamilyInfo.getFamilyInfo().setCityCode(currentFamilyInfo.getCityCode());
                                                qrFamilyInfo.getFamilyInfo().setFamilylimit(currentFamilyInfo.getFamilylimit());
                                                qrFamilyInfo.getFamilyInfo().setExtend(currentFamilyInfo.getExtend());
                                            }

                                            return qrFamilyInfo;
                                        }
                                    });

                        }

                        ResultQrFamilyInfo qrFamilyInfo = new ResultQrFamilyInfo();
                        qrFamilyInfo.setStatus(result.getStatus());

                        return Observable.just(qrFamilyInfo);
                    }
                });
    }

    /**
     * 获取家庭二维码
     *
     * @param familyId
     * @return
     */
    public Observable<BaseDataResult<DataQrCode>> getFamilyQrCode(String familyId) {
        // The request body is an empty DataFamilyQrcode, so familyId is the only input that
        // differs between calls.
        DataFamilyQrcode familyQrcode = new DataFamilyQrcode();

        return FamilyService.Creater.newService(Boolean.TRUE)
                .getFamilyQrCode(familyId, familyQrcode);
    }

    /**
     * 转让管理权限
     *
     * @param familyId
     * @param newAdminID
     * @return
     */
    public Observable<BaseResult> adminTransfer(String familyId, String newAdminID) {

        // Only the new master id goes into the request body; the family is named through familyId.
        ParamFamilyAdminTransfer paramFamilyAdminTransfer = new ParamFamilyAdminTransfer();
        paramFamilyAdminTransfer.setNewmaster(newAdminID);
        return FamilyService.Creater.newService(Boolean.TRUE)
                .adminTransfer(familyId, paramFamilyAdminTransfer)
                .concatMap(new Function<BaseResult, ObservableSource<? extends BaseResult>>() {
                    @Override
                    public ObservableSource<? extends BaseResult> apply(BaseResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                // After the server accepts the transfer, the cached family is
                                // reloaded, its master is set to newAdminID and the record is
                                // saved back. This keeps the quitFamily ownership check in line
                                // with the server.
                                BLFamilyInfo familyInfo = mDBFamilyHelper.getFamily(familyId);
                                familyInfo.setMaster(newAdminID);
                                mDBFamilyHelper.createOrUpdateFamily(familyInfo);

                            }
                        }
                        return Observable.just(result);
                    }
                });
    }


    /**
     * 获取指定家庭信息
     *
     * @param familyId
     * @return
     */
    public Observable<BaseDataResult<DataFamilyInfo>> familyInfo(String familyId) {
        // This is a plain pass-through with no local write. getFamilyInfoByQrCode also uses it as
        // its second step.
        return FamilyService.Creater.newService(Boolean.TRUE)
                .getFamilyInfo(familyId);
    }

    /**
     * 获取用户在一个指定家庭中的成员列表
     *
     * @param familyId
     * @return
     */
    public Observable<BaseDataResult<DataFamilyMemberList>> getFamilyMember(String familyId) {
        // The member list is returned as is and is not cached locally.
        return FamilyService.Creater.newService(Boolean.TRUE)
                .getFamilyMember(familyId);
    }

    /**
     * 删除家庭成员接口
     *
     * @param familyId
     * @param member
     */
    public Observable<BaseDataResult> deleteFamilyMember(String familyId, ParamDeleteFamilyMember member) {
        // Removing a member does not touch the local family table.
        return FamilyService.Creater.newService(Boolean.TRUE)
                .deleteFamilyMember(familyId, member);
    }

    /**
     * 创建家庭接口
     *
     * @param familyInfo
     * @return
     */
    public Observable<BaseDataResult<BLFamilyInfo>> createFamily(final BLFamilyInfo familyInfo) {

        return FamilyService.Creater.newService(Boolean.TRUE)
                .createFamily(familyInfo)
                .concatMap(new Function<BaseDataResult<DataCreatFamily>, ObservableSource<? extends BaseDataResult<BLFamilyInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult<BLFamilyInfo>> apply(BaseDataResult<DataCreatFamily> result) {


                        // A new result object is built because the emitted data type changes from
                        // DataCreatFamily to BLFamilyInfo. Its message and status are copied from
                        // the server response.
                        BaseDataResult<BLFamilyInfo> familyInfoResult = null;
                        if (result != null) {
                            familyInfoResult = new BaseDataResult<>();
                            familyInfoResult.setMsg(result.getMsg());
                            familyInfoResult.setStatus(result.getStatus());
                        }

                        if (result != null) {
                            if (result.isSuccess()) {
                                // The caller's familyInfo object is filled in place. The id and
                                // create time come from the server, and both master and createuser
                                // are set to the logged-in user's id, so quitFamily later treats
                                // the creator as the admin.
                                DataCreatFamily dataCreatFamily = result.dataInfo(DataCreatFamily.class);
                                familyInfo.setFamilyId(dataCreatFamily.getFamilyId());
                                familyInfo.setCreateTime(dataCreatFamily.getCreateTime());
                                familyInfo.setMaster(BLAccountCacheHelper.userInfo().getUserId());
                                familyInfo.setCreateuser(BLAccountCacheHelper.userInfo().getUserId());
                                // The completed record is written to the local store before it is
                                // emitted, so subscribers can already read it from
                                // getFamilyDBHelper.
                                mDBFamilyHelper.createOrUpdateFamily(familyInfo);
                                // The data is set by serialising familyInfo to JSON and parsing it
                                // back, so the result holds a JSON copy of the completed family
                                // rather than the object itself.
                                familyInfoResult.setData(JSON.parseObject(JSON.toJSONString(familyInfo)));

                            }
                        }

                        return familyInfoResult == null ? null : Observable.just(familyInfoResult);
                    }
                });


    }

    /**
     * 修改家庭接口
     *
     * @return
     */
    public Observable<BaseDataResult> modifyFamily(final BLFamilyInfo familyInfo) {

        // The family id in the path is taken from the same object that forms the body.
        return FamilyService.Creater.newService(Boolean.TRUE)
                .modifyFamily(familyInfo.getFamilyId(), familyInfo)
                .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult> apply(BaseDataResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                // The caller's familyInfo is saved exactly as it was sent, not a
                                // record taken from the response, so every field in it overwrites
                                // the cached family.
                                mDBFamilyHelper.createOrUpdateFamily(familyInfo);
                            }
                        }

                        return Observable.just(result);
                    }
                });
    }


    /**
     * 修改家庭图标
     *
     * @param familyID
     * @param iconFilePath
     */
    public Observable<BaseDataResult<DataFamilyImg>> modifyFaimlyIcon(final String familyID, String iconFilePath) {
        File file = new File(iconFilePath);
        // The file is uploaded as a multipart part named picdata, under the file's own name, with
        // content type image/png whatever its real format.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part file_path = MultipartBody.Part.createFormData("picdata",
                file.getName(), body);

        return FamilyService.Creater.newService(Boolean.FALSE)
                .modifyFamilyIcon(familyID, file_path)
                .concatMap(new Function<BaseDataResult<DataFamilyImg>, ObservableSource<? extends BaseDataResult<DataFamilyImg>>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult<DataFamilyImg>> apply(BaseDataResult<DataFamilyImg> result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                BLFamilyInfo familyInfo = mDBFamilyHelper.getFamily(familyID);
                                // Only the icon field of the cached family changes. It is set to
                                // the path the server returns for the uploaded image; all other
                                // fields keep their local values.
                                familyInfo.setIcon(result.dataInfo(DataFamilyImg.class).getIconPath());
                                mDBFamilyHelper.createOrUpdateFamily(familyInfo);
                            }
                        }
                        return Observable.just(result);
                    }
                });

    }


    /**
     * 退出家庭接口,管理员退出家庭时，会删除该家庭以及家庭下的所有数据
     *
     * @param quitFamily
     * @return
     */
    public Observable<BaseDataResult> quitFamily(BLFamilyInfo quitFamily) {

        // The id is captured as a final local so that both concatMap callbacks can remove the same
        // record.
        final String familyId = quitFamily.getFamilyId();

        // Ownership decides the endpoint. When master equals the current user's id, the family is
        // deleted on the server; otherwise the user only leaves it. For example, with master u1,
        // user u1 takes deleteFamily and user u2 takes quitFamily. A null master always takes the
        // leave path.
        if (quitFamily.getMaster() != null && quitFamily.getMaster().equals(BLAccountCacheHelper.userInfo().getUserId())) {
            return FamilyService.Creater.newService(Boolean.TRUE)
                    .deleteFamily(familyId)
                    .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
                        @Override
                        public ObservableSource<? extends BaseDataResult> apply(BaseDataResult result) {
                            if (result != null) {
                                if (result.isSuccess()) {
                                    // After the server deletes the family, its local record is
                                    // removed as well.
                                    mDBFamilyHelper.deleteFamily(familyId);
                                }
                            }

                            return Observable.just(result);
                        }
                    });
        }

        return FamilyService.Creater.newService(Boolean.TRUE)
                .quitFamily(familyId)
                .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult> apply(BaseDataResult result) {

                        if (result != null) {
                            if (result.isSuccess()) {
                                // On the leave path the local record is also removed, because the
                                // family no longer belongs to this account.
                                mDBFamilyHelper.deleteFamily(familyId);
                            }
                        }

                        return Observable.just(result);
                    }
                });

    }

    /**
     * 删除账号下所有数据
     *
     * @param destroyAccountService
     * @param verifycode
     * @return
     */
    public Observable<BaseResult> deleteAllFamilyData(String destroyAccountService, String verifycode) {
        // The request id is the text android- followed by the current epoch time in milliseconds.
        // For example, at 1000 ms it is android-1000.
        String requestId = "android-" + System.currentTimeMillis();

        try {
            JSONObject accoutRequest = new JSONObject();
            // The account string goes under "email" when it matches the email pattern and under
            // "phone" otherwise, and the type names the same one.
            if (!BLRegexUtils.isEmail(destroyAccountService)) {
                accoutRequest.put("phone", destroyAccountService);
                accoutRequest.put("type", "phone");
            } else {
                accoutRequest.put("email", destroyAccountService);
                accoutRequest.put("type", "email");
            }
            // The verification code, the SDK company id and the fixed code type destroycode
            // complete the request body.
            accoutRequest.put("code", verifycode);
            accoutRequest.put("companyid", BLLet.getCompanyid());
            accoutRequest.put("codetype", "destroycode");


            // The JSON text is Base64-encoded and sent as one string together with the request id.
            String json = BLEncryptUtils.base64Encode(accoutRequest.toString());

            return FamilyService.Creater.newService(Boolean.FALSE)
                    .deleteAllFamilyData(json, requestId);
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the JSON fails, the stack trace is printed and null is returned instead
            // of an Observable, so callers must check for null before subscribing.
            return null;
        }
    }

    /**
     * 获取本地存储
     *
     * @return
     */
    public DBFamilyHelper getFamilyDBHelper() {
        // Returns the same helper that the methods above update, so callers read exactly what
        // those methods wrote.
        return mDBFamilyHelper;
    }


}
