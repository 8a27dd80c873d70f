package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

/**
 * Data of a "timeDelay" action: how long to wait before the next action.
 */
public class IFTActionDataDelayTime {

    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
