package cn.com.broadlink.sdk.param.controller;

import cn.com.broadlink.sdk.data.controller.BLStdData;

import java.util.ArrayList;
import java.util.List;

/**
 * A standard control request: "get" reads the named parameters, "set" writes the values given
 * for them.
 */
public class BLStdControlParam {

    private String act;

    private List<String> params = new ArrayList<String>();

    private List<List<BLStdData.Value>> vals = new ArrayList<List<BLStdData.Value>>();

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

    public List<List<BLStdData.Value>> getVals() {
        return vals;
    }

    public void setVals(List<? extends List<BLStdData.Value>> vals) {
        this.vals = new ArrayList<List<BLStdData.Value>>(vals);
    }
}
