/*
 * Shared constants for the widgets: widget type codes and sensor function keys, with helpers that
 * accept both spellings of temperature and humidity. It also holds Intent extra keys and the
 * ControlState that a scene item shows while its scene runs.
 */
package cn.com.broadlink.unify.app.widget.common;

public class WidgetConstants {

    public static final class TYPE {
        public static final int SINGLE_SENSOR = 0;
        public static final int SINGLE_DEVICE = 1;
        public static final int SCENE = 2;
        public static final int WEATHER_DEVICE = 3;
    }

    public static final String SENSOR_FUCS_TEMP = "envtemp";
    public static final String SENSOR_FUCS_TEMP_1 = "tempsensor";
    public static final String SENSOR_FUCS_HUMID = "envhumid";
    public static final String SENSOR_FUCS_HUMID_1 = "humsensor";
    public static final String SENSOR_FUCS_LUX = "envlux";
    public static final String SENSOR_FUCS_PIR = "pir_detected";

    /**
     * Returns false for null or any other string, because equals is called on the constant; for
     * example isHumid("humsensor") is true.
     */
    public static final boolean isHumid(String type) {
        return SENSOR_FUCS_HUMID.equals(type) || SENSOR_FUCS_HUMID_1.equals(type);
    }

    public static final boolean isTemp(String type) {
        return SENSOR_FUCS_TEMP.equals(type) || SENSOR_FUCS_TEMP_1.equals(type);
    }

    /**
     * Lists all six keys above, including both spellings of temperature and humidity.
     */
    public static final String[] SENSOR_WIDGET_SUPPORT_FUCS = new String[]{
            SENSOR_FUCS_TEMP, SENSOR_FUCS_TEMP_1, SENSOR_FUCS_HUMID, SENSOR_FUCS_HUMID_1,
            SENSOR_FUCS_LUX, SENSOR_FUCS_PIR
    };

    /**
     * INTENT_WIDGET_ID and INTENT_SCENE_ID are the keys the scene widget classes below write and
     * read.
     */
    public static final String INTENT_WIDGET_ID = "INTENT_WIDGET_ID";
    public static final String INTENT_FAMILY_ID = "INTENT_FAMILY_ID";
    public static final String INTENT_DEVICE_DID = "INTENT_DEVICE_DID";
    public static final String INTENT_DEVICE = "INTENT_DEVICE";
    public static final String INTENT_FUNCS = "INTENT_FUNCS";
    public static final String INTENT_SCENE_ID = "INTENT_SCENE_ID";

    /**
     * SceneItemRemoteView switches on this; NONE falls into its default branch, which hides all
     * three status views.
     */
    public static enum ControlState {
        NONE,
        CONTROLLING,
        SUCCESS,
        FAIL,
    }
}
