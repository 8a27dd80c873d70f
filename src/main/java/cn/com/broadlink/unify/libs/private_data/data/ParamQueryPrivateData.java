/*
 * Request body for the private data query, carrying a family id, a key id and a tag.
 */
package cn.com.broadlink.unify.libs.private_data.data;

public class ParamQueryPrivateData {

    private String familyid;
    private String mkeyid;
    /**
     * The tag defaults to "subdevinfo", so a query built without calling setMtag is sent with that
     * tag.
     */
    private String mtag = "subdevinfo";

    public String getFamilyid() {
        return familyid;
    }

    public String getMkeyid() {
        return mkeyid;
    }

    public String getMtag() {
        return mtag;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public void setMkeyid(String mkeyid) {
        this.mkeyid = mkeyid;
    }

    public void setMtag(String mtag) {
        this.mtag = mtag;
    }
}
