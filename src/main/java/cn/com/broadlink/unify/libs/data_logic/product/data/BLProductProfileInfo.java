/*
 * A plain data model of a product profile, with nested DescInfo, SuidInfo with its InftsInfo
 * entries, and a Parcelable GroupInfo. Setters fill all fields. limits and each SuidInfo's intfs
 * stay as org.json objects and are only read on demand: getIntfsList returns the key names of
 * intfs, and getIntfValue turns one named array into InftsInfo items through fastjson. Only
 * GroupInfo can go through a Parcel; the profile class itself does not implement Parcelable.
 */
package cn.com.broadlink.unify.libs.data_logic.product.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * A product profile as BLProductProfileParser reads it: description, protocols, services, the
 * interfaces of each suid and the function groups. The lists start empty.
 */
public class BLProductProfileInfo {

    private DescInfo desc;

    /**
     * The version string is kept as given; nothing here parses or compares it.
     */
    private String ver;

    /**
     * issubdev, scan2add, subscribable, wificonfigtype and fccap are ints that stay zero when
     * unset.
     */
    private int issubdev;

    private int scan2add;

    private int subscribable;

    private int wificonfigtype;

    private String apprefix;

    private int fccap;

    /**
     * Kept as an org.json object and not parsed further here; null until set.
     */
    private JSONObject limits;

    /**
     * Starts empty rather than null, so contains and containsAll work on a new profile; on an
     * empty list contains is false, but containsAll of an empty list is still true.
     */
    private List<String> protocol = new ArrayList<>();

    /**
     * Starts empty, and containsProtocols answers false for an empty list.
     */
    private List<String> srvs = new ArrayList<>();

    private List<SuidInfo> suids = new ArrayList<>();

    /**
     * Declared as an ArrayList, so setGroups accepts only an ArrayList, not any List.
     */
    private ArrayList<GroupInfo> groups = new ArrayList<>();

    public DescInfo getDesc() {
        return desc;
    }

    public void setDesc(DescInfo desc) {
        this.desc = desc;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public int getIssubdev() {
        return issubdev;
    }

    public void setIssubdev(int issubdev) {
        this.issubdev = issubdev;
    }

    public int getScan2add() {
        return scan2add;
    }

    public void setScan2add(int scan2add) {
        this.scan2add = scan2add;
    }

    public int getSubscribable() {
        return subscribable;
    }

    public void setSubscribable(int subscribable) {
        this.subscribable = subscribable;
    }

    public int getWificonfigtype() {
        return wificonfigtype;
    }

    public void setWificonfigtype(int wificonfigtype) {
        this.wificonfigtype = wificonfigtype;
    }

    public String getApprefix() {
        return apprefix;
    }

    public void setApprefix(String apprefix) {
        this.apprefix = apprefix;
    }

    public int getFccap() {
        return fccap;
    }

    public void setFccap(int fccap) {
        this.fccap = fccap;
    }

    public JSONObject getLimits() {
        return limits;
    }

    public void setLimits(JSONObject limits) {
        this.limits = limits;
    }

    public List<String> getProtocol() {
        return protocol;
    }

    public void setProtocol(List<String> protocol) {
        this.protocol = protocol;
    }

    public List<String> getSrvs() {
        return srvs;
    }

    public void setSrvs(List<String> srvs) {
        this.srvs = srvs;
    }

    public List<SuidInfo> getSuids() {
        return suids;
    }

    public void setSuids(List<SuidInfo> suids) {
        this.suids = suids;
    }

    public ArrayList<GroupInfo> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<GroupInfo> groups) {
        this.groups = groups;
    }

    /**
     * getDesc returns null until setDesc is called, so check it before reading these fields.
     */
    public static class DescInfo {

        private String cat;

        private String model;

        private String pid;

        private String vendor;

        public String getCat() {
            return cat;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }

    /**
     * intfs maps each interface name to a JSON array of entries.
     */
    public static class SuidInfo {

        private String suid;

        private JSONObject intfs;

        public String getSuid() {
            return suid;
        }

        public void setSuid(String suid) {
            this.suid = suid;
        }

        public JSONObject getIntfs() {
            return intfs;
        }

        public void setIntfs(JSONObject intfs) {
            this.intfs = intfs;
        }

        /**
         * The names of the interfaces this suid offers; empty when it has none.
         */
        public List<String> getIntfsList() {
            // A new list is built on each call, so callers can change it freely.
            List<String> list = new ArrayList<>();
            if (intfs != null) {
                // The names come in whatever order the JSONObject's key iterator gives.
                Iterator<String> keys = intfs.keys();
                while (keys.hasNext()) {
                    list.add(keys.next());
                }
            }
            return list;
        }

        /**
         * The entries of interface name; empty when the interface is absent or cannot be read.
         */
        public List<InftsInfo> getIntfValue(String name) {
            List<InftsInfo> list = new ArrayList<>();
            // optJSONArray returns null both when the name is missing and when its value is not an
            // array, so either case gives an empty list.
            if (intfs != null && intfs.optJSONArray(name) != null) {
                try {
                    // The array is turned back into text and parsed again with fastjson, which can
                    // fill beans; for example [{"act":1,"idx":2,"in":[3]}] becomes one InftsInfo
                    // with act 1, idx 2 and in [3].
                    list.addAll(JSON.parseArray(intfs.optJSONArray(name).toString(), InftsInfo.class));
                } catch (Exception e) {
                    // A parse failure is logged and not thrown again, so the caller gets the empty
                    // list.
                    BLLogUtils.e("BLProductProfileInfo", e.getMessage(), e);
                }
            }
            return list;
        }

        /**
         * act and idx are zero when their keys are absent, and in stays null.
         */
        public static class InftsInfo {

            private int act;

            private int idx;

            private List<Integer> in;

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }

            public int getIdx() {
                return idx;
            }

            public void setIdx(int idx) {
                this.idx = idx;
            }

            public List<Integer> getIn() {
                return in;
            }

            public void setIn(List<Integer> in) {
                this.in = in;
            }
        }
    }

    /**
     * A function group of the product: its params and the appliance categories it suits.
     */
    public static class GroupInfo implements Parcelable {

        /**
         * Parcel readers use this to rebuild a GroupInfo through the protected constructor.
         */
        public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
            @Override
            public GroupInfo createFromParcel(Parcel in) {
                return new GroupInfo(in);
            }

            @Override
            public GroupInfo[] newArray(int size) {
                return new GroupInfo[size];
            }
        };

        /**
         * VGroup declares funcgid, name, params and predefinedcategory with the same types, so
         * values can be copied one field at a time.
         */
        private int funcgid;

        private String name;

        /**
         * Null until set, unlike the outer profile lists, which start empty.
         */
        private List<String> params;

        private List<String> predefinedcategory;

        public GroupInfo() {
        }

        /**
         * Reads funcgid, name, params, then predefinedcategory, in writeToParcel's order; a list
         * written as null by writeStringList is read back as null.
         */
        protected GroupInfo(Parcel in) {
            funcgid = in.readInt();
            name = in.readString();
            params = in.createStringArrayList();
            predefinedcategory = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            // Zero, because nothing here needs file descriptor handling.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(funcgid);
            dest.writeString(name);
            dest.writeStringList(params);
            dest.writeStringList(predefinedcategory);
        }

        public int getFuncgid() {
            return funcgid;
        }

        public void setFuncgid(int funcgid) {
            this.funcgid = funcgid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }

        public List<String> getPredefinedcategory() {
            return predefinedcategory;
        }

        public void setPredefinedcategory(List<String> predefinedcategory) {
            this.predefinedcategory = predefinedcategory;
        }
    }
}
