/*
 * Request body for the published articles call: a state, a page id, a page size and the user id.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

public class ParamQueryPubArticleList {

    /**
     * All numeric fields default to 0. pageid is an int here, while
     * queryPublishIntroduceListByState takes its page id as a long.
     */
    private int state;
    private int pageid;
    private int pagesize;
    private String userid;

    public int getPageid() {
        return pageid;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getState() {
        return state;
    }

    public String getUserid() {
        return userid;
    }

    public void setPageid(int p_id) {
        pageid = p_id;
    }

    public void setPagesize(int p_pageSize) {
        pagesize = p_pageSize;
    }

    public void setState(int p_state) {
        state = p_state;
    }

    public void setUserid(String p_userid) {
        userid = p_userid;
    }
}
