/*
 * Models one linkage rule: scalar fields, two nested objects kept as JSON strings
 * (characteristicinfo and extend), a creation time string and a list of IFTActionData actions.
 * Callers read the nested objects through characteristicData and extendInfo, which parse the
 * strings with fastjson on every call. They write them back through setCharacteristicData and
 * setExtendInfo, which store fresh JSON, so editing a parsed object changes nothing until it is
 * set again. The Parcel constructor and writeToParcel must keep the same field order, and clone
 * gives the copy its own action list.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IFTTTInfo implements Parcelable,Cloneable{

    /**
     * Initializers run for both constructors, but the Parcel constructor overwrites every field.
     * So enable 1, ruletype 1, source "APP" and linkageversion 2 survive only on instances built
     * with the no-arg constructor and not set afterwards.
     */
    private int enable = 1;
    private String familyid;
    private String ruleid;
    private String rulename;
    private int ruletype = 1;
    private String source = "APP";
    private int linkageversion = 2;
    private String relatedDid;
    private String characteristicinfo;
    private String extend;
    private String createtime;
    private String locationinfo;

    /**
     * Parses the stored string anew on each call, so the returned object is detached. Unlike
     * extendInfo, no exception is caught here, so a malformed string fails the caller.
     */
    public IFTCharacteristicInfo characteristicData(){
        return JSON.parseObject(getCharacteristicinfo(), IFTCharacteristicInfo.class);
    }

    /**
     * A new SimpleDateFormat is built per call because that class keeps mutable parse state. The
     * pattern is read in the default time zone, and an empty, null or unparsable createtime falls
     * back to the current time rather than null.
     */
    public Date createDate(){
        if(!TextUtils.isEmpty(getCreatetime())){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                return  simpleDateFormat.parse(getCreatetime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new Date();
    }

    /**
     * An empty extend, or any exception thrown while parsing it, yields a new empty
     * IFTTTExtendInfo, so callers need no error handling here.
     */
    public IFTTTExtendInfo extendInfo(){
        try{
            if(!TextUtils.isEmpty(getExtend())){
                return JSON.parseObject(getExtend(),IFTTTExtendInfo.class);
            }
        }catch (Exception e){

        }
        return new IFTTTExtendInfo();
    }

    /**
     * Starts as an empty ArrayList, but setActions or a Parcel holding a null list can leave it
     * null.
     */
    private List<IFTActionData> actions = new ArrayList<>();

    public IFTTTInfo() {
    }

    public List<IFTActionData> getActions() {
        // When the field is null, the empty list handed back is not stored, so items added to it
        // are lost.
        return actions == null ? new ArrayList<IFTActionData>() : actions;
    }

    public String getCharacteristicinfo() {
        return characteristicinfo;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getEnable() {
        return enable;
    }

    public String getExtend() {
        return extend;
    }

    public String getFamilyid() {
        return familyid;
    }

    public int getLinkageversion() {
        return linkageversion;
    }

    public String getLocationinfo() {
        return locationinfo;
    }

    public String getRelatedDid() {
        return relatedDid;
    }

    public String getRuleid() {
        return ruleid;
    }

    public String getRulename() {
        return rulename;
    }

    public int getRuletype() {
        return ruletype;
    }

    public String getSource() {
        return source;
    }

    public void setActions(List<IFTActionData> actions) {
        this.actions = actions;
    }

    public void setCharacteristicData(IFTCharacteristicInfo data){
        // Stores a serialized snapshot, so changes made to data after this call are not kept
        // unless it is set again.
        setCharacteristicinfo(JSON.toJSONString(data));
    }

    public void setCharacteristicinfo(String characteristicinfo) {
        this.characteristicinfo = characteristicinfo;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setExtendInfo(IFTTTExtendInfo info){
        // Passing null clears extend, which extendInfo then turns back into an empty
        // IFTTTExtendInfo.
        setExtend(info == null ? null :JSON.toJSONString(info));
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public void setLinkageversion(int linkageversion) {
        this.linkageversion = linkageversion;
    }

    public void setLocationinfo(String locationinfo) {
        this.locationinfo = locationinfo;
    }

    public void setRelatedDid(String relatedDid) {
        this.relatedDid = relatedDid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public void setRulename(String rulename) {
        this.rulename = rulename;
    }

    public void setRuletype(int ruletype) {
        this.ruletype = ruletype;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public IFTTTInfo(Parcel in) {
        enable = in.readInt();
        familyid = in.readString();
        ruleid = in.readString();
        rulename = in.readString();
        ruletype = in.readInt();
        source = in.readString();
        linkageversion = in.readInt();
        relatedDid = in.readString();
        characteristicinfo = in.readString();
        extend = in.readString();
        // The IFTActionData class loader lets the list elements be recreated. The read sits
        // between extend and createtime to mirror the writeList position.
        actions = in.readArrayList(IFTActionData.class.getClassLoader());
        createtime = in.readString();
        locationinfo = in.readString();
    }

    public static final Creator<IFTTTInfo> CREATOR = new Creator<IFTTTInfo>() {
        @Override
        public IFTTTInfo createFromParcel(Parcel in) {
            return new IFTTTInfo(in);
        }

        @Override
        public IFTTTInfo[] newArray(int size) {
            return new IFTTTInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        dest.writeString(familyid);
        dest.writeString(ruleid);
        dest.writeString(rulename);
        dest.writeInt(ruletype);
        dest.writeString(source);
        dest.writeInt(linkageversion);
        dest.writeString(relatedDid);
        dest.writeString(characteristicinfo);
        dest.writeString(extend);
        // A null list is written as a marker that readArrayList turns back into null.
        dest.writeList(actions);
        dest.writeString(createtime);
        dest.writeString(locationinfo);
    }

    @Override
    public IFTTTInfo clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly. Strings and ints need nothing more, but the
        // action list would otherwise be shared between the original and the copy.
        IFTTTInfo ret = (IFTTTInfo) super.clone();
        // getActions swaps a null field for an empty ArrayList, so this check always passes. The
        // cast requires any list passed to setActions to be an ArrayList.
        ArrayList<IFTActionData> actions = (ArrayList<IFTActionData>) ret.getActions();
        if(actions !=null){
            // Only the list is copied: both rules still hold the same IFTActionData objects, so
            // editing one action in the clone also changes the original.
            ret.setActions((ArrayList<IFTActionData>) actions.clone());
        }
        return ret;
    }
}
