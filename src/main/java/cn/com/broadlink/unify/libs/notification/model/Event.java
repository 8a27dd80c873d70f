/*
 * Holds one event as a flat fastjson bean. Its category and ikey, and the four keys idev_did,
 * trend_type, ref_value and ref_value_name, match ConditionsInfo.Property exactly, while type,
 * keeptime, name, expression and dev_name exist only here.
 */
package cn.com.broadlink.unify.libs.notification.model;

import com.alibaba.fastjson.annotation.JSONField;

public class Event{

    /**
     * type, keeptime, trendType and refValue are primitive ints, so any of them missing from the
     * input reads as 0 rather than null.
     */
    private int type;
    private int keeptime;
    private String name;
    private String category;
    /**
     * expression is kept as raw text; nothing in this class parses or evaluates it.
     */
    private String expression;

    @JSONField(name = "idev_did")
    private String did;
    /**
     * Maps to the JSON key dev_name; the field name devName itself is not used as the key.
     */
    @JSONField(name = "dev_name")
    private String devName;
    @JSONField(name = "trend_type")
    private int trendType;
    @JSONField(name = "ref_value")
    private int refValue;
    @JSONField(name = "ref_value_name")
    private String refValueName;
    private String ikey;

    public String getCategory() {
        return category;
    }
    public String getDevName() {
        return devName;
    }
    public String getDid() {
        return did;
    }
    public String getExpression() {
        return expression;
    }
    public String getIkey() {
        return ikey;
    }
    public int getKeeptime() {
        return keeptime;
    }
    public String getName() {
        return name;
    }
    public int getRefValue() {
        return refValue;
    }
    public String getRefValueName() {
        return refValueName;
    }
    public int getTrendType() {
        return trendType;
    }
    public int getType() {
        return type;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setDevName(String devName) {
        this.devName = devName;
    }
    public void setDid(String did) {
        this.did = did;
    }
    public void setExpression(String expression) {
        this.expression = expression;
    }
    public void setIkey(String ikey) {
        this.ikey = ikey;
    }
    public void setKeeptime(int keeptime) {
        this.keeptime = keeptime;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setRefValue(int refValue) {
        this.refValue = refValue;
    }
    public void setRefValueName(String refValueName) {
        this.refValueName = refValueName;
    }
    public void setTrendType(int trendType) {
        this.trendType = trendType;
    }
    public void setType(int type) {
        this.type = type;
    }
}
