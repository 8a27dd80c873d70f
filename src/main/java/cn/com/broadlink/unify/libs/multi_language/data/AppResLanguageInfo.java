package cn.com.broadlink.unify.libs.multi_language.data;

/**
 * A language the resource server offers: its code (e.g. "zh-CN") and its display name.
 */
public class AppResLanguageInfo {

    private String language;

    private String name;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
