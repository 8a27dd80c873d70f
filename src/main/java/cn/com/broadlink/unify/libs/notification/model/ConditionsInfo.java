/*
 * Holds a set of conditions as two lists, one of Datetime entries and one of Property entries,
 * each a plain bean that fastjson reads and writes. No method combines or checks the entries.
 * Either list stays null until it is set, and either may also be empty.
 */
package cn.com.broadlink.unify.libs.notification.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ConditionsInfo {
    /**
     * Neither list is copied on get or set, so the caller and this object share the same list
     * instance.
     */
    private List<Datetime> datetime;
    private List<Property> property;

    public List<Datetime> getDatetime() {
        return datetime;
    }
    public List<Property> getProperty() {
        return property;
    }
    public void setDatetime(List<Datetime> datetime) {
        this.datetime = datetime;
    }
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    public static class Property {
        private String category;
        /**
         * fastjson reads and writes this field under the JSON key idev_did, not did; the other
         * annotated fields below map to their snake_case keys in the same way.
         */
        @JSONField(name = "idev_did")
        private String did;
        private String ikey;
        /**
         * trendType and refValue are primitive ints, so when trend_type or ref_value is missing
         * from the JSON they stay at 0.
         */
        @JSONField(name = "trend_type")
        private int trendType;
        @JSONField(name = "ref_value")
        private int refValue;
        @JSONField(name = "ref_value_name")
        private String refValueName;

        public String getCategory() {
            return category;
        }
        public String getDid() {
            return did;
        }
        public String getIkey() {
            return ikey;
        }
        public int getRefValue() {
            return refValue;
        }
        public String getRefValueName() {
            return refValueName;
        }
        public int getTrendType() {
            return trendType;
        }

        public void setCategory(String category) {
            this.category = category;
        }
        public void setDid(String did) {
            this.did = did;
        }
        public void setIkey(String ikey) {
            this.ikey = ikey;
        }
        public void setRefValue(int refValue) {
            this.refValue = refValue;
        }
        public void setRefValueName(String refValueName) {
            this.refValueName = refValueName;
        }
        public void setTrendType(int trendType) {
            this.trendType = trendType;
        }
    }

    public static class Datetime {
        /**
         * timezone is an int that defaults to 0. validperiod is a list but weekdays is a single
         * String, so the two parts of the schedule arrive in different shapes.
         */
        private int timezone;
        private List<String> validperiod;
        private String weekdays;

        public int getTimezone() {
            return timezone;
        }
        public List<String> getValidperiod() {
            return validperiod;
        }
        public String getWeekdays() {
            return weekdays;
        }
        public void setTimezone(int timezone) {
            this.timezone = timezone;
        }
        public void setValidperiod(List<String> validperiod) {
            this.validperiod = validperiod;
        }
        public void setWeekdays(String weekdays) {
            this.weekdays = weekdays;
        }
    }
}
