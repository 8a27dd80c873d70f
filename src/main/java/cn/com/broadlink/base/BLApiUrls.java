/*
 * Builds each service address of the SDK from a base kept per group in a static field. Each URL
 * method reads its base when it is called, so a later setUrlBase takes effect on the next call. A
 * base that was never set counts as empty, which leaves only the path, such as "/account/login".
 * Oauth reads the Account base and Pyramid the APPFront base, so setting those bases moves these
 * groups too. The Family setters keep nothing.
 */
package cn.com.broadlink.base;

/**
 * Service addresses of the SDK. Each group has a base that the app sets from its server setting
 * (UnifyApplication.initApiUrl); the paths are joined to it when a call is made.
 */
public final class BLApiUrls {

    private BLApiUrls() {
    }

    /**
     * Plain concatenation with no separator added: every path here starts with "/", so a base
     * ending in "/" would give a double slash.
     */
    private static String join(String base, String path) {
        return (base == null ? "" : base) + path;
    }

    public static final class Account {
        /**
         * Static and shared by every caller; the last setUrlBase wins, and it is read without
         * synchronization.
         */
        private static String sUrlBase;

        public static void setUrlBase(String urlBase) {
            sUrlBase = urlBase;
        }

        /**
         * Built on each call, so the address follows the current base.
         */
        public static String URL_LOGIN() { return join(sUrlBase, "/account/login"); }
        public static String URL_FAST_LOGIN() { return join(sUrlBase, "/account/fastlogin"); }
        public static String URL_FAST_LOGIN_VCODE() { return join(sUrlBase, "/account/fastlogin/vcode"); }
        public static String URL_FAST_LOGIN_MODIFY_VCODE() { return join(sUrlBase, "/account/fastlogin/password/vcode"); }
        public static String URL_FAST_LOGIN_MODIFY_PASSWORD() { return join(sUrlBase, "/account/fastlogin/password"); }
        public static String URL_THIRD_AUTH() { return join(sUrlBase, "/account/thirdauth"); }
        public static String URL_OAUTH_LOGIN() { return join(sUrlBase, "/account/oauth/login"); }
        public static String URL_OAUTH_BIND() { return join(sUrlBase, "/account/oauth/bind"); }
        public static String URL_OAUTH_UNBIND() { return join(sUrlBase, "/account/oauth/unbind"); }
        public static String URL_OAUTH_BIND_INFO() { return join(sUrlBase, "/account/oauth/bindinfo"); }
        public static String URL_REGIST() { return join(sUrlBase, "/account/register"); }
        public static String URL_SEND_REG_VCODE() { return join(sUrlBase, "/account/register/vcode"); }
        public static String URL_RETRIEVE_PWD() { return join(sUrlBase, "/account/password/retrieve"); }
        public static String URL_SEND_RETRIEVE_PWD_VCODE() { return join(sUrlBase, "/account/password/retrieve/vcode"); }
        public static String URL_MODIFY_PASSWORD() { return join(sUrlBase, "/account/password/modify"); }
        public static String URL_CHECK_PASSWORD() { return join(sUrlBase, "/account/password/check"); }
        public static String URL_GET_USERINFO() { return join(sUrlBase, "/account/userinfo/get"); }
        public static String URL_GET_PHONE_AND_EMAIL() { return join(sUrlBase, "/account/userinfo/phoneandemail"); }
        public static String URL_MODIFY_ICON() { return join(sUrlBase, "/account/userinfo/icon"); }
        public static String URL_MODIFY_NICKNAME() { return join(sUrlBase, "/account/userinfo/nickname"); }
        public static String URL_MODIFY_GENDER() { return join(sUrlBase, "/account/userinfo/genderbirthday"); }
        public static String URL_MODIFY_ACCOUNT() { return join(sUrlBase, "/account/modify"); }
        public static String URL_SEND_MODIFY_VCODE() { return join(sUrlBase, "/account/modify/vcode"); }
        public static String URL_DESTORY_CODE() { return join(sUrlBase, "/account/destroy/vcode"); }
        public static String URL_DESTORY_ACCOUNT() { return join(sUrlBase, "/account/destroy"); }
        public static String URL_DESTORY_THIRD_ACCOUNT() { return join(sUrlBase, "/account/destroy/third"); }
    }

