/*
 * Pairs an action string with a TokenType that holds touser and tousertype; the constants name the
 * known action and user-type values.
 */
package cn.com.broadlink.unify.libs.notification.model;

public class ManageTypeInfo {

    /**
     * These constants only supply values; setAction accepts any string, so nothing limits action
     * to favor or quitfavor.
     */
    public final static String ACTION_FAVOR = "favor";
    public final static String ACTION_QUIT_FAVOR = "quitfavor";

    private TokenType tokentype;
    private String action;

    public String getAction() {
        return action;
    }

    public TokenType getTokentype() {
        return tokentype;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTokentype(TokenType tokentype) {
        this.tokentype = tokentype;
    }

    public static class TokenType {

        /**
         * The same holds here: setTousertype stores any string, and "app" is simply the one value
         * given a name.
         */
        public final static String TO_USER_TYPE_APP = "app";

        private String touser;
        private String tousertype;

        public String getTouser() {
            return touser;
        }

        public String getTousertype() {
            return tousertype;
        }

        public void setTouser(String touser) {
            this.touser = touser;
        }

        public void setTousertype(String tousertype) {
            this.tousertype = tousertype;
        }

    }

}
