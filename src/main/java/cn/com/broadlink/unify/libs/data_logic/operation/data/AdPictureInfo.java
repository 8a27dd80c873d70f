/*
 * Bean for one ad image: a size spec written as width x height, plus the image URL.
 */
package cn.com.broadlink.unify.libs.data_logic.operation.data;

public class AdPictureInfo {
    private String spec;
    private String url;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
