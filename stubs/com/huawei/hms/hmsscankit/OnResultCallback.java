/*
 * Stand-in for Huawei HMS scan kit (not served by any registry here): receives what a scan view
 * decoded.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
