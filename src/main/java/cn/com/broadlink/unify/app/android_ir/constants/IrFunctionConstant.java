package cn.com.broadlink.unify.app.android_ir.constants;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * The key functions of the IR remotes, as the codes are stored under them, and the label and
 * button image of each. Labels and images are the resources named after the function
 * ("ir_func_" + function, with "+" and "-" as "_add" and "_sub"); a function without one gets 0,
 * which shows no text and no image.
 */
public class IrFunctionConstant {

    public static final String[] NUM_FUNCTION = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "dot", "0"};

    public static final String[] MEDIA_FUNCTION = {"play", "pause", "stop", "previous", "next", "rewind",
            "fast_forward", "record", "subtitle", "audio"};

    public static final String[] TV_EXTENDS_FUNCTION = {"tv_av", "menu", "back", "home", "info", "exit"};

    public static final String[] STB_EXTENDS_FUNCTION = {"menu", "back", "home", "info", "exit", "guide"};

    public static final String[] DVD_EXTENDS_FUNCTION = {"eject", "menu", "title", "setup", "subtitle", "audio",
            "repeat"};

    public static final String[] AMPLIFIER_EXTENDS_FUNCTION = {"input", "bass_up", "bass_down", "treble_up",
            "treble_down", "surround"};

    public static final String[] PROJECTOR_EXTENDS_FUNCTION = {"input", "zoom_in", "zoom_out", "keystone_up",
            "keystone_down", "freeze"};

    /**
     * The common panel shows the first seven functions as buttons and the rest in its extend list.
     */
    public static final String[] LAMP_FUNCTIONS = {"power", "brightness+", "brightness-", "color_temp+",
            "color_temp-", "night_light", "timer", "mode"};

    public static final String[] FAN_FUNCTIONS = {"power", "wind_speed+", "wind_speed-", "swing", "mode",
            "timer", "light", "sleep"};

    private static String resName(String function) {
        return "ir_func_" + function.replace("+", "_add").replace("-", "_sub");
    }

    private static int resId(String name, String type) {
        return BLAppUtils.getApp().getResources().getIdentifier(name, type, BLAppUtils.getApp().getPackageName());
    }

    public static int getBtnNameByFunction(String function) {
        return resId(resName(function), "string");
    }

    public static int getDrwableByFunction(String function) {
        return resId(resName(function), "drawable");
    }

    /**
     * Lamp and fan panels share function names, so a panel label of its own type ("ir_func_lamp_…",
     * "ir_func_fan_…") comes first.
     */
    public static int getCommonPanelBtnName(String function, int type) {
        String prefix = type == 9 ? "fan_" : "lamp_";
        int id = resId(resName(prefix + function), "string");
        return id != 0 ? id : getBtnNameByFunction(function);
    }

    public static int getCommonPanelDrawable(String function) {
        return resId(resName("panel_" + function), "drawable");
    }
}
