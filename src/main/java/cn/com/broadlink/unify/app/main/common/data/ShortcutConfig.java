package cn.com.broadlink.unify.app.main.common.data;

import cn.com.broadlink.sdk.param.controller.BLStdControlParam;

/**
 * One button of a UI package's shortcut config: its name, icon file name and the control it
 * sends. Filled by fastjson from the package's config file.
 */
public class ShortcutConfig {

    private String name;

    private String icon;

    private BLStdControlParam action;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public BLStdControlParam getAction() {
        return action;
    }

    public void setAction(BLStdControlParam action) {
        this.action = action;
    }
}
