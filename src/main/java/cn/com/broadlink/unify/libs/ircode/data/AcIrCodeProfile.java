package cn.com.broadlink.unify.libs.ircode.data;

/**
 * What an air conditioner code script supports: its temperature range and, per function, the
 * values it can send. Names as in the script's profile.
 */
public class AcIrCodeProfile {

    public int temp_max;

    public int temp_min;

    public int[] status;

    public int[] mode;

    public int[] speed;

    public int[] up_down_direct;

    public int[] direct;

    public int[] left_right_direct;

    public int[] anion;

    public int[] sleep;

    public int[] quick_cool;

    public int[] quick_heat;

    public int[] assist_heat;

    public int[] mute;

    public int[] child_lock;

    public int[] eco;

    public int[] screen;
}
