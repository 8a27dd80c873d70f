package cn.com.broadlink.libs.ble.data;

import java.util.List;

/**
 * The Wi-Fi networks a BLE device reported.
 */
public class QueryApListResult {

    private List<BLEWiFiInfo> list;

    public List<BLEWiFiInfo> getList() {
        return list;
    }

    public void setList(List<BLEWiFiInfo> list) {
        this.list = list;
    }
}
