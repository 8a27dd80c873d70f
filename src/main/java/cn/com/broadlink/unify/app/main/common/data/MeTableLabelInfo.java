/*
 * Plain holder for one labelled entry: an icon, a name key, an intent path, a top margin, a debug
 * flag, an optional AppAdInfo and a url id, each with a getter and setter and no logic.
 */
package cn.com.broadlink.unify.app.main.common.data;

import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;

public class MeTableLabelInfo {

    /**
     * The int fields start at 0, debug at false and the object fields at null until a setter runs.
     */
    private int     icon;
    private int     nameKey;
    private String  intentPath;
    private int     marginTop;
    private boolean debug;
    /**
     * adInfo is only held here; nothing in this class reads from it.
     */
    private AppAdInfo adInfo;
    private String urlId;

    public AppAdInfo getAdInfo() {
        return adInfo;
    }

    public int getIcon() {
        return icon;
    }

    public String getIntentPath() {
        return intentPath;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getNameKey() {
        return nameKey;
    }

    public String getUrlId() {
        return urlId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setAdInfo(AppAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIntentPath(String intentPath) {
        this.intentPath = intentPath;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setNameKey(int nameKey) {
        this.nameKey = nameKey;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }
}
