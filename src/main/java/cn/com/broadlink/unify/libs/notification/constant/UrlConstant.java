/*
 * Builds the full HTTPS addresses of the push-registration, notification-query, push-switch,
 * template and linkage endpoints. initPushUrl stores a scheme-plus-host prefix in a static field,
 * and every getter appends its fixed path to that prefix at call time. The prefix is shared by all
 * callers in the process, so a later initPushUrl changes every URL returned after it. initPushUrl
 * must run before any getter; until then the prefix is null and string concatenation yields text
 * beginning with "null".
 */
package cn.com.broadlink.unify.libs.notification.constant;

public class UrlConstant {

    private static String                       PUSH_HOST_URL;

    private static final String PUSH_HOST = "https://%s";

    private static final String REPORT_TOKEN_URL     = "/appfront/v1/pusher/registerforremotenotify";

    private static final String SIGNOUT_PUSH_URL     = "/appfront/v1/pusher/signoutaccount";

    private static final String PUSH_DEVICE_FILTER_URL    = "/appfront/v1/notifypush/filteruserdid";

    private static final String QUERY_PUSH_MESSAGE_URL    = "/appfront/v1/notifypush/query";

    private static final String QUERY_UNREAD_MSG_URL      = "/appfront/v1/notifypush/getnotqueried";

    private static final String SET_PUSH_SWITCH_URL       = "/ec4/v1/pusher/favorpushtype/manage";

    private static final String QUERY_PUSH_SWITCH_URL     = "/ec4/v1/pusher/favorpushtype/query";

    private static final String QUERY_TEMPALTE_URL        = "/appfront/v1/tempalte/query";

    private static final String QUERY_LINKAGE_URL         = "/appfront/v2/linkage/query";

    private static final String ADD_LINKAGE_URL           = "/appfront/v2/linkage/add";

    private static final String DELE_LINKAGE_URL          = "/appfront/v2/linkage/delete";

    public static void initPushUrl(String serverIP) {
        PUSH_HOST_URL = "https://" + serverIP;
    }

    public static String getReportTokenUrl() {
        return PUSH_HOST_URL + REPORT_TOKEN_URL;
    }

    public static String getSignOutPushUrl() {
        return PUSH_HOST_URL + SIGNOUT_PUSH_URL;
    }

    public static String getPushDeviceFilterUrl() {
        return PUSH_HOST_URL + PUSH_DEVICE_FILTER_URL;
    }

    public static String getQueryPushMessagetUrl() {
        return PUSH_HOST_URL + QUERY_PUSH_MESSAGE_URL;
    }

    public static String getQueryUnreadMsgUrl() {
        return PUSH_HOST_URL + QUERY_UNREAD_MSG_URL;
    }

    public static String getSetPushSwitchUrl() {
        return PUSH_HOST_URL + SET_PUSH_SWITCH_URL;
    }

    public static String getQueryPushSwitchUrl() {
        return PUSH_HOST_URL + QUERY_PUSH_SWITCH_URL;
    }

    public static String getQueryTempalteUrl() {
        return PUSH_HOST_URL + QUERY_TEMPALTE_URL;
    }

    public static String getQueryLinkageUrl() {
        return PUSH_HOST_URL + QUERY_LINKAGE_URL;
    }

    public static String getAddLinkageUrl() {
        return PUSH_HOST_URL + ADD_LINKAGE_URL;
    }

    public static String getDeleLinkageUrl() {
        return PUSH_HOST_URL + DELE_LINKAGE_URL;
    }

}
