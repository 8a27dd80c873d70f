package cn.com.broadlink.libs.ble.data;

/**
 * A device's reply to BLE config: its status and did.
 */
public class BLEDeviceConfigResult {

    private int status;

    private String did;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
