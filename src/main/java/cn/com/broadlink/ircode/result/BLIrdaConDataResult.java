package cn.com.broadlink.ircode.result;

import cn.com.broadlink.base.BLBaseResult;

/**
 * IR code of one air conditioner state, as hex text.
 */
public class BLIrdaConDataResult extends BLBaseResult {

    private String irdaData;

    public String getIrdaData() {
        return irdaData;
    }

    public void setIrdaData(String irdaData) {
        this.irdaData = irdaData;
    }
}
