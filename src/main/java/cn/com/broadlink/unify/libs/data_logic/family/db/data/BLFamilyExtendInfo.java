/*
 * A plain bean with a nested Weather bean; every field has one getter and one setter, so a
 * bean-mapping JSON library can fill it by property name.
 */
package cn.com.broadlink.unify.libs.data_logic.family.db.data;

/**
 * Extra family settings kept as the JSON string BLFamilyInfo.extend: daylight saving time and the
 * weather location.
 */
public class BLFamilyExtendInfo {

    /**
     * Starts false, so a JSON string without this key reads back as false.
     */
    private boolean dst;

    /**
     * Null until set, so check it before reading country, province or city.
     */
    private Weather weather;

    public boolean isDst() {
        return dst;
    }

    public void setDst(boolean dst) {
        this.dst = dst;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    /**
     * Each of the three strings may be null on its own.
     */
    public static class Weather {

        private String country;

        private String province;

        private String city;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
