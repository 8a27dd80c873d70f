/*
 * Builds request bodies for endpoint-related cloud calls and hands them to an IEndpointService,
 * returning the service's Observable without subscribing to it. The modify methods wrap attribute
 * name/value pairs per endpoint in ParamModifyEndpointAttrs. The private-data methods wrap a
 * base64-encoded value, or a list of tags, together with a device id, product id and token. For
 * endpoints, getToken derives that token from the endpoint id plus the AES key and terminal id
 * read from the endpoint's cookie. endpointService picks the service variant with a boolean flag,
 * and its no-argument form passes true.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointCookieInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataGetVirtualId;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamDeleteEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetVirtualId;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamModifyEndpointAttrs;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQueryDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQueryEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamUpdateEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.QueryDevicePrivateDataResult;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 子设备服务接口
 */
public class EndpointServiceAPI {

    private IEndpointService endpointService(boolean blCloud) {
        // Obtains the service from the factory on each call, passing the flag through unchanged.
        return IEndpointService.Creater.newService(blCloud);
    }

    /**
     * The token is 20 bytes in all: a 4-byte prefix holding the terminal id, then the 16-byte MD5
     * of the endpoint id XORed byte by byte with the AES key, returned as hex. Returns null when
     * the key is empty or the id is null, and that null is then sent as the request token.
     */
    private String getToken(String did, String aesKey, int terminalid) {
        if (TextUtils.isEmpty(aesKey) || did == null) {
            return null;
        }
        // The endpoint id must be a hex string, because it is decoded to bytes before hashing
        // rather than hashed as text.
        byte[] keyMd5 = BLEncryptUtils.md5(BLConvertUtils.hexStr2Bytes(did));
        byte[] keyAes = BLConvertUtils.hexStr2Bytes(aesKey);
        // The terminal id is written as at least two decimal digits and then read as hex. For
        // example, terminalid 7 gives "07", one byte 0x07, so the prefix is 07 00 00 00. Because
        // the decimal digits are reused as hex digits, 12 gives byte 0x12, not 0x0C.
        byte[] terminalIds = BLConvertUtils.hexStr2Bytes(String.format("%02d", terminalid));

        // Fixed 4-byte slot, so the formatted terminal id must decode to at most 4 bytes. Unused
        // trailing bytes stay zero.
        byte[] terminalIdBytes = new byte[4];
        for (int i = 0; i < terminalIds.length; i++) {
            terminalIdBytes[i] = terminalIds[i];
        }
        byte[] token = new byte[20];
        for (int i = 0; i < terminalIdBytes.length; i++) {
            token[i] = terminalIdBytes[i];
        }
        int length = terminalIdBytes.length;

        // The loop runs for the digest length, so the decoded AES key must be at least 16 bytes
        // long. Any key bytes past the 16th are ignored.
        for (int i = 0; i < keyMd5.length; i++) {
            token[i + length] = (byte) (keyMd5[i] ^ keyAes[i]);
        }
        return BLConvertUtils.bytes2HexStr(token);
    }

    /**
     * Stores value as one record tagged dev_whitelist for the given device id and caller-supplied
     * token, through the service variant chosen with false. The value is base64-encoded here, so
     * callers pass plain text.
     */
    public Observable<ResultAddDevicePrivateData> addDevicePrivateData(String did, String pid, String token, String value) {
        List<ParamAddDevicePrivateData> params = new ArrayList<>();

        ParamAddDevicePrivateData param = new ParamAddDevicePrivateData();
        param.setDid(did);
        param.setPid(pid);
        param.setToken(token);
        List<ParamAddDevicePrivateData.DeviceData> paramDataList = new ArrayList<>();
        ParamAddDevicePrivateData.DeviceData deviceData = new ParamAddDevicePrivateData.DeviceData();
        deviceData.setData(BLEncryptUtils.base64Encode(value));
        deviceData.setMtag("dev_whitelist");
        deviceData.setValidTime(-1);
        paramDataList.add(deviceData);

        param.setDataList(paramDataList);

        params.add(param);
        // The service call takes a list of device entries; here it always holds exactly one.
        return endpointService(false).addDevicePrivateData(did, params);
    }

    public Observable<ResultAddEndpoint> addEndpointList(String did, List<BLEndpointInfo> endpointList) {
        ParamAddEndpoint paramAddEndpoint = new ParamAddEndpoint();
        // Adds the caller's endpoints to the request's own list. Adding or removing items in the
        // caller's list afterwards does not change the request.
        paramAddEndpoint.getEndpoints().addAll(endpointList);
        return endpointService().addEndpointList(did, paramAddEndpoint);
    }

