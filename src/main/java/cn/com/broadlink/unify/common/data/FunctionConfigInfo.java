/*
 * Gathers feature configuration into one object: a few top-level switches and default strings,
 * plus one child object per feature area. Every child field is constructed at declaration, so the
 * getters return a non-null, all-off section until a setter replaces it, and a setter given null
 * makes that getter return null. The string defaults are "en" for language and "1" for country
 * code; virtualExperience has no initializer and stays null until set. Getters hand back the
 * stored objects themselves, so changes made through them alter this configuration.
 */
package cn.com.broadlink.unify.common.data;

import java.util.List;

public class FunctionConfigInfo {

    /**
     * 默认语言配置
     */
    private String defaultLanguage = "en";

    /**
     * 默认国码配置
     */
    private String defaultCountryCode = "1";


    /**
     * ############################### 开关控制配置 ##########################################
     */
    /**
     * 账号
     */
    private ConfigAccount account = new ConfigAccount();

    /**
     * 设备添加
     */
    private ConfigDeviceAdd deviceAdd = new ConfigDeviceAdd();

    /**
     * 设备
     */
    private ConfigDevice device = new ConfigDevice();

    /**
     * 家庭管理
     */
    private ConfigFamily family = new ConfigFamily();


    /**
     *产品品牌类型
     */
    private ConfigProduct product = new ConfigProduct();

    /**
     * 柔性场景
     */
    private ConfigScene scene = new ConfigScene();

    /**
     * IFTTT
     */
    private ConfigIFTTT ifttt = new ConfigIFTTT();

    /**
     * 智能生活
     */
    private ConfigSmartLife smartLife = new ConfigSmartLife();


    /**
     * TV guide
     */
    private ConfigTVGuide tvGuide = new ConfigTVGuide();

    /**
     * VOICE
     */
    private boolean voiceService;


    /**
     * android ir export function
     */
    private boolean androidIR;

    /**
     * 扫码激活
     */
    private boolean scanToActivate;


    /**
     * 设置页面
     */
    private ConfigSetting setting = new ConfigSetting();


    /**
     * 推送相关
     */
    private ConfigPush push = new ConfigPush();

    /**
     * 更多
     */
    private ConfigMore more = new ConfigMore();


    /**
     * summer 功能
     */
    private boolean summerTime;

    /**
     * product 评分功能
     */
    private boolean productScore;


    /**
     * help 功能
     */
    private boolean helpCenter;


    /**
     * 天气功能
     */
    private boolean weather;

    /**
     * app 小部件
     */
    private boolean widget;

    /**
     * app 自动更新色条等资源
     */
    private boolean autoUpdateRes;

    /*
    * 虚拟体验设备
    * */
    private List<String> virtualExperience;


    /**
     * ############################### 自动发现配置 ########################################
     */
    private ConfigDeviceAutoDiscover autoDiscover = new ConfigDeviceAutoDiscover();


    public ConfigAccount getAccount() {
        return account;
    }

    /**
     * This section is separate from the radarDiscover held by the ConfigDeviceAdd from
     * getDeviceAdd; that one starts null while this one starts as an all-false object, and
     * changing one leaves the other as it was.
     */
    public ConfigDeviceAutoDiscover getAutoDiscover() {
        return autoDiscover;
    }

    /**
     * Starts as "1" and is returned as stored, with no validation; after a setter call with null
     * this returns null.
     */
    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    /**
     * Starts as "en" and is returned unchanged; nothing here checks that a replacement is a known
     * language.
     */
    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public ConfigDevice getDevice() {
        return device;
    }

    /**
     * Returns the same ConfigDeviceAdd each time unless replaced; that class creates its
     * smart-light section lazily but not its radar discovery section.
     */
    public ConfigDeviceAdd getDeviceAdd() {
        return deviceAdd;
    }

    public ConfigFamily getFamily() {
        return family;
    }

