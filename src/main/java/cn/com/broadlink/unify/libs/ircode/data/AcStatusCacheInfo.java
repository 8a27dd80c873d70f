/*
 * A plain holder with no checks: all four ints read 0 until set, so a fresh instance reports
 * status 0, temperature 0, mode 0 and speed 0.
 */
package cn.com.broadlink.unify.libs.ircode.data;

/**
 * Last state sent to an air conditioner: power status, temperature, mode and wind speed.
 */
public class AcStatusCacheInfo {

    /**
     * Each setter stores its argument as given, so a caller needing tem within a profile's
     * temp_min to temp_max must check before calling.
     */
    private int status;
    private int tem;
    private int mode;
    private int windSpeed;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTem() {
        return tem;
    }

    public void setTem(int tem) {
        this.tem = tem;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
