/*
 * Response wrapper that keeps its data field as a raw JSON array and turns it into a typed list
 * only when dataInfo is called.
 */
package cn.com.broadlink.tool.libs.common.http.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class BaseDataArrayResult<T> extends BaseResult{

    private JSONArray   data;

    /**
     * Re-serializes and re-parses on every call. Returns null when data or clazz is null.
     */
    public List<T> dataInfo(Class<T> clazz){
        if(data != null && clazz != null){
           return JSON.parseArray(data.toString(), clazz);
        }
        
        return null;
    }
    
    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
    
}
