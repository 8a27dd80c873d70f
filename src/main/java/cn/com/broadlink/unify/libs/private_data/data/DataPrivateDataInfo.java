package cn.com.broadlink.unify.libs.private_data.data;

/**
 * One private-data entry of a family: its key, its tag and its content.
 */
public class DataPrivateDataInfo {

    private String mkeyid;

    private String mtag;

    private String content;

    public String getMkeyid() {
        return mkeyid;
    }

    public void setMkeyid(String mkeyid) {
        this.mkeyid = mkeyid;
    }

    public String getMtag() {
        return mtag;
    }

    public void setMtag(String mtag) {
        this.mtag = mtag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
