package cn.com.broadlink.unify.libs.notification.model.requests;

import java.util.List;

/**
 * Body of the unread message count query: the user and the devices asked about.
 */
public class QueryUnreadMsgRequest {

    private String userid;

    private List<String> dids;

    public String getUserId() {
        return userid;
    }

    public void setUserId(String userId) {
        this.userid = userId;
    }

    public List<String> getDids() {
        return dids;
    }

    public void setDids(List<String> dids) {
        this.dids = dids;
    }
}
