package cn.com.broadlink.unify.libs.data_logic.device.service.data;

/**
 * Asks which firmware versions are newer than version for the product pid in a country.
 */
public class ParamGetFirmware {
    public String pid;
    public String version;
    public String country;
}