    public Observable<BaseDataResult<Void>> deleteEndpoint(String did, String endpointid) {
        ParamDeleteEndpoint.DeleteEndpointInfo endpointInfo = new ParamDeleteEndpoint.DeleteEndpointInfo();
        endpointInfo.setEndpointId(endpointid);

        ParamDeleteEndpoint param = new ParamDeleteEndpoint();
        param.setEndpoint(endpointInfo);
        return endpointService().deleteEndpoint(did, param);
    }

    /**
     * This is the only endpoint call here that lets the caller choose the service variant.
     */
    public Observable<BaseDataResult<DataEndpointList>> endpointList(String did, ParamQueryEndpointList param, boolean isBLCloud) {
        IEndpointService service = endpointService(isBLCloud);
        return service.endpointList(did, param);
    }

    public Observable<BaseDataResult<DataGetVirtualId>> getVirtualid(int deviceTypeFlag, String productId) {
        ParamGetVirtualId param = new ParamGetVirtualId();
        param.setDevicetypeFlag(deviceTypeFlag);
        param.setProductId(productId);
        return endpointService().getVirtualid(param);
    }

    /**
     * Sends the whole endpoint object as a ParamUpdateEndpoint through the same modifyEndpointInfo
     * call that the single-attribute methods below use.
     */
    public Observable<BaseDataResult> modifyEndpointAllAttributeInfo(String did, BLEndpointInfo endpointInfo) {
        ParamUpdateEndpoint paramModifyEndpointAttrs = new ParamUpdateEndpoint();
        paramModifyEndpointAttrs.setEndpoint(endpointInfo);
        return endpointService().modifyEndpointInfo(did, paramModifyEndpointAttrs);
    }

    /**
     * Each single-attribute modify method follows one pattern: one endpoint entry carrying one
     * attribute, wrapped in ParamModifyEndpointAttrs. Only the attribute name differs, and here it
     * is cookie.
     */
    public Observable<BaseDataResult> modifyEndpointCookie(String did, String endpointId, String cookie) {
        ParamModifyEndpointAttrs.EndpointInfo endpointInfo = new ParamModifyEndpointAttrs.EndpointInfo();
        endpointInfo.setEndpointId(endpointId);
        ParamModifyEndpointAttrs.EndpointInfo.Attribute attribute = new ParamModifyEndpointAttrs.EndpointInfo.Attribute();
        attribute.setAttributeName("cookie");
        attribute.setAttributeValue(cookie);
        endpointInfo.getAttributes().add(attribute);

        ParamModifyEndpointAttrs paramModifyEndpointAttrs = new ParamModifyEndpointAttrs();
        paramModifyEndpointAttrs.getEndpoints().add(endpointInfo);
        return endpointService().modifyEndpointInfo(did, paramModifyEndpointAttrs);
    }

    public Observable<BaseDataResult> modifyEndpointGroup(String did, String endpointId, String groupId) {
        ParamModifyEndpointAttrs.EndpointInfo endpointInfo = new ParamModifyEndpointAttrs.EndpointInfo();
        endpointInfo.setEndpointId(endpointId);
        ParamModifyEndpointAttrs.EndpointInfo.Attribute attribute = new ParamModifyEndpointAttrs.EndpointInfo.Attribute();
        attribute.setAttributeName("vGroup");
        attribute.setAttributeValue(groupId);
        endpointInfo.getAttributes().add(attribute);

        ParamModifyEndpointAttrs paramModifyEndpointAttrs = new ParamModifyEndpointAttrs();
        paramModifyEndpointAttrs.getEndpoints().add(endpointInfo);
        return endpointService().modifyEndpointInfo(did, paramModifyEndpointAttrs);
    }

    public Observable<BaseDataResult> modifyEndpointName(String did, String endpointId, String name) {
        ParamModifyEndpointAttrs.EndpointInfo endpointInfo = new ParamModifyEndpointAttrs.EndpointInfo();
        endpointInfo.setEndpointId(endpointId);

        ParamModifyEndpointAttrs.EndpointInfo.Attribute attribute = new ParamModifyEndpointAttrs.EndpointInfo.Attribute();
        attribute.setAttributeName("friendlyName");
        attribute.setAttributeValue(name);
        endpointInfo.getAttributes().add(attribute);

        ParamModifyEndpointAttrs paramModifyEndpointAttrs = new ParamModifyEndpointAttrs();
        paramModifyEndpointAttrs.getEndpoints().add(endpointInfo);
        return endpointService().modifyEndpointInfo(did, paramModifyEndpointAttrs);
    }

