/*
 * Holds the smart-light pairing switches, an enable flag and the repeated-tap trigger flag, both
 * false until set and read back unchanged.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigSmartServices {

    /**
     * 是否开启智能灯
     */
    private boolean enable;

    /**
     * 多次敲灯 触发一键配网
     */
    private boolean vtButton;

    public boolean isEnable() {
        return enable;
    }

    public boolean isVtButton() {
        return vtButton;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setVtButton(boolean vtButton) {
        this.vtButton = vtButton;
    }
}