    public ConfigIFTTT getIfttt() {
        // Like the other section getters, returns the object built at declaration unless a setter
        // replaced it.
        return ifttt;
    }

    public ConfigMore getMore() {
        return more;
    }

    public ConfigProduct getProduct() {
        return product;
    }

    public ConfigPush getPush() {
        return push;
    }

    public ConfigScene getScene() {
        return scene;
    }

    public ConfigSetting getSetting() {
        return setting;
    }

    public ConfigSmartLife getSmartLife() {
        return smartLife;
    }

    public ConfigTVGuide getTvGuide() {
        return tvGuide;
    }

    public List<String> getVirtualExperience() {
        // Null until setVirtualExperience is called, since the field has no initializer; callers
        // must check before iterating.
        return virtualExperience;
    }

    public boolean isAndroidIR() {
        return androidIR;
    }

    public boolean isAutoUpdateRes() {
        return autoUpdateRes;
    }

    public boolean isHelpCenter() {
        return helpCenter;
    }

    public boolean isProductScore() {
        return productScore;
    }

    public boolean isScanToActivate() {
        return scanToActivate;
    }

    public boolean isSummerTime() {
        return summerTime;
    }

    public boolean isVoiceService() {
        return voiceService;
    }

    public boolean isWeather() {
        return weather;
    }

    public boolean isWidget() {
        return widget;
    }

    public void setAccount(ConfigAccount account) {
        // Stores the reference given, so later edits to that ConfigAccount are seen through
        // getAccount; null is accepted.
        this.account = account;
    }

    public void setAndroidIR(boolean androidIR) {
        this.androidIR = androidIR;
    }

    public void setAutoDiscover(ConfigDeviceAutoDiscover autoDiscover) {
        // Replaces only this section; the radarDiscover inside deviceAdd is not touched.
        this.autoDiscover = autoDiscover;
    }

    public void setAutoUpdateRes(boolean autoUpdateRes) {
        this.autoUpdateRes = autoUpdateRes;
    }

    public void setDefaultCountryCode(String defaultCountryCode) {
        this.defaultCountryCode = defaultCountryCode;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public void setDevice(ConfigDevice device) {
        this.device = device;
    }

    public void setDeviceAdd(ConfigDeviceAdd deviceAdd) {
        // Replacing deviceAdd also replaces its radar discovery and smart-light sections with
        // whatever the new object holds.
        this.deviceAdd = deviceAdd;
    }

    public void setFamily(ConfigFamily family) {
        this.family = family;
    }

    public void setHelpCenter(boolean helpCenter) {
        this.helpCenter = helpCenter;
    }

    public void setIfttt(ConfigIFTTT ifttt) {
        this.ifttt = ifttt;
    }

    public void setMore(ConfigMore more) {
        this.more = more;
    }

    public void setProduct(ConfigProduct product) {
        this.product = product;
    }

    public void setProductScore(boolean productScore) {
        this.productScore = productScore;
    }

    public void setPush(ConfigPush push) {
        this.push = push;
    }

    public void setScanToActivate(boolean scanToActivate) {
        this.scanToActivate = scanToActivate;
    }

    public void setScene(ConfigScene scene) {
        this.scene = scene;
    }

    public void setSetting(ConfigSetting setting) {
        this.setting = setting;
    }

    public void setSmartLife(ConfigSmartLife smartLife) {
        this.smartLife = smartLife;
    }

    public void setSummerTime(boolean summerTime) {
        this.summerTime = summerTime;
    }

    public void setTvGuide(ConfigTVGuide tvGuide) {
        this.tvGuide = tvGuide;
    }

    public void setVirtualExperience(List<String> virtualExperience) {
        // Keeps the caller's list itself, so adding to or clearing it afterward changes what
        // getVirtualExperience returns.
        this.virtualExperience = virtualExperience;
    }

    public void setVoiceService(boolean voiceService) {
        this.voiceService = voiceService;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public void setWidget(boolean widget) {
        this.widget = widget;
    }
}
