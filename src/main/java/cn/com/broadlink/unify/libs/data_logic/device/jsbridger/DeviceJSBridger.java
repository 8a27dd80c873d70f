package cn.com.broadlink.unify.libs.data_logic.device.jsbridger;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.h5_bridge.IDeviceJSBridger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers device queries from the H5 bridge with JSON read from the local cache, and passes
 * control commands to the device SDK.
 */
public class DeviceJSBridger implements IDeviceJSBridger {

    private BLEndpointDataManager mEndpointDataManager;

    public DeviceJSBridger() {
        mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());
    }

    /**
     * A sub-device (pdid given) is reached through its gateway. The JSON command goes to the device
     * when given, else the hex one.
     */
    @Override
    public String deviceControl(String pdid, String did, String cmd, String hex, String cmdJson) {
        String target = TextUtils.isEmpty(pdid) ? did : pdid;
        String subDid = TextUtils.isEmpty(pdid) ? null : did;
        return BLEndpointSDKHelper.dnaCtrl(target, subDid, TextUtils.isEmpty(cmdJson) ? hex : cmdJson, cmd, null);
    }

    /**
     * Null when the device is not cached.
     */
    @Override
    public String deviceInfo(String did) {
        BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
        if (endpointInfo == null) {
            return null;
        }
        return toJSON(endpointInfo).toString();
    }

    /**
     * The devices of the current family under "devices".
     */
    @Override
    public String deivceList() {
        return toJSON(mEndpointDataManager.endpointCacheList()).toString();
    }

    /**
     * The sub-devices of gateway did whose own protocol is one of protocols; an empty list keeps
     * them all.
     */
    @Override
    public String subDeivceList(String did, List<String> protocols) {
        List<BLEndpointInfo> list = mEndpointDataManager.endpointListForGeteway(did);
        if (protocols != null && !protocols.isEmpty()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                boolean match = false;
                for (String protocol : protocols) {
                    match |= EndpointProtocolTools.containsProtocols(EndpointProfileTools.profileInfoByPid(list.get(i).getProductId()), protocol);
                }
                if (!match) {
                    list.remove(i);
                }
            }
        }
        return toJSON(list).toString();
    }

    /**
     * The device's vGroup JSON, "{}" when it has none or is not cached.
     */
    @Override
    public String deviceVGroupInfo(String did) {
        BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
        if (endpointInfo == null || TextUtils.isEmpty(endpointInfo.getVGroup())) {
            return new JSONObject().toString();
        }
        return endpointInfo.getVGroup();
    }

    private JSONObject toJSON(List<BLEndpointInfo> list) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (BLEndpointInfo endpointInfo : list) {
            jsonArray.put(toJSON(endpointInfo));
        }
        try {
            jsonObject.put("devices", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject toJSON(BLEndpointInfo endpointInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("did", endpointInfo.getEndpointId());
            jsonObject.put("pDid", endpointInfo.getGatewayId());
            jsonObject.put("pid", endpointInfo.getProductId());
            jsonObject.put("name", endpointInfo.getFriendlyName());
            jsonObject.put("mac", endpointInfo.getMac());
            jsonObject.put("icon", endpointInfo.getIcon());
            jsonObject.put("roomId", endpointInfo.getRoomId());
            jsonObject.put("devicetypeFlag", endpointInfo.getDevicetypeFlag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
