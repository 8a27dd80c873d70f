/*
 * Keeps Wi-Fi credentials in a private SharedPreferences file as fastjson strings, one entry per
 * network keyed by its SSID plus one entry under hidden_wifi_key. Writers serialize a BLWifiInfo
 * and call apply(), which updates the in-memory values at once, so the readers here see them
 * immediately. Readers treat a missing or empty string as no entry.
 */
package cn.com.broadlink.unify.app.product.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WifiInfoModel {
    private static final String WIFI_INFO      = "bl_wifi_info";
    private static final String HIDDEN_WIFI_KEY      = "hidden_wifi_key";

    private SharedPreferences mSPF;

    public WifiInfoModel(Context context) {
        mSPF = context.getSharedPreferences(WIFI_INFO, Context.MODE_PRIVATE);
    }

    /**
     * Uses one fixed key, so only the latest hidden network is kept.
     */
    public void createOrUpdateHiddenWifi(BLWifiInfo info){
        SharedPreferences.Editor edit = mSPF.edit();
        String infoData = JSON.toJSONString(info);
        edit.putString(HIDDEN_WIFI_KEY, infoData);
        edit.apply();
    }

    /**
     * Walks every key in the file, including hidden_wifi_key, so the hidden entry is listed too,
     * and no order is promised.
     */
    public List<BLWifiInfo> getAllWifiInfo(){
        List<BLWifiInfo> blWifiInfoList = new ArrayList<>();

        Set<String> keySet = mSPF.getAll().keySet();
        for (String key : keySet) {
            String wifiInfoData = mSPF.getString(key, "");
            if(!TextUtils.isEmpty(wifiInfoData)){
                BLWifiInfo blWifiInfo = JSON.parseObject(wifiInfoData, BLWifiInfo.class);
                blWifiInfoList.add(blWifiInfo);
            }
        }
        return blWifiInfoList;
    }

    public BLWifiInfo getHiddenWifiInfo(){
        String wifiInfoData = mSPF.getString(HIDDEN_WIFI_KEY, "");
        if(!TextUtils.isEmpty(wifiInfoData)){
            return JSON.parseObject(wifiInfoData, BLWifiInfo.class);
        }
        return null;
    }

    /**
     * Writes each item separately, so for repeated SSIDs the last one wins.
     */
    public void createOrUpdateWifiInfo(List<BLWifiInfo> blWifiInfoList){
        for (BLWifiInfo blWifiInfo : blWifiInfoList) {
            createOrUpdateWifiInfo(blWifiInfo);
        }
    }

    /**
     * Replaces any earlier entry for this SSID with one built from just these two values.
     */
    public  BLWifiInfo saveWifiInfo(String ssid, String password){
        BLWifiInfo blWifiInfo = new BLWifiInfo();
        blWifiInfo.setSsid(ssid);
        blWifiInfo.setPassword(password);
        createOrUpdateWifiInfo(blWifiInfo);
        return blWifiInfo;
    }

    public void createOrUpdateWifiInfo(BLWifiInfo info){
        SharedPreferences.Editor edit = mSPF.edit();
        String infoData = JSON.toJSONString(info);
        // An SSID of exactly hidden_wifi_key would share the hidden entry's slot.
        edit.putString(info.getSsid(), infoData);
        edit.apply();
    }

    public BLWifiInfo getWifiInfoBySSID(String ssid){
        String wifiInfoData = mSPF.getString(ssid, "");
        if(!TextUtils.isEmpty(wifiInfoData)){
            return JSON.parseObject(wifiInfoData, BLWifiInfo.class);
        }
        return null;
    }
}
