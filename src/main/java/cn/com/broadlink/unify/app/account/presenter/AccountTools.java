/*
 * Holds a static check of password strength and a callback type for a failed check.
 */
package cn.com.broadlink.unify.app.account.presenter;

/**
 * 账号相关工具类
 */
public class AccountTools {

    public interface OnCheckPwdCallBack {
        /**
         * 密码不符合安全等级
         */
        void onError();
    }

    /**
     * 验证密码复杂度（6-20复杂度字串，需要有数字 和字母）
     */
    public static boolean isPassword(String psw) {

        boolean isPsw = false;
        boolean isNum = false;
        boolean isChar = false;
        // Length counts UTF-16 chars, so 6 to 20 inclusive; a null psw throws NullPointerException
        // here.
        isPsw = (psw.length() >= 6 && psw.length() <= 20);
        char[] chars = psw.toCharArray();
        // Character.isLetter also accepts non-ASCII letters. Example: "abc123" passes, "abcdef"
        // fails for lack of a digit, "a1" fails on length, and symbols count toward length only.
        for (int i = 0; i < psw.length(); i++) {
            if (Character.isDigit(chars[i])) {
                isNum = true;
            } else if (Character.isLetter(chars[i])) {
                isChar = true;
            }
        }
        return isPsw && isNum && isChar;
    }
}
