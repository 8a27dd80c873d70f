/*
 * Assigns each endpoint to a display group defined in the assets file main/group_config.json,
 * which is parsed once into a static list on first lookup. deviceGroupInfo resolves one endpoint.
 * deviceGroupMap and deviceGroupList collect the distinct groups in order of first appearance, and
 * groupDeviceList either filters endpoints by group or builds one flat list of each group followed
 * by its endpoints. The helper itself is a lazily created singleton.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceGroupHelper {

    /**
     * Static and loaded only while null, so the config is read at most once per process once
     * parsing has produced a list.
     */
    private static List<DeviceGroupInfo> mGroupList;
    /**
     * Records the most recently resolved group for each product id, written on every
     * deviceGroupInfo call.
     */
    private HashMap<String, DeviceGroupInfo> mPidGroupMap = new HashMap<>();
    private static volatile DeviceGroupHelper mInstance;

    private DeviceGroupHelper(){

    }

    /**
     * Double-checked locking on the volatile mInstance, so the constructor runs once even when
     * first called from several threads.
     */
    public static DeviceGroupHelper getInstance() {
        if (mInstance == null) {
            synchronized (DeviceGroupHelper.class) {
                if (mInstance == null) {
                    mInstance = new DeviceGroupHelper();
                }
            }
        }
        return mInstance;
    }

    private void initDefaultGroups() {
        if (mGroupList == null) {
            String jsonStr = BLFileUtils.readAssetsFile(BLAppUtils.getApp(), "main/group_config.json");
            if (!TextUtils.isEmpty(jsonStr)) {
                mGroupList = JSON.parseArray(jsonStr, DeviceGroupInfo.class);
            }
        }

    }

    /**
     * Config groups are tried in file order and the first one that matches wins. A group matches
     * when it is a gateway group and the product profile has a non-empty protocol, when it lists
     * the product id, or when it lists the profile's device category. An endpoint without a
     * profile has a null category and is never treated as a gateway, so it matches only by product
     * id.
     */
    public DeviceGroupInfo deviceGroupInfo(BLEndpointInfo endpointInfo) {
        initDefaultGroups();
        String productId = endpointInfo.getProductId();
        BLProductProfileInfo productProfileInfo = EndpointProfileTools.profileInfoByPid(productId);
        String srv = null;
        boolean isGateway = false;
        if (productProfileInfo != null) {
            srv = EndpointProfileTools.getDevCategory(productProfileInfo.getSrvs());
            if ((productProfileInfo.getProtocol() != null) && (!productProfileInfo.getProtocol().isEmpty())) {
                isGateway = true;
            }
        }
        DeviceGroupInfo groupInfo = null;
        for (DeviceGroupInfo info : mGroupList) {
            if ((info.isGateway() && isGateway) || info.getPids().contains(endpointInfo.getProductId()) || info.getSrvs().contains(srv)) {
                groupInfo = info;
                break;
            }
        }
        // No configured group matched, use the fallback group
        if (groupInfo == null) {
            // The last entry of the config therefore acts as the catch-all group.
            groupInfo = mGroupList.get(mGroupList.size() - 1);
        }

        mPidGroupMap.put(endpointInfo.getProductId(), groupInfo);

        return groupInfo;
    }

    /**
     * Sorts the caller's list in place by extendInfo order before grouping, so groups come out in
     * the order their lowest-ordered endpoint appears. For example, B (order 1, group Y) and A
     * (order 2, group X) yield [Y, X].
     */
    public List<DeviceGroupInfo> deviceGroupList(List<BLEndpointInfo> endpointInfoList) {

        Collections.sort(endpointInfoList, new Comparator<BLEndpointInfo>() {
            @Override
            public int compare(BLEndpointInfo o1, BLEndpointInfo o2) {
                BLEndpointExtendInfo extendInfo1 = o1.getExtendInfo();
                BLEndpointExtendInfo extendInfo2 = o2.getExtendInfo();
                return Integer.compare(extendInfo1.getOrder(), extendInfo2.getOrder());
            }
        });

        List<DeviceGroupInfo> deviceGroupInfos = new ArrayList<DeviceGroupInfo>();

        Map<String, DeviceGroupInfo> groupInfoMap = deviceGroupMap(endpointInfoList);
        Iterator<Map.Entry<String, DeviceGroupInfo>> iterator = groupInfoMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DeviceGroupInfo> entry = iterator.next();
            deviceGroupInfos.add(entry.getValue());
        }

        return deviceGroupInfos;
    }

    /**
     * Keyed by group name, so each name appears once. A later endpoint in the same group replaces
     * the value, but LinkedHashMap keeps the key at the position where it was first inserted.
     */
    public LinkedHashMap<String, DeviceGroupInfo> deviceGroupMap(List<BLEndpointInfo> endpointInfoList){
        LinkedHashMap<String, DeviceGroupInfo> groupInfoMap = new LinkedHashMap<>();

        for (int i = 0; i < endpointInfoList.size(); i++) {
            BLEndpointInfo endpointInfo = endpointInfoList.get(i);
            DeviceGroupInfo info = deviceGroupInfo(endpointInfo);
            groupInfoMap.put(info.getName(), info);
        }

        return groupInfoMap;
    }

    /**
     * Group identity is compared by name, and endpoints keep their input order. A null list gives
     * an empty result.
     */
    public List<BLEndpointInfo> groupDeviceList(List<BLEndpointInfo> endpointInfoList, DeviceGroupInfo deviceGroupInfo) {
        List<BLEndpointInfo> deviceList = new ArrayList<BLEndpointInfo>();
        if (endpointInfoList != null) {
            for (int i = 0; i < endpointInfoList.size(); i++) {
                BLEndpointInfo endpointInfo = endpointInfoList.get(i);
                DeviceGroupInfo info = deviceGroupInfo(endpointInfo);
                if (info.getName().equals(deviceGroupInfo.getName())) {
                    deviceList.add(endpointInfo);
                }
            }
        }

        return deviceList;
    }

    /**
     * Produces a mixed list of each DeviceGroupInfo header followed by its endpoints, for example
     * [X, a1, a3, Y, a2]. Each endpoint is resolved once for the map and again for every group, so
     * lookups grow with groups times endpoints.
     */
    public List<Object>  groupDeviceList(List<BLEndpointInfo> endpointInfoList){
        List<Object> deviceList = new ArrayList<>();

        if (endpointInfoList != null) {
            Map<String, DeviceGroupInfo> groupInfoMap = deviceGroupMap(endpointInfoList);
            Iterator<Map.Entry<String, DeviceGroupInfo>> iterator = groupInfoMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DeviceGroupInfo> entry = iterator.next();
                DeviceGroupInfo deviceGroupInfo = entry.getValue();
                List<BLEndpointInfo> groupDeviceList = groupDeviceList(endpointInfoList, deviceGroupInfo);
                deviceList.add(deviceGroupInfo);
                deviceList.addAll(groupDeviceList);

            }
        }

        return deviceList;
    }

}
