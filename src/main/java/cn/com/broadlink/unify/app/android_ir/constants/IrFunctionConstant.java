package cn.com.broadlink.unify.app.android_ir.constants;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * The key functions of the IR remotes, as the codes are stored under them, and the label and
 * button image of each. Labels and images are the resources named "ir_func_" + function; a
 * function without one gets 0, which shows no text and no image.
 */
public class IrFunctionConstant {

    public static final String[] NUM_FUNCTION = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    /** The set-top box's ten media keys, a0 to a9, as StbMainActivity lays them out. */
    public static final String[] MEDIA_FUNCTION = {"a0", "a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9"};

    /**
     * The extend lists hold the keys of a remote beyond its main panel; none is known to the app,
     * so they list nothing.
     */
    public static final String[] TV_EXTENDS_FUNCTION = {};

    public static final String[] STB_EXTENDS_FUNCTION = {};

    public static final String[] DVD_EXTENDS_FUNCTION = {};

    public static final String[] AMPLIFIER_EXTENDS_FUNCTION = {};

    public static final String[] PROJECTOR_EXTENDS_FUNCTION = {};

    /**
     * The common panel's seven buttons (btn_one to btn_seven), each storing its code under its own
     * name.
     */
    public static final String[] LAMP_FUNCTIONS = {"one", "two", "three", "four", "five", "six", "seven"};

    public static final String[] FAN_FUNCTIONS = LAMP_FUNCTIONS;

    private static String resName(String function) {
        return "ir_func_" + function;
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

    public static int getCommonPanelBtnName(String function, int type) {
        return getBtnNameByFunction(function);
    }

    public static int getCommonPanelDrawable(String function) {
        return getDrwableByFunction(function);
    }
}