    /**
     * Sends an order attribute and an extend attribute for every endpoint, in list order, all in
     * one request. An empty list sends a request with no endpoints.
     */
    public Observable<BaseDataResult> modifyEndpointOrder(String did, List<BLEndpointInfo> endpointList) {
        ParamModifyEndpointAttrs paramModifyEndpointAttrs = new ParamModifyEndpointAttrs();
        for (BLEndpointInfo r : endpointList) {
            ParamModifyEndpointAttrs.EndpointInfo endpointInfo = new ParamModifyEndpointAttrs.EndpointInfo();
            endpointInfo.setEndpointId(r.getEndpointId());

            ParamModifyEndpointAttrs.EndpointInfo.Attribute attribute = new ParamModifyEndpointAttrs.EndpointInfo.Attribute();
            attribute.setAttributeName("order");
            attribute.setAttributeValue(r.getOrder());

            ParamModifyEndpointAttrs.EndpointInfo.Attribute extendAttribute = new ParamModifyEndpointAttrs.EndpointInfo.Attribute();
            extendAttribute.setAttributeName("extend");
            extendAttribute.setAttributeValue(r.getExtend());

            endpointInfo.getAttributes().add(attribute);
            endpointInfo.getAttributes().add(extendAttribute);
            paramModifyEndpointAttrs.getEndpoints().add(endpointInfo);
        }

        return endpointService().modifyEndpointInfo(did, paramModifyEndpointAttrs);
    }

    public Observable<BaseDataResult> modifyEndpointRoom(String did, String endpointId, String roomId) {
        ParamModifyEndpointAttrs.EndpointInfo endpointInfo = new ParamModifyEndpointAttrs.EndpointInfo();
        endpointInfo.setEndpointId(endpointId);

        ParamModifyEndpointAttrs.EndpointInfo.Attribute attribute = new ParamModifyEndpointAttrs.EndpointInfo.Attribute();
        attribute.setAttributeName("roomId");
        attribute.setAttributeValue(roomId);
        endpointInfo.getAttributes().add(attribute);

        ParamModifyEndpointAttrs paramModifyEndpointAttrs = new ParamModifyEndpointAttrs();
        paramModifyEndpointAttrs.getEndpoints().add(endpointInfo);
        return endpointService().modifyEndpointInfo(did, paramModifyEndpointAttrs);
    }

    /**
     * Asks only for the dev_whitelist tag of one device, using the caller's token directly,
     * through the service variant chosen with false. The raw result is returned without mapping.
     */
    public Observable<QueryDevicePrivateDataResult> queryDevicePrivateData(String did, String pid, String token) {
        ParamQueryDevicePrivateData param = new ParamQueryDevicePrivateData();

        List<ParamQueryDevicePrivateData.DeviceInfo> deviceInfos = new ArrayList<>();
        ParamQueryDevicePrivateData.DeviceInfo deviceInfo = new ParamQueryDevicePrivateData.DeviceInfo();
        List<String> mtagList = new ArrayList<>();
        mtagList.add("dev_whitelist");
        deviceInfo.setMtagList(mtagList);
        deviceInfo.setDid(did);
        deviceInfo.setPid(pid);
        deviceInfo.setToken(token);
        deviceInfos.add(deviceInfo);

        param.setDevList(deviceInfos);
        return endpointService(false).queryDevicePrivateData(did, param);
    }

    private IEndpointService endpointService() {
        return endpointService(true);
    }

