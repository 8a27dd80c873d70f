/*
 * Holds the account feature switches as plain boolean fields plus a UE version string, each read
 * and written through its own getter and setter. Two derived checks compare ueVersion against the
 * private constants: isPasswordEnable against "v1" and isNewUeVersion against "v2". Booleans start
 * false and ueVersion starts null, so both derived checks are false until a version is set.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigAccount {

    /**
     * Compared with equals, so matching is exact and case-sensitive; "V1" does not count.
     */
    private static final String UE_V1 = "v1";
    private static final String UE_V2 = "v2";

    //互斥设置
    private boolean mutex = false;

    /**
     * 第三方登陆
     */
    private boolean loginBy3rd;

    /**
     * 验证码登陆
     */
    private boolean loginByVerificationCode;

    /**
     * 服务协议
     */
    private boolean server;

    /**
     * 摄氏华氏
     */
    private boolean tempUnitSet;

    /**
     * 用户体验计划
     */
    private boolean edm;

    /**
     * Has no description of its own; it is only stored by setAppFlip and returned by isAppFlip.
     */
    private boolean appFlip;

    /**
     * UE 版本，v1 或 v2
     */
    private String ueVersion;

    /**
     * 数据同步
     */
    private boolean dataDownload;

    public String getUeVersion() {
        return ueVersion;
    }

    public boolean isAppFlip() {
        return appFlip;
    }

    public boolean isDataDownload() {
        return dataDownload;
    }

    public boolean isEdm() {
        return edm;
    }

    public boolean isLoginBy3rd() {
        return loginBy3rd;
    }

    public boolean isLoginByVerificationCode() {
        return loginByVerificationCode;
    }

    public boolean isMutex() {
        return mutex;
    }

    public boolean isPasswordEnable() {
        // The null test guards the equals call; null, "v2" or any other string gives false.
        return ueVersion != null && ueVersion.equals(UE_V1);
    }

    public boolean isServer() {
        return server;
    }

    public boolean isTempUnitSet() {
        return tempUnitSet;
    }

    public void setAppFlip(boolean appFlip) {
        this.appFlip = appFlip;
    }

    public void setDataDownload(boolean dataDownload) {
        this.dataDownload = dataDownload;
    }

    public void setEdm(boolean edm) {
        this.edm = edm;
    }

    public void setLoginBy3rd(boolean loginBy3rd) {
        this.loginBy3rd = loginBy3rd;
    }

    public void setLoginByVerificationCode(boolean loginByVerificationCode) {
        this.loginByVerificationCode = loginByVerificationCode;
    }

    public void setMutex(boolean mutex) {
        this.mutex = mutex;
    }

    public void setServer(boolean server) {
        this.server = server;
    }

    public void setTempUnitSet(boolean tempUnitSet) {
        this.tempUnitSet = tempUnitSet;
    }

    public void setUeVersion(String ueVersion) {
        this.ueVersion = ueVersion;
    }

    public boolean isNewUeVersion() {
        // Calling equals on the constant makes a null version give false; a value such as "v3"
        // makes this and isPasswordEnable both false.
        return UE_V2.equals(getUeVersion());
    }
}
