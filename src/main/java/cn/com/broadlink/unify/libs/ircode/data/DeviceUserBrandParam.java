package cn.com.broadlink.unify.libs.ircode.data;

/**
 * Body for userBrandList: whose backups of which device type, or a search by name.
 */
public class DeviceUserBrandParam {

    private String userid;
    private int devtypeid;
    private String keyword;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getDevtypeid() {
        return devtypeid;
    }

    public void setDevtypeid(int devtypeid) {
        this.devtypeid = devtypeid;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
