/*
 * Request body for adding or updating one piece of user private data: a tag paired with its data
 * string.
 */
package cn.com.broadlink.unify.libs.private_data.data;

public class ParamUserPrivateData {
    private String data;

    private String mtag;

    public String getData() {
        return data;
    }

    public String getMtag() {
        return mtag;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMtag(String mtag) {
        this.mtag = mtag;
    }
}
