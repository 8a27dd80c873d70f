/*
 * Converts a product profile JSON string into a BLProductProfileInfo. It reads top-level flags
 * with fixed defaults, turns the desc object into a DescInfo, and loads the protocol, srvs, suids
 * and groups arrays into the info's lists. The one static method returns null rather than throwing
 * when the input is empty, has no desc object, or is not valid JSON, so callers must null-check
 * the result.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import com.alibaba.fastjson.JSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BLProductProfileParser {

    /**
     * Null or empty input returns null before any parsing, so it never reaches the JSONObject
     * constructor.
     */
    public static BLProductProfileInfo parseObject(String profile) {
        if (TextUtils.isEmpty(profile)) {
            return null;
        }

        try {
            BLProductProfileInfo profileInfo = new BLProductProfileInfo();

            JSONObject jsonObject = new JSONObject(profile);

            // desc is the one required member: without it the whole profile is rejected, even when
            // every other field is present.
            JSONObject descJSONObject = jsonObject.optJSONObject("desc");
            if (descJSONObject == null) {
                return null;
            }

            // Missing numbers fall back to defaults. scan2add defaults to 1, while issubdev,
            // subscribable, wificonfigtype and fccap default to 0. optString gives an empty string
            // for a missing ver or apprefix.
            int issubdev = jsonObject.optInt("issubdev", 0);
            int scan2add = jsonObject.optInt("scan2add", 1);

            JSONArray protocolArray = jsonObject.optJSONArray("protocol");

            JSONArray srvsArray = jsonObject.optJSONArray("srvs");

            int subscribable = jsonObject.optInt("subscribable", 0);

            int wificonfigtype = jsonObject.optInt("wificonfigtype", 0);

            String apprefix = jsonObject.optString("apprefix");

            JSONArray suidsArray = jsonObject.optJSONArray("suids");
            JSONArray groupsArray = jsonObject.optJSONArray("groups");

            String ver = jsonObject.optString("ver");
            // limits is kept as a raw JSONObject and stays null when absent.
            JSONObject limits = jsonObject.optJSONObject("limits");

            int fccap = jsonObject.optInt("fccap", 0);

            BLProductProfileInfo.DescInfo descInfo = new BLProductProfileInfo.DescInfo();
            descInfo.setCat(descJSONObject.optString("cat"));
            descInfo.setModel(descJSONObject.optString("model"));
            descInfo.setPid(descJSONObject.optString("pid"));
            descInfo.setVendor(descJSONObject.optString("vendor"));

            profileInfo.setScan2add(scan2add);
            profileInfo.setLimits(limits);
            profileInfo.setVer(ver);
            profileInfo.setIssubdev(issubdev);
            profileInfo.setSubscribable(subscribable);
            profileInfo.setWificonfigtype(wificonfigtype);
            profileInfo.setApprefix(apprefix);
            profileInfo.setDesc(descInfo);
            profileInfo.setFccap(fccap);

            // Entries are appended to the lists the info object already holds; optString turns a
            // non-string element such as 14 into "14".
            if (protocolArray != null) {
                for (int i = 0; i < protocolArray.length(); i++) {
                    profileInfo.getProtocol().add(protocolArray.optString(i));
                }
            }

            if (srvsArray != null) {
                for (int i = 0; i < srvsArray.length(); i++) {
                    profileInfo.getSrvs().add(srvsArray.optString(i));
                }
            }

            if (suidsArray != null) {
                for (int i = 0; i < suidsArray.length(); i++) {
                    JSONObject suidsJSONObject = suidsArray.optJSONObject(i);

                    BLProductProfileInfo.SuidInfo suidInfo = new BLProductProfileInfo.SuidInfo();
                    suidInfo.setSuid(suidsJSONObject.optString("suid"));
                    suidInfo.setIntfs(suidsJSONObject.optJSONObject("intfs"));

                    profileInfo.getSuids().add(suidInfo);
                }
            }

            if (groupsArray != null) {
                for (int i = 0; i < groupsArray.length(); i++) {
                    JSONObject groupsJSONObject = groupsArray.optJSONObject(i);
                    // Each group object is turned back into text and bound by fastjson onto
                    // GroupInfo, so its field mapping follows that class's properties rather than
                    // explicit setters.
                    BLProductProfileInfo.GroupInfo groupInfo = JSON.parseObject(groupsJSONObject.toString(), BLProductProfileInfo.GroupInfo.class);
                    profileInfo.getGroups().add(groupInfo);
                }
            }

            return profileInfo;
        } catch (JSONException e) {
            BLLogUtils.e("BLProductProfileInfo parseObject" + e.getMessage());
        }

        return null;
    }
}
