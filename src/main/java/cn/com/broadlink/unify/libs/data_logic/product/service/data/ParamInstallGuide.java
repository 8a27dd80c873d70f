/*
 * Builds the request body for three install-guide queries: product lookup, lookup by serial
 * number, and install guide. Each holds an ope, a pid and a nested Data payload. Callers pick one
 * of the three static builders. Its constructor presets ope, sets pid where the query has one, and
 * attaches an empty Data. Its fluent setters then fill Data fields, and build() hands back the
 * object it has been mutating. Data fields that a builder has no setter for stay null.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

public class ParamInstallGuide {

    /**
     * Each query has an ope value here. The product and guide queries also have a pid. The
     * serial-number query has no pid constant, so its pid is never set.
     */
    private static final String OPE_VALUE_PRODUCT= "queryproduct";
    private static final String PID_VALUE_PRODUCT= "0000000000000000000000000d890100";

    private static final String OPE_VALUE_SN= "getpidbysn";

    private static final String OPE_VALUE_GUIDE= "queryinstallguide";
    private static final String PID_VALUE_GUIDE= "0000000000000000000000000e890100";

    /**
     * Payload whose fields are filled by whichever builder created this object. It is null only if
     * the object was made directly rather than through a builder.
     */
    private Data data;
    private String ope;
    private String pid;

    public Data getData() {
        return data;
    }

    public String getOpe() {
        return ope;
    }

    public String getPid() {
        return pid;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setOpe(String ope) {
        this.ope = ope;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Shared payload for all three queries. The SN builder fills host and sn. The product builder
     * fills language. The guide builder fills country, devpid and language.
     */
    public static class Data {
        private String country;
        private String devpid;
        private String host;
        private String language;
        private String sn;

        public String getCountry() {
            return country;
        }

        public String getDevpid() {
            return devpid;
        }

        public String getHost() {
            return host;
        }

        public String getLanguage() {
            return language;
        }

        public String getSn() {
            return sn;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDevpid(String devpid) {
            this.devpid = devpid;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * Leaves pid null because it only sets ope. The host and sn values go into Data.
     */
    public static class SNParamBuilder {
        private final ParamInstallGuide mProductParam = new ParamInstallGuide();

        /**
         * Data must be created here because the setters below write straight through getData().
         */
        public SNParamBuilder() {
            this.mProductParam.setOpe(OPE_VALUE_SN);
            this.mProductParam.setData(new Data());
        }

        /**
         * Returns the same instance on every call, so setters called after build() still change
         * the object already handed out.
         */
        public ParamInstallGuide build() {
            return this.mProductParam;
        }

        public SNParamBuilder setHost(String host) {
            this.mProductParam.getData().setHost(host);
            return this;
        }

        public SNParamBuilder setSN(String sn) {
            this.mProductParam.getData().setSn(sn);
            return this;
        }
    }

    /**
     * Presets the product pid and ope. language is the only Data field it can set.
     */
    public static class ProductParamBuilder {
        private final ParamInstallGuide mProductParam = new ParamInstallGuide();

        public ProductParamBuilder() {
            this.mProductParam.setPid(PID_VALUE_PRODUCT);
            this.mProductParam.setOpe(OPE_VALUE_PRODUCT);
            this.mProductParam.setData(new Data());
        }

        public ParamInstallGuide build() {
            return this.mProductParam;
        }

        public ProductParamBuilder setLanguage(String language) {
            this.mProductParam.getData().setLanguage(language);
            return this;
        }
    }

    /**
     * Presets the guide pid and ope. Callers supply country, device pid and language through the
     * chained setters.
     */
    public static class GuideParamBuilder {
        private final ParamInstallGuide mProductParam = new ParamInstallGuide();

        public GuideParamBuilder() {
            this.mProductParam.setPid(PID_VALUE_GUIDE);
            this.mProductParam.setOpe(OPE_VALUE_GUIDE);
            this.mProductParam.setData(new Data());
        }

        public ParamInstallGuide build() {
            return this.mProductParam;
        }

        public GuideParamBuilder setCountry(String country) {
            this.mProductParam.getData().setCountry(country);
            return this;
        }

        /**
         * Stores the value in the payload's devpid field.
         */
        public GuideParamBuilder setDevicePid(String devicePid) {
            this.mProductParam.getData().setDevpid(devicePid);
            return this;
        }

        public GuideParamBuilder setLanguage(String language) {
            this.mProductParam.getData().setLanguage(language);
            return this;
        }
    }
}
