package cn.com.broadlink.unify.app.main.common.data;

/**
 * One guide page: resource ids of its picture, title and tips (-1 when the page has none).
 */
public class AppGuideInfo {

    private int icon;

    private int title;

    private int tips;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getTips() {
        return tips;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }
}
