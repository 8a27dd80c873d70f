/*
 * Route path for the TV reservation screen under /guide. Its Params class defines no keys.
 */
package cn.com.broadlink.unify.app.tvguide.common;

public class ActivityPathGuide {

    private final static String PATH = "/guide";

    public final class ReservationProgram {
        public final static String PATH = ActivityPathGuide.PATH + "/tv_reservation";

        public final class Params {
        }
    }
}
