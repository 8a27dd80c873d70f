package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

/**
 * A scene category offered by the cloud: icon, type id, group tag and order within the group.
 */
public class SceneClassifyInfo {

    private String typeid;

    private String icon;

    private String tag;

    private int horder;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getHorder() {
        return horder;
    }

    public void setHorder(int horder) {
        this.horder = horder;
    }
}
