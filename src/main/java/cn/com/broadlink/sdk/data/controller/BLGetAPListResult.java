package cn.com.broadlink.sdk.data.controller;

import cn.com.broadlink.base.BLBaseResult;

import java.util.ArrayList;

/**
 * Wi-Fi networks that the device in AP mode sees.
 */
public class BLGetAPListResult extends BLBaseResult {

    private ArrayList<BLAPInfo> list = new ArrayList<BLAPInfo>();

    public ArrayList<BLAPInfo> getList() {
        return list;
    }

    public void setList(ArrayList<BLAPInfo> list) {
        this.list = list;
    }
}
