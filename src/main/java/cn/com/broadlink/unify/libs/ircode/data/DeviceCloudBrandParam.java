/*
 * Request body for the cloud brand list, holding the device category id as an int that defaults to
 * 0.
 */
package cn.com.broadlink.unify.libs.ircode.data;

public class DeviceCloudBrandParam {
    private int devtypeid;

    public int getDevtypeid() {
        return devtypeid;
    }

    public void setDevtypeid(int devtypeid) {
        this.devtypeid = devtypeid;
    }
}
