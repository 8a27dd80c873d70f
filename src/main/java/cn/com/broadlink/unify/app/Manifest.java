/*
 * Holds string constants naming custom Android permissions, grouped in a nested permission class
 * so code can refer to them without repeating the literal names.
 */
package cn.com.broadlink.unify.app;

public final class Manifest {
    public static final class permission {
        /**
         * 小米推送相关用户权限
         */
        public static final String MIPUSH_RECEIVE = "cn.com.broadlink.econtrol.international.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "cn.com.broadlink.econtrol.international.push.permission.MESSAGE";
        public static final String C2D_MESSAGE = "cn.com.broadlink.econtrol.international.permission.C2D_MESSAGE";
    }
}
