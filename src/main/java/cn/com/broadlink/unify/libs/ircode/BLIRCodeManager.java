/*
 * Thin layer over the IR code web service: most methods build a request param from their arguments
 * and return the service's observable unchanged, while a few reshape the answer. downloadAcCode
 * and getCloudBrandInfo also store what they get, as a file or as brand rows, and backup reads the
 * device's codes and channels from the database before sending. Every request builds its service
 * through service(), and the work inside map and fromCallable runs only when a caller subscribes.
 */
package cn.com.broadlink.unify.libs.ircode;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfo;
import cn.com.broadlink.unify.libs.ircode.data.ConfirmCaptchaParam;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfoResult;
import cn.com.broadlink.unify.libs.ircode.data.DeviceCloudBrandParam;
import cn.com.broadlink.unify.libs.ircode.data.DeviceCloudBrandResponse;
import cn.com.broadlink.unify.libs.ircode.data.DeviceUserBrandParam;
import cn.com.broadlink.unify.libs.ircode.data.GetCaptchaParam;
import cn.com.broadlink.unify.libs.ircode.data.GetCaptchaResult;
import cn.com.broadlink.unify.libs.ircode.data.GetChannelParam;
import cn.com.broadlink.unify.libs.ircode.data.GetChannelResult;
import cn.com.broadlink.unify.libs.ircode.data.GetIrTreeParam;
import cn.com.broadlink.unify.libs.ircode.data.GetIrVersionResult;
import cn.com.broadlink.unify.libs.ircode.data.GetLocateResult;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderInfoParam;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderInfoResult;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderParam;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderResult;
import cn.com.broadlink.unify.libs.ircode.data.IrAddWishParam;
import cn.com.broadlink.unify.libs.ircode.data.IrCodeDownloadParam;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The IR code cloud as the screens use it: brands (cached in the database per type), match
 * trees, code sets, the air conditioner code files (stored where IRAcCodeFileManager names them),
 * TV providers and channels, and the users' code backups.
 */
public class BLIRCodeManager {

    /** Feedback type of a wish for a device that has no code yet. */
    private static final String FEEDBACK_WISH = "wish";

    /** Feedback type of a backup of a learned device. */
    private static final String FEEDBACK_BACKUP = "backup";

    /** Entry type of a channel in a backup; other entries are function codes. */
    private static final int BACKUP_TYPE_CHANNEL = 3;

    /**
     * Database helper for the brand cache and for the codes and channels that backup reads.
     */
    private final DBIRCodeHelper mIrDBHelper = new DBIRCodeHelper();

    /**
     * A new service object for every call, always created with false; no state is kept between
     * requests.
     */
    private IIRService service() {
        return IIRService.Creater.newService(false);
    }

    public Observable<GetLocateResult> getLocate() {
        return service().getLocate();
    }

    public Observable<GetIrVersionResult> getIrVersion(String countryCode) {
        return service().getIrVersion(countryCode);
    }

    public Observable<IrTreeResult> getIrTree(int deviceType, int brandId) {
        GetIrTreeParam param = new GetIrTreeParam();
        param.setDevtypeid(deviceType);
        param.setBrandid(brandId);
        return service().getIrTree(param);
    }

    public Observable<CodeInfoResult> downloadIrCode(String irCodeId) {
        IrCodeDownloadParam param = new IrCodeDownloadParam();
        param.setIrcodeid(irCodeId);
        // Copies status and message and keeps the function list as the server sent it, null
        // included.
        return service().getIrCode(param).map(result -> {
            CodeInfoResult codeInfoResult = new CodeInfoResult();
            codeInfoResult.setStatus(result.getStatus());
            codeInfoResult.setMsg(result.getMsg());
            // Falls back to the requested id when the answer carries none, so the result always
            // names a code set.
            codeInfoResult.setIrId(result.getIrcodeid() == null ? irCodeId : result.getIrcodeid());
            codeInfoResult.setFunctionList(result.getFunctionList());
            return codeInfoResult;
        });
    }

