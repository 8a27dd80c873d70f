package cn.com.broadlink.blirdaconlib;

/**
 * What an air conditioner IR code script supports: its temperature range, modes and wind speeds.
 */
public class BLIrdaConProduct {

    public int min_temperature;

    public int max_temperature;

    public int mode_count;

    public int[] mode = new int[0];

    public int windspeed_count;

    public int[] windspeed = new int[0];
}
