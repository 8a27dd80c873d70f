package cn.com.broadlink.blirdaconlib;

/**
 * An air conditioner state to encode: power status, temperature, mode, wind speed and the time.
 */
public class BLIrdaConState {

    public int status;

    public int temperature;

    public int mode;

    public int wind_speed;

    public int hour;

    public int minute;
}
