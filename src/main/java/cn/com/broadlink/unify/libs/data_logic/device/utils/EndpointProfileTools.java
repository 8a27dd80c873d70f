/*
 * Classifies products from their parsed profiles and from device type strings, and fetches profile
 * text from the SDK by did or pid. A type string is split on dots, and only when it has exactly
 * three parts does it yield a protocol from the middle part and a category from the last. These
 * parts are compared with the constants in the nested classes. Several checks read only the first
 * srvs entry, while isRMSubDev and isIFTTTCategory scan every entry. Fetched profiles are parsed
 * by BLProductProfileParser.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils;

import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLProfileStringResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import java.util.ArrayList;
import java.util.List;

public class EndpointProfileTools {

    /**
     * Category codes compared with the last part of a type string.
     */
    public static class Category {
        public final static String SMART_RM   = "5"; // rm
        public final static String SMART_MS1 = "136"; // ms1
        public final static String SMART_PLUG = "50"; // plug
        public final static String RM_CLOUD_AC  = "40"; // 云端AC
        public final static String RM_CLOUD_COUSTOM = "304"; // 云端自定义遥控

        public final static String RM_CLOUD_LAMP = "102"; // 云端遥控灯

        public final static String RM_CLOUD_STB = "52"; // 云端STB

        public final static String RM_CLOUD_TV  = "53"; // 云端TV

        public final static String SMART_ELECTRICIAN = "305"; //电工宝


    }

    public static class ParamType {

        public static final int ENUM = 1;

        public static final int CONTINUOUS = 2;

        public static final int SIMPLE = 3;

    }

    /**
     * Protocol codes compared with the middle part of a type string, and in isRMDevice with
     * entries of the profile's protocol list.
     */
    public static class Protocol {
        public final static String WIFI         = "1";
        public final static String RM_IR         = "10";
        public final static String RM_315         = "11";
        public final static String RM_433         = "12";
        public final static String RM_CLOUD_IRCODE_PRODUCT = "14";         // 红外转码产品
        public final static String IHG_VIRTUAL         = "15";             //虚拟兼容旧sdk入网产品
        public final static String VIRTUAL_UN_APPLY         = "7";             //虚拟未配网产品
        public final static String VIRTUAL_APPLY_DID         = "8";             //虚拟已配网产品
        public final static String VIRTUAL_GROUP         = "18";             // 虚拟设备组
        public final static String ETHRNET                = "101";
    }

    /**
     * Only the first type string is checked. A null or empty list, or a first entry without
     * exactly three parts, gives false.
     */
    public static boolean isRMCategory(List<String> devsList) {
        if (devsList == null || devsList.isEmpty()) {
            return false;
        }
        String categoryId = getDevCategory(devsList.get(0));
        if (categoryId == null) {
            return false;
        }
        return categoryId.equals(Category.SMART_RM);
    }

    /**
     * For "a.10.5" the split gives three parts and returns "5"; "a.5" or "a.b.c.d" returns null.
     * The dot is escaped because split takes a regular expression.
     */
    public static String getDevCategory(String devString){
        String[] typeArray = devString.split("\\.");
        if (typeArray.length == 3) {
            return typeArray[2];
        }
        return null;
    }

    /**
     * Uses the same split as getDevCategory but returns the middle part, so "a.10.5" gives "10".
     */
    public static String getDevProtocol(String devString){
        String[] typeArray = devString.split("\\.");
        if (typeArray.length == 3) {
            return typeArray[1];
        }
        return null;
    }

    public static String getDevCategory(List<String> devsList) {
        if (devsList != null && !devsList.isEmpty()) {
            return getDevCategory(devsList.get(0));
        }
        return null;
    }

    /**
     * Looks up the interface values keyed by srvs in the first suid and returns the in list of the
     * first of them, or null when there are none.
     */
    public static List<Integer> checkOutIn(BLProductProfileInfo profileInfo, String srvs) {
        List<BLProductProfileInfo.SuidInfo.InftsInfo> infts = profileInfo.getSuids().get(0).getIntfValue(srvs);
        if (infts != null && !infts.isEmpty()){
            return infts.get(0).getIn();
        }
        return null;
    }

    public static boolean isMS1Category(List<String> devsList) {
        if (devsList.isEmpty()) {
            return false;
        }
        String categoryId = getDevCategory(devsList.get(0));
        if (categoryId == null) {
            return false;
        }
        return categoryId.equals(Category.SMART_MS1);
    }

    public static boolean isSPCategory(List<String> devsList) {
        if (devsList.isEmpty()) {
            return false;
        }
        String categoryId = getDevCategory(devsList.get(0));
        if (categoryId == null) {
            return false;
        }
        return categoryId.equals(Category.SMART_PLUG);
    }

    private static boolean isRMSubCategory(String subCategoryId) {
        if (subCategoryId == null) {
            return false;
        }
        if (subCategoryId.equals(Category.RM_CLOUD_AC)||subCategoryId.equals(Category.RM_CLOUD_STB)||subCategoryId.equals(Category.RM_CLOUD_TV)||subCategoryId.equals(Category.RM_CLOUD_COUSTOM)|| subCategoryId.equals(Category.RM_CLOUD_LAMP)) {
            return true;
        }
        return false;
    }

    /**
     * Matches the substring anywhere in any entry, not the parsed category.
     */
    public static boolean isIFTTTCategory(List<String> devsList) {
        if (devsList.isEmpty()) {
            return false;
        }
        for(String s : devsList){
            if(s.contains("ifttt")){
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the first srvs entry has protocol RM_CLOUD_IRCODE_PRODUCT and a category
     * among the five that isRMSubCategory accepts.
     */
    public static boolean isRMColudIRCodeDeviceCategory(BLProductProfileInfo productProfileInfo) {
        if (productProfileInfo == null) {
            return false;
        }
        String protocol = getDevProtocol(productProfileInfo.getSrvs());
        String categoryId = getDevCategory(productProfileInfo.getSrvs().get(0));
        return protocol != null && protocol.equals(Protocol.RM_CLOUD_IRCODE_PRODUCT) && isRMSubCategory(categoryId);
    }

    /**
     * A profile counts as a gateway whenever its protocol list is non-empty, whatever codes it
     * holds.
     */
    public static boolean isGetway(BLProductProfileInfo productProfileInfo) {
        if (productProfileInfo == null) {
            return false;
        }
        return (productProfileInfo.getProtocol() != null) && (!productProfileInfo.getProtocol().isEmpty());
    }

    public static boolean isWiFi(BLProductProfileInfo productProfileInfo) {
        if (productProfileInfo == null) {
            return false;
        }
        String protocol = getDevProtocol(productProfileInfo.getSrvs());
        return Protocol.WIFI.equals(protocol);
    }

    /**
     * Accepts either of the two virtual protocol codes, read from the first srvs entry.
     */
    public static boolean isVT(BLProductProfileInfo productProfileInfo) {
        if (productProfileInfo == null) {
            return false;
        }
        String protocol = getDevProtocol(productProfileInfo.getSrvs());
        return Protocol.VIRTUAL_APPLY_DID.equals(protocol) || Protocol.VIRTUAL_UN_APPLY.equals(protocol);
    }

    public static boolean isGetway(String pid) {
        return isGetway(profileInfoByPid(pid));
    }

    /**
     * Unlike the single-entry checks, this is true if any srvs entry has RM_IR, RM_315, RM_433 or
     * RM_CLOUD_IRCODE_PRODUCT as its protocol. It is false when no profile is found for the pid.
     */
    public static boolean isRMSubDev(String pid) {
        BLProductProfileInfo bLProductProfileInfo = profileInfoByPid(pid);
        if (bLProductProfileInfo != null) {
            List<String> srvsList = getDevProtocols(bLProductProfileInfo.getSrvs());
            return srvsList != null && (srvsList.contains(Protocol.RM_IR) || srvsList.contains(Protocol.RM_315)
                    || srvsList.contains(Protocol.RM_433) || srvsList.contains(Protocol.RM_CLOUD_IRCODE_PRODUCT));
        }
        return false;
    }

    /**
     * Requires the SMART_RM category on the first srvs entry. It also needs either an empty or
     * null protocol list, or a protocol list that includes RM_IR, RM_315 or RM_433. A gateway with
     * only other protocol codes is therefore not counted.
     */
    public static boolean isRMDevice(BLProductProfileInfo productProfileInfo) {
        if (productProfileInfo == null) {
            return false;
        }
        return isRMCategory(productProfileInfo.getSrvs())
                && (productProfileInfo.getProtocol() == null || productProfileInfo.getProtocol().isEmpty()
                || (isGetway(productProfileInfo)
                && (productProfileInfo.getProtocol().contains(Protocol.RM_IR) || productProfileInfo.getProtocol().contains(Protocol.RM_315) || productProfileInfo.getProtocol().contains(Protocol.RM_433))));
    }

    public static String getDevProtocol(List<String> devsList) {
        if (devsList.isEmpty()) {
            return null;
        }
        return getDevProtocol(devsList.get(0));
    }
    /**
     * Returns null for an empty list; otherwise it gives one entry per type string, with null
     * wherever a string lacks exactly three parts.
     */
    public static List<String> getDevProtocols(List<String> devsList) {
        if (devsList.isEmpty()) {
            return null;
        }
        List<String> protocols = new ArrayList<>();
        for (String devString : devsList){
            protocols.add(getDevProtocol(devString));
        }
        return protocols;
    }

    /**
     * Logs the SDK status and message for every non-null result, then returns the profile text
     * only when the query succeeded.
     */
    private static String profileStrByDid(String did) {
        BLProfileStringResult profileStringResult = BLLet.Controller.queryProfile(did);
        if (profileStringResult != null) {
            BLLogUtils.d("EndpointProfileTools", "profileStrByDid_result_status_" + profileStringResult.getStatus() + "msg---" + profileStringResult.getMsg());
            if (profileStringResult.succeed()) {
                return profileStringResult.getProfile();
            }
        }
        return null;
    }
    public static BLProductProfileInfo profileInfoByDid(String did) {
        String profile = profileStrByDid(did);
        if (!TextUtils.isEmpty(profile)) {
            return EndpointProfileTools.parsePileToObject(profile);
        }
        return null;
    }

    /**
     * Returns null when the SDK gives no profile text or when the parser rejects it.
     */
    public static BLProductProfileInfo profileInfoByPid(String pid) {
        String profile = profileStrByPid(pid);
        if (!TextUtils.isEmpty(profile)) {
            return EndpointProfileTools.parsePileToObject(profile);
        }
        return null;
    }


    public static String profileStrByPid(String pid){
        BLProfileStringResult profileStringResult = BLLet.Controller.queryProfileByPid(pid);
        if (profileStringResult != null && profileStringResult.succeed()) {
            return profileStringResult.getProfile();
        }
        return null;
    }

    /**
     * Only the first suid is consulted; a profile with no suids supports no function.
     */
    public static boolean supportFunction(BLProductProfileInfo productProfileInfo, String funName) {
        if (productProfileInfo == null) {
            return false;
        }
        if (productProfileInfo.getSuids() != null && productProfileInfo.getSuids().size() > 0) {
            return productProfileInfo.getSuids().get(0).getIntfsList().contains(funName);
        }
        return false;
    }

    public static BLProductProfileInfo parsePileToObject(String profile){
        return BLProductProfileParser.parseObject(profile);
    }

    /**
     * Uses the same two-way containsAll match as EndpointGroupTools.queryGroupInfo, but over the
     * profile's group type; the first match wins.
     */
    public static BLProductProfileInfo.GroupInfo queryGroupInfo(List<BLProductProfileInfo.GroupInfo> list, List<String> params) {
        if (list != null && params != null) {
            for (BLProductProfileInfo.GroupInfo item : list) {
                if (item.getParams().containsAll(params) && params.containsAll(item.getParams()) ) {
                    return item;
                }
            }
        }
        return null;
    }
}
