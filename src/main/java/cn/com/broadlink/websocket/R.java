package cn.com.broadlink.websocket;

/**
 * R 类
 */
public final class R {
    private R() {
    }

    /**
     * string 资源id
     */
    public static final class string {
        /**
         * app名称
         */
        public static final int app_name = 2131951726;

        private string() {
        }
    }
}
