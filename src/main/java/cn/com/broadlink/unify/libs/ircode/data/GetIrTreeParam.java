package cn.com.broadlink.unify.libs.ircode.data;

/**
 * Body for getIrTree: the device type and the brand.
 */
public class GetIrTreeParam {

    private int devtypeid;
    private int brandid;

    public int getDevtypeid() {
        return devtypeid;
    }

    public void setDevtypeid(int devtypeid) {
        this.devtypeid = devtypeid;
    }

    public int getBrandid() {
        return brandid;
    }

    public void setBrandid(int brandid) {
        this.brandid = brandid;
    }
}
