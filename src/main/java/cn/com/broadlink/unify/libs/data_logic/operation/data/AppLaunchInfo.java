/*
 * Holds one launch promotion as fastjson reads it from des.json: display mode ("once" limits it to
 * one showing per day), validity window, link, and launch picture name, which
 * AppOperationFileManager replaces with the screen-matched file.
 */
package cn.com.broadlink.unify.libs.data_logic.operation.data;

public class AppLaunchInfo {

    private String display;

    /**
     * Text of the form "start|end"; both parts are parsed as dates.
     */
    private String validPeriod;

    private String hyperlink;

    private String launchPicture;

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getLaunchPicture() {
        return launchPicture;
    }

    public void setLaunchPicture(String launchPicture) {
        this.launchPicture = launchPicture;
    }
}
