/*
 * Response to the locate request, giving the city, country and province of the caller. Each level
 * is an Info pair of code and name, nested under locateinfo, so a read such as
 * getLocateinfo().getCountry().getCode() must check each level for null.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class GetLocateResult extends BaseResult {
    private LocateInfo locateinfo;

    public LocateInfo getLocateinfo() {
        return locateinfo;
    }

    public void setLocateinfo(LocateInfo locateinfo) {
        this.locateinfo = locateinfo;
    }

    /**
     * Each of the three levels uses the same Info type, and any of them may be null when the
     * response leaves it out.
     */
    public static class LocateInfo {
        private Info city;
        private Info country;
        private Info province;

        public Info getCity() {
            return city;
        }

        public Info getCountry() {
            return country;
        }

        public Info getProvince() {
            return province;
        }

        public void setCity(Info city) {
            this.city = city;
        }

        public void setCountry(Info country) {
            this.country = country;
        }

        public void setProvince(Info province) {
            this.province = province;
        }
    }

    /**
     * A code and name pair; the code is kept as a string, not a number.
     */
    public static class Info {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
