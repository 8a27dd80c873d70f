/*
 * Route path and parameter key for the language download screen, placed under the /config group.
 */
package cn.com.broadlink.unify.app.multi_language.common;

public class ActivityPathLanguage {
    private static final String PATH = "/config/i18n";

    public final class Download {
        public static final String  PATH = ActivityPathLanguage.PATH + "/download";

        public final class Param {
            public static final String language = "language";
        }

    }
}