    /** The OAuth server shares the account host. */
    public static final class Oauth {
        /**
         * Reads Account.sUrlBase directly; there is no separate OAuth base to set.
         */
        public static String URL_OAUTH_LOGIN_INFO() { return join(Account.sUrlBase, "/oauth/v2/login/info"); }
        public static String URL_OAUTH_LOGIN_DATA() { return join(Account.sUrlBase, "/oauth/v2/login/data"); }
        public static String URL_OAUTH_TOKEN() { return join(Account.sUrlBase, "/oauth/v2/token"); }
    }

    public static final class IRCode {
        /**
         * Separate from the account base; only getIRCodeCommonUrl reads it.
         */
        private static String sUrlBase;

        public static void setUrlBase(String urlBase) {
            sUrlBase = urlBase;
        }

        /** A path of the IR code service, e.g. "v3/app/getversion". */
        public static String getIRCodeCommonUrl(String path) {
            // A leading slash is dropped, so "/v3/app/getversion" and "v3/app/getversion" both
            // give base + "/publicircode/v3/app/getversion". A null path throws
            // NullPointerException.
            return join(sUrlBase, "/publicircode/" + (path.startsWith("/") ? path.substring(1) : path));
        }

        public static String URL_IRCODE_QUERY_TYPE() { return getIRCodeCommonUrl("v2/app/gettype"); }
        public static String URL_IRCODE_QUERY_BRAND() { return getIRCodeCommonUrl("v2/app/getbrand"); }
        public static String URL_IRCODE_SCRIPT_GET_URL_V3() { return getIRCodeCommonUrl("v3/app/geturl"); }
        public static String URL_IRCODE_DOWNLOAD_BY_FILETYPE_V3() { return getIRCodeCommonUrl("v3/app/downloadbyfiletype"); }
        public static String URL_IRCODE_GET_MATCH_TREE_V3() { return getIRCodeCommonUrl("v3/app/getmatchtree"); }
        public static String URL_IRCODE_CAPTCHA_V3() { return getIRCodeCommonUrl("v3/app/captcha"); }
        public static String URL_IRCODE_FREELIMIT_V3() { return getIRCodeCommonUrl("v3/app/freelimit"); }
        public static String URL_IRCODE_RECOGNIZE() { return getIRCodeCommonUrl("v2/app/recognize"); }
        public static String URL_IRCODE_SUBAREAGET() { return getIRCodeCommonUrl("v2/stb/getsubarea"); }
        public static String URL_IRCODE_STB_QUERY() { return getIRCodeCommonUrl("v2/stb/getprovider"); }
        public static String URL_IRCODE_STB_QUERY_V3() { return getIRCodeCommonUrl("v3/app/getprovider"); }
        public static String URL_IRCODE_STB_QUERY_BRAND() { return getIRCodeCommonUrl("v2/stb/getproviderbyname"); }
        public static String URL_IRCODE_STB_QUERY_PROVIDER_BRAND() { return getIRCodeCommonUrl("v2/stb/getproviderbrand"); }
        public static String URL_IRCODE_STB_SCRIPT_GET_URL() { return getIRCodeCommonUrl("v2/stb/geturl"); }
        public static String URL_IRCODE_STB_CHANNEL_LIST() { return getIRCodeCommonUrl("v2/stb/getchannel"); }
        public static String URL_IRCODE_STB_CHANNEL_LIST_V3() { return getIRCodeCommonUrl("v3/app/getchannel"); }
    }

    public static final class APPManager {
        /**
         * Read only by URL_GET_LOCATE_LIST.
         */
        private static String sUrlBase;

        public static void setUrlBase(String urlBase) {
            sUrlBase = urlBase;
        }

        public static String URL_GET_LOCATE_LIST() { return join(sUrlBase, "/ec4/v1/system/getlocate"); }
    }

    public static final class APPFront {
        /**
         * Has no URL method of its own; Pyramid reads it.
         */
        private static String sUrlBase;

        public static void setUrlBase(String urlBase) {
            sUrlBase = urlBase;
        }
    }

    /** The data picker uploads to the app front host. */
    public static final class Pyramid {
        /**
         * Joined to the APPFront base, which APPFront.setUrlBase sets.
         */
        public static String URL_UPLOAD_DATA() { return join(APPFront.sUrlBase, "/appfront/v1/pyramid/upload"); }
    }

    /** No call of the account module goes to the family hosts; they are taken and left unused. */
    public static final class Family {
        /**
         * The body is empty, so the value is dropped and nothing later reads it.
         */
        public static void setUrlBase(String urlBase) {
        }

        /**
         * The body is empty, like setUrlBase above.
         */
        public static void setPrivateUrlBase(String urlBase) {
        }
    }
}
