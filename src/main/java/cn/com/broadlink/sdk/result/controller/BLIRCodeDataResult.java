package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * IR code (hex) of an air conditioner state.
 */
public class BLIRCodeDataResult extends BLBaseResult {

    private String irCode;

    public String getIrCode() {
        return irCode;
    }

    public void setIrCode(String irCode) {
        this.irCode = irCode;
    }
}
