package cn.com.broadlink.ircode.result;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Where a downloaded IR code script was saved.
 */
public class BLDownLoadIRCodeResult extends BLBaseResult {

    private String savePath;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
