/*
 * Extends BaseResponse with one package-private rule ID string, which has public accessors.
 */
package cn.com.broadlink.unify.libs.notification.model.response;

public class InitialTemplateResponse extends BaseResponse {
    String ruleid;

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }
}
