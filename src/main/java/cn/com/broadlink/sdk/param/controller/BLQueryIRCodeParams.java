package cn.com.broadlink.sdk.param.controller;

/**
 * An air conditioner state to turn into an IR code: power, temperature, mode, wind and the extra
 * functions.
 */
public class BLQueryIRCodeParams {

    public int state;

    public int temperature;

    public int mode;

    public int speed;

    public int direct;

    public int left_right_direct;

    public int anion;

    public int sleep;

    public int quick_cool;

    public int quick_heat;

    public int assist_heat;

    public int mute;

    public int child_lock;

    public int eco;

    public int screen;
}
