/*
 * Holds fixed player options for the page template, each read through a getter. Every value keeps
 * the default set on its field except fs, the only option with a setter.
 */
package cn.com.broadlink.uiwidget.youtube;

/**
 * The player parameters written into the page template; 1 turns an option on, 0 off.
 */
public class YTParams {

    private int autoplay = 0;
    private int autohide = 1;
    private int rel = 0;
    private int showinfo = 0;
    private int enablejsapi = 1;
    private int disablekb = 1;
    /**
     * The one text option; the rest are int flags.
     */
    private String cc_lang_pref = "en";
    private int controls = 1;
    private int fs = 1;

    public int getAutoplay() {
        return autoplay;
    }

    public int getAutohide() {
        return autohide;
    }

    public int getRel() {
        return rel;
    }

    public int getShowinfo() {
        return showinfo;
    }

    public int getEnablejsapi() {
        return enablejsapi;
    }

    public int getDisablekb() {
        return disablekb;
    }

    public String getCc_lang_pref() {
        return cc_lang_pref;
    }

    public int getControls() {
        return controls;
    }

    /** Whether the full-screen button shows. */
    public int getFs() {
        return fs;
    }

    /**
     * No range check; the value is stored as given.
     */
    public void setFs(int fs) {
        this.fs = fs;
    }
}
