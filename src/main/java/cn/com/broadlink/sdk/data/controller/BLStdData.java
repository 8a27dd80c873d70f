/*
 * Holds a standard get or set payload: an act string, the parameter names and, per name, a list of
 * Value entries. In a Parcel, act and params go as a string and a string list, but vals is turned
 * into one JSON string with fastjson and parsed back from it, so the nested Value lists need no
 * Parcelable support of their own.
 */
package cn.com.broadlink.sdk.data.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Standard device data: the action ("get" or "set"), the parameter names, and for each name the
 * list of its values.
 */
public class BLStdData implements Parcelable {

    private String act;

    /**
     * Both lists start empty, so a new instance has no nulls; the setters can still replace them
     * with null.
     */
    private List<String> params = new ArrayList<String>();

    private ArrayList<ArrayList<Value>> vals = new ArrayList<ArrayList<Value>>();

    public BLStdData() {
    }

    protected BLStdData(Parcel in) {
        act = in.readString();
        params = in.createStringArrayList();
        // The anonymous TypeReference keeps the full generic type, so fastjson builds
        // ArrayList<ArrayList<Value>> instead of untyped arrays; since T is unbound, each val
        // comes back as fastjson's plain parse of its JSON.
        vals = JSON.parseObject(in.readString(), new TypeReference<ArrayList<ArrayList<Value>>>() {
        });
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(act);
        dest.writeStringList(params);
        // Kept in the order the constructor reads: act, then params, then the vals JSON string.
        dest.writeString(JSON.toJSONString(vals));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BLStdData> CREATOR = new Creator<BLStdData>() {
        @Override
        public BLStdData createFromParcel(Parcel in) {
            return new BLStdData(in);
        }

        @Override
        public BLStdData[] newArray(int size) {
            return new BLStdData[size];
        }
    };

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    public ArrayList<ArrayList<Value>> getVals() {
        return vals;
    }

    public void setVals(ArrayList<ArrayList<Value>> vals) {
        this.vals = vals;
    }

    /**
     * One value of a parameter; idx tells which of several values it is.
     */
    public static class Value<T> {

        private T val;

        private int idx;

        public T getVal() {
            return val;
        }

        public void setVal(T val) {
            this.val = val;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }
    }
}
