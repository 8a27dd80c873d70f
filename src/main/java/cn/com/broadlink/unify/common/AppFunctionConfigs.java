/*
 * Holds the app's feature switches and per-area configuration as static fields. The static block
 * fills in defaults: language "en", a fresh instance of each config object and an empty virtual
 * experience list. init reads config/app_function.cfg from assets, parses it with fastjson into a
 * FunctionConfigInfo, logs the raw text and passes the result to clone. clone overwrites the
 * defaults with whatever the file supplies, so readers see the defaults until init has run.
 */
package cn.com.broadlink.unify.common;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.unify.common.data.ConfigAccount;
import cn.com.broadlink.unify.common.data.ConfigDevice;
import cn.com.broadlink.unify.common.data.ConfigDeviceAdd;
import cn.com.broadlink.unify.common.data.ConfigDeviceAutoDiscover;
import cn.com.broadlink.unify.common.data.ConfigFamily;
import cn.com.broadlink.unify.common.data.ConfigIFTTT;
import cn.com.broadlink.unify.common.data.ConfigMore;
import cn.com.broadlink.unify.common.data.ConfigProduct;
import cn.com.broadlink.unify.common.data.ConfigPush;
import cn.com.broadlink.unify.common.data.ConfigScene;
import cn.com.broadlink.unify.common.data.ConfigSetting;
import cn.com.broadlink.unify.common.data.ConfigSmartLife;
import cn.com.broadlink.unify.common.data.ConfigTVGuide;
import cn.com.broadlink.unify.common.data.FunctionConfigInfo;
import cn.com.broadlink.unify.libs.logger.BLLogger;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class AppFunctionConfigs {

    public static String                    defaultLanguage;
    /**
     * Has no default, so it stays null until the config file supplies a non-empty code.
     */
    public static String                    defaultCountryCode;
    /**
     * True only when the config enables it and the device reports an IR emitter.
     */
    public static boolean                   androidIREnable;
    public static boolean                   voiceServiceEnable;
    /**
     * Like the other boolean flags here, false until init applies a parsed config.
     */
    public static boolean                   widgetEnable;
    public static boolean                   weather;
    public static boolean                   scanToActivate;
    public static boolean                   autoUpdateRes;
    public static boolean                   helpCenter;
    public static boolean                   summerTime;
    public static boolean                   productScore;

    public static ConfigAccount             account;
    public static ConfigDevice              device;
    public static ConfigFamily              family;
    public static ConfigScene               scene;
    public static ConfigIFTTT               ifttt;
    public static ConfigSmartLife           smartLife;
    public static ConfigTVGuide             tvGuide;
    public static ConfigSetting             setting;
    public static ConfigProduct             product;
    public static ConfigDeviceAdd           deviceAdd;
    public static ConfigPush                push;
    public static ConfigMore                more;
    public static ConfigDeviceAutoDiscover  discoverDevice;
    /**
     * Replaced by the config's list when one is given; otherwise the empty list from the static
     * block remains.
     */
    public static List<String>              virtualExperience;

    static {
        defaultLanguage = "en";
        account = new ConfigAccount();
        device = new ConfigDevice();
        family = new ConfigFamily();
        scene = new ConfigScene();
        ifttt = new ConfigIFTTT();
        smartLife = new ConfigSmartLife();
        tvGuide = new ConfigTVGuide();
        setting = new ConfigSetting();
        product = new ConfigProduct();
        deviceAdd = new ConfigDeviceAdd();
        push = new ConfigPush();
        more = new ConfigMore();
        discoverDevice = new ConfigDeviceAutoDiscover();
        virtualExperience = new ArrayList<>();
    }


    /**
     * Private constructor, so the class is used only through its static members.
     */
    private AppFunctionConfigs(){}

    /**
     * Copies the parsed config into the static fields. Strings are taken only when not null or
     * empty, and config objects and the list only when not null, so a missing section keeps its
     * default instance. The boolean flags are overwritten every time with the getter's value. The
     * fields receive the parsed objects themselves, not copies.
     */
    private static void clone(FunctionConfigInfo configInfo) {
        // A null config leaves every field at its current value.
        if (configInfo != null) {
            if (!TextUtils.isEmpty(configInfo.getDefaultLanguage())) {
                defaultLanguage = configInfo.getDefaultLanguage();
            }
            if (!TextUtils.isEmpty(configInfo.getDefaultCountryCode())) {
                defaultCountryCode = configInfo.getDefaultCountryCode();
            }
            if (configInfo.getAccount() != null) {
                account = configInfo.getAccount();
            }
            if (configInfo.getDevice() != null) {
                device = configInfo.getDevice();
            }
            if (configInfo.getFamily() != null) {
                family = configInfo.getFamily();
            }
            if (configInfo.getScene() != null) {
                scene = configInfo.getScene();
            }
            if (configInfo.getIfttt() != null) {
                ifttt = configInfo.getIfttt();
            }
            if (configInfo.getSmartLife() != null) {
                smartLife = configInfo.getSmartLife();
            }
            if (configInfo.getTvGuide() != null) {
                tvGuide = configInfo.getTvGuide();
            }
            if (configInfo.getSetting() != null) {
                setting = configInfo.getSetting();
            }
            if (configInfo.getDeviceAdd() != null) {
                deviceAdd = configInfo.getDeviceAdd();
            }
            if (configInfo.getMore() != null) {
                more = configInfo.getMore();
            }
            if (configInfo.getProduct() != null) {
                product = configInfo.getProduct();
            }

            if (configInfo.getAutoDiscover() != null) {
                discoverDevice = configInfo.getAutoDiscover();
            }

            if (configInfo.getPush() != null) {
                push = configInfo.getPush();
            }

            // If the config enables IR on a phone with no emitter, the result is false.
            androidIREnable = configInfo.isAndroidIR() && hasIrEmitter();
            voiceServiceEnable = configInfo.isVoiceService();

            widgetEnable = configInfo.isWidget();
            weather = configInfo.isWeather();
            scanToActivate = configInfo.isScanToActivate();
            autoUpdateRes = configInfo.isAutoUpdateRes();
            helpCenter = configInfo.isHelpCenter();
            summerTime = configInfo.isSummerTime();
            productScore = configInfo.isProductScore();
            if (configInfo.getVirtualExperience() != null) {
                virtualExperience = configInfo.getVirtualExperience();
            }
        }
    }
    /**
     * Asks the system ConsumerIrManager; returns false if the service is absent or reports no
     * emitter.
     */
    private static boolean hasIrEmitter() {
        ConsumerIrManager cirManager = (ConsumerIrManager) BLAppUtils.getApp()
                .getSystemService(Context.CONSUMER_IR_SERVICE);
        if (cirManager != null && cirManager.hasIrEmitter()) {
            return true;
        }
        return false;
    }

    public static void init(){
        // Any exception while reading, parsing or applying is caught and dropped, leaving the
        // defaults and any fields clone had already set.
        try{
            // Needs the application object from BLAppUtils.getApp(), so init must run after the
            // app is available.
            String configStr = BLFileUtils.readAssetsFile(BLAppUtils.getApp(), "config/app_function.cfg");
            // If parsing yields null, clone leaves every default in place.
            FunctionConfigInfo configInfo = JSON.parseObject(configStr, FunctionConfigInfo.class);
            BLLogger.i("AppFunctionConfigs", configStr);
            clone(configInfo);
        }catch (Exception e){

        }

    }

}