    /**
     * Downloads an air conditioner code file to IRAcCodeFileManager.irCodePath(url). An answer in
     * JSON is the server refusing (for instance -16107, verification needed) and is passed on.
     */
    public Observable<BaseResult> downloadAcCode(String url) {
        return service().downloadAcCode(url).map(body -> {
            // The body is read whole into memory once, and the same bytes serve both the check and
            // the file.
            byte[] bytes = body.bytes();
            String text = new String(bytes, "UTF-8").trim();
            // Decoded as UTF-8 only to look at it: a trimmed body starting with { and holding a
            // "status" key is taken as the server's refusal and returned as parsed, with no file
            // written; any other body is stored byte for byte.
            if (text.startsWith("{") && text.contains("\"status\"")) {
                return JSON.parseObject(text, BaseResult.class);
            }
            BaseResult result = new BaseResult();
            boolean written = BLFileIOUtils.writeFileFromIS(IRAcCodeFileManager.irCodePath(url), new ByteArrayInputStream(bytes));
            // 0 when the file was written, -1 when not; the path comes from the same url, so a
            // later irCodePath(url) finds the file.
            result.setStatus(written ? 0 : -1);
            return result;
        });
    }

    /**
     * The brands of a device type, stored in the database as the new list of that type.
     */
    public Observable<List<IRBrandInfo>> getCloudBrandInfo(int deviceType) {
        Observable<DeviceCloudBrandResponse> request;
        // Set-top boxes use the provider brand list, which takes no param; every other type sends
        // its type id.
        if (deviceType == IRElectricTypes.BRAND_STB) {
            request = service().cloudProviderBrandList();
        } else {
            DeviceCloudBrandParam param = new DeviceCloudBrandParam();
            param.setDevtypeid(deviceType);
            request = service().cloudBrandList(param);
        }
        return request.map(response -> {
            // A failed answer becomes an error for the subscriber, so the database keeps the
            // type's previous brands.
            if (!response.isSuccess()) {
                throw new IllegalStateException("brand list failed: " + response.getStatus());
            }
            List<IRBrandInfo> brandList = response.getBrand() == null ? new ArrayList<>() : response.getBrand();
            // Stored under the requested type, the set-top box case included, even when the list
            // is empty.
            mIrDBHelper.createBrandList(brandList, deviceType);
            return brandList;
        });
    }

    public Observable<GetProviderResult> getProvider(String countryId, String provinceId, String cityId) {
        GetProviderParam param = new GetProviderParam();
        param.setCountryid(countryId);
        param.setProvinceid(provinceId);
        param.setCityid(cityId);
        return service().getProvider(param);
    }

    public Observable<GetProviderInfoResult> getProviderInfo(int providerId) {
        GetProviderInfoParam param = new GetProviderInfoParam();
        param.setProviderid(providerId);
        return service().getProviderInfo(param);
    }

    public Observable<GetChannelResult> getChannel(String countryId, String provinceId, String cityId, int providerId) {
        GetChannelParam param = new GetChannelParam();
        param.setCountryid(countryId);
        param.setProvinceid(provinceId);
        param.setCityid(cityId);
        param.setProviderid(providerId);
        return service().getChannel(param);
    }

    public Observable<GetCaptchaResult> getCaptcha() {
        // An empty param: the captcha request carries no fields of its own.
        return service().getCaptcha(new GetCaptchaParam());
    }

    public Observable<BaseResult> confirmCaptcha(String captchaId, String captchaValue) {
        ConfirmCaptchaParam param = new ConfirmCaptchaParam();
        param.setCaptchaid(captchaId);
        param.setCaptchavalue(captchaValue);
        return service().confirmCaptcha(param);
    }

    /**
     * Asks for the codes of a device that the library lacks; deviceType is the category's name.
     */
    public Observable<Boolean> addWish(String deviceType, String brand, String model) {
        IrAddWishParam param = new IrAddWishParam();
        param.setType(FEEDBACK_WISH);
        param.setDevtype(deviceType);
        param.setBrand(brand);
        param.setModel(model);
        // Only the success flag is kept; a refusal's status and message do not reach the caller.
        return service().addWish(param).map(BaseResult::isSuccess);
    }

