/*
 * Request body for the voice control relay: the endpoint, license and text to send, plus language,
 * payment method, freetry and ttstype options.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamVoiceControl {
    private String endpoint;
    private boolean freetry;
    /**
     * Gives a default, as paymethod two lines below also does, so a caller that sets only
     * endpoint, license and text still sends a language and a payment method. Java's field
     * defaults make freetry false and ttstype 0.
     */
    private String language = "putonghua";
    private String license;
    private String paymethod = "alipay";
    private String text;
    private int ttstype;

    public String getEndpoint() {
        return this.endpoint;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLicense() {
        return this.license;
    }

    public String getPaymethod() {
        return this.paymethod;
    }

    public String getText() {
        return this.text;
    }

    public int getTtstype() {
        return this.ttstype;
    }

    public boolean isFreetry() {
        return freetry;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setFreetry(boolean freetry) {
        this.freetry = freetry;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setPaymethod(String paymethod) {
        this.paymethod = paymethod;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTtstype(int ttstype) {
        this.ttstype = ttstype;
    }
}
