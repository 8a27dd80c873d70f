package cn.com.broadlink.unify.libs.error_code;

/**
 * Account service error codes that mean the login or its session no longer holds.
 */
public class ErrorCodeAccount extends CommonErrorCode {

    public static final int ACCOUNT_NOT_LOGIN       = -1000;
    public static final int ACCOUNT_SESSION_EXPIRED = -1009;
    public static final int ACCOUNT_SESSION_INVALID = -1012;
    /**
     * 登陆超时
     */
    public static final int ACCOUNT_LOGIN_INVALID   = 10011;
    /**
     * 账号信息校验错误
     */
    public static final int SESSION_INVALID         = -30129;

    /**
     * True when the code asks the user to log in again.
     */
    public static boolean accountOrSessionError(int code) {
        return code == ACCOUNT_NOT_LOGIN || code == ACCOUNT_SESSION_EXPIRED || code == ACCOUNT_SESSION_INVALID
                || code == ACCOUNT_LOGIN_INVALID || code == SESSION_INVALID;
    }
}
