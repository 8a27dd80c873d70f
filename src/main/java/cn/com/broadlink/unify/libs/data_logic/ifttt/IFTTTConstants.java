/*
 * Constant codes shared by the linkage model: event kinds, trend kinds, weather keys and codes,
 * action type strings and weekday digits. The integer event type codes are the values matched
 * against the JSON "type" field when raw events are turned into typed event objects.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt;

public final class IFTTTConstants {

    public static final int ENABLE = 1;
    public static final int UNABLE = 0;

    public static final String NOTIFY_MASTER = "master";
    public static final String NOTIFY_MEMBER = "member";

    public static class Source {
        public static final String DEV_NOFIFY = "device_notify_";
        public static final String APP = "APP";
        public static final String TV_GUIDE = "TVGuide";
        public static final String NOTIFY = "notify_";
    }

    /**
     * Values of an event's "type" field: 0 is read as IFTEventDeviceInfo, 1 as IFTEventTimer, 2 as
     * IFTEventWeather; any other value is dropped when events are parsed.
     */
    public static class EventType {
        public static final int DEVICE = 0x00;
        public static final int TIMER = 0x01;
        public static final int WEATHER = 0x02;
    }

    /**
     * IFTEventTimer presets TIMER (5) as its trend type in its constructor.
     */
    public static class TrendType {
        public static final int EVENT_UP = 0x00;
        public static final int EVENT_DOWN = 0x01;
        public static final int CONDITION_GREATER = 0x02;
        public static final int CONDITION_LESS = 0x03;
        public static final int EQUAL = 0x04;
        public static final int TIMER = 0x05;
    }

    public static class Version {
        public static final int V2 = 0x02;
    }

    public static class WeatherKeys {
        public static final String HUMIDITY = "humidity";
        public static final String TEMP = "temp";
        public static final String WEATHER = "weather";
        public static final String SUNSTATE = "sunstate";

    }

    public static class Sunstate {
        public static final int SUNRISE = 0x01;
        public static final int SUNSET = 0x02;
    }

    /**
     * Codes are written in hex and step by ten: 0x0A is 10, 0x014 is 20, up to 0x082, which is
     * 130.
     */
    public static class Weathers {
        public static final int CLEAR = 0x00;
        public static final int RAIN = 0x0A;
        public static final int THUNDERSTORM = 0x014;
        public static final int CLOUDS = 0x01E;
        public static final int SNOW = 0x028;
        public static final int MIST = 0x032;
        public static final int SMOKE = 0x03C;
        public static final int HAZE = 0x046;
        public static final int DUST = 0x050;
        public static final int FOG = 0x05A;
        public static final int SAND = 0x064;
        public static final int ASH = 0x06E;
        public static final int SQUALL = 0x078;
        public static final int TORNADO = 0x082;
    }

    public static class ActionTypes {
        public static final String DEVICE = "devControl";
        public static final String SCENE = "sceneControl";
        public static final String DELAY = "timeDelay";
        public static final String NOTIFY = "notify";
    }


    /**
     * Weekday codes are single digits from "1" for MON to "7" for SUN. A set of days is their
     * concatenation, as in the "1234567" default of IFTConditionTimeInfo, which covers all seven.
     */
    public static class Weekdays {
        public static final String MON = "1";
        public static final String TUES = "2";
        public static final String WED = "3";
        public static final String THU = "4";
        public static final String FRI = "5";
        public static final String SAT = "6";
        public static final String SUN = "7";
    }
}
