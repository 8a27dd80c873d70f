package cn.com.broadlink.sdk.result.controller;

/**
 * Progress of adding a sub-device: 0 in both statuses means added and set up.
 */
public class BLSubDevAddResult extends BLSubdevResult {

    private int download_status;

    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }
}
