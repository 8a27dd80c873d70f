/*
 * Init message sent to the relay server. It carries the base id, type and data, plus a nested
 * scope bean that names the family, user and token.
 */
package cn.com.broadlink.websocket.bean;

import cn.com.broadlink.base.fastjson.JSONObject;

/**
 * The init message of a link, with the scope (family, user, token) the link serves.
 */
public class ParamWssInit extends ParamWssBase {

    /**
     * Stays null until setScope is called, because the constructor does not set it.
     */
    private ScopeBean scope;

    /**
     * Passes the id, type and data straight to the base class; the scope is set separately.
     */
    public ParamWssInit(String msgid, String msgtype, JSONObject data) {
        super(msgid, msgtype, data);
    }

    public ScopeBean getScope() {
        return scope;
    }

    public void setScope(ScopeBean scope) {
        this.scope = scope;
    }

    /**
     * Family, user and token of the link.
     */
    public static class ScopeBean {

        private String familyid;

        private String userid;

        private String token;

        public String getFamilyid() {
            return familyid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
