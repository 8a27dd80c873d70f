/*
 * A plain bean for one firmware release: version, download url, hv, date and an int upgradeflag,
 * plus a nested ChangeLog with cn and en texts. Every value is stored as given, date stays a
 * string, and upgradeflag is 0 until it is set.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import java.io.Serializable;

/**
 * A firmware version offered by the cloud. hv names the hardware versions it fits.
 */
public class BLFwVersionInfo implements Serializable {

    private String version;

    private String url;

    private String hv;

    private String date;

    private int upgradeflag;

    private ChangeLog changelog;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHv() {
        return hv;
    }

    public void setHv(String hv) {
        this.hv = hv;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getUpgradeflag() {
        return upgradeflag;
    }

    public void setUpgradeflag(int upgradeflag) {
        this.upgradeflag = upgradeflag;
    }

    public ChangeLog getChangelog() {
        return changelog;
    }

    public void setChangelog(ChangeLog changelog) {
        this.changelog = changelog;
    }

    /**
     * Must stay Serializable because it is a field of the Serializable outer class; otherwise Java
     * serialization of a BLFwVersionInfo with a non-null changelog throws
     * NotSerializableException.
     */
    public static class ChangeLog implements Serializable {

        private String cn;

        private String en;

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }
    }
}
