/*
 * Adds respbody, a list of UserBrandInfo entries with one entry per backed-up code set, to the
 * BaseResult fields. Each entry carries the set's ids, owner names, rating, download count, brand,
 * model, share time and pictures, plus a list of UserBrandCodeData. Each UserBrandCodeData holds a
 * function with its CodeInfo codes or a channel, so reaching code bytes means walking three nested
 * lists: respbody, then data, then codeList. Each list is null until set. The outer result is not
 * Serializable, but both nested classes declare it, so an entry can be kept apart from the result
 * that carried it.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Response of userBrandList: code sets that users backed up.
 */
public class UserBrandInfoResult extends BaseResult {

    /**
     * Named respbody like other results, but here it holds the list directly rather than a nested
     * Respbody object.
     */
    private List<UserBrandInfo> respbody;

    public List<UserBrandInfo> getRespbody() {
        return respbody;
    }

    public void setRespbody(List<UserBrandInfo> respbody) {
        this.respbody = respbody;
    }

    public static class UserBrandInfo implements Serializable {
        /**
         * A long here, while IrAddWishParam.irid is a String.
         */
        private long irid;
        private String moduleid;
        private String moduleName;
        private String familyName;
        private String nickName;
        /**
         * averscore and downloadnum read 0.0 and 0 until set, so an unrated entry and a zero score
         * look the same.
         */
        private float averscore;
        private int downloadnum;
        private String brand;
        private String model;
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        private String sharetime;
        private String extend;
        /**
         * Same List<String> shape as IrAddWishParam.picfile.
         */
        private List<String> picfile;
        /**
         * One element per function or channel of the set; walk it, then each element's codeList,
         * to reach the CodeInfo bytes.
         */
        private List<UserBrandCodeData> data;

        public long getIrid() {
            return irid;
        }

        public void setIrid(long irid) {
            this.irid = irid;
        }

        public String getModuleid() {
            return moduleid;
        }

        public void setModuleid(String moduleid) {
            this.moduleid = moduleid;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public float getAverscore() {
            return averscore;
        }

        public void setAverscore(float averscore) {
            this.averscore = averscore;
        }

        public int getDownloadnum() {
            return downloadnum;
        }

        public void setDownloadnum(int downloadnum) {
            this.downloadnum = downloadnum;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSharetime() {
            return sharetime;
        }

        public void setSharetime(String sharetime) {
            this.sharetime = sharetime;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public List<String> getPicfile() {
            return picfile;
        }

        public void setPicfile(List<String> picfile) {
            this.picfile = picfile;
        }

        public List<UserBrandCodeData> getData() {
            return data;
        }

        public void setData(List<UserBrandCodeData> data) {
            this.data = data;
        }
    }

    /**
     * A backed-up entry: a function and its codes, or (type 3) a channel.
     */
    public static class UserBrandCodeData implements Serializable {
        /**
         * For a type 3 entry, read name and channelId; for any other type, read function and
         * codeList. Nothing here enforces which fields are filled for which type.
         */
        private int type;
        private String function;
        private String name;
        /**
         * An int, so it reads 0 on entries with no channel set.
         */
        private int channelId;
        private String extend;
        /**
         * Reuses CodeInfo, the same function and bytes pair that getIrCode returns, so backed-up
         * and downloaded codes share one type.
         */
        private List<CodeInfo> codeList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        /**
         * Returns the stored list itself, so changes through it show in this entry.
         */
        public List<CodeInfo> getCodeList() {
            return codeList;
        }

        public void setCodeList(List<CodeInfo> codeList) {
            this.codeList = codeList;
        }
    }
}