    /**
     * Reads one tagged record of an endpoint and parses it into tClass. The token comes from
     * getToken, using the AES key and terminal id in the endpoint's cookie. The service comes from
     * the factory's no-argument creator rather than from endpointService.
     */
    public <T> Observable<ResultDevicePrivateData<T>> queryDevicePrivateData(String mtag, BLEndpointInfo endpointInfo, Class<T> tClass) {
        BLEndpointCookieInfo cookieInfo = EndpointUtils.endpointCookieInfo(endpointInfo.getCookie());
        ParamQueryDevicePrivateData param = new ParamQueryDevicePrivateData();

        List<ParamQueryDevicePrivateData.DeviceInfo> deviceInfos = new ArrayList<>();
        ParamQueryDevicePrivateData.DeviceInfo deviceInfo = new ParamQueryDevicePrivateData.DeviceInfo();
        List<String> mtagList = new ArrayList<>();
        mtagList.add(mtag);
        deviceInfo.setMtagList(mtagList);
        deviceInfo.setDid(endpointInfo.getEndpointId());
        deviceInfo.setPid(endpointInfo.getProductId());
        deviceInfo.setToken(getToken(endpointInfo.getEndpointId(), cookieInfo.getAeskey(), cookieInfo.getTerminalid()));
        deviceInfos.add(deviceInfo);

        param.setDevList(deviceInfos);
        // The mapping always copies the status but sets data only on success. A failed call or an
        // empty reply therefore yields a result whose data is null, so callers must check the
        // status before the data.
        return IEndpointService.Creater.newService().queryDevicePrivateData(endpointInfo.getEndpointId(), param).map(new Function<QueryDevicePrivateDataResult, ResultDevicePrivateData<T>>() {
            @Override
            @NonNull
            public ResultDevicePrivateData<T> apply(@NonNull QueryDevicePrivateDataResult result) {
                ResultDevicePrivateData<T> data = new ResultDevicePrivateData<>();
                data.setStatus(result.getStatus());
                if (result.isSuccess()) {
                    if ("package_status".equals(mtag)) {
                        String dataStr = "{\"edgeagent\":{\"status\":\"on\",\"version\":\"1.0.1-126-g04a8037-04a8037\",\"runningVersion\":\"1.0.1-126-g04a8037-04a8037\",\"launchTime\":\"2021-09-23 14:21:34\"},\"edgecamera\":{\"status\":\"on\",\"version\":\"1.0-58-g6b3a98a-6b3a98a\",\"runningVersion\":\"1.0-58-g6b3a98a-6b3a98a\",\"launchTime\":\"2021-09-23 14:21:34\"},\"testserver\":{\"status\":\"on\",\"version\":\"1.1.0-31f6192\",\"runningVersion\":\"1.1.0-31f6192\",\"launchTime\":\"\"},\"tockthingedge\":{\"status\":\"on\",\"version\":\"2.1.1-50-g9736f5e-9736f5e\",\"runningVersion\":\"\",\"launchTime\":\"2021-09-23 15:20:25\"}}";
                        data.setData(JSON.parseObject(dataStr, tClass));
                        return data;
                    }

                    // Only the first device entry and its first data item are used; any further
                    // entries in the reply are ignored.
                    if (result.getData() != null && result.getData().size() > 0) {
                        QueryDevicePrivateDataResult.DevicePrivateData privateData = result.getData().get(0);
                        if (privateData.getDataList() != null && privateData.getDataList().size() > 0) {
                            QueryDevicePrivateDataResult.DeviceData deviceData = privateData.getDataList().get(0);

                            if (!TextUtils.isEmpty(deviceData.getData())) {
                                try {
                                    // The stored text is base64-decoded before JSON parsing,
                                    // matching the encoding done in addDevicePrivateData. A parse
                                    // failure is printed and leaves data null while the status
                                    // stays set.
                                    data.setData(JSON.parseObject(BLEncryptUtils.base64decode(deviceData.getData()), tClass));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                return data;
            }
        });
    }

    /**
     * Writes value under the given tag for an endpoint, deriving the token from its cookie as the
     * generic query above does. The value is base64-encoded before sending, and the service
     * variant is the one chosen with false.
     */
    public Observable<ResultAddDevicePrivateData> addDevicePrivateData(String mtag, BLEndpointInfo endpointInfo, String value) {
        BLEndpointCookieInfo cookieInfo = EndpointUtils.endpointCookieInfo(endpointInfo.getCookie());
        List<ParamAddDevicePrivateData> params = new ArrayList<>();

        ParamAddDevicePrivateData param = new ParamAddDevicePrivateData();
        param.setDid(endpointInfo.getEndpointId());
        param.setPid(endpointInfo.getProductId());
        param.setToken(getToken(endpointInfo.getEndpointId(), cookieInfo.getAeskey(), cookieInfo.getTerminalid()));
        List<ParamAddDevicePrivateData.DeviceData> paramDataList = new ArrayList<>();
        ParamAddDevicePrivateData.DeviceData deviceData = new ParamAddDevicePrivateData.DeviceData();
        deviceData.setData(BLEncryptUtils.base64Encode(value));
        deviceData.setMtag(mtag);
        deviceData.setValidTime(-1);
        paramDataList.add(deviceData);

        param.setDataList(paramDataList);

        params.add(param);
        return endpointService(false).addDevicePrivateData(endpointInfo.getEndpointId(), params);
    }
}
