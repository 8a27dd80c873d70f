/*
 * Plain holder of four strings, the family id and the country, province and city codes, which
 * IFamilyInfoProvider.curtFamilyInfo() hands out; the fields have no initializers and stay null
 * until set.
 */
package cn.com.broadlink.tool.libs.common.data_manager.data;

/**
 * The current family's id and location codes.
 */
public class CurtFamilyInfo {

    private String familyId;
    private String countryCode;
    private String provinceCode;
    private String cityCode;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
