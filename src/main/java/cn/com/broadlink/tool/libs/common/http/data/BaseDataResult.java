package cn.com.broadlink.tool.libs.common.http.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * An answer whose payload is one JSON object in data, read into a class by dataInfo().
 */
public class BaseDataResult<T> extends BaseResult {

    private JSONObject data;

    /** Null when data or clazz is null; otherwise a new object parsed from data on each call. */
    public T dataInfo(Class<T> clazz) {
        if (data != null && clazz != null) {
            return JSON.toJavaObject(data, clazz);
        }
        return null;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
