/*
 * Holds integer resource ids grouped by kind: colors, a launcher mipmap, a string and styles. Each
 * group is a static nested class with a private constructor, so none of them can be instantiated
 * and the ids are read only as constants.
 */
package cn.com.broadlink.sdk;

/**
 * Resource identifiers of the SDK library.
 */
public final class AppResources {
    private AppResources() {}

    public static final class color {
        private color() {}

        public static final int colorAccent = 0x7f060044;
        public static final int colorPrimary = 0x7f060049;
        public static final int colorPrimaryDark = 0x7f06004a;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f10001f;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f13006e;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f140011;
        public static final int AppTheme = 0x7f140012;
    }
}
