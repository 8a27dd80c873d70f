package cn.com.broadlink.unify.libs.notification.model.requests;

import cn.com.broadlink.unify.libs.notification.model.ManageTypeInfo;

import java.util.List;

/**
 * Body of the push switch request: the user, the language and what to do with which token.
 */
public class ManagePushRequest {

    private String userid;

    private String language;

    private List<ManageTypeInfo> managetypeinfo;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<ManageTypeInfo> getManagetypeinfo() {
        return managetypeinfo;
    }

    public void setManagetypeinfo(List<ManageTypeInfo> managetypeinfo) {
        this.managetypeinfo = managetypeinfo;
    }
}
