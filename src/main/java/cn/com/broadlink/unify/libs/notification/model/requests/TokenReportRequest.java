/*
 * Request bean holding a user ID, a target and the target's type. It is filled either by the
 * three-argument constructor or by the no-argument constructor followed by the setters.
 */
package cn.com.broadlink.unify.libs.notification.model.requests;

public class TokenReportRequest {
    private String userid;
    private String touser;
    private String tousertype;

    public TokenReportRequest() {
    }

    public String getTouser() {
        return touser;
    }

    public String getTousertype() {
        return tousertype;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * The setter names are capitalised differently from the getters and fields (setToUser against
     * getTouser), so callers must use these exact names.
     */
    public void setToUser(String touser) {
        this.touser = touser;
    }

    public void setToUserType(String tousertype) {
        this.tousertype = tousertype;
    }

    public void setUserId(String userid) {
        this.userid = userid;
    }

    public TokenReportRequest(String userid, String touser, String tousertype) {
        this.userid = userid;
        this.touser = touser;
        this.tousertype = tousertype;
    }
}
