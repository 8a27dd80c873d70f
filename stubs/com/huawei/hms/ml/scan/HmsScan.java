/*
 * Stand-in for Huawei HMS scan kit (not served by any registry here): one decoded code.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {

    /** Scan type flag for QR codes. */
    public static final int QRCODE_SCAN_TYPE = 1;

    private final String mOriginalValue;

    public HmsScan(String originalValue) {
        mOriginalValue = originalValue;
    }

    public String getOriginalValue() {
        return mOriginalValue;
    }
}
