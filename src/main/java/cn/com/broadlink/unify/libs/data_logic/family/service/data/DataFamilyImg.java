/*
 * Holds one icon path for a family image, which is null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service.data;

public class DataFamilyImg {

    private String iconPath;

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
