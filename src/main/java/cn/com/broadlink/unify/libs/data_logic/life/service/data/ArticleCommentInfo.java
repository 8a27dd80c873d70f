/*
 * A plain bean for one comment, with one getter and setter per field.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

/**
 * A comment on an article; createtime is in seconds.
 */
public class ArticleCommentInfo {

    private String did;

    private String userid;

    private String username;

    /**
     * The spelling avator is the property name, so renaming the field or its accessors changes the
     * key it maps to.
     */
    private String avator;

    private String content;

    /**
     * In seconds, so multiply by 1000 for millisecond APIs such as Date; for example 1,000,000
     * becomes 1,000,000,000 ms.
     */
    private long createtime;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }
}
