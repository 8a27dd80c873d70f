package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;

import java.util.ArrayList;

/**
 * One page of a gateway's sub-devices.
 */
public class BLSubDevListResult extends BLBaseResult {

    private SubDevListInfo data;

    public SubDevListInfo getData() {
        return data;
    }

    public void setData(SubDevListInfo data) {
        this.data = data;
    }

    /**
     * The page: how many sub-devices there are in all, where the page starts and its devices.
     */
    public static class SubDevListInfo {

        private int total;

        private int index;

        private ArrayList<BLDNADevice> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public ArrayList<BLDNADevice> getList() {
            return list;
        }

        public void setList(ArrayList<BLDNADevice> list) {
            this.list = list;
        }
    }
}
