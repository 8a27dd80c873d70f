/*
 * Maps a country or region code to an app server using an asset JSON whose keys are server ids and
 * whose values are arrays of codes. The singleton's constructor loads that file once into a map.
 * serverInfo scans the map and asks AppServiceManager for the matching server, or for the default
 * server when no list holds the code.
 */
package cn.com.broadlink.unify.app.main.common;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区域与服务器的映射
 */
public class AppCountrySeversMapper {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static AppCountrySeversMapper mInstance;

    // 服务器Id : 区域列表
    private HashMap<String, List<String>> mServerCountryMap;

    private AppCountrySeversMapper() {
        mServerCountryMap = new HashMap<>();
        initData();
    }

    public static AppCountrySeversMapper getInstance() {
        if (mInstance == null) {
            synchronized (AppCountrySeversMapper.class) {
                if (mInstance == null) {
                    mInstance = new AppCountrySeversMapper();
                }
            }
        }
        return mInstance;
    }

    private void initData() {

        String data = BLFileUtils.readAssetsFile(BLAppUtils.getApp(), "config/servers_country_map.json");
        // Empty asset text leaves the map empty, so every lookup falls back to the default server.
        if (!TextUtils.isEmpty(data)) {
            JSONObject serverCountryMapJSON = JSON.parseObject(data);
            for (Map.Entry<String, Object> entry : serverCountryMapJSON.entrySet()) {
                String serverId = entry.getKey();
                // Each value must be a JSON array or this cast throws; it is round-tripped through
                // a JSON string to get a List of String.
                JSONArray jsonArray = (JSONArray) entry.getValue();
                mServerCountryMap.put(serverId, JSON.parseArray(JSON.toJSONString(jsonArray), String.class));
            }
        }
    }

    public APPServerInfo serverInfo(String addressCode) {
        // HashMap iteration order is unspecified, so if a code appears under two server ids, which
        // one is returned is not fixed.
        for (String serverId : mServerCountryMap.keySet()) {
            List<String> countryCodeList = mServerCountryMap.get(serverId);
            if (countryCodeList != null && countryCodeList.contains(addressCode)) {
                return AppServiceManager.getInstance().serverInfoById(BLAppUtils.getApp(), serverId);
            }
        }
        return AppServiceManager.getInstance().defaultServer(BLAppUtils.getApp());
    }
}
