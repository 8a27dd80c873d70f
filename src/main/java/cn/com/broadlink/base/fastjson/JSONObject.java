package cn.com.broadlink.base.fastjson;

/**
 * The SDK's name for fastjson's JSONObject.
 */
public class JSONObject extends com.alibaba.fastjson.JSONObject {
}
