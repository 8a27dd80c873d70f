package cn.com.broadlink.base.fastjson;

import com.alibaba.fastjson.JSON;

/**
 * The SDK's name for fastjson's JSON facade.
 */
public abstract class BLJSON extends JSON {
}
