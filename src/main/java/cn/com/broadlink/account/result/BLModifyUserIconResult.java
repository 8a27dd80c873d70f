package cn.com.broadlink.account.result;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Address of the icon the server keeps after an upload.
 */
public class BLModifyUserIconResult extends BLBaseResult {

    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
