/*
 * Wraps the SDK's dnaControl channel to manage client endpoints attached to a parent device
 * identified by pDid. It adds a client, polls the state of that add, marks a client through the
 * "fastcon_no_config" command, and pages through the parent's client list. The list query and the
 * no-config call both go through sdkControl and differ only in their "act" value: 0 lists clients
 * and 1 marks them. Apart from the lazily created single instance, the methods share no state and
 * can be called in any order.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconConfigResult;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointListResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.json.JSONException;
import org.json.JSONObject;

public class BLFastconEndpointHelper {

    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a partly constructed instance.
     */
    private static volatile BLFastconEndpointHelper mInstance = null;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static BLFastconEndpointHelper getInstance() {

        if (mInstance == null) {
            synchronized (BLFastconEndpointHelper.class) {
                if (mInstance == null) {
                    mInstance = new BLFastconEndpointHelper();
                }
            }
        }

        return mInstance;
    }

    private BLFastconEndpointHelper() {

    }


    /**
     * Sends "fastcon_device_add" to the parent with the client did, xml 1 and timeout 30. Returns
     * the parsed BLBaseResult, or null when the SDK gives back an empty or null response.
     */
    public BLBaseResult configClientEndpoint(String pDid, String clientDid) {
        JSONObject json = new JSONObject();
        try {
            json.put("xml", 1);
            json.put("timeout", 30);
            json.put("did", clientDid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String response = BLLet.Controller.dnaControl(pDid, null, json.toString(), "fastcon_device_add", null);
        if (!TextUtils.isEmpty(response)) {
            return JSON.parseObject(response, BLBaseResult.class);
        }
        return null;
    }

    /**
     * Sends act 1 with a one-element devlist holding clientDid. It tries up to three times and
     * returns true at the first response whose status is 0. It returns false after three null
     * responses or non-zero statuses.
     */
    public boolean fastconNoConfig(String pDid, String clientDid) {
        JSONArray devlist = new JSONArray();
        devlist.add(clientDid);
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("did", pDid);
        json.put("act", 1);
        json.put("devlist", devlist);

        for (int i = 0; i < 3; i++) {
            String resultStr = sdkControl(pDid, json.toJSONString(), String.class);
            if (resultStr != null) {
                com.alibaba.fastjson.JSONObject result = JSON.parseObject(resultStr);
                if (result != null && (int) result.get("status") == 0) {
                    BLLogUtils.i("fastconNoConfig result:" + resultStr);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the result field by field from the "fastcon_device_add_status_query" response.
     * Returns null when the response is empty or is not valid JSON. When the response has no data
     * object, only status and msg are filled and the config status is left unset.
     */
    public FastconConfigResult queryClientConfigStatus(String pDid, String clientDid) {
        JSONObject json = new JSONObject();
        try {
            json.put("did", clientDid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String resultStr = BLLet.Controller.dnaControl(pDid, null, json.toString(), "fastcon_device_add_status_query", null);

        if (!TextUtils.isEmpty(resultStr)) {
            FastconConfigResult configResult;
            try {
                JSONObject data;
                configResult = new FastconConfigResult();
                JSONObject resultJson = new JSONObject(resultStr);
                configResult.setStatus(resultJson.optInt("status"));
                configResult.setMsg(resultJson.optString("msg"));
                data = resultJson.optJSONObject("data");
                if (data != null) {
                    int state = data.optInt("state");
                    String token = data.optString("token");
                    // The branch order matters: for example, state 5 with an empty token fails the
                    // second test and also the state < 2 test, so it falls to STATUS_TIME_OUT.
                    // States above 5 also end there. The token is stored as the key in every case
                    // that has data.
                    if (state == 2 || state == 3 || state == 4) {
                        configResult.setConfigStatus(FastconConfigResult.STATUS_CONFIG);
                    } else if (state == 5 && !TextUtils.isEmpty(token)) {
                        configResult.setConfigStatus(FastconConfigResult.STATUS_SUCCESS);
                    } else if (state < 2) {
                        configResult.setConfigStatus(FastconConfigResult.STATUS_WATING);
                    } else {
                        configResult.setConfigStatus(FastconConfigResult.STATUS_TIME_OUT);
                    }
                    configResult.setKey(token);
                }
                return configResult;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fetches the first ten clients, then keeps requesting pages of ten that start at the count
     * already gathered. It stops once that count reaches the total. For example, a total of 23
     * takes requests at index 0, 10 and 20, returning 10, 10 and 3 entries.
     */
    public FastconEndpointListResult queryEndpointList(BLEndpointInfo endpointInfo) {
        FastconEndpointListResult result = queryClientList(endpointInfo.getEndpointId(), 0, 10);
        if (result == null) {
            return null;
        }
        int curIndex = result.getData().getDevlist().size();
        // The total is read once from the first page, and later pages are not allowed to change
        // the loop's target.
        final int total = result.getData().getTotal();
        if (curIndex < total) {
            do {
                int size = result.getData().getDevlist().size();
                FastconEndpointListResult r = queryClientList(endpointInfo.getEndpointId(), size, 10);
                // Any failed or empty page discards everything gathered so far, so the caller gets
                // null rather than a partial list.
                if (r == null) {
                    return null;
                }
                result.getData().getDevlist().addAll(r.getData().getDevlist());
                // After the loop, the merged result carries the index reported by the last page
                // fetched.
                result.getData().setIndex(r.getData().getIndex());
            } while (result.getData().getDevlist().size() < total);
        }
        return result;
    }

    /**
     * Accepts a page only when its status is 0 and its devlist is non-empty. An empty list
     * therefore also yields null, which makes queryEndpointList return null for a parent that has
     * no clients.
     */
    private FastconEndpointListResult queryClientList(String pDid, int index, int count) {
        JSONObject json = new JSONObject();
        try {
            json.put("did", pDid);
            json.put("act", 0);
            json.put("count", count);
            json.put("index", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FastconEndpointListResult result = sdkControl(pDid, json.toString(), FastconEndpointListResult.class);
        if (result != null && (result.getStatus() == 0 && result.getData() != null && result.getData().getDevlist() != null && !result.getData().getDevlist().isEmpty())) {
            // Each entry is stamped with the parent did, so callers can tell which parent a merged
            // client came from.
            for (FastconEndpointInfo clientInfo : result.getData().getDevlist()) {
                clientInfo.setpDid(pDid);
            }
            return result;
        }
        return null;
    }

    /**
     * Every call through here uses the "fastcon_no_config" command, with the payload's act field
     * selecting the operation. The response is parsed with fastjson into clazz, and an empty or
     * null response gives null.
     */
    private <T> T sdkControl(String did, String cmd, Class<T> clazz) {
        String response = BLLet.Controller.dnaControl(did, null, cmd, "fastcon_no_config", null);
        if (!TextUtils.isEmpty(response)) {
            return JSON.parseObject(response, clazz);
        }
        return null;
    }
}
