/*
 * Maintains a list of device groups stored as a JSON array under the vGroups key of an extension
 * JSON string. Groups are read with fastjson, matched by equal parameter sets, replaced or
 * appended, sorted by funcgid, and written back into the string while its other keys are kept.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EndpointGroupTools {
    public static final String EXTEND_KET_VGROUPS = "vGroups";

    public static String packageVGroup(BLDevGroupInfo bLDevGroupInfo) {
        return rePackageVGroup(null, bLDevGroupInfo);
    }

    /**
     * Returns null for empty content, invalid JSON or a missing vGroups array; rePackageVGroup
     * treats null as having no groups yet.
     */
    public static List<BLDevGroupInfo> parseGroupInfoList(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                JSONArray groupArray = jsonObject.optJSONArray(EXTEND_KET_VGROUPS);
                if (groupArray != null) {
                    return JSON.parseArray(groupArray.toString(),BLDevGroupInfo.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Two parameter lists match when each contains all of the other's entries, so order and
     * repeats are ignored: [b, a, a] matches [a, b]. Only the first matching group is returned.
     */
    public static BLDevGroupInfo queryGroupInfo(List<BLDevGroupInfo> list, List<String> params) {
        if (list != null && params != null) {
            for (BLDevGroupInfo item : list) {
                if (item.getParams().containsAll(params) && params.containsAll(item.getParams()) ) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * For example, if the stored vGroups has a group with params [a, b] and funcgid 2, a new group
     * with params [b, a] and funcgid 1 replaces it. The result is a one-element vGroups, and the
     * string's other keys are kept.
     */
    public static String rePackageVGroup(String content, BLDevGroupInfo bLDevGroupInfo) {
        List<BLDevGroupInfo> groupInfoList = parseGroupInfoList(content);
        if (groupInfoList == null) {
            groupInfoList = new ArrayList<BLDevGroupInfo>();
            groupInfoList.add(bLDevGroupInfo);
        } else {
            BLDevGroupInfo queryInfo = queryGroupInfo(groupInfoList, bLDevGroupInfo.getParams());
            if (queryInfo != null) {
                groupInfoList.remove(queryInfo);
            }
            groupInfoList.add(bLDevGroupInfo);
        }

        // Sorts ascending by funcgid; Collections.sort is stable, so groups with equal funcgid
        // keep their order.
        Collections.sort(groupInfoList, new Comparator<BLDevGroupInfo>() {
            @Override
            public int compare(BLDevGroupInfo lhs, BLDevGroupInfo rhs) {
                return Integer.compare(lhs.getFuncgid(), rhs.getFuncgid());
            }
        });

        try {
            JSONObject jsonObject;
            if (TextUtils.isEmpty(content)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(content);
            }
            jsonObject.put(EXTEND_KET_VGROUPS, new JSONArray(JSON.toJSONString(groupInfoList)));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If content is not valid JSON, the JSONException path returns it unchanged, so the new
        // group is not stored.
        return content;

    }
}
