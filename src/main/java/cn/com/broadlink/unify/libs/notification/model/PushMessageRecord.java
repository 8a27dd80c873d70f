/*
 * Holds one push record as a bean of strings plus a few numeric and boolean fields. Some fields
 * have two accessors with different spellings that read or write the same storage. Several
 * accessors box or unbox between primitives and their wrapper types.
 */
package cn.com.broadlink.unify.libs.notification.model;

public class PushMessageRecord {

    /**
     * succfalg is an int that defaults to 0, so a record whose flag was never set reads the same
     * as PUSH_FLAG_FAIL; nothing in the class ties the field to these constants.
     */
    public final static int PUSH_FLAG_SUCCESS = 1;
    public final static int PUSH_FLAG_FAIL  = 0;

    private String did;
    private String content;
    private String extend;
    private String failmessage;
    private String falicode;
    private String familyId;
    private String pushmtag;
    private String pushtime;
    private String pushtype;
    private boolean queried;
    /**
     * recordid is a Long, so unlike succfalg it can be null when it has not been set.
     */
    private Long recordid;
    private int succfalg;
    private String tagcode;
    private String templateid;
    private String touser;
    private String userid;

    public String getContent() {
        return content;
    }

    public String getDid() {
        return did;
    }

    public String getExtend() {
        return extend;
    }

    public String getFailmessage() {
        return failmessage;
    }

    public String getFalicode() {
        return falicode;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getPushmtag() {
        return pushmtag;
    }

    public String getPushtime() {
        return pushtime;
    }

    public String getPushtype() {
        return pushtype;
    }

    /**
     * getQueryed and isQueried both return the queried field; getQueryed returns it boxed as a
     * Boolean.
     */
    public Boolean getQueryed() {
        return queried;
    }

    public Long getRecordid() {
        return recordid;
    }

    public Integer getSuccfalg() {
        return succfalg;
    }

    public String getTagcode() {
        return tagcode;
    }

    public String getTemplateid() {
        return templateid;
    }

    public String getTouser() {
        return touser;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isQueried() {
        return queried;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setFailmessage(String failmessage) {
        this.failmessage = failmessage;
    }

    public void setFalicode(String falicode) {
        this.falicode = falicode;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setPushmtag(String pushmtag) {
        this.pushmtag = pushmtag;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    /**
     * Unboxes the Boolean, so passing null throws NullPointerException; setQueryed writes the same
     * field from a primitive instead.
     */
    public void setQueried(Boolean queried) {
        this.queried=queried;
    }

    public void setQueryed(boolean queried) {
        this.queried = queried;
    }

    public void setRecordid(Long recordid) {
        this.recordid = recordid;
    }

    /**
     * Unboxes to int, so passing null throws NullPointerException. An int argument selects the
     * setSuccfalg(int) overload and a boxed Integer selects this one; both store the same value.
     */
    public void setSuccfalg(Integer succfalg) {
        this.succfalg=succfalg;
    }

    public void setTagcode(String tagcode) {
        this.tagcode = tagcode;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSuccfalg(int succfalg) {
        this.succfalg = succfalg;
    }

}
