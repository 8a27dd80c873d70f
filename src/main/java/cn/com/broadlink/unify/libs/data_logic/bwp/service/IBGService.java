/*
 * Reads and writes per-endpoint private data through EndpointServiceAPI, storing fastjson text
 * under the keys "subservice_scan", "bwp_devlist" and "package_list", and reading "bwp_devlist"
 * and "package_status". It also asks BWPService for the latest package version. There are no
 * fields. Each method builds its own API or service object, so calls share no state and can be
 * made in any order.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.service;

import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGInstallPackageInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultQueryIBGDeviceList;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultQueryIBGPackageVersion;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultDevicePrivateData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Set;

public class IBGService {

    /**
     * Builds a flat JSON object from the address, the service name and any plugin entries. For
     * example, a pluginMap of {"port":"80"} yields {"ipaddress":…,"servicename":…,"port":"80"}. A
     * null pluginMap adds nothing.
     */
    public Observable<ResultAddDevicePrivateData> installDevice(BLEndpointInfo endpointInfo, String ipaddress, String servicename, HashMap<String, String> pluginMap){
        EndpointServiceAPI endpointServiceAPI = new EndpointServiceAPI();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ipaddress", ipaddress);
        jsonObject.put("servicename", servicename);
        if (pluginMap != null){
            Set<String> pluginkeys = pluginMap.keySet();
            // put replaces earlier values, so a plugin key named "ipaddress" or "servicename"
            // overrides the argument passed in.
            for (String key : pluginkeys){
                jsonObject.put(key, pluginMap.get(key));
            }
        }
        return endpointServiceAPI.addDevicePrivateData("subservice_scan", endpointInfo, jsonObject.toJSONString());
    }

    /**
     * Writes the whole list as JSON under "bwp_devlist". queryDeviceList reads the same key back
     * as ResultQueryIBGDeviceList, so the key and the type must stay in step.
     */
    public Observable<ResultAddDevicePrivateData> setDeviceList(BLEndpointInfo endpointInfo, ResultQueryIBGDeviceList resultQueryIBGDeviceList){
        EndpointServiceAPI endpointServiceAPI = new EndpointServiceAPI();
        return endpointServiceAPI.addDevicePrivateData("bwp_devlist", endpointInfo, JSON.toJSONString(resultQueryIBGDeviceList));
    }

    public Observable<ResultDevicePrivateData<ResultQueryIBGDeviceList>> queryDeviceList(BLEndpointInfo endpointInfo){
        EndpointServiceAPI endpointServiceAPI = new EndpointServiceAPI();
        return  endpointServiceAPI.queryDevicePrivateData("bwp_devlist", endpointInfo, ResultQueryIBGDeviceList.class);
    }

    /**
     * The payload is {"package":[{"pid","name","ver","createtype":"kit","url"}]}, a one-element
     * array. ibgInstallPackageInfo must be non-null because its getters are called.
     */
    public Observable<ResultAddDevicePrivateData> installServer(BLEndpointInfo endpointInfo, String pid, IBGInstallPackageInfo ibgInstallPackageInfo){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pid", pid);
        jsonObject.put("name", ibgInstallPackageInfo.getServicename());
        jsonObject.put("ver", ibgInstallPackageInfo.getVersion());
        jsonObject.put("createtype", "kit");
        jsonObject.put("url", "");
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(jsonObject);
        JSONObject reObject = new JSONObject();
        reObject.put("package", jsonArray);
        return new EndpointServiceAPI().addDevicePrivateData("package_list", endpointInfo, reObject.toJSONString());
    }

    /**
     * Reads "package_status", not the "package_list" key that installServer writes.
     */
    public Observable<ResultDevicePrivateData<JSONObject>> queryInstallServerList(BLEndpointInfo endpointInfo){
        return new EndpointServiceAPI().queryDevicePrivateData("package_status", endpointInfo, JSONObject.class)
                .onErrorReturn(new Function<Throwable, ResultDevicePrivateData<JSONObject>>() {
                    @NonNull
                    @Override
                    public ResultDevicePrivateData<JSONObject> apply(@NonNull Throwable throwable) throws Exception {
                        ResultDevicePrivateData<JSONObject> failedResult = new ResultDevicePrivateData<>();
                        failedResult.setStatus(-4000);
                        return failedResult;
                    }
                });
    }

    /**
     * Uses the default BWPService, so toasts are on. It sends createtype "kit", the same value
     * installServer stores.
     */
    public Observable<ResultQueryIBGPackageVersion> queryIBGServerVersion(String pid){
        BWPService bwpService = BWPService.Creater.newService();
        return bwpService.ibgServerVersion(pid, "kit");
    }

}
