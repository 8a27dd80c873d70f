/*
 * Holds what a dashboard shows for one device state: an icon reference, an optional text, the
 * child-lock flag and the raw function value. The dashboard providers fill it in.
 */
package cn.com.broadlink.unify.app.main.common.dashboard;

public class DashboardShowStatus {

    /**
     * Either a drawable resource reference or an icon file path; null when no icon was found.
     */
    private String  icon;
    private String  text;
    /**
     * 童锁状态
     */
    private boolean childlock = false;
    /**
     * 功能状态值
     */
    private int funcVal;

    public int getFuncVal() {
        return funcVal;
    }

    public void setFuncVal(int funcVal) {
        this.funcVal = funcVal;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChildlock() {
        return childlock;
    }

    public void setChildlock(boolean childlock) {
        this.childlock = childlock;
    }
}
