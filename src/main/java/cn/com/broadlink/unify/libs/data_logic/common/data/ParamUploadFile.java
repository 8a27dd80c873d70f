package cn.com.broadlink.unify.libs.data_logic.common.data;

/**
 * mtag names what the uploaded file is for.
 */
public class ParamUploadFile {

    private String mtag;

    public String getMtag() {
        return mtag;
    }

    public void setMtag(String mtag) {
        this.mtag = mtag;
    }
}
