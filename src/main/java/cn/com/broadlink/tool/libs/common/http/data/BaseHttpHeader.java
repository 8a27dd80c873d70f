/*
 * Plain holder for per-request header values, exposed as getter and setter pairs. Only language
 * has a default: it is read from the device when the object is constructed. Every other field is
 * null until its setter is called.
 */
package cn.com.broadlink.tool.libs.common.http.data;

import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;

public class BaseHttpHeader {
    
    /**
     * Evaluated at each construction, so a header built before the device language changes keeps
     * the old value unless setLanguage is called.
     */
    private String language = BLPhoneUtils.getLanguage();
    
    private String uuId;
    
    private String appId;
    
    private String licenseid;
    
    private String loginsession;
    
    private String familyId;
    
    private String userid;
    
    private String requserid;
    
    private String loginmode;

    public String getAppId() {
        return appId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getLanguage() {
        return language;
    }

    public String getLicenseid() {
        return licenseid;
    }

    public String getLoginmode() {
        return loginmode;
    }

    public String getLoginsession() {
        return loginsession;
    }

    public String getRequserid() {
        return requserid;
    }

    public String getUserid() {
        return userid;
    }

    public String getUuId() {
        return uuId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLicenseid(String licenseid) {
        this.licenseid = licenseid;
    }

    public void setLoginmode(String loginmode) {
        this.loginmode = loginmode;
    }

    public void setLoginsession(String loginsession) {
        this.loginsession = loginsession;
    }

    public void setRequserid(String requserid) {
        this.requserid = requserid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }
    
}
