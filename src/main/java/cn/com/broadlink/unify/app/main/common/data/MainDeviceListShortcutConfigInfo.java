/*
 * Describes a shortcut for the main device list: the supported pid strings plus an Action whose
 * type string and raw JSON data can be turned into a typed object on request.
 */
package cn.com.broadlink.unify.app.main.common.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MainDeviceListShortcutConfigInfo {
    private List<String> supportPids  = new ArrayList<>();
    /**
     * Declared with the raw Action type, so getAction returns an Action whose type parameter is
     * unchecked.
     */
    private Action       action;

    public Action getAction() {
        return action;
    }

    public List<String> getSupportPids() {
        return supportPids;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setSupportPids(List<String> supportPids) {
        this.supportPids = supportPids;
    }

    public static class Action<T extends Object> {
        private String     type;
        private JSONObject data;

        public T dataInfo(Class<T> clz) {
            // Returns null when there is no data or no class; otherwise the JSONObject is written
            // back to text and parsed by fastjson into clz.
            if (data == null || clz == null) return null;
            return JSON.parseObject(data.toString(), clz);
        }

        public JSONObject getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setData(JSONObject data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