    /**
     * Backs up a device with its learned codes and channels from the database.
     */
    public Observable<BaseResult> backup(IRDeviceInfo deviceInfo, String brand, String model, List<String> picList, String irId) {
        // fromCallable puts the database reads off until subscription, and any exception while
        // building the body, a bad hex code included, reaches onError before anything is sent.
        return Observable.fromCallable(() -> {
            List<UserBrandInfoResult.UserBrandCodeData> data = new ArrayList<>();
            List<IRCodeFunctionInfo> codeList = mIrDBHelper.queryCodeByDeviceId(deviceInfo.getId());
            if (codeList != null) {
                for (IRCodeFunctionInfo codeFunctionInfo : codeList) {
                    UserBrandInfoResult.UserBrandCodeData codeData = new UserBrandInfoResult.UserBrandCodeData();
                    codeData.setFunction(codeFunctionInfo.getFunction());
                    CodeInfo codeInfo = new CodeInfo();
                    codeInfo.setFunction(codeFunctionInfo.getFunction());
                    // Each learned function becomes one entry holding one CodeInfo whose code is
                    // the stored hex string turned into bytes; these entries get no type.
                    codeInfo.setCode(BLConvertUtils.hexStr2Bytes(codeFunctionInfo.getCode()));
                    List<CodeInfo> codes = new ArrayList<>();
                    codes.add(codeInfo);
                    codeData.setCodeList(codes);
                    data.add(codeData);
                }
            }
            List<IRChannelInfo> channelList = mIrDBHelper.queryChannelInfoByDeviceId(deviceInfo.getId());
            if (channelList != null) {
                for (IRChannelInfo channelInfo : channelList) {
                    UserBrandInfoResult.UserBrandCodeData codeData = new UserBrandInfoResult.UserBrandCodeData();
                    // Channel entries carry type 3, the name, the channel id and the serial number
                    // in extend, and no code.
                    codeData.setType(BACKUP_TYPE_CHANNEL);
                    codeData.setName(channelInfo.getName());
                    codeData.setChannelId(channelInfo.getChannelId());
                    codeData.setExtend(channelInfo.getSerialnum());
                    data.add(codeData);
                }
            }
            IrAddWishParam param = new IrAddWishParam();
            param.setType(FEEDBACK_BACKUP);
            param.setDevtypeid(deviceInfo.getType());
            param.setBrand(brand);
            param.setModel(model);
            param.setIrid(irId);
            param.setModuleid(deviceInfo.getId());
            param.setModuleName(deviceInfo.getName());
            param.setPicfile(picList);
            // The entry list is serialized on its own and set as a string, so it travels as JSON
            // text inside the JSON body.
            param.setData(JSON.toJSONString(data));
            // Sent as a ready JSON body rather than a param object, so the service gets exactly
            // this text.
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(param));
        }).flatMap(body -> service().backup(body));
    }

    public Observable<List<UserBrandInfoResult.UserBrandInfo>> queryBackupCodeList(String userId, int deviceType) {
        DeviceUserBrandParam param = new DeviceUserBrandParam();
        param.setUserid(userId);
        param.setDevtypeid(deviceType);
        // Same request as searchBackupCodeList, filtered by user instead of keyword.
        return userBrandList(param);
    }

    public Observable<List<UserBrandInfoResult.UserBrandInfo>> searchBackupCodeList(String keyword, int deviceType) {
        DeviceUserBrandParam param = new DeviceUserBrandParam();
        param.setKeyword(keyword);
        param.setDevtypeid(deviceType);
        return userBrandList(param);
    }

    private Observable<List<UserBrandInfoResult.UserBrandInfo>> userBrandList(DeviceUserBrandParam param) {
        return service().userBrandList(param).map(result -> {
            // A failed answer becomes an error rather than an empty list, so callers can tell a
            // failure from having no backups.
            if (!result.isSuccess()) {
                throw new IllegalStateException("backup list failed: " + result.getStatus());
            }
            // A successful answer without a body gives an empty list, never null.
            return result.getRespbody() == null ? new ArrayList<UserBrandInfoResult.UserBrandInfo>() : result.getRespbody();
        });
    }

    /**
     * Uploads a picture; gives its address, or "" when the upload failed.
     */
    public Observable<String> uploadFile(String path) {
        File file = new File(path);
        // Sent as the multipart part "file" with the file's own name and a generic binary type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return service().uploadFile(part).map(result -> {
            // A failed status and a missing url both give "", so callers test for an empty string;
            // errors of the request itself still reach onError.
            if (result.isSuccess() && result.getUrl() != null) {
                return result.getUrl();
            }
            return "";
        });
    }
}
