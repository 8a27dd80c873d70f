package cn.com.broadlink.unify.libs.data_logic.common.diskcache;

/**
 * File name templates of the string disk caches; %s is filled with the owner (family, user or
 * country).
 */
public class CachePath {

    public static final String TV_CHANNEL_LIST_PATH = "channel_%s.json";

    public static final String TV_PROGRAM_LIST_PATH = "program_%s.json";

    public static final String TV_COUNTRY_CHANNEL_LIST_PATH = "country_channel_%s.json";

    public static final String ARTICLE_EDIT_INFO_PATH = "article_edit_%s.json";

    public static final String INSTALL_GUIDE_LIST_PATH = "install_guide_%s.json";

    private CachePath() {
    }
}
